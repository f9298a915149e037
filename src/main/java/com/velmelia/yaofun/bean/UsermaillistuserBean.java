/*
 * Read-only contact list split into sections: each section has a heading string, zimu, and the
 * users filed under it, each with a name and an image string.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class UsermaillistuserBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String zimu;
        /**
         * One section's users; null when never assigned, and returned as is.
         */
        private List<UserListBean> user_list;

        public String getZimu() {
            return zimu;
        }

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public static class UserListBean {

            private String name;
            private String images;

            public String getName() {
                return name;
            }

            public String getImages() {
                return images;
            }
        }
    }
}
