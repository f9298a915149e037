/*
 * Carries a shared group as a chat message. encode writes four strings as UTF-8 JSON under a
 * "content" key, and the byte[] constructor reads them back from the same keys. The Parcel path
 * mirrors this, with writeToParcel and the Parcel constructor using one fixed field order. The
 * getters feed the group item provider.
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
 * The tag string names this message type to the messaging SDK, which uses it to pick this class
 * for incoming messages.
 */
@MessageTag(value = "RCGroupShareMessage", flag = MessageTag.ISCOUNTED)
public class CustomGroupMessage extends MessageContent implements Parcelable {
    private String _id;
    private String group_name;
    private String images;
    private String user_name;

    /**
     * Required by Parcelable; each instance is rebuilt through the protected Parcel constructor.
     */
    public static final Creator<CustomGroupMessage> CREATOR = new Creator<CustomGroupMessage>() {
        @Override
        public CustomGroupMessage createFromParcel(Parcel source) {
            return new CustomGroupMessage(source);
        }

        @Override
        public CustomGroupMessage[] newArray(int size) {
            return new CustomGroupMessage[size];
        }
    };

    public CustomGroupMessage(String _id, String group_name, String images, String user_name){
        this._id =_id;
        this.group_name=group_name;
        this.images=images;
        this.user_name=user_name;
    }

    @Override
    public byte[] encode() {
        // An inner object holds the fields and is wrapped under "content". Android's org.json
        // drops a key when put is given null, so a group without images encodes with no "images"
        // key, which the decoder accepts.
        JSONObject jsonObj = new JSONObject();
        JSONObject receiveJsonObj = new JSONObject();

        try {

            jsonObj.put("_id", _id);
            jsonObj.put("group_name", group_name);
            jsonObj.put("images", images);
            jsonObj.put("user_name", user_name);

            receiveJsonObj.put("content",jsonObj);

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return receiveJsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    // 从 encode 生成的字节数组中解析出 "content" 里的各字段
    public CustomGroupMessage(byte[] data) {
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObjAll = new JSONObject(jsonStr);
            // The nested object comes back as its JSON text and is reparsed on the next line.
            String content=jsonObjAll.getString("content");
            JSONObject jsonObj = new JSONObject(content);
            // A missing key other than "images" throws and stops parsing. Without "images",
            // images stays null and the other fields are still read.
            _id=jsonObj.getString("_id");
            group_name=jsonObj.getString("group_name");
            images=jsonObj.optString("images", null);
            user_name=jsonObj.getString("user_name");

        } catch (Exception e) {
            // Errors are logged and swallowed; fields read before the failure keep their values
            // and the rest stay null.
            Log.e("CustomGroupMessage", String.valueOf(e));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor, because the Parcel
        // holds no field names.
        ParcelUtils.writeToParcel(dest, _id);
        ParcelUtils.writeToParcel(dest, group_name);
        ParcelUtils.writeToParcel(dest, images);
        ParcelUtils.writeToParcel(dest, user_name);
    }

    protected CustomGroupMessage(Parcel in) {
        this._id =ParcelUtils.readFromParcel(in);
        this.group_name=ParcelUtils.readFromParcel(in);
        this.images=ParcelUtils.readFromParcel(in);
        this.user_name=ParcelUtils.readFromParcel(in);
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
