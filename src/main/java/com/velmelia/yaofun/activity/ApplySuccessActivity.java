/*
 * Shows an enrollment-success message chosen by the "data" intent extra, and closes when
 * linear_look is tapped.
 */
package com.velmelia.yaofun.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;

/**
 * 报名成功界面
 */
public class ApplySuccessActivity extends BasicActivity {
    private String type;

    @BindView(R.id.tv_success)
    TextView tv_success;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this,"");
        // The launching intent must carry a "data" string; "1" shows 报名成功, and any other value
        // shows 报名申请成功.
        type = getIntent().getStringExtra("data");
        if (type.equals("1")) {
            tv_success.setText("报名成功");
        } else {
            tv_success.setText("报名申请成功");
        }
    }

    @OnClick(R.id.linear_look)
    public void button() {
        // Tapping linear_look only closes this screen.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_success;
    }

}
