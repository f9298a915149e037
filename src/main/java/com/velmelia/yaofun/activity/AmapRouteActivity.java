package com.velmelia.yaofun.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;

/**
 * The destination of a route: its name, address and coordinates, from the extras "name",
 * "address", "latitude" and "longitude". No map SDK is linked, so the place is shown as text.
 */
public class AmapRouteActivity extends BasicActivity {

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amap_route;
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "路线");
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        ((TextView) findViewById(R.id.tv_name)).setText(extras.getString("name"));
        ((TextView) findViewById(R.id.tv_address)).setText(extras.getString("address"));
        // The callers put the coordinates as the beans hold them, so they are read untyped.
        ((TextView) findViewById(R.id.tv_location)).setText(extras.get("latitude") + ", " + extras.get("longitude"));
    }
}
