/*
 * Row model for a multi-type list adapter. Its activity items reuse QuanziBean's nested
 * ActivitysBean, so a change there also changes this row.
 */
package com.velmelia.yaofun.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** A group of a discover tab; item type 0 shows its activities, 1 (no activities) its counts. */
public class GroupByTabBean implements MultiItemEntity {

    private String _id;
    private String group_name;
    private String autograph;
    private String already_join_number;
    private String place_city;
    private String location;
    /**
     * activity_count and article_count are strings and are not derived from the activitys list
     * here.
     */
    private String activity_count;
    private String article_count;
    private List<String> images;
    private List<QuanziBean.DataBean.GrooupsBean.ActivitysBean> activitys;

    @Override
    public int getItemType() {
        // The null check comes first, so an absent list gives 1 instead of throwing. For example,
        // two activities give 0 and an empty list gives 1.
        return activitys != null && !activitys.isEmpty() ? 0 : 1;
    }

    public String get_id() {
        return _id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getAlready_join_number() {
        return already_join_number;
    }

    public String getPlace_city() {
        return place_city;
    }

    public String getLocation() {
        return location;
    }

    public String getActivity_count() {
        return activity_count;
    }

    public String getArticle_count() {
        return article_count;
    }

    public List<String> getImages() {
        return images;
    }

    public List<QuanziBean.DataBean.GrooupsBean.ActivitysBean> getActivitys() {
        return activitys;
    }
}
