/*
 * Response listing users, each with an id, nick_name, images and a list of autograph strings, plus
 * a success flag.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class HomeDetailsusericonBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String user_id;
        private String nick_name;
        private String images;
        /**
         * user_autograph is a list rather than a single string; null-check it before joining or
         * indexing.
         */
        private List<String> user_autograph;

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getImages() {
            return images;
        }

        public List<String> getUser_autograph() {
            return user_autograph;
        }
    }
}
