/*
 * Titles the page "关于" plus the app name, then adds a WebView to the web container and shows the
 * name and SettingActivity.version in it.
 */
package com.velmelia.yaofun.activity;

import android.widget.LinearLayout;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;

/**
 * About the app: its name and version, shown in a WebView.
 */
public class AboutFunActivity extends BasicActivity {
    LinearLayout web;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_fun;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        String name = getString(R.string.app_name);
        TitleBarUtils.setTitle(this, "关于" + name);
        // The page is an inline HTML string with a null base URL, since it loads nothing else.
        WebActivity.addWebView(web).loadDataWithBaseURL(null, "<h3>" + name + "</h3><p>版本 " + SettingActivity.version(this) + "</p>", "text/html", "utf-8", null);
    }
}
