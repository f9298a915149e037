/*
 * Mutable title and URL pair; Serializable, so it fits the Serializable overload of
 * IntentUtils.gotoActivityWithData.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;

/** A web page to open in WebActivity. */
public class WebBean implements Serializable {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
