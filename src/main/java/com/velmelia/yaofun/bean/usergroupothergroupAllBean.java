/*
 * Read-only list of group records, each with a name, an owner string, a free-text line, a join
 * count kept as a String, and a list of image strings.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class usergroupothergroupAllBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String group_name;
        private String group_owner;
        private String autograph;
        /**
         * A String: parse it before doing arithmetic, and handle null.
         */
        private String already_join_number;
        /**
         * Null when never assigned; getImages2 returns this list itself, not a copy.
         */
        private List<String> images2;

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_owner() {
            return group_owner;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getAlready_join_number() {
            return already_join_number;
        }

        public List<String> getImages2() {
            return images2;
        }
    }
}
