/*
 * Reads the "data" extra once in initView. When it is a WebBean, the title and url come from it;
 * otherwise it is used as a url String and the title stays empty. The page loads in a WebView that
 * addWebView creates inside the web layout, which must be set before initView runs.
 */
package com.velmelia.yaofun.activity;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.WebBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;

import java.io.Serializable;

/**
 * Shows the page given under "data": a WebBean (title and url) or a url String.
 */
public class WebActivity extends BasicActivity {
    LinearLayout web;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * This screen uses no presenter.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        Serializable data = getIntent().getSerializableExtra("data");
        WebBean bean = data instanceof WebBean ? (WebBean) data : null;
        TitleBarUtils.setTitle(this, bean != null ? bean.getTitle() : "");
        // A "data" value that is neither a WebBean nor a String fails the String cast.
        addWebView(web).loadUrl(bean != null ? bean.getUrl() : (String) data);
    }

    /**
     * A WebView filling parent that keeps links inside itself.
     */
    static WebView addWebView(LinearLayout parent) {
        WebView view = new WebView(parent.getContext());
        // JavaScript is enabled for every page this view loads.
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(new WebViewClient());
        // The view fills the parent in both width and height.
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
