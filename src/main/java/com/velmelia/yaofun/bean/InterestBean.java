/*
 * Response listing interests as id, name and images strings, each read through a getter.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class InterestBean {

    /**
     * Null when it is never filled; check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String _id;
        private String name;
        private String images;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getImages() {
            return images;
        }
    }
}
