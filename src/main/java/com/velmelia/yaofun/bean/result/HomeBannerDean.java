/*
 * Holds only an empty nested DataBean; it carries no data.
 */
package com.velmelia.yaofun.bean.result;

public class HomeBannerDean {

    public static class DataBean {
    }
}
