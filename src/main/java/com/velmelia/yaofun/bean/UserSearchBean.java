/*
 * Read-only search result list of users, each with an ID, a nickname and an image string.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class UserSearchBean {

    /**
     * Null when never assigned; getData returns it as is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String _id;
        private String nick_name;
        private String images;

        public String get_id() {
            return _id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getImages() {
            return images;
        }
    }
}
