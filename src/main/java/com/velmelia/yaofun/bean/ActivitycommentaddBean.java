/*
 * Holds one result as a mutable bean: the outer class carries a success flag, a message and paging
 * values, and data holds a single DataBean rather than a list. DataBean describes one record with
 * ids, counts, flags and a nested UserBean with user fields. Every field is private and is reached
 * only through paired getters and setters, which store and return values with no checks or copies.
 */
package com.velmelia.yaofun.bean;

public class ActivitycommentaddBean {

    private boolean success;
    private DataBean data;
    /**
     * total and pageSize are ints, so a bean that never had them set reports 0, and that cannot be
     * told apart from a real zero.
     */
    private int total;
    private int pageSize;
    private String msg;
    /**
     * page is a String here, while AlbumCommentBean, FollowBean and the other list beans use an
     * int, so moving the value between them needs a parse or format step.
     */
    private String page;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns null until setData runs, so callers must check it before reading any DataBean field.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Static nested class, so a DataBean can be created and used without an outer instance.
     */
    public static class DataBean {

        private String _id;
        private String activity_id;
        private String comment_id;
        private String comment_comment_id;
        private String moment_id;
        private String commend_value;
        private String user_id;
        private String create_time;
        /**
         * The boolean fields default to false, so an unset is_delete, already_good or is_replay
         * reads as false.
         */
        private boolean is_delete;
        private UserBean user;
        private int good_count;
        private boolean already_good;
        /**
         * reply_count is a String while good_count is an int, and AlbumCommentBean.DataBean stores
         * reply_count as an int, so any arithmetic on it here needs a parse first.
         */
        private String reply_count;
        private String reply_user_name;
        private String reply_user_id;
        private boolean is_replay;

        /**
         * Under JavaBeans naming this getter exposes a property named _id, the same as the field.
         */
        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getComment_comment_id() {
            return comment_comment_id;
        }

        public void setComment_comment_id(String comment_comment_id) {
            this.comment_comment_id = comment_comment_id;
        }

        public String getMoment_id() {
            return moment_id;
        }

        public void setMoment_id(String moment_id) {
            this.moment_id = moment_id;
        }

        public String getCommend_value() {
            return commend_value;
        }

        public void setCommend_value(String commend_value) {
            this.commend_value = commend_value;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * The is prefix is added on top of the field name, so the JavaBeans property comes out as
         * is_delete, matching the field.
         */
        public boolean isIs_delete() {
            return is_delete;
        }

        public void setIs_delete(boolean is_delete) {
            this.is_delete = is_delete;
        }

        /**
         * Returns null until setUser runs, so nested fields such as nick_name need a null check
         * first.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public int getGood_count() {
            return good_count;
        }

        public void setGood_count(int good_count) {
            this.good_count = good_count;
        }

        public boolean isAlready_good() {
            return already_good;
        }

        public void setAlready_good(boolean already_good) {
            this.already_good = already_good;
        }

        public String getReply_count() {
            return reply_count;
        }

        public void setReply_count(String reply_count) {
            this.reply_count = reply_count;
        }

        public String getReply_user_name() {
            return reply_user_name;
        }

        public void setReply_user_name(String reply_user_name) {
            this.reply_user_name = reply_user_name;
        }

        public String getReply_user_id() {
            return reply_user_id;
        }

        public void setReply_user_id(String reply_user_id) {
            this.reply_user_id = reply_user_id;
        }

        public boolean isIs_replay() {
            return is_replay;
        }

        public void setIs_replay(boolean is_replay) {
            this.is_replay = is_replay;
        }

        /**
         * Declares the same four fields as AlbumCommentBean.DataBean.UserBean and
         * MemberBean.UserListBean.UserBean, but as a separate type with private fields and
         * accessors, so values must be copied across field by field.
         */
        public static class UserBean {

            private String _id;
            private String nick_name;
            private String images;
            private boolean has_follow;

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public boolean isHas_follow() {
                return has_follow;
            }

            public void setHas_follow(boolean has_follow) {
                this.has_follow = has_follow;
            }
        }
    }
}
