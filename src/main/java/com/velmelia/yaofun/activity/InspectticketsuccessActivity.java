/*
 * Shows a confirmation screen after a successful ticket check; its single button closes it.
 */
package com.velmelia.yaofun.activity;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.basic.BasicActivity;

/**
 * Shown after a ticket check the server accepted.
 */
public class InspectticketsuccessActivity extends BasicActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspectticketsuccess;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        findViewById(R.id.inspectsuccessback).setOnClickListener(v -> finish());
    }
}
