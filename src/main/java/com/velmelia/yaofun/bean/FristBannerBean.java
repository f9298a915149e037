/*
 * Banner list response whose data rows each hold title, cover, purpose, object_id and url strings,
 * with getters only.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class FristBannerBean {

    /**
     * Null when it is never filled; iterate only after a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String cover;
        private String purpose;
        private String object_id;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getObject_id() {
            return object_id;
        }

        public String getUrl() {
            return url;
        }
    }
}
