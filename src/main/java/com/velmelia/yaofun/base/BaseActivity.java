package com.velmelia.yaofun.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Activity of the base stack: lays out getlayout(), binds the views, attaches itself to its
 * presenter, then runs initView, initData and initData2.
 */
public abstract class BaseActivity<P extends BasePresenter, V extends BaseView> extends AppCompatActivity {
    protected P basePresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getlayout() != 0) {
            setContentView(getlayout());
            ButterKnife.bind(this);
        }
        basePresenter = initPresenter();
        basePresenter.mView = (V) this;
        initView();
        initData();
        initData2();
    }

    protected int getlayout() {
        return 0;
    }

    protected abstract P initPresenter();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initData2();
}
