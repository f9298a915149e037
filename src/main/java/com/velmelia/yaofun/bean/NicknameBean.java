/*
 * Response whose data reuses UserBean; getData returns null when it is unset.
 */
package com.velmelia.yaofun.bean;

public class NicknameBean {

    private UserBean data;

    public UserBean getData() {
        return data;
    }
}
