/*
 * Lets the user pick one report reason from a RadioGroup and sends it through
 * ApiModel.articleReport. The id in the intent's "data" extra goes with it. The request body is
 * MyApp.getJson() plus user_group_id and a one-element report_type array. The server's message is
 * shown on every answer, but the screen closes only on success.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reports a group (id in "data") or an activity: a reason must be picked. The report goes to the
 * server's article/report route with the group as user_group_id.
 */
public class ReportActivity extends BasicActivity {

    /**
     * This screen uses no presenter.
     */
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
                // getCheckedRadioButtonId returns -1 when no button is checked, and looking up -1
                // gives null, which leads to the prompt below.
                RadioButton reason = findViewById(group.getCheckedRadioButtonId());
                if (reason == null) {
                    ToastUtil.showShort("请选择举报原因");
                } else {
                    try {
                        JSONObject obj = MyApp.getJson();
                        // If the extra is absent, JSONObject.put with a null value leaves no
                        // user_group_id key.
                        obj.put("user_group_id", getIntent().getStringExtra("data"));
                        // The checked button's label text is the value the server receives, so
                        // changing a label changes the data that is sent.
                        obj.put("report_type", new JSONArray().put(reason.getText().toString()));
                        ApiModel.articleReport(ReportActivity.this, MyApp.getRequestBody(obj), new ResultCallBack<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean bean) {
                                ToastUtil.showShort(bean.getMsg());
                                // A failed answer leaves the screen open so the user can try
                                // again.
                                if (bean.isSuccess()) {
                                    finish();
                                }
                            }

                            @Override
                            public void onFail(String message) {
                                ToastUtil.showShort(message);
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        });
    }
}
