/*
 * Holds a page of entries as public fields: each DataBean joins an activity id and a user id with
 * that user's follow flag, names, phone, a status string and two time strings.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class MeetGoBean {

    public boolean success;
    public int total;
    public int pageSize;
    public String msg;
    public int page;
    public List<DataBean> data;

    public static class DataBean {

        public String activity_id;
        public String user_id;
        public boolean has_follow;
        public String images;
        public String nick_name;
        public String subname;
        public String phone;
        public String enrollment_status;
        public String _id;
        public String audit_time;
        public String create_time;
    }
}
