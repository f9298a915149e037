/*
 * Search result of activities. Each row carries id, title, cover, cost, place and time text, all
 * as strings with read-only getters.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class ActivitySearchBean {

    /**
     * Null when the response has no data; check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String _id;
        private String title;
        private String cover;
        /**
         * cost is free text, so parse it before any sum or comparison.
         */
        private String cost;
        private String location;
        private String location_name;
        private String start_end_time;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getCost() {
            return cost;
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
    }
}
