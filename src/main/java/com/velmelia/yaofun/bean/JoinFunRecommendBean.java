/*
 * Response holding a success flag and a msg string, both read-only here.
 */
package com.velmelia.yaofun.bean;

public class JoinFunRecommendBean {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
