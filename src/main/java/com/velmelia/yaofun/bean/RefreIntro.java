/*
 * Serializable class with no fields or methods, so instances carry no data.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;

public class RefreIntro implements Serializable {

}
