/*
 * Holds a page of DataBean entries, each tying an ActivityBean summary and a time string to its
 * own list of ItemsBean. ItemsBean is also the element type of the items list in GroupAlbumBean,
 * so edits here reach both.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class PersonAlbumBean {

    public boolean success;
    public int total;
    public int pageSize;
    public String msg;
    public int page;
    public List<DataBean> data;

    public static class DataBean {

        public ActivityBean activity;
        /**
         * activity_id is typed Object, so it accepts any value and readers must check its runtime
         * type.
         */
        public Object activity_id;
        public String time;
        public List<ItemsBean> items;

        public static class ActivityBean {

            public String _id;
            public String location_name;
            public String title;
        }

        public static class ItemsBean {
            public String _id;
            public String user_id;
            public String create_time;
            public boolean is_delete;
            public int hot;
            public int page_view;
            public String introduce;
            public boolean wechat;
            public String moment_type;
            public List<String> images;
            public List<?> video_images;
        }
    }
}
