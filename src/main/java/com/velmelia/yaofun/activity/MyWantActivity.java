/*
 * Shows the user's wanted gatherings in a vertical list and sends taps to other screens.
 * initPresenter creates MyWangActivityPresenter, and initView sets up the list and asks that
 * presenter to load the data. initListener then attaches click handlers to the adapter. Tapping a
 * row opens that gathering's details, and tapping a child view inside a row opens the list of
 * people; both pass the row bean's _id.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.WantActivityAdapter;
import com.velmelia.yaofun.bean.WantActivityBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.MyWangActivityPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyWantActivity extends BasicActivity<MyWangActivityPresenter> {


    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    /**
     * Created in initView and null until then, so initListener and any caller of getAdapter depend
     * on initView having run first.
     */
    private WantActivityAdapter adapter;

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this,"想去的聚会");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WantActivityAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Needs mPresenter, which initPresenter assigns, so initPresenter must run before
        // initView.
        mPresenter.getIntentionActivity();

    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyWangActivityPresenter(this);
    }

    public WantActivityAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyWantActivity.this,ActivitysDetailsActivity.class);
                // The callback parameter named adapter hides the field, so the field is reached
                // through MyWantActivity.this; position indexes the adapter's current data list.
                intent.putExtra("id",((WantActivityBean) MyWantActivity.this.adapter.getData().get(position))._id);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到名单界面
                IntentUtils.gotoActivityWithData(MyWantActivity.this,WantToPersonActivity.class, ((WantActivityBean) MyWantActivity.this.adapter.getData().get(position))._id);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wang_activity;
    }
}
