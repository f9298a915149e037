/*
 * Holds only a nested record exposing a join count as a String.
 */
package com.velmelia.yaofun.bean;

public class UsergrouppthergroupallBean {

    public static class DataBean {

        private String already_join_number;

        public String getAlready_join_number() {
            return already_join_number;
        }
    }
}
