/*
 * Shows the declaration step. initView reads the CreateFunBean sent by CreateFunActivity, and the
 * button forwards that same bean to SimpleDoodleActivity. There is no presenter. The screen closes
 * on either the success event or the failure event, whereas CreateFunActivity stays open on
 * failure.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.CreateFunBean;
import com.velmelia.yaofun.bean.CreateGroupBeanFail;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeclarationActivity extends BasicActivity {
    private CreateFunBean createFunBean;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        // Null when the extra is absent; the button then does nothing.
        createFunBean = (CreateFunBean) getIntent().getSerializableExtra("data");
        TitleBarUtils.setTitle(this, "签署宣言");
    }

    @OnClick(R.id.button)
    public void button() {
        if (createFunBean != null) {
            Intent intent = new Intent(this, SimpleDoodleActivity.class);
            intent.putExtra("data", createFunBean);
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declaration;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void key(UpGroupBean group) {
        finish();
    }

    /**
     * A failed creation also closes this step, leaving CreateFunActivity to show the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createFGroup(CreateGroupBeanFail groupBeanFail) {
        finish();
    }

}
