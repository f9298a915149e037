/*
 * Describes one entry with a title, a time span, a cost, a location, a cover and ids as public
 * fields, plus an earliest5img list of image and user id pairs.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;
import java.util.List;

public class WantActivityBean implements Serializable {

    public String title;
    public String start_end_time;
    public String cost;
    public String location;
    public String location_name;
    public String cover;
    public String _id;
    public String user_group_id;
    public List<Earliest5imgBean> earliest5img;

    public static class Earliest5imgBean {

        public String img;
        public String user_id;
    }
}
