package com.velmelia.yaofun.bean;

/** EventBus event: the WeChat auth code of a sign-in or bind. */
public class EventLogin {

    private String code;

    public EventLogin(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
