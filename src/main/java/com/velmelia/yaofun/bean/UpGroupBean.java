/*
 * Holds status, paging values and one DataBean of ids, names and an image list, with page stored
 * as a String rather than an int.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class UpGroupBean {

    public boolean success;
    public DataBean data;
    public String msg;
    public int total;
    public String page;
    public int pageSize;

    public static class DataBean {

        public String _id;
        public String user_id;
        public String group_owner;
        public String wx_id;
        public String group_name;
        public List<String> images;
    }
}
