/*
 * Holds status, paging numbers and a data list of entries, each with an id, nick_name, images and
 * a has_follow flag.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class FollowBean {

    public boolean success;
    public int total;
    public int pageSize;
    public String msg;
    public int page;
    public List<DataBean> data;

    public static class DataBean {

        public String _id;
        public String nick_name;
        public boolean has_follow;
        public String images;
    }
}
