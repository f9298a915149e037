/*
 * One group row: id, name, owner, member count as text, and an images list.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class GroupBean {

    private String _id;
    private String group_name;
    private String group_owner;
    private String already_join_number;
    /**
     * images stays null when it is never filled; check it before reading the first picture.
     */
    private List<String> images;

    public String get_id() {
        return _id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_owner() {
        return group_owner;
    }

    public String getAlready_join_number() {
        return already_join_number;
    }

    public List<String> getImages() {
        return images;
    }
}
