/*
 * Lists activities under four tabs and opens one when it is tapped. initPresenter creates the
 * AllActivityPresenter, and each tab asks it for data through allActivitys, publishActivitys,
 * inActivitys or commentActivitys. refreText then highlights the tab whose index matches that
 * call. The starting tab comes from the intent extra "data".
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.AllActivityAdapter;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.AllActivityPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AllActivityActivity extends BasicActivity<AllActivityPresenter> {
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    private AllActivityAdapter adapter;
    @BindViews({R.id.text1, R.id.text2, R.id.text3, R.id.text4})
    List<TextView> textList;

    @Override
    protected void initPresenter() {
        TitleBarUtils.setTitle(this, "活动");
        mPresenter = new AllActivityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_allactivity;
    }

    @Override
    protected void initView() {
        adapter = new AllActivityAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        String data = getIntent().getStringExtra("data");
        // "1" calls publishActivitys and highlights index 1, and "2" calls inActivitys and
        // highlights index 2. Any other value, including an empty string, calls allActivitys and
        // leaves the tab colors as the layout set them.
        if (!data.isEmpty()) {
            if (data.equals("1")) {
                mPresenter.publishActivitys();
                refreText(1);
            } else if (data.equals("2")) {
                mPresenter.inActivitys();
                refreText(2);
            } else {
                mPresenter.allActivitys();
            }
        } else {
            mPresenter.allActivitys();
        }
    }

    /**
     * Returns the adapter created in initView; it is null before initView has run.
     */
    public AllActivityAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initListener() {
        // Rows whose planner equals MyApp.user's id open ActivitysDetailsActivity with the row id
        // under "id". Other rows open ActivityOrderActivity with the id under "data" and el_id
        // under "data1".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AllActivityActivity.this.adapter.getData().get(position).getPlanner().equals(MyApp.user.get_id())) {
                    Intent intent = new Intent(AllActivityActivity.this, ActivitysDetailsActivity.class);
                    intent.putExtra("id", AllActivityActivity.this.adapter.getData().get(position).get_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AllActivityActivity.this, ActivityOrderActivity.class);
                    intent.putExtra("data", AllActivityActivity.this.adapter.getData().get(position).get_id());
                    intent.putExtra("data1", AllActivityActivity.this.adapter.getData().get(position).getEl_id());
                    startActivity(intent);
                }


            }
        });
    }

    /**
     * Each tab loads its list and highlights itself. text1 to text4 map to indexes 0 to 3, which
     * must match the order of textList.
     */
    @OnClick({R.id.text1, R.id.text2, R.id.text3, R.id.text4})
    public void refreNewData(View view) {
        if (view.getId() == R.id.text1) {
            mPresenter.allActivitys();
            refreText(0);
        } else if (view.getId() == R.id.text2) {
            mPresenter.publishActivitys();
            refreText(1);
        } else if (view.getId() == R.id.text3) {
            mPresenter.inActivitys();
            refreText(2);
        } else if (view.getId() == R.id.text4) {
            mPresenter.commentActivitys();
            refreText(3);
        }
    }

    /**
     * Colors the tab at position with #ffec573d and every other tab with #ff9b9b9b. A position
     * outside 0 to 3 leaves all four tabs in the second color.
     */
    private void refreText(int position) {
        for (int i = 0; i < textList.size(); i++) {
            if (i == position) {
                textList.get(i).setTextColor(Color.parseColor("#ffec573d"));
            } else {
                textList.get(i).setTextColor(Color.parseColor("#ff9b9b9b"));
            }
        }
    }
}
