/*
 * Detail record of one activity: title and cover, organiser and group data, start date parts,
 * place, join limits and counts, intro arrays, payment and product IDs, QR and share data, and
 * state flags. All values arrive already computed. The class does no time or count arithmetic;
 * flags such as less24hours are read as given. Only intention and typeAllpy have setters, so those
 * are the only values a screen can change on an existing object.
 */
package com.velmelia.yaofun.bean.result;

import java.io.Serializable;
import java.util.List;
import com.velmelia.yaofun.bean.LocationBean;

public class HomedetailsBean {

    /**
     * Serializable so a screen can hand the record on in an Intent extra; Java serialization then
     * also needs place_text's LocationBean, the nested Earliest5imgBean and each list object
     * filling these fields to be serializable.
     */
    public static class DataBean implements Serializable {

        private String _id;
        private String title;
        private String cover;
        /**
         * Cost, limit and join counts are Strings: compare them as numbers only after parsing,
         * e.g. "20" and "5" sort the wrong way as text.
         */
        private String cost;
        private String user_id;
        private String user_nick_name;
        private String user_images;
        private List<String> user_label;
        private List<String> user_autograph;
        private String group_id;
        private String group_name;
        private String group_autograph;
        private List<String> group_images;
        private String temporary_user_group_id;
        private String start_end_time;
        private String start_month_day;
        private String start_year;
        private String location_name;
        /**
         * Typed object rather than a string, unlike location_name.
         */
        private LocationBean place_text;
        private String limit_number;
        private String has_join_number;
        /**
         * Image and user_id pairs; nothing in this class limits how long the list is.
         */
        private List<Earliest5imgBean> earliest5img;
        /**
         * intention_count is a String while auditing_count is an int, so auditing_count defaults
         * to 0 and intention_count to null.
         */
        private String intention_count;
        private int auditing_count;
        private List<String> type_array;
        private List<String> content_array;
        private String payment_method;
        private String good_id;
        private String product_id;
        private String el_id;
        private String errollment_ios;
        private String user_identity;
        private String cancel_reason;
        private String qr_code_state;
        private String qr_code_url;
        private String qr_code_url_old;
        /**
         * Strings of the kind ShareUtil.activityWechatProgram takes as its text and url arguments.
         */
        private String wx_share_text;
        private String wx_share_url;
        /**
         * Changed through setIntention; intention_count has no setter, so it is not updated along
         * with it.
         */
        private boolean intention;
        private boolean need_audit;
        private boolean group_need_audit;
        private boolean has_join_user_group;
        /**
         * Precomputed flags; nothing here checks them against the clock.
         */
        private boolean less24hours;
        private boolean end24hour;
        /**
         * Plain int with a setter and no range check; 0 until set.
         */
        private int typeAllpy;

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

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nick_name() {
            return user_nick_name;
        }

        public String getUser_images() {
            return user_images;
        }

        public List<String> getUser_label() {
            return user_label;
        }

        public List<String> getUser_autograph() {
            return user_autograph;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_autograph() {
            return group_autograph;
        }

        public List<String> getGroup_images() {
            return group_images;
        }

        public String getTemporary_user_group_id() {
            return temporary_user_group_id;
        }

        public String getStart_end_time() {
            return start_end_time;
        }

        public String getStart_month_day() {
            return start_month_day;
        }

        public String getStart_year() {
            return start_year;
        }

        public String getLocation_name() {
            return location_name;
        }

        public LocationBean getPlace_text() {
            return place_text;
        }

        public String getLimit_number() {
            return limit_number;
        }

        public String getHas_join_number() {
            return has_join_number;
        }

        public List<Earliest5imgBean> getEarliest5img() {
            return earliest5img;
        }

        public String getIntention_count() {
            return intention_count;
        }

        public int getAuditing_count() {
            return auditing_count;
        }

        public List<String> getType_array() {
            return type_array;
        }

        public List<String> getContent_array() {
            return content_array;
        }

        public String getPayment_method() {
            return payment_method;
        }

        public String getGood_id() {
            return good_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getEl_id() {
            return el_id;
        }

        public String getErrollment_ios() {
            return errollment_ios;
        }

        public String getUser_identity() {
            return user_identity;
        }

        public String getCancel_reason() {
            return cancel_reason;
        }

        public String getQr_code_state() {
            return qr_code_state;
        }

        public String getQr_code_url() {
            return qr_code_url;
        }

        public String getQr_code_url_old() {
            return qr_code_url_old;
        }

        public String getWx_share_text() {
            return wx_share_text;
        }

        public String getWx_share_url() {
            return wx_share_url;
        }

        public boolean isIntention() {
            return intention;
        }

        public void setIntention(boolean intention) {
            this.intention = intention;
        }

        public boolean isNeed_audit() {
            return need_audit;
        }

        public boolean isGroup_need_audit() {
            return group_need_audit;
        }

        public boolean isHas_join_user_group() {
            return has_join_user_group;
        }

        public boolean isLess24hours() {
            return less24hours;
        }

        public boolean isEnd24hour() {
            return end24hour;
        }

        public int getTypeAllpy() {
            return typeAllpy;
        }

        public void setTypeAllpy(int typeAllpy) {
            this.typeAllpy = typeAllpy;
        }

        /**
         * Serializable too, since it sits in a list inside a serializable DataBean.
         */
        public static class Earliest5imgBean implements Serializable {

            private String img;
            private String user_id;

            public String getImg() {
                return img;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
