/*
 * Holds two nested types, ArtBean and FilmBean, with the same three string fields. The outer
 * classes declare no fields of their own.
 */
package com.velmelia.yaofun.bean;

public class FunhomeData {

    /**
     * DataBean only namespaces the two beans and has no state.
     */
    public static class DataBean {

        /**
         * ArtBean and FilmBean share no supertype, so code handling both must treat them as
         * separate classes.
         */
        public static class ArtBean {

            private String group_name;
            private String autograph;
            private String user_images;

            public String getGroup_name() {
                return group_name;
            }

            public String getAutograph() {
                return autograph;
            }

            public String getUser_images() {
                return user_images;
            }
        }

        public static class FilmBean {

            private String group_name;
            private String autograph;
            private String user_images;

            public String getGroup_name() {
                return group_name;
            }

            public String getAutograph() {
                return autograph;
            }

            public String getUser_images() {
                return user_images;
            }
        }
    }
}
