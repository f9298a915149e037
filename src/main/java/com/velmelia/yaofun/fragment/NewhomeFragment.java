/*
 * Builds a home screen that shows the user's joined and created groups in a horizontal list, two
 * dismissible guide banners and a two-tab pager, and it also stores the device's coordinates in
 * MyApp. getGroups asks the presenter for page 0 and refreshes MyApp.user. The presenter answers
 * through myjoinandcreateSuccess or myjoinandcreateFail, which end the pull-to-refresh and choose
 * between the group list and the empty placeholder. startLocaion requests a single high-accuracy
 * fix once permissions are granted, and onDestroy releases that client. Whether the banners are
 * shown is kept in SPUtils under "banner_visibility".
 */
package com.velmelia.yaofun.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.CreateFunActivity;
import com.velmelia.yaofun.activity.GeneralActivity;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.activity.NewHomeAllActivity;
import com.velmelia.yaofun.activity.WebActivity;
import com.velmelia.yaofun.adapter.MecreategroupAdapter;
import com.velmelia.yaofun.adapter.ViewPageAdapter;
import com.velmelia.yaofun.base.BaseFragment;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.EventHomeBean;
import com.velmelia.yaofun.bean.MyjoinandcreateBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.bean.WebBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.SPUtils;
import com.velmelia.yaofun.fragment.page.DiscussFragment;
import com.velmelia.yaofun.fragment.page.HomePartyFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.presenter.NewHomePresenter;
import com.velmelia.yaofun.view.NewHomeView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewhomeFragment extends BaseFragment<NewHomePresenter, NewHomeView> implements NewHomeView {
    
    /**
     * The two banners and their two close buttons are always shown or hidden together, both at
     * startup and when either close button is pressed.
     */
    @BindView(R.id.banner_1)
    XBanner mNewhomebanner;
    @BindView(R.id.layouttab)
    TabLayout layoutTab;
    @BindView(R.id.viewpage)
    ViewPager layoutViewPage;

    @BindView(R.id.banner_2)
    XBanner mNewhomebanner2;

    @BindView(R.id.banneritem)
    LinearLayout mBanneritem;

    @BindView(R.id.zanweirt)
    LinearLayout zanweirt;

    @BindView(R.id.newhomeall)
    TextView newhomeall;


    @BindView(R.id.rela_all)
    RelativeLayout rela_all;

    @BindView(R.id.newhomebannerdetele1)
    RelativeLayout mNewhomebannerdetele1;


    @BindView(R.id.newhomebannerdetele)
    RelativeLayout mNewhomebannerdetele;
    @BindView(R.id.newhometitle)
    TextView mNewhometitle;

    @BindView(R.id.newhomezanwei)
    ImageView newhomezanwei;

    @BindView(R.id.createfunredadd1)
    Button createfunredadd1;

    @BindView(R.id.newhomerv1)
    RecyclerView mNewhomerv1;

    @BindView(R.id.newhomesw)
    CoordinatorLayout newhomesw;
    @BindView(R.id.nestScroll)
    NestedScrollView nestScroll;
    @BindView(R.id.createfunredadd)
    Button createfunredadd;
    @BindView(R.id.searchfuntuan)
    Button searchfuntuan;
    @BindView(R.id.srl_control)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter is created once in initView and then receives each fresh list in
     * myjoinandcreateSuccess through setNewData.
     */
    private MecreategroupAdapter mecreategroupAdapter;
    private SPUtils spUtils;

    /**
     * Holds the last group list from the presenter, but item clicks read ids from the adapter's
     * current data, not from this field.
     */
    private List<MyjoinandcreateBean.DataBean> data;
    private String TAG = "newhome";

    /**
     * Created anew on every startLocaion call, and destroyed and set to null in onDestroy, so code
     * that runs later must check for null.
     */
    private AMapLocationClient mLocationClient;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption;
    /**
     * Set back to 0 on each pull-to-refresh.
     */
    private int pageNum = 0;

    @Override
    protected int getlayoutId() {
        // Adds FLAG_LAYOUT_NO_LIMITS to the host activity's window as a side effect of supplying
        // the layout id, so the content can draw under the system bars. Nothing shown here clears
        // the flag, so it stays on the activity.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        return R.layout.fragment_newhome;
    }

    @Override
    protected NewHomePresenter initGeekP() {
        return new NewHomePresenter();
    }

    @Override
    protected void initView() {
        // Only pull-to-refresh is used here, because every group request asks for page 0.
        smartRefreshLayout.setEnableLoadMore(false);
        mecreategroupAdapter = new MecreategroupAdapter();
        mNewhomerv1.setAdapter(mecreategroupAdapter);
        // The list scrolls horizontally, and nested scrolling is turned off so that it does not
        // compete with the surrounding NestedScrollView.
        mNewhomerv1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mNewhomerv1.setNestedScrollingEnabled(false);
        spUtils = new SPUtils(getContext());

        rela_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newIntent = new Intent(getContext(), NewHomeAllActivity.class);
                startActivity(newIntent);
            }
        });
        // The default of true shows the banners until the user closes one. A stored false hides
        // all four views on every later start of the screen.
        Boolean isFirstOpen = (Boolean) spUtils.get("banner_visibility", true);
        if (isFirstOpen) {
            mNewhomebanner.setVisibility(View.VISIBLE);
            mNewhomebanner2.setVisibility(View.VISIBLE);
            mNewhomebannerdetele.setVisibility(View.VISIBLE);
            mNewhomebannerdetele1.setVisibility(View.VISIBLE);
        } else {
            mNewhomebanner.setVisibility(View.GONE);
            mNewhomebanner2.setVisibility(View.GONE);
            mNewhomebannerdetele.setVisibility(View.GONE);
            mNewhomebannerdetele1.setVisibility(View.GONE);
        }

        // Hides both banners and both close buttons, then stores false so initView keeps them
        // hidden next time.
        mNewhomebannerdetele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNewhomebanner.setVisibility(View.GONE);
                mNewhomebanner2.setVisibility(View.GONE);
                mNewhomebannerdetele.setVisibility(View.GONE);
                mNewhomebannerdetele1.setVisibility(View.GONE);
                spUtils.set("banner_visibility", false);
            }
        });

        // Behaves exactly like the other close button, so either one dismisses both banners for
        // good.
        mNewhomebannerdetele1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNewhomebanner.setVisibility(View.GONE);
                mNewhomebanner2.setVisibility(View.GONE);
                mNewhomebannerdetele.setVisibility(View.GONE);
                mNewhomebannerdetele1.setVisibility(View.GONE);
                spUtils.set("banner_visibility", false);
            }
        });

        createfunredadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when no user is loaded. Otherwise it compares two numeric strings:
                // for example, a count of "2" against a max of "3" opens CreateFunActivity, while
                // "3" against "3" shows the limit toast. Integer.parseInt throws
                // NumberFormatException if either string is not an integer.
                if (MyApp.user != null) {
                    if (Integer.parseInt(MyApp.user.getSelf_create_group_count()) < Integer.parseInt(MyApp.user.getMax_group())) {
                        startActivity(new Intent(getContext(), CreateFunActivity.class));
                    } else {
                        ToastUtil.showShort("最多可以创建" + MyApp.user.getMax_group() + "个圈子");
                    }
                }
            }
        });

        createfunredadd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the same creation-limit check as createfunredadd, using the same
                // MyApp.user values.
                if (MyApp.user != null) {
                    if (Integer.parseInt(MyApp.user.getSelf_create_group_count()) < Integer.parseInt(MyApp.user.getMax_group())) {
                        startActivity(new Intent(getContext(), CreateFunActivity.class));
                    } else {
                        ToastUtil.showShort("最多可以创建" + MyApp.user.getMax_group() + "个圈子");
                    }
                }
            }
        });

        // Casts the context to GeneralActivity, so this only works while the fragment is hosted by
        // that activity; any other host throws ClassCastException.
        searchfuntuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GeneralActivity)getContext()).checkIndentPage();

            }
        });


        // The tabs are built before super.initView runs.
        initTabLayout();
        super.initView();
    }

    /**
     * True shows the group list area (newhomesw) and hides the zanweirt placeholder, and false
     * does the reverse, so exactly one of the two is visible.
     */
    private void setViewLayout(boolean isVisible) {
        if (isVisible) {
            zanweirt.setVisibility(View.GONE);
            newhomesw.setVisibility(View.VISIBLE);
        } else {
            zanweirt.setVisibility(View.VISIBLE);
            newhomesw.setVisibility(View.GONE);
        }
    }


    private void initTabLayout() {
        //给TabLayout添加内容 ViewPager
        Bundle bundle = new Bundle();
        // The page order must match the titles list: index 0 is DiscussFragment with the first
        // title, and index 1 is HomePartyFragment with the second.
        ArrayList fragments = new ArrayList<>();
        fragments.add(DiscussFragment.getInstance(DiscussFragment.class, bundle));
        fragments.add(HomePartyFragment.getInstance(HomePartyFragment.class, bundle));
        ArrayList<String> titles = new ArrayList<>();
        titles.add("讨论");
        titles.add("聚会");
        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getChildFragmentManager(), fragments, titles);
        layoutViewPage.setAdapter(viewPageAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        layoutViewPage.setOffscreenPageLimit(2);
        // When a tab is selected, its view is replaced by the TextView from the inflated tab_text
        // layout, which carries the tab's text. On deselect the custom view is cleared, so the tab
        // goes back to the default style.
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = LayoutInflater.from(getContext()).inflate(R.layout.tab_text, null);
                TextView textView = customView.findViewById(R.id.text);
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Creates the tabs from the adapter's titles, which come after the listener above is
        // added.
        layoutTab.setupWithViewPager(layoutViewPage);
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the location request, loads the groups, sets up the banners, and only then
        // attaches the refresh listener.
        startLocaion();
        getGroups();
        Map<String, String> sss = new HashMap<>();
        initBanner();


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging and re-enables no-more-data before reloading the groups.
                pageNum = 0;
                smartRefreshLayout.setNoMoreData(false);
                getGroups();

            }
        });

    }

    /**
     * Sends the group request with page "0"; the result arrives asynchronously through
     * myjoinandcreateSuccess or myjoinandcreateFail. If a user is loaded, it also fetches that
     * user's details, replaces MyApp.user and saves it as JSON under "user_loin", so later
     * creation-limit checks see current counts. A failed fetch is ignored.
     */
    private void getGroups() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "0");
        presenter.getmyJoinandcreateData(map);
        if (MyApp.user != null) {
            ApiModel.getUserDetail(MyApp.user.get_id(), null, new ResultCallBack<BaseBean<UserBean>>() {
                @Override
                public void onSuccess(BaseBean<UserBean> bean) {
                    if (bean.isSuccess()) {
                        MyApp.user = bean.getData();
                        new SPUtils(getContext()).set("user_loin", new Gson().toJson(bean.getData()));
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }

    @SuppressLint("WrongConstant")
    private void initBanner() {
        // Both banners share this list of four drawable resource ids, and each loadBanner casts
        // the entry at its position back to Integer for Glide.
        List<Object> imgs = new ArrayList<>();
        imgs.add(R.drawable.homeguide1);
        imgs.add(R.drawable.homeguide2);
        imgs.add(R.drawable.homeguide3);
        imgs.add(R.drawable.homeguide4);

        mNewhomebanner.setData(imgs, null);
        mNewhomebanner.setPageTransformer(Transformer.Default);
        mNewhomebanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(getContext()).load((Integer) imgs.get(position)).into((ImageView) view);
            }
        });
        mNewhomebanner.setPointContainerPosition(2);
        mNewhomebanner.setPadding(0, 0, 0, 0);
        mNewhomebanner.startAutoPlay();
        // Every banner page, whatever its position, opens the same guide page in WebActivity
        // through a WebBean.
        mNewhomebanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                WebBean bean = new WebBean();
                bean.setTitle("用户指南");
                bean.setUrl("https://m.guide-host.example/guide");
                IntentUtils.gotoActivityWithData(getContext(), WebActivity.class, bean);
            }
        });

        mNewhomebanner2.setData(imgs, null);
        mNewhomebanner2.setPageTransformer(Transformer.Default);
        mNewhomebanner2.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(getContext()).load((Integer) imgs.get(position)).into((ImageView) view);
            }
        });
        mNewhomebanner2.setPointContainerPosition(2);
        mNewhomebanner2.setPadding(0, 0, 0, 0);
        mNewhomebanner2.startAutoPlay();
        // Opens the same guide page as the first banner, so the two banners behave identically.
        mNewhomebanner2.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                WebBean bean = new WebBean();
                bean.setTitle("用户指南");
                bean.setUrl("https://m.guide-host.example/guide");
                IntentUtils.gotoActivityWithData(getContext(), WebActivity.class, bean);
            }
        });
    }

    /**
     * 获取经纬度
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Latitude is kept as y and longitude as x, and both are written to MyApp as strings. For
        // example, latitude 31.2 and longitude 121.5 give MyApp.Y = "31.2" and MyApp.X = "121.5".
        private double latitude;
        private double longitude;
        private String x;
        private String y;

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            latitude = aMapLocation.getLatitude();//纬度
            longitude = aMapLocation.getLongitude();//经度
            y = String.valueOf(latitude);
            x = String.valueOf(longitude);
            MyApp.X = x;
            MyApp.Y = y;
            Log.i("经纬度homeFragment", "纬度 ---------------- " + x);
            Log.i("经纬度homeFragment", "经度----------------- " + y);
        }
    };
    @SuppressLint("NewApi")
    public void startLocaion() {
        // Destroys any earlier client first, so that repeated calls do not leave an old client
        // running.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getContext().getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);//可选定位 是否需要地址信息，默认为true
        // Asks for a single fix, so the listener fires once for each startLocation call.
        mLocationOption.setOnceLocation(true);//可选定位 仅定位一次
        mLocationOption.setMockEnable(false);//可选定位 可选，设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationClient.setLocationOption(mLocationOption);
        // Location starts only when every requested permission is granted. A partial grant shows a
        // toast, a permanent denial shows a different toast, and an ordinary denial stays silent.
        // The null check skips the start if onDestroy has already cleared the client before this
        // callback.
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            if (mLocationClient != null) {
                                mLocationClient.startLocation();
                            }
                        } else {
                            ToastUtil.showShort("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        if (never) {
                            ToastUtil.showShort("被永久拒绝授权，请手动授予权限");
                        }
                    }
                });
    }

    @Override
    public void myjoinandcreateSuccess(MyjoinandcreateBean bean) {
        // Ends the refresh spinner first. It then shows the list when the returned data is not
        // empty and the placeholder when it is, and posts an EventHomeBean on every success.
        smartRefreshLayout.finishRefresh();
        data = bean.getData();
        if (bean.getData().size() > 0) {
            setViewLayout(true);
        } else {
            setViewLayout(false);
        }
        EventBus.getDefault().post(new EventHomeBean());
        mecreategroupAdapter.setNewData(data);
        // The click listener is set again on each success. It reads the id from the adapter's
        // current data at the clicked position and passes it to GroupDetailsActivity as the "data"
        // extra.
        mecreategroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), GroupDetailsActivity.class);
                intent.putExtra("data", mecreategroupAdapter.getData().get(position).get_id());
                startActivity(intent);
                Log.i(TAG, "myjoinandcreateSuccess: " + bean.toString());
            }
        });
    }

    @Override
    public void myjoinandcreateFail(String msg) {
        // Stops both the refresh and load-more indicators, so a failed request does not leave the
        // spinner running; the previous list stays on screen.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Ends the indicators in the same way as myjoinandcreateFail.
     */
    @Override
    public void activityMyinnotBeginFail(String msg) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public Context getContextAA() {
        return getContext();
    }

    @Override
    public void onDestroy() {
        // Destroys the client and sets it to null, so a permission callback that arrives later
        // skips startLocation.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread for each UpGroupBean event. It reloads the groups, and it also
     * refreshes MyApp.user and its "user_loin" copy in the same way as getGroups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void key(UpGroupBean data) {
        getGroups();
        if (MyApp.user != null) {
            ApiModel.getUserDetail(MyApp.user.get_id(), null, new ResultCallBack<BaseBean<UserBean>>() {
                @Override
                public void onSuccess(BaseBean<UserBean> bean) {
                    if (bean.isSuccess()) {
                        MyApp.user = bean.getData();
                        new SPUtils(getContext()).set("user_loin", new Gson().toJson(bean.getData()));
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }
}
