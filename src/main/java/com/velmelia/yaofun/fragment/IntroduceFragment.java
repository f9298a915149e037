/*
 * Shows a group's introduction text and its list of meeting places, and lets the group owner edit
 * both. initView reads the group id from the "param" argument and asks the presenter for the group
 * details and the place list; the presenter answers through the IntroducView callbacks below,
 * which update the views and adapter. Tapping a place starts route navigation or a phone call, and
 * a long press lets the owner delete that place. New places come back from MeetingPlaceActivity
 * through onActivityResult and are sent to the presenter, whose addLocation callback then reloads
 * the list. A persisted "long_click" preference hides the owner hint panel once it has been
 * dismissed.
 */
package com.velmelia.yaofun.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.AmapRouteActivity;
import com.velmelia.yaofun.activity.EditGroupInfoActivity;
import com.velmelia.yaofun.activity.MeetingPlaceActivity;
import com.velmelia.yaofun.adapter.IntroducePlaceAdapter;
import com.velmelia.yaofun.base.BaseFragment;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.LocationBean;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.velmelia.yaofun.bean.NewFundetailsBean;
import com.velmelia.yaofun.bean.RefreIntro;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.SPUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.IntroducPresneter;
import com.velmelia.yaofun.view.IntroducView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter-backed fragment: BaseFragment holds the IntroducPresneter made in initGeekP, and this
 * class receives its results as the IntroducView.
 */
public class IntroduceFragment extends BaseFragment<IntroducPresneter, IntroducView> implements IntroducView {
    private static final String TAG = "introduce";
    /**
     * Wrapper for the introduction text; it is hidden when the group has no introduction.
     */
    @BindView(R.id.introducerlt1)
    LinearLayout introducerlt1;
    @BindView(R.id.introducerv)
    RecyclerView mRecycle;
    @BindView(R.id.introduction)
    TextView introduction;
    /**
     * Placeholder shown in place of introducerlt1 when the introduction is empty.
     */
    @BindView(R.id.introducezanwei)
    LinearLayout introducezanwei;
    /**
     * Hint panel for the group owner; it is shown only while the "long_click" preference is still
     * true.
     */
    @BindView(R.id.introducerlt4)
    RelativeLayout introducerlt4;
    @BindView(R.id.image_delete)
    ImageView imageDelete;
    @BindView(R.id.button_add_des)
    Button button_add_des;
    @BindView(R.id.addPlace)
    TextView addPlace;
    private IntroducePlaceAdapter mAdapter;
    /**
     * Group id from the fragment arguments; every presenter request and request map in this class
     * uses it.
     */
    private String bundle_param;
    /**
     * Latest group details; it is null until newFundetailsSuccess runs, and the long-press handler
     * checks for that.
     */
    private NewFundetailsBean detailBean;
    private SPUtils mSpUtil;

