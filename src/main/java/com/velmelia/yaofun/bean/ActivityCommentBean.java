/*
 * Holds one page of activity comments. A success flag, a message and paging counts wrap a list of
 * DataBean entries, each carrying its author as a nested UserBean. Fields are public with no
 * accessors, and every level implements Serializable.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;
import java.util.List;

public class ActivityCommentBean implements Serializable {

    public boolean success;
    public List<DataBean> data;
    public String msg;
    public int page;
    public int pageSize;
    public int total;

    public static class DataBean implements Serializable {


        public UserBean user;
        public String _id;
        public String activity_id;
        public String commend_value;
        public String create_time;
        public String reply_user_id;
        public String reply_user_name;
        public int good_count;
        public int reply_count;
        public String user_id;
        public boolean is_delete;
        public boolean is_replay;
        /**
         * The explicit false matches the boolean default, so an entry reads as not already_good
         * unless the field is set.
         */
        public boolean already_good = false;

        public static class UserBean implements Serializable {

            public String _id;
            public String nick_name;
            public boolean has_follow;
            public String images;
        }
    }
}
