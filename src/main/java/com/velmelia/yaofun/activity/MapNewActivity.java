package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.LocationBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.MapNewPresenter;

/**
 * Picks a new place. No map SDK is linked, so the place is typed in: name, address and
 * coordinates (prefilled with the last known position, MyApp.Y latitude and MyApp.X longitude).
 * It goes back to the caller as a LocationBean under "data" with result code 2.
 */
public class MapNewActivity extends BasicActivity<MapNewPresenter> {
    private EditText name, address, latitude, longitude;

    @Override
    protected void initPresenter() {
        mPresenter = new MapNewPresenter(this);
        mPresenter.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_new;
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "选择地点");
        name = findViewById(R.id.ed_name);
        address = findViewById(R.id.ed_address);
        latitude = findViewById(R.id.ed_latitude);
        longitude = findViewById(R.id.ed_longitude);
        latitude.setText(MyApp.Y);
        longitude.setText(MyApp.X);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String n = name.getText().toString().trim();
        if (TextUtils.isEmpty(n)) {
            ToastUtil.showShort("请输入地点名称");
            return;
        }
        double lat, lng;
        try {
            lat = Double.parseDouble(latitude.getText().toString().trim());
            lng = Double.parseDouble(longitude.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.showShort("请输入正确的经纬度");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data", new LocationBean(n, address.getText().toString().trim(), lat, lng));
        setResult(2, intent);
        finish();
    }
}
