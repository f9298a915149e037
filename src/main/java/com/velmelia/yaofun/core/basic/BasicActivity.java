package com.velmelia.yaofun.core.basic;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velmelia.yaofun.core.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;

/**
 * Activity of the core stack: lays out getLayoutId(), binds the views, then runs initPresenter,
 * initStatus, initView and initListener, and registers it with EventBus while it lives if it subscribes.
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
        if (subscribes(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Whether the screen has @Subscribe methods: those that don't register themselves are registered here. */
    public static boolean subscribes(Object screen) {
        for (Method m : screen.getClass().getMethods()) {
            if (m.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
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
