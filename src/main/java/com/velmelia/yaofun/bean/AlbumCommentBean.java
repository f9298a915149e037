/*
 * Holds a page of records as public fields: the outer class carries status and paging numbers, and
 * data lists one DataBean per record, each with a nested UserBean.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested class also implements Serializable, so none of the bean types declared here stops
 * the outer bean from being serialized.
 */
public class AlbumCommentBean implements Serializable {

    public boolean success;
    public int total;
    public int pageSize;
    public String msg;
    public int page;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String _id;
        public String moment_id;
        public String commend_value;
        public String user_id;
        public String create_time;
        public boolean is_delete;
        public UserBean user;
        public int good_count;
        public boolean already_good;
        /**
         * reply_count is an int here, unlike the String field of the same name in
         * ActivitycommentaddBean.
         */
        public int reply_count;
        public boolean is_replay;
        public String reply_user_id;
        public String reply_user_name;

        public static class UserBean implements Serializable {

            public String _id;
            public String nick_name;
            public String images;
            public boolean has_follow;
        }
    }
}
