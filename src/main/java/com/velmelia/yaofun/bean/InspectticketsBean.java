/*
 * The outer type and its nested DataBean declare no fields, so no data is held.
 */
package com.velmelia.yaofun.bean;

public class InspectticketsBean {

    public static class DataBean {
    }
}
