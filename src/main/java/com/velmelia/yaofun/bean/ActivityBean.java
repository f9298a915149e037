/*
 * Carries one activity record as a flat set of private fields, each read and written through its
 * own getter and setter pair. The class is marked Serializable, and every field is a String, a
 * boolean or a List. The earliest5img entries reuse a nested type from QuanziBean rather than a
 * type of their own. The two inner classes at the end keep private fields with no accessors, so
 * only code inside ActivityBean can reach their values.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;
import java.util.List;

public class ActivityBean implements Serializable {

    /**
     * Every scalar field below except the booleans is a String. A String field that was never set
     * stays null, and the accessors do no parsing, trimming or defaulting, so callers must handle
     * null and convert values themselves.
     */
    private String _id;
    private String user_group_id;
    private String group_id;
    private String title;
    private String planner;
    private String cover;
    private String wx_share_image;
    private String start_time;
    private String end_time;
    private String place_city;
    private String door_number;
    private String page_view;
    private String limit_number;
    private String activity_type;
    private String create_time;
    private String status;
    private String limit_time;
    private String cost;
    private String hot;
    private String good_choice;
    private String come_from;
    /**
     * Like the other boolean fields, stop_signup defaults to false until set, so a value that was
     * never assigned reads the same as an explicit false.
     */
    private boolean stop_signup;
    private String sign_up_status;
    private String surplus_number;
    private String create_time_order;
    private boolean temporary_user_group_is_delete;
    private String update_count;
    private String has_join_number;
    private boolean is_transfer_money;
    private String rich_introduce;
    private String qq_url;
    private boolean need_audit;
    private String cancel_reason;
    private String payment_method;
    private String stronghold;
    private String duration;
    private String size_type;
    /**
     * The errollment fields are separate Strings, each with its own accessors; none of them is
     * derived from another inside this class.
     */
    private String errollment_before;
    private String qr_code_url;
    private String qr_code_state;
    private String user_identity;
    private boolean less24hours;
    private String start_end_time;
    private String detail_time;
    private boolean show_picture;
    private String wx_share_url;
    private String rule_time;
    private String errollment_status;
    private String errollment_ios;
    private String errollment_ios_detail;
    private String errollment_wx_list;
    private String errollment_wx_detail;
    private String errollment_number;
    private String errollment_wx_list_my;
    private String errollment;
    /**
     * The List fields stay null until their setters run, so a caller that iterates one must check
     * it for null first.
     */
    private List<String> content_array;
    private List<String> type_array;
    private List<String> images;
    private List<String> supported_platform;
    /**
     * The element type is borrowed from the QuanziBean hierarchy, so entries from there can be
     * stored here without conversion.
     */
    private List<QuanziBean.DataBean.GrooupsBean.ActivitysBean.Earliest5imgBean> earliest5img;

    /**
     * Accessor names keep the field names' underscores and case, for example get_id for _id and
     * getUser_group_id for user_group_id.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getPlanner() {
        return planner;
    }

    public void setPlanner(String planner) {
        this.planner = planner;
    }

    public String getUser_group_id() {
        return user_group_id;
    }

    public void setUser_group_id(String user_group_id) {
        this.user_group_id = user_group_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean.
     */
    public List<String> getContent_array() {
        return content_array;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are visible through
     * getContent_array.
     */
    public void setContent_array(List<String> content_array) {
        this.content_array = content_array;
    }

    public List<String> getType_array() {
        return type_array;
    }

    public void setType_array(List<String> type_array) {
        this.type_array = type_array;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Same reference semantics as setContent_array: the list passed in becomes the bean's list.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getWx_share_image() {
        return wx_share_image;
    }

    public void setWx_share_image(String wx_share_image) {
        this.wx_share_image = wx_share_image;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPlace_city() {
        return place_city;
    }

    public void setPlace_city(String place_city) {
        this.place_city = place_city;
    }

    public String getDoor_number() {
        return door_number;
    }

    public void setDoor_number(String door_number) {
        this.door_number = door_number;
    }

    public String getPage_view() {
        return page_view;
    }

    public void setPage_view(String page_view) {
        this.page_view = page_view;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLimit_time() {
        return limit_time;
    }

    public void setLimit_time(String limit_time) {
        this.limit_time = limit_time;
    }

    /**
     * cost is a String like the other scalars, so any arithmetic on it needs parsing by the
     * caller.
     */
    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getGood_choice() {
        return good_choice;
    }

    public void setGood_choice(String good_choice) {
        this.good_choice = good_choice;
    }

    public String getCome_from() {
        return come_from;
    }

    public void setCome_from(String come_from) {
        this.come_from = come_from;
    }

    /**
     * boolean properties use an is prefix for their getter, so stop_signup is read through
     * isStop_signup.
     */
    public boolean isStop_signup() {
        return stop_signup;
    }

    public void setStop_signup(boolean stop_signup) {
        this.stop_signup = stop_signup;
    }

    public String getSign_up_status() {
        return sign_up_status;
    }

    public void setSign_up_status(String sign_up_status) {
        this.sign_up_status = sign_up_status;
    }

    public String getSurplus_number() {
        return surplus_number;
    }

    public void setSurplus_number(String surplus_number) {
        this.surplus_number = surplus_number;
    }

    public String getCreate_time_order() {
        return create_time_order;
    }

    public void setCreate_time_order(String create_time_order) {
        this.create_time_order = create_time_order;
    }

    public boolean isTemporary_user_group_is_delete() {
        return temporary_user_group_is_delete;
    }

    public void setTemporary_user_group_is_delete(boolean temporary_user_group_is_delete) {
        this.temporary_user_group_is_delete = temporary_user_group_is_delete;
    }

    public String getUpdate_count() {
        return update_count;
    }

    public void setUpdate_count(String update_count) {
        this.update_count = update_count;
    }

    public String getHas_join_number() {
        return has_join_number;
    }

    public void setHas_join_number(String has_join_number) {
        this.has_join_number = has_join_number;
    }

    /**
     * The field name already starts with is_, so the getter, built from it in the same way,
     * becomes isIs_transfer_money.
     */
    public boolean isIs_transfer_money() {
        return is_transfer_money;
    }

    public void setIs_transfer_money(boolean is_transfer_money) {
        this.is_transfer_money = is_transfer_money;
    }

    public String getRich_introduce() {
        return rich_introduce;
    }

    public void setRich_introduce(String rich_introduce) {
        this.rich_introduce = rich_introduce;
    }

    public String getQq_url() {
        return qq_url;
    }

    public void setQq_url(String qq_url) {
        this.qq_url = qq_url;
    }

    public boolean isNeed_audit() {
        return need_audit;
    }

    public void setNeed_audit(boolean need_audit) {
        this.need_audit = need_audit;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getStronghold() {
        return stronghold;
    }

    public void setStronghold(String stronghold) {
        this.stronghold = stronghold;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSize_type() {
        return size_type;
    }

    public void setSize_type(String size_type) {
        this.size_type = size_type;
    }

    public List<String> getSupported_platform() {
        return supported_platform;
    }

    /**
     * Stores the list reference without copying or null checks; passing null clears the property.
     */
    public void setSupported_platform(List<String> supported_platform) {
        this.supported_platform = supported_platform;
    }

    public String getErrollment_before() {
        return errollment_before;
    }

    public void setErrollment_before(String errollment_before) {
        this.errollment_before = errollment_before;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }

    public String getQr_code_state() {
        return qr_code_state;
    }

    public void setQr_code_state(String qr_code_state) {
        this.qr_code_state = qr_code_state;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    /**
     * Returns false whenever setLess24hours has not been called, since the field starts at the
     * boolean default.
     */
    public boolean isLess24hours() {
        return less24hours;
    }

    public void setLess24hours(boolean less24hours) {
        this.less24hours = less24hours;
    }

    public String getStart_end_time() {
        return start_end_time;
    }

    public void setStart_end_time(String start_end_time) {
        this.start_end_time = start_end_time;
    }

    public String getDetail_time() {
        return detail_time;
    }

    public void setDetail_time(String detail_time) {
        this.detail_time = detail_time;
    }

    public boolean isShow_picture() {
        return show_picture;
    }

    public void setShow_picture(boolean show_picture) {
        this.show_picture = show_picture;
    }

    public String getWx_share_url() {
        return wx_share_url;
    }

    public void setWx_share_url(String wx_share_url) {
        this.wx_share_url = wx_share_url;
    }

    public String getRule_time() {
        return rule_time;
    }

    public void setRule_time(String rule_time) {
        this.rule_time = rule_time;
    }

    /**
     * Returns the stored list reference, which may be null if it was never set.
     */
    public List<QuanziBean.DataBean.GrooupsBean.ActivitysBean.Earliest5imgBean> getEarliest5img() {
        return earliest5img;
    }

    /**
     * Any list of QuanziBean Earliest5imgBean entries is accepted as is, with no size check.
     */
    public void setEarliest5img(List<QuanziBean.DataBean.GrooupsBean.ActivitysBean.Earliest5imgBean> earliest5img) {
        this.earliest5img = earliest5img;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getErrollment_status() {
        return errollment_status;
    }

    public void setErrollment_status(String errollment_status) {
        this.errollment_status = errollment_status;
    }

    public String getErrollment_ios() {
        return errollment_ios;
    }

    public void setErrollment_ios(String errollment_ios) {
        this.errollment_ios = errollment_ios;
    }

    public String getErrollment_ios_detail() {
        return errollment_ios_detail;
    }

    public void setErrollment_ios_detail(String errollment_ios_detail) {
        this.errollment_ios_detail = errollment_ios_detail;
    }

    public String getErrollment_wx_list() {
        return errollment_wx_list;
    }

    public void setErrollment_wx_list(String errollment_wx_list) {
        this.errollment_wx_list = errollment_wx_list;
    }

    public String getErrollment_wx_detail() {
        return errollment_wx_detail;
    }

    public void setErrollment_wx_detail(String errollment_wx_detail) {
        this.errollment_wx_detail = errollment_wx_detail;
    }

    public String getErrollment_number() {
        return errollment_number;
    }

    public void setErrollment_number(String errollment_number) {
        this.errollment_number = errollment_number;
    }

    public String getErrollment_wx_list_my() {
        return errollment_wx_list_my;
    }

    public void setErrollment_wx_list_my(String errollment_wx_list_my) {
        this.errollment_wx_list_my = errollment_wx_list_my;
    }

    public String getErrollment() {
        return errollment;
    }

    public void setErrollment(String errollment) {
        this.errollment = errollment;
    }

    /**
     * A non-static inner class, so each LocationBean instance is tied to an enclosing ActivityBean
     * and can only be created through one. It does not itself implement Serializable.
     */
    class LocationBean {
        private String latitude;
        private String longitude;
    }

    /**
     * Also a non-static inner class with only private fields, so its values can be read only from
     * code inside ActivityBean.
     */
    class PlaceTextBean {

        private String tel;
        private String address;
        private String name;
        /**
         * Nests the LocationBean above, so a place's latitude and longitude sit one level below
         * its tel, address and name.
         */
        private LocationBean location;
    }


}
