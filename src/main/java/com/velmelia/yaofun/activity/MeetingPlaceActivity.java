/*
 * Lets the user choose a meeting place from a list that MeetingPlacePresenter loads into mAdapter,
 * from the search screen, or from the map picker, and returns the choice through back. A row tap
 * marks one row as selected and stores it in selectBean, and the button returns it. Results from
 * the two child screens arrive in onActivityResult, which maps their result codes onto this
 * screen's own codes. getmAdapter gives other classes access to the adapter.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.MettingPlaceAdapter;
import com.velmelia.yaofun.bean.LocationBean;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.MeetingPlacePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

/**
 * Picks a meeting place for a group: a listed stronghold (result 5, MeetingPlaceBean), one found
 * by search, or a new place from the map picker (result 3, LocationBean), always under "data".
 */
public class MeetingPlaceActivity extends BasicActivity<MeetingPlacePresenter> {
    private MettingPlaceAdapter mAdapter;
    /**
     * Stays null until a row is tapped; the button refuses to return while it is null.
     */
    private MeetingPlaceBean selectBean;

    @Override
    protected void initPresenter() {
        mPresenter = new MeetingPlacePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_place_pick;
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "聚会地点");
        mAdapter = new MettingPlaceAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The list is requested only after the adapter is attached, so the rows have somewhere to
        // go.
        mPresenter.getList();
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped row keeps its select flag. For example, a tap on position 2 of
                // four rows sets the flags to false, false, true, false.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelect(i == position);
                }
                selectBean = mAdapter.getData().get(position);
                // Every row is redrawn because the previously selected row could be anywhere in
                // the list.
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a child view inside a row opens the route screen with that place's
                // name, address and coordinates, and does not change the selection.
                LocationBean place = mAdapter.getData().get(position).getPlace_text();
                Intent intent = new Intent(MeetingPlaceActivity.this, AmapRouteActivity.class);
                intent.putExtra("address", place.getAddress());
                intent.putExtra("name", place.getName());
                intent.putExtra("latitude", place.getLocation().getLatitude());
                intent.putExtra("longitude", place.getLocation().getLongitude());
                startActivity(intent);
            }
        });
        findViewById(R.id.linear_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map picker and the search screen both use request code 0; onActivityResult
                // tells them apart by result code only.
                startActivityForResult(new Intent(MeetingPlaceActivity.this, MapNewActivity.class), 0);
            }
        });
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MeetingPlaceActivity.this, SearchStrongActivity.class), 0);
            }
        });
        ((Button) findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectBean == null) {
                    ToastUtil.showShort("请选择聚会地点");
                } else {
                    back(5, selectBean);
                }
            }
        });
    }

    /** Map picker answers 2 (LocationBean), search answers 3 (MeetingPlaceBean). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the one sent when a child screen is left with Back, keeps
        // this screen open.
        if (resultCode == 2) {
            // A map result (2) is forwarded as 3, and a search result (3) is forwarded as 5, the
            // same code as a listed choice.
            back(3, (LocationBean) data.getSerializableExtra("data"));
        } else if (resultCode == 3) {
            back(5, (MeetingPlaceBean) data.getSerializableExtra("data"));
        }
    }

    /**
     * Puts place under "data", sets code as the result, and closes this screen.
     */
    private void back(int code, Serializable place) {
        Intent intent = new Intent();
        intent.putExtra("data", place);
        setResult(code, intent);
        finish();
    }

    public MettingPlaceAdapter getmAdapter() {
        return mAdapter;
    }
}
