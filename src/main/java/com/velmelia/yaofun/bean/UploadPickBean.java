package com.velmelia.yaofun.bean;

/** Answer of an image upload: data is the stored image URL. */
public class UploadPickBean {

    private boolean success;
    private String msg;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
