/*
 * Response listing activities as DataBean rows. success flags the call, data holds the rows, and
 * each row nests an earliest5img list of image holders. There are no setters, so any field the
 * source omits stays null.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class ActivityMyinnotBegin {

    private boolean success;
    private String msg;
    /**
     * data may be null or empty; check both before indexing.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String _id;
        private String el_id;
        private String title;
        private String cover;
        private String planner;
        private String user_group_name;
        private String location;
        private String location_name;
        private String start_end_time;
        /**
         * limit_number and has_join_number are text, so compare them only after parsing. A null or
         * non-numeric value makes Integer.parseInt throw.
         */
        private String limit_number;
        private String has_join_number;
        private String errollment_ios;
        /**
         * Each entry wraps a single img string. The list itself stays null when it is not
         * supplied.
         */
        private List<Earliest5imgBean> earliest5img;

        public String get_id() {
            return _id;
        }

        public String getEl_id() {
            return el_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getPlanner() {
            return planner;
        }

        public String getUser_group_name() {
            return user_group_name;
        }

        public String getLocation() {
            return location;
        }

        public String getLocation_name() {
            return location_name;
        }

        public String getStart_end_time() {
            return start_end_time;
        }

        public String getLimit_number() {
            return limit_number;
        }

        public String getHas_join_number() {
            return has_join_number;
        }

        public String getErrollment_ios() {
            return errollment_ios;
        }

        public List<Earliest5imgBean> getEarliest5img() {
            return earliest5img;
        }

        /**
         * Holder with a single img string, read through getImg.
         */
        public static class Earliest5imgBean {

            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
