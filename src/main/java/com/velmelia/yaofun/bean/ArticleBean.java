/*
 * One article row with author, group, text, media links and counts. Every field is read through a
 * getter except is_top, which is public and read directly.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class ArticleBean {

    private String _id;
    private String user_id;
    private String group_id;
    private String group_name;
    private String nick_name;
    private String images;
    private String title;
    private String content;
    /**
     * media_list stays null if it is never filled, so check it before showing pictures.
     */
    private List<String> media_list;
    /**
     * like_count and reply_count are strings; parse them before adding or comparing numerically.
     */
    private String like_count;
    private String reply_count;
    public String is_top;

    public String get_id() {
        return _id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getMedia_list() {
        return media_list;
    }

    public String getLike_count() {
        return like_count;
    }

    public String getReply_count() {
        return reply_count;
    }
}
