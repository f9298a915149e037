/*
 * Profile record of one user: identity and display strings, contact data, counters, a friend-ID
 * list, a messaging token and follow flags. Almost every field is read-only. Only phone and
 * has_follow have setters, so those two are the only values a holder can change on an existing
 * object; everything else stays as it was when the object was filled.
 */
package com.velmelia.yaofun.bean;

import java.util.List;

/** A user: the signed-in one (MyApp.user) or one looked at. */
public class UserBean {

    private String _id;
    private String nick_name;
    private String images;
    private String back_image;
    private String phone;
    private String sex;
    /**
     * Age, birthday and the counters below are Strings, not numbers: a caller must parse them ("3"
     * to 3) and handle null or non-numeric text itself.
     */
    private String age;
    private String birthday;
    private String autograph_str;
    private String selected_city;
    private String real_name;
    private boolean real_name_authentication;
    /**
     * A double, so it defaults to 0.0 rather than null and may carry binary rounding, e.g. 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double current_balance;
    private String max_group;
    private String self_create_group_count;
    private String activity_create_count;
    private String activity_join_count;
    /**
     * Null when never assigned; getFriend returns this list itself, not a copy.
     */
    private List<String> friend;
    private String rc_token;
    private boolean first_in_ios;
    /**
     * Changed through setHas_follow; both_follow has no setter, so it is not updated along with
     * it.
     */
    private boolean has_follow;
    private boolean both_follow;

    public String get_id() {
        return _id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getImages() {
        return images;
    }

    public String getBack_image() {
        return back_image;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAutograph_str() {
        return autograph_str;
    }

    public String getSelected_city() {
        return selected_city;
    }

    public String getReal_name() {
        return real_name;
    }

    /**
     * Named with get rather than is, unlike the other boolean getters here.
     */
    public boolean getReal_name_authentication() {
        return real_name_authentication;
    }

    public double getCurrent_balance() {
        return current_balance;
    }

    public String getMax_group() {
        return max_group;
    }

    public String getSelf_create_group_count() {
        return self_create_group_count;
    }

    public String getActivity_create_count() {
        return activity_create_count;
    }

    public String getActivity_join_count() {
        return activity_join_count;
    }

    public List<String> getFriend() {
        return friend;
    }

    public String getRc_token() {
        return rc_token;
    }

    public boolean isFirst_in_ios() {
        return first_in_ios;
    }

    public boolean isHas_follow() {
        return has_follow;
    }

    public void setHas_follow(boolean has_follow) {
        this.has_follow = has_follow;
    }

    public boolean isBoth_follow() {
        return both_follow;
    }
}
