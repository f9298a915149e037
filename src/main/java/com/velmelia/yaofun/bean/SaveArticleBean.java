/*
 * Mutable draft holding a title, body text and a list of URL strings.
 */
package com.velmelia.yaofun.bean;

import java.util.ArrayList;
import java.util.List;

/** A draft article kept in SharedPreferences. */
public class SaveArticleBean {

    private String title;
    private String content;
    /**
     * Starts empty and has no setter; getUrls returns this list itself, so callers add to it in
     * place.
     */
    private List<String> urls = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getUrls() {
        return urls;
    }
}
