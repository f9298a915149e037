/*
 * Response listing groups as DataBean rows. Each row has an id, name, owner, autograph, member
 * count, two image lists and a count of joinable activities.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class MyjoinandcreateBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String _id;
        private String group_name;
        private String group_owner;
        private String autograph;
        private String already_join_number;
        /**
         * can_join_activity_count is an int, unlike the string counts here, so it reads 0 when
         * unset.
         */
        private int can_join_activity_count;
        private List<String> images;
        /**
         * images and images2 are separate lists, and either may be null.
         */
        private List<String> images2;

        public String get_id() {
            return _id;
        }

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

        public int getCan_join_activity_count() {
            return can_join_activity_count;
        }

        public List<String> getImages() {
            return images;
        }

        public List<String> getImages2() {
            return images2;
        }
    }
}
