package com.velmelia.yaofun.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A picture slot of an upload grid: type 0 a picture (url, cupUrl), 1 the add button. */
public class PicEntity implements MultiItemEntity {

    private int type;
    private String url;
    private String cupUrl;

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCupUrl() {
        return cupUrl;
    }

    public void setCupUrl(String cupUrl) {
        this.cupUrl = cupUrl;
    }
}
