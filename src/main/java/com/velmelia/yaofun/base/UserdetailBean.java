/*
 * Wraps a user profile response. The top level holds only data, whose DataBean carries the display
 * strings for a user page. Nothing here sets the fields, so each stays null unless it is filled by
 * reflection.
 */
package com.velmelia.yaofun.base;

public class UserdetailBean {

    /**
     * data stays null when it is never filled, so callers of getData must check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String nick_name;
        private String images;
        private String back_image;
        private String autograph_str;
        private String selected_city;
        private String sex;
        /**
         * age and the counts below are strings. Parse them before doing arithmetic, because
         * Integer.parseInt throws on null or non-digit text.
         */
        private String age;
        private String fans_count;
        private String activity_join_count;
        private String activity_create_count;

        public String getNick_name() {
            return nick_name;
        }

        public String getImages() {
            return images;
        }

        public String getBack_image() {
            return back_image;
        }

        public String getAutograph_str() {
            return autograph_str;
        }

        public String getSelected_city() {
            return selected_city;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getFans_count() {
            return fans_count;
        }

        public String getActivity_join_count() {
            return activity_join_count;
        }

        public String getActivity_create_count() {
            return activity_create_count;
        }
    }
}
