/*
 * Serializable interest tree. Each node may hold child nodes in sons, so the nesting can go to any
 * depth.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;
import java.util.List;

/** An interest with its sub-interests (sons); click marks the one picked. */
public class HobbyBean implements Serializable {

    private String _id;
    private String name;
    private String images;
    private List<HobbyBean> sons;
    /**
     * click is the only settable field and starts false. Code clearing a choice must reset it on
     * each node, children included.
     */
    private boolean click;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getImages() {
        return images;
    }

    public List<HobbyBean> getSons() {
        return sons;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
