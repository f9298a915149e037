/*
 * Holds a page of DataBean entries with a title, a location, a group id and a time; items reuses
 * PersonAlbumBean.DataBean.ItemsBean, so changing that class changes these entries too.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class GroupAlbumBean {

    public boolean success;
    public int total;
    public int pageSize;
    public String msg;
    public int page;
    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String location_name;
        public String user_group_id;
        public String time;
        public List<PersonAlbumBean.DataBean.ItemsBean> items;
    }
}
