/*
 * Mutable payload describing one shared item. Every field has a setter, so a sender fills only
 * what applies and leaves the rest null. Being Serializable, it fits the Serializable overload of
 * IntentUtils.gotoActivityWithData, which puts it in the "data" extra.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;

/** What is shared into a chat: type 1 a user, 2 an activity, 3 a group. */
public class ShareBean implements Serializable {

    private String id;
    /**
     * Plain int with no range check; 0, the default when setType is never called, is none of the
     * listed kinds.
     */
    private int type;
    private String name;
    private String image;
    private String time;
    private String location;
    private String group_name;
    /**
     * Serialization also needs every field's value to be serializable, which holds here since all
     * are Strings or an int.
     */
    private String create_user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }
}
