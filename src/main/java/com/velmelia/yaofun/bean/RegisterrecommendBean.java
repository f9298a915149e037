/*
 * Read-only list of group records, each with an ID, a name, two free-text fields, a join count and
 * a list of image strings. There are no setters, so code holding this object can read these values
 * but cannot change them.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class RegisterrecommendBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String _id;
        private String group_name;
        private String autograph;
        private String introduction;
        /**
         * The join count is a String, not a number: a caller must parse it ("12" to 12) and handle
         * null itself.
         */
        private String already_join_number;
        private List<String> images;

        public String get_id() {
            return _id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getAlready_join_number() {
            return already_join_number;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
