/*
 * Settings rows either open other screens or act directly in this screen. The cache size comes
 * from a recursive walk over getCacheDir. The view fields are not looked up in this class, so they
 * must be set before initView runs. onResume refreshes the phone and the cache size each time the
 * screen comes back, so a changed phone number shows up on return.
 */
package com.velmelia.yaofun.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.WebBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;

import java.io.File;
import java.util.Locale;

/**
 * Settings: change phone, set password, clear cache, version (tap: about), privacy page, sign out.
 */
public class SettingActivity extends BasicActivity {
    TextView tv_app_version;
    View ll_sign_out;
    View ll_privacy_policy;
    TextView tv_mobile;
    TextView tv_cache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "设置");
        tv_app_version.setText(version(this));
        tv_app_version.setOnClickListener(v -> IntentUtils.gotoActivity(this, AboutFunActivity.class));
        ll_privacy_policy.setOnClickListener(v -> {
            WebBean bean = new WebBean();
            bean.setTitle("隐私政策");
            bean.setUrl("https://m.guide-host.example/privacy");
            IntentUtils.gotoActivityWithData(this, WebActivity.class, bean);
        });
        ll_sign_out.setOnClickListener(v -> {
            // Sign-out clears the stored "user_loin" entry and MyApp.user, then restarts at
            // BooTActivity with the whole task cleared.
            spUtils.set("user_loin", "");
            MyApp.user = null;
            startActivity(new Intent(this, BooTActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After sign-out, MyApp.user is null and the field shows an empty string.
        tv_mobile.setText(MyApp.user != null ? MyApp.user.getPhone() : "");
        tv_cache.setText(cacheSize(false));
    }

    public void linear_mobile() {
        IntentUtils.gotoActivity(this, AlterMobleActivity.class);
    }

    public void clearCache() {
        tv_cache.setText(cacheSize(true));
    }

    public void setPassword() {
        IntentUtils.gotoActivity(this, SetPassWordActivity.class);
    }

    private String cacheSize(boolean clear) {
        // Bytes divided by 1048576 gives megabytes; for example, 3145728 bytes shows as "3.00M".
        // Locale.CHINA keeps the decimal point as '.'.
        return String.format(Locale.CHINA, "%.2fM", walk(getCacheDir(), clear) / 1048576.0);
    }

    /**
     * Bytes left in the files under file, after deleting them when delete is true.
     */
    private static long walk(File file, boolean delete) {
        File[] children = file.listFiles();
        if (children == null) {
            // Only entries for which listFiles returns null, such as plain files, are deleted. A
            // deleted file counts 0 bytes; one that could not be deleted counts its length.
            return delete && file.delete() ? 0 : file.length();
        }
        long size = 0;
        // Directories are walked but never deleted themselves, so clearing leaves the directory
        // tree in place.
        for (File child : children) {
            size += walk(child, delete);
        }
        return size;
    }

    /**
     * Returns the app's versionName, or "" when the name is null or the package cannot be found.
     */
    static String version(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
