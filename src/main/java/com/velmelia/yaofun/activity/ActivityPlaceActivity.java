/*
 * Shows a group's meeting places in a list and returns the one the user picks, or a point chosen
 * on a map, to the screen that opened it. initView reads the "place" and "groupId" extras, builds
 * the adapter with a header row and asks the presenter for the group's places. Tapping a row marks
 * it as the only selected item and stores it in selectBean, which the bottom button returns with
 * result code 5. The header's map entry asks for location permissions and then opens
 * MapNewActivity for a result. onActivityResult passes that screen's answer back up under a new
 * result code.
 */
package com.velmelia.yaofun.activity;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.ActivityPlaceAdapter;
import com.velmelia.yaofun.bean.LocationBean;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.velmelia.yaofun.core.basic.AutoBasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.ActivityPlacePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 选择聚会地点
 */
public class ActivityPlaceActivity extends AutoBasicActivity<ActivityPlacePresenter> {

    @BindView(R.id.button)
    Button button;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private ActivityPlaceAdapter mAdapter;
    private LinearLayout linear_map;
    /**
     * Group whose places are requested from the presenter; taken from the "groupId" extra, so it
     * is null when the extra is absent.
     */
    private String groupId;
    private TextView title;
    private ImageView banner,search;
    /**
     * True hides the map entry in the header, so only the listed places can be chosen.
     */
    private boolean isPlace;
    /**
     * Starts as an empty bean, so pressing the button before tapping any row returns this default
     * object rather than null.
     */
    private MeetingPlaceBean selectBean = new MeetingPlaceBean();

    @Override
    protected void initPresenter() {
        mPresenter = new ActivityPlacePresenter(this);
    }

    @Override
    protected void initView() {
        // The flag defaults to false, so a caller that omits "place" gets the map entry shown.
        isPlace = getIntent().getBooleanExtra("place",false);
        groupId =getIntent().getStringExtra("groupId");
        TitleBarUtils.setTitle(this,"聚会地点");
        mAdapter = new ActivityPlaceAdapter(null,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The list is filled later, once the presenter has the data; the adapter starts with a
        // null list.
        mPresenter.getStrongholdallGroupDataData(groupId);
        // The header is inflated with no parent, so it is sized by the adapter that hosts it.
        View headView = LayoutInflater.from(ActivityPlaceActivity.this).inflate(R.layout.activity_meeting_place_top, null);
        linear_map = headView.findViewById(R.id.linear_map);
        search = headView.findViewById(R.id.search);
        // The header layout is shared, so its search icon is hidden here.
        search.setVisibility(View.GONE);
        title =headView.findViewById(R.id.title);
        title.setText("圈子聚点");
        mAdapter.addHeaderView(headView);
        if (isPlace){
            linear_map.setVisibility(View.GONE);
        }else {
            linear_map.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // choice must run first so the select flags are right before the list is redrawn
                // two lines below.
                choice(position);
                selectBean = (MeetingPlaceBean) mAdapter.getData().get(position);
                mAdapter.notifyDataSetChanged();
                // Restyling the button shows that a place is now selected and can be confirmed.
                button.setBackgroundResource(R.drawable.yuan);
                button.setTextColor(getResources().getColor(R.color.black));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child view inside a row opens a route screen for that place, passing its
                // address, name and coordinates taken from place_text.
                Intent intent = new Intent(ActivityPlaceActivity.this, AmapRouteActivity.class);
                intent.putExtra("address", mAdapter.getData().get(position).getPlace_text().getAddress());
                intent.putExtra("name", mAdapter.getData().get(position).getPlace_text().getName());
                intent.putExtra("latitude", mAdapter.getData().get(position).getPlace_text().getLocation().getLatitude());
                intent.putExtra("longitude", mAdapter.getData().get(position).getPlace_text().getLocation().getLongitude());
                startActivity(intent);
            }
        });
        linear_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fine and coarse location must be granted. Only then does the map open, with
                // request code 0; a partial grant only shows a toast.
                XXPermissions.with(ActivityPlaceActivity.this)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                if (all) {
                                    Intent intent = new Intent(ActivityPlaceActivity.this, MapNewActivity.class);
                                    startActivityForResult(intent, 0);
                                } else {
                                    ToastUtil.showShort("获取权限成功，部分权限未正常授予");
                                }
                            }
                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                // When quick is true the refusal is permanent, so the user is sent
                                // to the app's permission settings. A refusal that is not
                                // permanent is silently ignored.
                                if (quick) {
                                    ToastUtil.showShort("被永久拒绝授权，请手动授予权限");
                                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.gotoPermissionSettings(ActivityPlaceActivity.this);
                                }
                            }
                        });
            }
        });
    }
    /**
     * Sets the select flag on every item, true only at position, so exactly one item is marked
     * afterwards. For example, with three items and position 1 the flags become false, true,
     * false.
     */
    private void choice(int position){
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (i==position){
                mAdapter.getData().get(i).setSelect(true);
            }else {
                mAdapter.getData().get(i).setSelect(false);
            }
        }
    }

    /**
     * Exposes the adapter to code outside this activity.
     */
    public ActivityPlaceAdapter getmAdapter(){
        return mAdapter;
    }
    /**
     * Only resultCode is checked; requestCode is ignored. Setting a result does not start
     * CreateFunActivity, since the intent only carries the data. Any other result code leaves this
     * screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = new Intent(this, CreateFunActivity.class);
        switch (resultCode) {
            case 2:
                // Result 2 carries a LocationBean picked on the map and is passed on as result 3.
                intent.putExtra("data", (LocationBean)data.getSerializableExtra("data"));
                setResult(3,intent);
                finish();

                break;
            case 3:
                // Result 3 carries a MeetingPlaceBean and is passed on as result 5, the same code
                // the button uses, so the caller reads both the same way.
                intent.putExtra("data", (MeetingPlaceBean)data.getSerializableExtra("data"));
                setResult(5,intent);
                finish();

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_place;
    }

    /**
     * Returns selectBean with result code 5 and closes the screen.
     */
    @OnClick(R.id.button)
    public void button(){
        Intent intent =new Intent(ActivityPlaceActivity.this,CreateFunActivity.class);
        intent.putExtra("data" , selectBean);
        setResult(5,intent);
        finish();
    }
}
