/*
 * Type with no fields or methods, so an instance carries no data.
 */
package com.velmelia.yaofun.bean;

public class AutonyBean {
}