    @Override
    protected int getlayoutId() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void initView() {
        // Arguments must carry the group id under "param"; the two requests below need it.
        bundle_param = getArguments().getString("param");
        // Starts both loads at once: the details answer in newFundetailsSuccess and the places in
        // newIntroducSuccess, in whichever order they arrive.
        presenter.getGroupDetailData(bundle_param);
        presenter.getStrongholdallGroupDataData(bundle_param);
        mSpUtil = new SPUtils(getContext());
        mRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts without data; newIntroducSuccess fills it later.
        mAdapter = new IntroducePlaceAdapter(null);
        mRecycle.setAdapter(mAdapter);
        // Does the same as goneView: it persists the dismissal and hides the hint panel.
        imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing false makes newFundetailsSuccess hide the panel on every later load.
                mSpUtil.set("long_click", false);
                introducerlt4.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Wires the adapter's child-click and long-press handlers; it relies on mAdapter created in
     * initView.
     */
    @Override
    protected void initData() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The navigation child opens the route screen with the place's address, name and
                // coordinates; any other clickable child of the row starts the call flow.
                if (view.getId() == R.id.navigation) {
                    Intent intent = new Intent(getContext(), AmapRouteActivity.class);
                    intent.putExtra("address", mAdapter.getData().get(position).getPlace_text().getAddress());
                    intent.putExtra("name", mAdapter.getData().get(position).getPlace_text().getName());
                    intent.putExtra("latitude", mAdapter.getData().get(position).getPlace_text().getLocation().getLatitude());
                    intent.putExtra("longitude", mAdapter.getData().get(position).getPlace_text().getLocation().getLongitude());
                    startActivity(intent);
                } else {
                    // Asks for CALL_PHONE at runtime before any call is placed, because
                    // ACTION_CALL dials without a further prompt.
                    XXPermissions.with((Activity) getContext())
                            .permission(Manifest.permission.CALL_PHONE)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean isAll) {
                                    // A confirm dialog appears only when every requested
                                    // permission was granted; for a partial grant the user only
                                    // sees a toast.
                                    if (isAll) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                        builder.setMessage("确定要拨打：" + mAdapter.getData().get(position).getPhone());
                                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                                // ACTION_CALL with a "tel:" URI dials the place's
                                                // phone number directly.
                                                callIntent.setData(Uri.parse("tel:" + mAdapter.getData().get(position).getPhone()));
                                                startActivity(callIntent);
                                            }
                                        });
                                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.show();
                                    } else {
                                        ToastUtil.showShort("获取权限成功，部分权限未正常授予");
                                    }
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean quick) {
                                    // quick is true when the permission was permanently denied, so
                                    // the only way forward is the system settings page; an
                                    // ordinary denial does nothing.
                                    if (quick) {
                                        ToastUtil.showShort("被永久拒绝授权，请手动授予权限");
                                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.gotoPermissionSettings(getContext());
                                    }
                                }
                            });

                }
            }
        });
        // Long press offers deletion, but only to the group owner and only after details have
        // loaded.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (detailBean != null) {
                    // Ownership means the group's owner id equals the logged-in user's id.
                    if (detailBean.getData().getGroup_owner().equals(MyApp.user.get_id())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("确定要删除么？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("group", bundle_param);
                                map.put("stringhold", mAdapter.getData().get(position).get_id());
                                // The position is passed along so that removeLocation can drop the
                                // same row once the server confirms.
                                presenter.removePlace(map, position);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                }
                // Returns true in every case, so the long press is consumed even when no dialog
                // appears.
                return true;
            }
        });
    }

    @Override
    protected IntroducPresneter initGeekP() {
        return new IntroducPresneter(getContext());
    }

    /**
     * Applies the group details: it stores them for later ownership checks, switches between
     * introduction text and placeholder, and sets which owner-only views are visible.
     */
    @Override
    public void newFundetailsSuccess(NewFundetailsBean newFundetailsBean) {
        detailBean = newFundetailsBean;
        NewFundetailsBean.DataBean dataBean = newFundetailsBean.getData();
        // An empty introduction shows the placeholder and hides the text block; otherwise the
        // reverse.
        if (dataBean.getIntroduction().isEmpty()) {
            introducezanwei.setVisibility(View.VISIBLE);
            introducerlt1.setVisibility(View.GONE);
        } else {
            introducezanwei.setVisibility(View.GONE);
            String introduction1 = dataBean.getIntroduction();
            this.introduction.setText(introduction1);
            introducerlt1.setVisibility(View.VISIBLE);
        }
        // The preference defaults to true, so the panel shows for the owner until dismissed; with
        // no logged-in user the panel's visibility is left as it is.
        if (mSpUtil.get("long_click", true)) {
            if (MyApp.user != null) {
                if (MyApp.user.get_id().equals(detailBean.getData().getGroup_owner())) {
                    introducerlt4.setVisibility(View.VISIBLE);
                } else {
                    introducerlt4.setVisibility(View.GONE);
                }
            }
        } else {
            introducerlt4.setVisibility(View.GONE);
        }
        // The edit-description button and add-place action are shown only to the owner; with no
        // logged-in user both are hidden.
        if (MyApp.user != null && newFundetailsBean.getData().getGroup_owner().equals(MyApp.user.get_id())) {
            button_add_des.setVisibility(View.VISIBLE);
            addPlace.setVisibility(View.VISIBLE);
        } else {
            button_add_des.setVisibility(View.GONE);
            addPlace.setVisibility(View.GONE);
        }
    }

    @Override
    public void newFundetailsFail(String msg) {

    }

    /**
     * Click handler bound to image_delete; it persists the dismissal so the hint panel stays
     * hidden on later loads.
     */
    @OnClick(R.id.image_delete)
    public void goneView() {
        mSpUtil.set("long_click", false);
        introducerlt4.setVisibility(View.GONE);
    }

    public boolean flag = false;

    /**
     * Opens the place picker with request code 0; the pick is handled in onActivityResult, which
     * branches on the result code, not the request code.
     */
    @OnClick(R.id.addPlace)
    public void addPlace() {
        flag = true;
        startActivityForResult(new Intent(getContext(), MeetingPlaceActivity.class), 0);
    }

    /**
     * Opens the group-info editor with the current details; before the details have loaded,
     * detailBean is still null.
     */
    @OnClick(R.id.button_add_des)
    public void button_add_des() {
        IntentUtils.gotoActivityWithData(getContext(), EditGroupInfoActivity.class, detailBean);
    }

    /**
     * Delivered on the main thread when a RefreIntro event is posted; it reloads the group details
     * only, not the place list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refre(RefreIntro f) {
        presenter.getGroupDetailData(bundle_param);
    }

    /**
     * Replaces the whole place list with the server's result.
     */
    @Override
    public void newIntroducSuccess(BaseBean<List<MeetingPlaceBean>> list) {
        mAdapter.setNewData(list.getData());
    }

    /**
     * Maps the server's keep-at-least-one-place message to a shorter toast; any other message is
     * shown as it is.
     */
    @Override
    public void newIntroducFail(String msg) {
        if (msg.equals("必须保留至少1个聚点")) {
            ToastUtil.showShort("至少保留一个聚点");
        } else {
            ToastUtil.showShort(msg);
        }
    }

    /**
     * After a place is added, the list is fetched again rather than the new item being inserted
     * locally.
     */
    @Override
    public void addLocation(BaseBean baseBean) {
        presenter.getStrongholdallGroupDataData(bundle_param);
    }

    @Override
    public void addDes(BaseBean baseBean) {

    }

    /**
     * Removes the row at the position captured when the long press happened.
     */
    @Override
    public void removeLocation(BaseBean baseBean, int position) {
        mAdapter.remove(position);
    }

    /**
     * The last picked place from each result type, kept from the most recent onActivityResult.
     */
    LocationBean locationBean;
    MeetingPlaceBean meetingPlaceBean;

    /**
     * Builds an add-place request for the group from the picker's result; result codes other than
     * 3 and 5 build a map but send nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Map<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("group", bundle_param);
        // Code 3 returns a new LocationBean: its JSON becomes place_text, its name becomes name
        // and its address becomes place_city.
        if (resultCode == 3) {
            locationBean = (LocationBean) data.getSerializableExtra("data");
            map.put("place_text", gson.toJson(locationBean));
            map.put("name", locationBean.getName());
            map.put("place_city", locationBean.getAddress());
            presenter.addPlace(map);
        } else if (resultCode == 5) {
            meetingPlaceBean = (MeetingPlaceBean) data.getSerializableExtra("data");
            map.put("name", meetingPlaceBean.getName());
            map.put("place_city", meetingPlaceBean.getPlace_city());
            map.put("place_text",gson.toJson(meetingPlaceBean.getPlace_text()));
            map.put("stronghold", meetingPlaceBean.get_id());
            presenter.addPlace(map);
        }
    }
}
