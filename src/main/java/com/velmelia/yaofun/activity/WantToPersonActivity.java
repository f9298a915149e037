/*
 * Lists the people who want to go to the item whose id comes in the intent extra "data". initView
 * sets up the list and asks WantToPersonPresenter for the data, passing an empty parameter map.
 * getAdapter exposes the list's adapter to other classes. Tapping an entry opens
 * PersonInfoActivity with that entry's user_id.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.WantToPersonAdapter;
import com.velmelia.yaofun.bean.HomeDetailsusericonBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.WantToPersonPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

public class WantToPersonActivity extends BasicActivity<WantToPersonPresenter> {


    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    private WantToPersonAdapter adapter;
    /**
     * Read from the intent in initView and passed to the presenter as the item to look up.
     */
    String id;

    @Override
    protected void initView() {
        id=getIntent().getStringExtra("data");
        TitleBarUtils.setTitle(this, "想去的人");
        adapter=new WantToPersonAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // No extra query parameters are sent; the map stays empty.
        HashMap<String ,String > map=new HashMap<>();
        mPresenter.getActivityWantToPerson(id,map);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each adapter item is cast to HomeDetailsusericonBean.DataBean. The outer adapter
                // is reached through WantToPersonActivity.this because the parameter named adapter
                // hides the field.
                IntentUtils.gotoActivityWithData(WantToPersonActivity.this,PersonInfoActivity.class,((HomeDetailsusericonBean.DataBean) WantToPersonActivity.this.adapter.getData().get(position)).getUser_id());
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter=new WantToPersonPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_will_meet;
    }

    public WantToPersonAdapter getAdapter() {
        return adapter;
    }
}
