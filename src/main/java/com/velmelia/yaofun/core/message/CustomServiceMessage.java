/*
 * Carries a system-notice chat message as seventeen optional string fields and converts it between
 * the forms the messaging library uses. encode() writes the fields as a flat UTF-8 JSON object,
 * and the byte[] constructor reads the same keys back. writeToParcel() and the Parcel constructor
 * copy the fields by position for Android IPC, so both must keep one field order. Getters and
 * setters let app code fill or read the fields between those conversions.
 */
package com.velmelia.yaofun.core.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.opensdk.utils.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is no no-argument constructor, so an instance is built either from encoded bytes or from a
 * Parcel, and then filled through setters if needed.
 */
@MessageTag(value = "RCSysNoticeMessage", flag = 3)
public class CustomServiceMessage extends MessageContent implements Parcelable {

    /**
     * Every field is a String that stays null until it is decoded or set. Ids, counts and times
     * are kept as text and passed through unparsed.
     */
    private String type;
    private String ug_name;
    private String ug_id;
    private String apply_reason;
    private String rejection_reason;
    private String ac_name;
    private String ac_start_time;
    private String ac_id;
    private String el_id;
    private String ac_number;
    private String ac_surplus_number;
    private String ac_address;
    private String user_name;
    private String notice_content;
    private String url;
    private String ac_detail;
    private String content;


    /**
     * Fills the fields from a flat UTF-8 JSON object with the same keys encode() writes. An absent
     * key leaves only its own field null.
     */
    public CustomServiceMessage(byte[] data) {
        try {
            // A null data array throws here, and the catch below swallows it, so the message keeps
            // all fields null.
            System.out.println("-=-=-=-" + new String(data));
            String jsonStr = new String(data, "UTF-8");
            // Text that is not a JSON object makes this throw, so no field below is assigned.
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString turns non-string values into text, so a payload holding "ac_number": 5
            // yields the field "5". A missing key yields the null fallback.
            type = jsonObj.optString("type", null);
            ug_name = jsonObj.optString("ug_name", null);
            ug_id = jsonObj.optString("ug_id", null);
            apply_reason = jsonObj.optString("apply_reason", null);
            rejection_reason = jsonObj.optString("rejection_reason", null);
            ac_name = jsonObj.optString("ac_name", null);
            ac_start_time = jsonObj.optString("ac_start_time", null);
            ac_id = jsonObj.optString("ac_id", null);
            el_id = jsonObj.optString("el_id", null);
            ac_number = jsonObj.optString("ac_number", null);
            ac_surplus_number = jsonObj.optString("ac_surplus_number", null);
            ac_address = jsonObj.optString("ac_address", null);
            user_name = jsonObj.optString("user_name", null);
            notice_content = jsonObj.optString("notice_content", null);
            url = jsonObj.optString("url", null);
            ac_detail = jsonObj.optString("ac_detail", null);


            content = jsonObj.optString("content", null);
        } catch (Exception e) {
            // a payload that is not valid JSON leaves all fields unset
        }
    }

    /**
     * Writes the same keys that the byte[] constructor reads, so set fields survive a round trip.
     * For example, with only type="1" and url set, the output is {"type":"1","url":...}, and
     * decoding it gives back those two values.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        JSONObject prJsonObj = new JSONObject();
        try {


            // JSONObject.put with a null value removes the key, so unset fields are left out.
            // Decoding such output leaves just those fields null.
            jsonObj.put("type", type);
            jsonObj.put("ug_name", ug_name);
            jsonObj.put("ug_id", ug_id);
            jsonObj.put("apply_reason", apply_reason);
            jsonObj.put("rejection_reason", rejection_reason);
            jsonObj.put("ac_name", ac_name);
            jsonObj.put("ac_start_time", ac_start_time);
            jsonObj.put("ac_id", ac_id);
            jsonObj.put("el_id", el_id);
            jsonObj.put("ac_number", ac_number);
            jsonObj.put("ac_surplus_number", ac_surplus_number);
            jsonObj.put("ac_address", ac_address);
            jsonObj.put("user_name", user_name);
            jsonObj.put("notice_content", notice_content);
            jsonObj.put("url", url);
            jsonObj.put("ac_detail", ac_detail);
            jsonObj.put("content", content);
            prJsonObj.put("content", jsonObj);

        } catch (JSONException e) {
            // The exception is logged and encoding goes on, so any keys already put are still
            // returned.
            Log.e("JSONException", e.getMessage());
        }

        try {
            // UTF-8 is a charset every Java platform must support, so the null return below is not
            // reached in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild the message from a Parcel,
     * and it hands off to the protected Parcel constructor.
     */
    public static final Creator<CustomServiceMessage> CREATOR = new Creator<CustomServiceMessage>() {

        @Override
        public CustomServiceMessage createFromParcel(Parcel source) {
            return new CustomServiceMessage(source);
        }

        @Override

        public CustomServiceMessage[] newArray(int size) {
            // The array holds only nulls; Android fills the slots itself.
            return new CustomServiceMessage[size];
        }
    };

