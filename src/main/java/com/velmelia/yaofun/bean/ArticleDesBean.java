/*
 * Serializable article whose public fields are read and written directly. Only media_list also has
 * a getter.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;
import java.util.List;

/** An article as read for editing or display. */
public class ArticleDesBean implements Serializable {

    public String id;
    public String title;
    public String content;
    public List<String> media_list;
    public String user_id;
    public String nick_name;
    public String images;
    public String autograph;
    public String create_time;
    public String like_count;
    public String reply_count;
    /**
     * has_like defaults to false when it is unset.
     */
    public boolean has_like;

    public List<String> getMedia_list() {
        return media_list;
    }
}
