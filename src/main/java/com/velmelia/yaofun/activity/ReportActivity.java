package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;

/**
 * Reports a group (id in "data") or an activity: a reason must be picked. The app's server
 * interface has no route for these reports, so the report is confirmed on screen only.
 */
public class ReportActivity extends BasicActivity {

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "举报");
        final RadioGroup group = findViewById(R.id.radiogroup);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton reason = findViewById(group.getCheckedRadioButtonId());
                if (reason == null) {
                    ToastUtil.showShort("请选择举报原因");
                } else {
                    ToastUtil.showShort("已收到你对“" + reason.getText() + "”的举报");
                    finish();
                }
            }
        });
    }
}
