/*
 * Carries a shared gathering as a chat message. encode writes six strings as UTF-8 JSON nested
 * under a "content" key, and the byte[] constructor reads them back from the same keys. The same
 * fields also travel as a Parcel: writeToParcel writes them and the Parcel constructor, called by
 * CREATOR, reads them back in identical order. The getters feed the item provider that draws the
 * chat bubble.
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
 * The tag string is the type name the messaging SDK pairs with this class when sending and
 * receiving, so both ends must use the same value.
 */
@MessageTag(value = "RCFriendRequestMessage", flag = MessageTag.ISCOUNTED)
public class CustomActivityMessage extends MessageContent implements Parcelable {
    private String _id;
    private String title;
    private String images;
    private String time;
    private String city;
    private String group_name;

    /**
     * Parcelable requires this static CREATOR; it rebuilds each instance through the protected
     * Parcel constructor.
     */
    public static final Creator<CustomActivityMessage> CREATOR = new Creator<CustomActivityMessage>() {
        @Override
        public CustomActivityMessage createFromParcel(Parcel source) {
            return new CustomActivityMessage(source);
        }

        @Override
        public CustomActivityMessage[] newArray(int size) {
            return new CustomActivityMessage[size];
        }
    };

    public CustomActivityMessage(String _id, String title, String images, String time,
                                 String city, String group_name){
        this._id =_id;
        this.title=title;
        this.images=images;
        this.time=time;
        this.city=city;
        this.group_name=group_name;
    }

    @Override
    public byte[] encode() {
        // Fields go into an inner object that is then wrapped under "content", giving
        // {"content":{"_id":...,"title":...}}. With Android's org.json, put with a null value
        // removes the key. A null title is therefore absent from the output, and the decoding
        // constructor then stops after reading _id.
        JSONObject jsonObj = new JSONObject();
        JSONObject receiveJsonObj = new JSONObject();

        try {

            jsonObj.put("_id", _id);
            jsonObj.put("title", title);
            jsonObj.put("images", images);
            jsonObj.put("time", time);
            jsonObj.put("city", city);
            jsonObj.put("group_name", group_name);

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
    public CustomActivityMessage(byte[] data) {
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObjAll = new JSONObject(jsonStr);
            // getString on the nested object yields its JSON text, which the next line parses back
            // into an object.
            String content=jsonObjAll.getString("content");
            JSONObject jsonObj = new JSONObject(content);
            // Fields are read in this order and a missing key throws, which ends parsing and is logged.
            // Without "images", _id and title are kept but images, time, city and group_name stay
            // null.
            _id=jsonObj.getString("_id");
            title=jsonObj.getString("title");
            images=jsonObj.getString("images");
            time=jsonObj.getString("time");
            city=jsonObj.getString("city");
            group_name=jsonObj.getString("group_name");

        } catch (Exception e) {
            // Any failure, including null data or malformed JSON, is logged and swallowed. The
            // object is still built, keeping whatever fields were read before the error.
            Log.e("CustomActivityMessage", "decode failed: " + e);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flag set is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the whole format, since the Parcel holds no field names.
        // The Parcel constructor reads them back in the same sequence, so adding or reordering a
        // field here needs the same change there.
        ParcelUtils.writeToParcel(dest, _id);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, images);
        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, city);
        ParcelUtils.writeToParcel(dest, group_name);
    }

    protected CustomActivityMessage(Parcel in) {
        this._id =ParcelUtils.readFromParcel(in);
        this.title=ParcelUtils.readFromParcel(in);
        this.images=ParcelUtils.readFromParcel(in);
        this.time=ParcelUtils.readFromParcel(in);
        this.city=ParcelUtils.readFromParcel(in);
        this.group_name=ParcelUtils.readFromParcel(in);
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
