/*
 * Defines an IM message payload of nine string fields, registered with the io.rong kit under the
 * tag "RCSysInteractMessage". encode writes the fields as UTF-8 JSON nested under a "content" key,
 * and the byte[] constructor reads them back from that object or from the top level. writeToParcel
 * and the Parcel constructor move the same nine fields through a Parcel, and their field order
 * must stay identical or values shift into the wrong fields.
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
 * 融云--系统互动消息类
 */
@MessageTag(value = "RCSysInteractMessage", flag = 3)
public class CustomSysInteractMessage extends MessageContent implements Parcelable {

    /**
     * 创建CREATOR
     */
    public static final Creator<CustomSysInteractMessage> CREATOR = new Creator<CustomSysInteractMessage>() {
        @Override
        public CustomSysInteractMessage createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads fields in the order writeToParcel
            // wrote them.
            return new CustomSysInteractMessage(in);
        }

        @Override
        public CustomSysInteractMessage[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcel array reading expects.
            return new CustomSysInteractMessage[size];
        }
    };
    /**
     * encode nests all fields under a "content" key; the byte[] constructor reads them from there,
     * or from the top level of the JSON when no such object is present.
     */
    @Override
    public byte[] encode() {
        // 将属性名和变量名键值对放进json里面
        JSONObject jsonobject = new JSONObject();
        // The outer object only wraps the field object under "content". The decoder also accepts
        // unwrapped JSON.
        JSONObject jsonObjcetEncode = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so null fields are
            // simply absent from the output, and decoding turns them back into null.
            jsonobject.put("user_img",user_img);
            jsonobject.put("user_name",user_name);
            jsonobject.put("img",img);
            jsonobject.put("time",time);
            jsonobject.put("comment",comment);
            jsonobject.put("dynamic",dynamic);
            jsonobject.put("the_id",the_id);
            jsonobject.put("type", type);
            jsonobject.put("title", title);
            jsonObjcetEncode.put("content", jsonobject);

        } catch (JSONException e) {
            // On a JSONException the wrapper may still be empty, and "{}" is then encoded;
            // decoding that yields all-null fields.
            Log.e("JSONException", e.getMessage());
        }

        // 使用UTF-8把json转为byte数组
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below and the null
            // return are not reached in practice.
            return jsonObjcetEncode.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String type;//系统互动消息_互动类型
    private String user_img;//系统互动消息_头像
    private String user_name;//系统互动消息_互动用户
    private String img;//系统互动消息_互动图片
    private String time;//系统互动消息_互动时间
    private String comment;//系统互动消息_互动内容
    private String dynamic;//系统互动消息_话题
    private String title;//系统互动消息_内容
    private String the_id;//系统互动消息_动态ID
    /**
     * 构造方法
     * @param data
     */
    public CustomSysInteractMessage(byte[] data) {

        // A missing key leaves only that field null; a parse failure is logged.
        try {
            // Uses the same charset encode uses, so strings round-trip unchanged.
            String jsonStr = new String(data, "UTF-8");
            System.out.println(jsonStr+"--=---=");
            JSONObject jsonObject = new JSONObject(jsonStr);
            // For {"content":{"type":"a"}} the inner object is read, and for {"type":"a"} the top
            // level is. If "content" is a string, optJSONObject returns null and the top level is
            // used.
            if (jsonObject.optJSONObject("content") != null) {
                jsonObject = jsonObject.optJSONObject("content");
            }
            // The null fallback keeps an absent key as null rather than the empty string optString
            // would otherwise return.
            user_img = jsonObject.optString("user_img", null);
            user_name = jsonObject.optString("user_name", null);
            img = jsonObject.optString("img", null);
            time = jsonObject.optString("time", null);
            comment = jsonObject.optString("comment", null);
            dynamic = jsonObject.optString("dynamic", null);
            the_id = jsonObject.optString("the_id", null);
            type = jsonObject.optString("type", null);
            title = jsonObject.optString("title", null);

        } catch (Exception e) {
            // Fields assigned before a failure keep their values and the rest stay null.
            // String.valueOf keeps a null exception message from reaching the logger.
            Log.e("JSONException", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order: user_img, user_name, img, time, comment, dynamic, the_id, type, title.
        // Adding a field means adding it at the same position in the Parcel constructor.
        ParcelUtils.writeToParcel(parcel, user_img);
        ParcelUtils.writeToParcel(parcel, user_name);
        ParcelUtils.writeToParcel(parcel, img);
        ParcelUtils.writeToParcel(parcel, time);
        ParcelUtils.writeToParcel(parcel, comment);
        ParcelUtils.writeToParcel(parcel, dynamic);
        ParcelUtils.writeToParcel(parcel, the_id);
        ParcelUtils.writeToParcel(parcel, type);
        ParcelUtils.writeToParcel(parcel, title);
    }

    protected CustomSysInteractMessage(Parcel in) {
        // Reads back in exactly the write order; each call consumes the next value from the
        // Parcel.
        user_img = ParcelUtils.readFromParcel(in);
        user_name = ParcelUtils.readFromParcel(in);
        img = ParcelUtils.readFromParcel(in);
        time = ParcelUtils.readFromParcel(in);
        comment = ParcelUtils.readFromParcel(in);
        dynamic = ParcelUtils.readFromParcel(in);
        the_id = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDynamic() {
        return dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public String getThe_id() {
        return the_id;
    }

    public void setThe_id(String the_id) {
        this.the_id = the_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
