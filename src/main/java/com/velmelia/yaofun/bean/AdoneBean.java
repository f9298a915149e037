/*
 * Response holding only a success flag, which is false until it is set.
 */
package com.velmelia.yaofun.bean;

public class AdoneBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
