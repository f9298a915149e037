package com.velmelia.yaofun.bean;

/** EventBus event: creating a group failed with msg. */
public class CreateGroupBeanFail {

    private String msg;

    public CreateGroupBeanFail(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
