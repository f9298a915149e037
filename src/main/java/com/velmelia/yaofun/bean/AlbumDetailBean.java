/*
 * Holds status, message and paging values beside a single DataBean that carries ids, text, image
 * and user fields, two follow flags, two counts and a time string, all as public fields.
 */
package com.velmelia.yaofun.bean;

public class AlbumDetailBean {

    public boolean success;
    public DataBean data;
    public String msg;
    public int total;
    public String page;
    public int pageSize;

    public static class DataBean {

        public String _id;
        public String introduce;
        public String images;
        public String user_name;
        public String user_id;
        public String group_owner;
        public String user_images;
        public boolean has_follow;
        public boolean both_follow;
        public String user_group_id;
        public String user_group_name;
        public int comment_count;
        public int good_count;
        public boolean already_good;
        public String create_time;
    }
}
