/*
 * Holds a single key string read through getKey; it is null until filled.
 */
package com.velmelia.yaofun.bean;

public class CodeBean {

    private String key;

    public String getKey() {
        return key;
    }
}
