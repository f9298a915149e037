/*
 * Holds status, paging values and one DataBean of ids, names and an image list; UpGroupBean
 * declares the same DataBean fields as a separate type.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class GroupDetailsEasyBean {

    public boolean success;
    public DataBean data;
    public int total;
    public int pageSize;
    public String msg;
    public String page;

    public static class DataBean {

        public String _id;
        public String user_id;
        public String group_owner;
        public String wx_id;
        public String group_name;
        public List<String> images;
    }
}
