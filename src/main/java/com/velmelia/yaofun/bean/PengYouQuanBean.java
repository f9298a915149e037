/*
 * Holds status, paging numbers and a list of DataBean entries whose fields match
 * PersonAlbumBean.DataBean.ItemsBean one for one; because they are separate types, an entry of one
 * cannot be assigned to the other.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class PengYouQuanBean {

    public boolean success;
    public int total;
    public int pageSize;
    public String msg;
    public int page;
    public List<DataBean> data;

    public static class DataBean {

        public String _id;
        public String user_id;
        public String create_time;
        public boolean is_delete;
        public int hot;
        public int page_view;
        public String introduce;
        public boolean wechat;
        public String moment_type;
        public List<String> images;
        public List<?> video_images;
    }
}
