/*
 * Pairs two strings, an id and a type, in a Serializable bean.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;

public class DIscussDataBean implements Serializable {
    private String actrcle_id;
    private String type;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * created with both values.
     */
    public DIscussDataBean(String actrcle_id, String type){
       this.actrcle_id = actrcle_id;
        this.type = type;
    }

    public String getActrcle_id() {
        return actrcle_id;
    }

    public void setActrcle_id(String actrcle_id) {
        this.actrcle_id = actrcle_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
