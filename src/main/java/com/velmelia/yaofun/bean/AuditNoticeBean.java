/*
 * Holds a page of entries as public fields: status and paging numbers plus a data list whose
 * DataBean items carry user, group and activity ids and names, a number, a status string, a reason
 * and a boolean flag.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class AuditNoticeBean {

    public boolean success;
    public int total;
    public int pageSize;
    public String msg;
    public int page;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public String user_id;
        public String user_name;
        public String group_list_id;
        public String type;
        public String activity_title;
        public String el_id;
        public int number;
        public String enrollment_status;
        public String reason;
        public String user_group_id;
        public String activity_id;
        public String user_group_name;
        public boolean audit_poss;
    }
}
