/*
 * Serializable response for one group's detail page. success and msg report the call, and data
 * carries the group's text, images, interest, early members, share fields and flags. Every class
 * in the chain implements Serializable, so the whole object can go through Java serialization.
 * Only new_activity_notice can be changed after loading.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;
import java.util.List;

public class NewFundetailsBean implements Serializable {

    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every nested field type, including HobbyBean and User5FirstBean, is Serializable. Java
     * serialization needs this for each non-transient field.
     */
    public static class DataBean implements Serializable {

        private String _id;
        private String group_name;
        private String group_owner;
        private String user_name;
        private String user_images;
        private String autograph;
        private String introduction;
        private String already_join_number;
        private List<String> images;
        private List<String> images2;
        /**
         * interest_new reuses HobbyBean, so it may also carry sons and a click flag.
         */
        private HobbyBean interest_new;
        /**
         * Each entry wraps one images string. The list stays null if it is not filled.
         */
        private List<User5FirstBean> user_5_first;
        private String UM_wxFriends_url;
        private String wx_share_text;
        private String wx_share_url;
        /**
         * The boolean flags default to false when unset. A missing value therefore reads as not
         * joined, no audit, no notice and not customized.
         */
        private boolean already_join;
        private boolean need_audit;
        private boolean new_activity_notice;
        private boolean strongholds_customized;

        public String get_id() {
            return _id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_owner() {
            return group_owner;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_images() {
            return user_images;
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

        public List<String> getImages2() {
            return images2;
        }

        public HobbyBean getInterest_new() {
            return interest_new;
        }

        public List<User5FirstBean> getUser_5_first() {
            return user_5_first;
        }

        public String getUM_wxFriends_url() {
            return UM_wxFriends_url;
        }

        public String getWx_share_text() {
            return wx_share_text;
        }

        public String getWx_share_url() {
            return wx_share_url;
        }

        public boolean isAlready_join() {
            return already_join;
        }

        public boolean isNeed_audit() {
            return need_audit;
        }

        public boolean isNew_activity_notice() {
            return new_activity_notice;
        }

        /**
         * This is the only setter, so the notice flag can be changed locally without reloading the
         * group.
         */
        public void setNew_activity_notice(boolean new_activity_notice) {
            this.new_activity_notice = new_activity_notice;
        }

        public boolean isStrongholds_customized() {
            return strongholds_customized;
        }

        public static class User5FirstBean implements Serializable {

            private String images;

            public String getImages() {
                return images;
            }
        }
    }
}
