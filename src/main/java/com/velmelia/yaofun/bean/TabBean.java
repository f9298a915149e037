/*
 * Holds one name string, readable but not settable from outside.
 */
package com.velmelia.yaofun.bean;

public class TabBean {

    private String name;

    public String getName() {
        return name;
    }
}