    /**
     * flags is ignored. The seventeen fields are written in declaration order, and the Parcel
     * constructor must read them in exactly this order, because Parcel data carries no keys.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, ug_name);
        ParcelUtils.writeToParcel(dest, ug_id);
        ParcelUtils.writeToParcel(dest, apply_reason);
        ParcelUtils.writeToParcel(dest, rejection_reason);
        ParcelUtils.writeToParcel(dest, ac_name);
        ParcelUtils.writeToParcel(dest, ac_start_time);
        ParcelUtils.writeToParcel(dest, ac_id);
        ParcelUtils.writeToParcel(dest, el_id);
        ParcelUtils.writeToParcel(dest, ac_number);
        ParcelUtils.writeToParcel(dest, ac_surplus_number);
        ParcelUtils.writeToParcel(dest, ac_address);
        ParcelUtils.writeToParcel(dest, user_name);
        ParcelUtils.writeToParcel(dest, notice_content);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, ac_detail);

        // content is written last, matching its last place in the Parcel constructor; a new field
        // must go at the same position in both methods.
        ParcelUtils.writeToParcel(dest, content);

    }


    /**
     * Reads the values in the same order writeToParcel wrote them. A mismatch in order would shift
     * every later value into the wrong field without any error.
     */
    protected CustomServiceMessage(Parcel in) {
        type = ParcelUtils.readFromParcel(in);
        ug_name = ParcelUtils.readFromParcel(in);
        ug_id = ParcelUtils.readFromParcel(in);
        apply_reason = ParcelUtils.readFromParcel(in);
        rejection_reason = ParcelUtils.readFromParcel(in);
        ac_name = ParcelUtils.readFromParcel(in);
        ac_start_time = ParcelUtils.readFromParcel(in);
        ac_id = ParcelUtils.readFromParcel(in);
        el_id = ParcelUtils.readFromParcel(in);
        ac_number = ParcelUtils.readFromParcel(in);
        ac_surplus_number = ParcelUtils.readFromParcel(in);
        ac_address = ParcelUtils.readFromParcel(in);
        user_name = ParcelUtils.readFromParcel(in);
        notice_content = ParcelUtils.readFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        ac_detail = ParcelUtils.readFromParcel(in);

        content = ParcelUtils.readFromParcel(in);
    }


    /**
     * Zero means the parcelled form holds no special objects such as file descriptors; only
     * strings are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The accessors below do no checks, so any value, including null, is stored as given and flows
     * unchanged into encode() and writeToParcel().
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUg_name() {
        return ug_name;
    }

    public void setUg_name(String ug_name) {
        this.ug_name = ug_name;
    }

    public String getUg_id() {
        return ug_id;
    }

    public void setUg_id(String ug_id) {
        this.ug_id = ug_id;
    }

    public String getApply_reason() {
        return apply_reason;
    }

    public void setApply_reason(String apply_reason) {
        this.apply_reason = apply_reason;
    }

    public String getRejection_reason() {
        return rejection_reason;
    }

    public void setRejection_reason(String rejection_reason) {
        this.rejection_reason = rejection_reason;
    }

    public String getAc_name() {
        return ac_name;
    }

    public void setAc_name(String ac_name) {
        this.ac_name = ac_name;
    }

    public String getAc_start_time() {
        return ac_start_time;
    }

    public void setAc_start_time(String ac_start_time) {
        this.ac_start_time = ac_start_time;
    }

    public String getAc_id() {
        return ac_id;
    }

    public void setAc_id(String ac_id) {
        this.ac_id = ac_id;
    }

    public String getEl_id() {
        return el_id;
    }

    public void setEl_id(String el_id) {
        this.el_id = el_id;
    }

    public String getAc_number() {
        return ac_number;
    }

    public void setAc_number(String ac_number) {
        this.ac_number = ac_number;
    }

    public String getAc_surplus_number() {
        return ac_surplus_number;
    }

    public void setAc_surplus_number(String ac_surplus_number) {
        this.ac_surplus_number = ac_surplus_number;
    }

    public String getAc_address() {
        return ac_address;
    }

    public void setAc_address(String ac_address) {
        this.ac_address = ac_address;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public void setNotice_content(String notice_content) {
        this.notice_content = notice_content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAc_detail() {
        return ac_detail;
    }

    public void setAc_detail(String ac_detail) {
        this.ac_detail = ac_detail;
    }

    public String getContent() {
        return content;
    }

    /**
     * Setting content to null makes encode() leave out the "content" key, and a message decoded
     * from that output has null content.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
