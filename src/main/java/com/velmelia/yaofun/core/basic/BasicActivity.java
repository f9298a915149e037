package com.velmelia.yaofun.core.basic;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velmelia.yaofun.core.SPUtils;

import butterknife.ButterKnife;

/**
 * Activity of the core stack: lays out getLayoutId(), binds the views, then runs initPresenter,
 * initStatus, initView and initListener.
 */
public abstract class BasicActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P mPresenter;
    protected Activity mContext;
    protected SPUtils spUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        spUtils = new SPUtils(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initPresenter();
        initStatus();
        initView();
        initListener();
    }

    /** A white status bar with dark icons. */
    protected void initStatus() {
        getWindow().setStatusBarColor(Color.WHITE);
        setStatus(true);
    }

    /** Dark status bar icons when true, light ones when false. */
    public void setStatus(boolean dark) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initView();

    protected void initListener() {
    }
}
