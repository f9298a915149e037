/*
 * Shows one group's activities in a lazily loaded list. loadData builds the presenter and adapter,
 * reads the group key from the "param" argument, and sends it with a coordinate map to the
 * presenter. When MyApp.X is empty, the coordinates default to "0.0". partySuccess takes a result
 * list and swaps the placeholder layout for the list. Tapping a row opens the details screen for
 * that activity's id.
 */
package com.velmelia.yaofun.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.adapter.ActivityAdapter;
import com.velmelia.yaofun.bean.QuanziBean;
import com.velmelia.yaofun.core.basic.BaseLazyFragment;
import com.velmelia.yaofun.presenter.PartyPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartyFragment extends BaseLazyFragment {
    private String bundle_param;
    @BindView(R.id.partyrv)
    RecyclerView mRecycle;
    private ActivityAdapter adapter;
    @BindView(R.id.partyrlv)
    RelativeLayout partyrlv;
    PartyPresenter mPresenter;

    /**
     * An empty list changes nothing, so the placeholder stays visible. A non-empty list replaces
     * the adapter's contents rather than appending to them.
     */
    public void partySuccess(List<QuanziBean.DataBean.GrooupsBean.ActivitysBean> data) {
        if (data.size() > 0) {
            partyrlv.setVisibility(View.GONE);
            mRecycle.setVisibility(View.VISIBLE);
            adapter.setNewData(data);
        }
    }
    @Override
    protected void loadData() {
        mPresenter = new PartyPresenter(this);
        adapter = new ActivityAdapter(getContext());
        // The fragment must be created with an arguments bundle, because getArguments() is
        // dereferenced directly here.
        bundle_param =  getArguments().getString("param");
        Map<String, Object> maps = new HashMap<>();
        mRecycle.setAdapter(adapter);
        mRecycle.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only X is tested. If X is non-empty, Y is sent exactly as stored, even if it is empty.
        if (TextUtils.isEmpty(MyApp.X)) {
            maps.put("x", "0.0");
            maps.put("y", "0.0");
        } else {
            maps.put("x", MyApp.X);
            maps.put("y", MyApp.Y);
        }
        mPresenter.getactivityallbyuserGroupData(bundle_param,maps);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ActivitysDetailsActivity.class);
                // The row is read through PartyFragment.this.adapter because the callback's own
                // adapter parameter shadows the field name.
                intent.putExtra("id",((QuanziBean.DataBean.GrooupsBean.ActivitysBean)PartyFragment.this.adapter.getData().get(position)).get_id());
                startActivity(intent);
            }
        });
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_party;
    }
}
