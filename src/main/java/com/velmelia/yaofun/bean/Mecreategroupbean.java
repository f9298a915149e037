/*
 * The outer class and its nested DataBean both have no fields, so nothing is stored.
 */
package com.velmelia.yaofun.bean;

public class Mecreategroupbean {

    public static class DataBean {
    }
}
