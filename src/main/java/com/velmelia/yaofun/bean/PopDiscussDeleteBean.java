/*
 * Option row with a title and a select flag, both read-only here.
 */
package com.velmelia.yaofun.bean;

public class PopDiscussDeleteBean {

    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }
}
