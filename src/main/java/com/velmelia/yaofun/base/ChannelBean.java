/*
 * Serializable holder for one introduction block, where the int type decides whether name or a
 * picture (remote imageUrl or local imgPath) is the content. Every field has a plain getter and
 * setter.
 */
package com.velmelia.yaofun.base;

import java.io.Serializable;

/** One block of an activity introduction: text (name) or picture (imageUrl / local imgPath), by type. */
public class ChannelBean implements Serializable {

    private String name;
    private String imageUrl;
    private String imgPath;
    /**
     * type is 0 until setType is called. The meaning of each value is decided by the code that
     * reads it.
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
