/*
 * Shows a contact list fetched through MaillistsharePresenter, built on BaseActivity hooks.
 * initPresenter supplies the presenter, getlayout names the layout, and initView binds the views
 * and wires the back button. initData then requests the contact data with an empty parameter map.
 * The MaillistshareView methods receive the outcome: on success the entries are shown through a
 * MaillistshareAdapter in a vertical list, and on failure the message is only logged.
 */
package com.velmelia.yaofun.activity;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.MaillistshareAdapter;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.UsermaillistuserBean;
import com.velmelia.yaofun.presenter.MaillistsharePresenter;
import com.velmelia.yaofun.view.MaillistshareView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 通讯录列表
public class MaillistshareActivity extends BaseActivity<MaillistsharePresenter, MaillistshareView> implements MaillistshareView {
    @BindView(R.id.maillistback)
    LinearLayout mMaillistback;
    @BindView(R.id.maillistsharerv)
    RecyclerView mMaillistsharerv;


    private static final String TAG = "通讯录";
    @Override
    protected void initView() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds and under the system
        // bars, so the layout itself must leave room for them.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The bound fields stay null until this runs, so mMaillistback must not be used before it.
        ButterKnife.bind(this);
        // This replaces the debouncing listener that bind attached to the back view, so back taps
        // call finish directly and never reach onClick.
        mMaillistback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void maillistshareSuccess(UsermaillistuserBean data) {

        List<UsermaillistuserBean.DataBean> data1 = data.getData();
        MaillistshareAdapter adapter = new MaillistshareAdapter(this, (ArrayList<UsermaillistuserBean.DataBean>) data1);
        mMaillistsharerv.setAdapter(adapter);
        // Each success builds a new adapter that replaces the previous one. Setting the layout
        // manager after the adapter works, because RecyclerView lays out nothing until it has
        // both.
        mMaillistsharerv.setLayoutManager(new LinearLayoutManager(this));
        Log.i(TAG, "maillistshareSuccess: "+data);

    }

    @Override
    public void maillistshareFail(String data) {
        Log.i(TAG, "maillistshareFail: "+data);
    }

    @Override
    protected void initData() {
        // The request carries no parameters, and an empty map is passed rather than null.
        HashMap<String, String> stringHashMap = new HashMap<String,String>();
        basePresenter.getUsermaillistuserData(stringHashMap);
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected MaillistsharePresenter initPresenter() {
        return new MaillistsharePresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_maillistshare;
    }

    @OnClick({R.id.maillistback, R.id.maillistsharerv})
    public void onClick(View view) {
        // Both branches end without acting. After initView, only taps on the list view itself
        // still arrive here.
        switch (view.getId()) {
            case R.id.maillistback:
                break;
            case R.id.maillistsharerv:
                break;
        }
    }
}
