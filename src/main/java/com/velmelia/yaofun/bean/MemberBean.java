/*
 * Pairs a zimu string with a list of UserListBean entries, each holding flat user fields and a
 * nested UserBean that repeats several of them.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class MemberBean {


    public String zimu;
    public List<UserListBean> user_list;

    public static class UserListBean {

        public static class UserBean {

            public String _id;
            public String nick_name;
            public String images;
            public boolean has_follow;
        }

        public String user_id;
        public boolean has_follow;
        public String images;
        public String nick_name;
        public String name;
        public String headName;//首字母
        public String type;
        public String object_id;
        public UserBean user;
        /**
         * isLine starts false explicitly, which is the same as Java's default for a boolean.
         */
        public boolean isLine = false;
    }
}
