/*
 * A RongIM message content that shares a person's id, name and image, carried as JSON when sent
 * and as a Parcel inside the app. encode and the byte-array constructor agree on one JSON shape: a
 * "content" object holding user_id, user_name and user_images. writeToParcel and the Parcel
 * constructor must keep the same field order.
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
 * The tag name identifies this content type on the wire, so sender and receiver must register the
 * same string for decoding to pick this class.
 */
@MessageTag(value = "RCPeopleShareMessage", flag = 3)
public class CustomizeMessage extends MessageContent implements Parcelable {

    private String user_id;
    private String user_name;
    private String user_images;


    public CustomizeMessage(String user_id, String user_name, String user_images) {

        this.user_id = user_id;
        this.user_name = user_name;
        this.user_images = user_images;

    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        JSONObject contentJson =new JSONObject();
        try {

            // Android's JSONObject.put removes the key when the value is null, so a null field is
            // left out of the output and decoding later stops at that key.
            jsonObj.put("user_id", user_id);
            jsonObj.put("user_name", user_name);
            jsonObj.put("user_images", user_images);

            // Produces {"content":{"user_id":...,"user_name":...,"user_images":...}}, the shape
            // the byte-array constructor expects.
            contentJson.put("content",jsonObj);


        } catch (JSONException e) {
            // On a JSON error, encoding continues with whatever contentJson holds at that point.
            Log.e("JSONException", e.getMessage());
        }
        try {
            return contentJson.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Any decode failure is logged and otherwise ignored. Fields read before the failing key stay set and the rest
     * remain null; for example, a missing user_images leaves only that field null.
     */
    public CustomizeMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            // getString on a nested object returns its JSON text, which the next line parses
            // again.
            String content = jsonObj.getString("content");
            JSONObject jsonObject = new JSONObject(content);



            // Keys are read in order: if user_name is missing, both user_name and user_images stay
            // null.
            user_id = jsonObject.getString("user_id");
            user_name = jsonObject.getString("user_name");
        user_images = jsonObject.getString("user_images");

        } catch (Exception e) {
            Log.e("CustomizeMessage", "decode failed: " + e.getMessage());
        }

    }


    public String getUser_images() {
        return user_images;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public static final Creator<CustomizeMessage> CREATOR = new Creator<CustomizeMessage>() {
        @Override
        public CustomizeMessage createFromParcel(Parcel source) {
            return new CustomizeMessage(source);
        }

        @Override
        public CustomizeMessage[] newArray(int size) {
            return new CustomizeMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes images, name, id; the Parcel constructor reads in that same order, and changing
        // one without the other swaps fields.
        ParcelUtils.writeToParcel(dest, user_images);
        ParcelUtils.writeToParcel(dest, user_name);
        ParcelUtils.writeToParcel(dest, user_id);

    }

    protected CustomizeMessage(Parcel in) {

        this.user_images = ParcelUtils.readFromParcel(in);
        this.user_name = ParcelUtils.readFromParcel(in);
        this.user_id = ParcelUtils.readFromParcel(in);

    }
}
