/*
 * Holds the app's shared state in static fields. onCreate sets BaseUrl from a string resource and
 * restores the saved user from SPUtils under "user_loin", starting RcInit when one is found.
 * goLogin replaces the user in memory and in storage. getInstance and goLogin depend on onCreate
 * having run first, because goLogin builds its SPUtils from the stored instance.
 */
package com.velmelia.yaofun;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.SPUtils;
import com.velmelia.yaofun.core.message.RcInit;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The application: the signed-in user, the last location and the server address.
 */
public class MyApp extends Application {
    public static UserBean user;
    public static String X;
    public static String Y;
    /** The server, from the setting base_url; ends with "/". */
    public static String BaseUrl;
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseUrl = getString(R.string.base_url);
        String saved = new SPUtils(this).get("user_loin");
        // An empty or missing saved value leaves user null, so hasLogin stays false until goLogin
        // is called.
        if (!TextUtils.isEmpty(saved)) {
            user = new Gson().fromJson(saved, UserBean.class);
            RcInit.init(this, user);
        }
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static boolean hasLogin() {
        return user != null;
    }

    public static void goLogin(UserBean bean) {
        user = bean;
        // The Gson text saved here is what onCreate parses back on the next launch.
        new SPUtils(instance).set("user_loin", new Gson().toJson(bean));
    }

    public static JSONObject getJson() {
        return new JSONObject();
    }

    public static RequestBody getRequestBody(JSONObject json) {
        // The body is the object's toString text, tagged as UTF-8 JSON; callers fill an object
        // from getJson first.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }
}
