/*
 * Holds one record and its sub_comments list as public fields, with no status or paging wrapper;
 * each SubCommentsBean repeats the user, group, content and like fields.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

public class ArticleCommentBean {

    public String title;
    public String content;
    public String p_id;
    public String user_id;
    public String group_id;
    public String avatar;
    public String images;
    public String nick_name;
    public String created_at;
    public String _id;
    public boolean is_like;
    public int like_count;
    public boolean is_delete;
    /**
     * The wildcard list type accepts any element type, so readers must cast each element.
     */
    public List<?> media_list;
    public List<SubCommentsBean> sub_comments;

    public static class SubCommentsBean {

        public String user_id;
        public String nick_name;
        public String images;
        public String group_id;
        public String article_id;
        public String reply_user_id;
        public String reply_user_nick_name;
        public String content;
        public String p_id;
        public int like_count;
        public boolean is_like;
        public boolean is_danger;
        public boolean is_delete;
        public String id;
        public String created_at;
        /**
         * updated_at, user and user_group are typed Object, so they accept any value, and readers
         * must check the runtime type before using them.
         */
        public Object updated_at;
        public Object user;
        public Object user_group;
        public List<?> media_list;
    }
}
