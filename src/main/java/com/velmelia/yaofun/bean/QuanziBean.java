/*
 * Discover-page response nested four levels deep: data lists tabs, each tab lists grooups, each
 * group lists activitys, and each activity lists earliest5img image holders. Fields are read-only,
 * so every level stays null when not filled, and readers must null-check each list before walking
 * down. ActivitysBean is also used by GroupByTabBean.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;
import java.util.List;

public class QuanziBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * tab is the string labelling one tab's group list.
         */
        private String tab;
        private List<GrooupsBean> grooups;

        public String getTab() {
            return tab;
        }

        public List<GrooupsBean> getGrooups() {
            return grooups;
        }

        /**
         * One group in a tab, with a single user_images string and an images list of pictures.
         */
        public static class GrooupsBean {

            private String _id;
            private String group_name;
            private String introduction;
            private String already_join_number;
            private String user_images;
            private List<String> images;
            /**
             * Null or empty when the group has no activities. GroupByTabBean uses the same check
             * to choose its view type.
             */
            private List<ActivitysBean> activitys;

            public String get_id() {
                return _id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getAlready_join_number() {
                return already_join_number;
            }

            public String getUser_images() {
                return user_images;
            }

            public List<String> getImages() {
                return images;
            }

            public List<ActivitysBean> getActivitys() {
                return activitys;
            }

            /**
             * Activity summary. limit_number and has_join_number are strings, so compare them only
             * after parsing, because Integer.parseInt throws on null or non-digit text.
             */
            public static class ActivitysBean {

                private String _id;
                private String title;
                private String cover;
                private String location;
                private String location_name;
                private String start_end_time;
                private String limit_number;
                private String has_join_number;
                private String errollment_ios;
                private List<Earliest5imgBean> earliest5img;

                public String get_id() {
                    return _id;
                }

                public String getTitle() {
                    return title;
                }

                public String getCover() {
                    return cover;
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
                 * Only this innermost type implements Serializable. It can be serialized on its
                 * own, but the enclosing levels cannot go through Java serialization.
                 */
                public static class Earliest5imgBean implements Serializable {

                    private String img;

                    public String getImg() {
                        return img;
                    }
                }
            }
        }
    }
}
