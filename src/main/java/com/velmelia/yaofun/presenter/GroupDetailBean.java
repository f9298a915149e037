/*
 * Declares an empty bean class with no fields or behavior.
 */
package com.velmelia.yaofun.presenter;

public class GroupDetailBean {
}
