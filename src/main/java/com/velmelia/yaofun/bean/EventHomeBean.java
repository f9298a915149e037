/*
 * Empty class: no fields or methods, so instances carry no data.
 */
package com.velmelia.yaofun.bean;

public class EventHomeBean {

}
