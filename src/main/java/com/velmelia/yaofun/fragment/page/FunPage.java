/*
 * Shows a home page with an auto-playing banner, a strip of category tabs and a list of groups for
 * the selected tab. FunPagePresenter loads the data and calls back into onBannerSuccess,
 * onTabSuccess, onNewFunSuccess and stopRefresh. Two nested SmartRefreshLayouts split the
 * gestures: the outer one pulls to refresh everything and the inner one loads more list pages, and
 * the app bar offset decides which one is enabled. The tab strip, the tab popup and load-more all
 * share tabIndex and mTabData, and each tab change resets the presenter's page to 0 before it asks
 * for that tab's data. The header also opens search and a QR scanner, whose result goes to the
 * presenter.
 */
package com.velmelia.yaofun.fragment.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.activity.SearchActivity;
import com.velmelia.yaofun.activity.WebActivity;
import com.velmelia.yaofun.adapter.FunPageAdapter;
import com.velmelia.yaofun.adapter.PopTabsAdapter;
import com.velmelia.yaofun.bean.FristBannerBean;
import com.velmelia.yaofun.bean.GroupByTabBean;
import com.velmelia.yaofun.bean.TabBean;
import com.velmelia.yaofun.bean.WebBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BaseFragment;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.presenter.FunPagePresenter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.umeng.socialize.utils.ContextUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FunPage extends BaseFragment {


    @BindView(R.id.nestScroll)
    NestedScrollView nestScroll;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.recycle)
    RecyclerView mRecycleView;
    private FunPageAdapter mAdapter;
    @BindView(R.id.smart_top)
    SmartRefreshLayout mSmartTop;
    @BindView(R.id.smart_bottom)
    SmartRefreshLayout mSmartBottom;
    @BindView(R.id.tabs)
    LinearLayout layoutTabs;
    @BindView(R.id.image_pop)
    ImageView image_pop;

    /**
     * Last non-empty tab list from onTabSuccess; it stays null until the first list arrives, and
     * the load-more listener checks for that.
     */
    private List<TabBean> mTabData;
    /**
     * Index into mTabData of the selected tab, read by the strip, the popup grid and load-more;
     * onTabSuccess sets it back to 0 when a new list is too short for it.
     */
    private int tabIndex=0;
    FunPagePresenter mPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_newfun_new;
    }

    @Override
    protected void loadData() {
        // Starts with pull-to-refresh only on the outer layout and load-more only on the inner
        // one; the app bar offset listener later toggles both of these flags.
        mSmartTop.setEnableLoadMore(false);
        mSmartBottom.setEnableRefresh(false);
        mPresenter =new FunPagePresenter(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and must exist before initListener, which attaches its
        // item-child listener to it.
        mAdapter =new FunPageAdapter(null ,getContext());
        mRecycleView.setAdapter(mAdapter);
        // Banner and tabs are requested independently; the list itself is fetched only once the
        // tabs arrive.
        mPresenter.getBannermapData();
        mPresenter.getTabs();
        initListener();
    }

    public void onNewFunSuccess(List<GroupByTabBean> data){
        // Page 0 replaces the list and any other page appends. An empty batch marks the inner
        // layout as having no more data until a tab change or refresh clears the flag.
        if (mPresenter.getPages()==0){
            mAdapter.setNewData(data);
        }else {
            mAdapter.addData(data);
        }
        if (data.size() <= 0){
            mSmartBottom.finishLoadMoreWithNoMoreData();
        }
    }

    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: with density 2.75, 10dp gives 27.5 + 0.5 = 28.0, which the
        // cast turns into 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Rebuilds every tab from scratch. A null or empty list leaves the strip with no tabs and
     * keeps the old mTabData. tabIndex is kept across calls, and goes back to the first tab when
     * the new list has no entry at tabIndex.
     */
    public void onTabSuccess(List<TabBean> data) {
        mTab.removeAllTabs();
        if (data != null && data.size() > 0){
            // Stored before the tabs are built because getTabView reads each tab's name from
            // mTabData.
            mTabData = data;
            for (int i = 0; i < data.size(); i++) {
                mTab.addTab(mTab.newTab().setCustomView(getTabView(i)));
            }
            for (int i = 0; i < mTab.getTabCount(); i++) {
                TabLayout.Tab tab = mTab.getTabAt(i);
                if (tab != null && tab.getCustomView() != null){
                    // Copied into a final local so each listener keeps its own tab index.
                    final int finalI = i;
                    ((View) tab.getCustomView().getParent()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tabIndex=finalI;
                            // Resets to page 0 first so onNewFunSuccess replaces the list;
                            // setNoMoreData(false) turns load-more back on if the previous tab had
                            // reached its end.
                            mPresenter.setPages(0);
                            mSmartBottom.setNoMoreData(false);
                            mTab.getTabAt(finalI).select();
                            mPresenter.getByTabData(mTabData.get(tabIndex).getName());
                        }
                    });
                }
            }
            layoutTabs.setVisibility(View.VISIBLE);
            // Example: tabIndex 5 with a new list of 3 tabs goes back to 0, which keeps getTabAt
            // and mTabData.get in range.
            if (tabIndex >= data.size()){
                tabIndex=0;
            }
            mTab.getTabAt(tabIndex).select();
            // This request loads the list after startup and again after every pull-to-refresh.
            mPresenter.getByTabData(mTabData.get(tabIndex).getName());
        }
    }

    @SuppressLint("WrongConstant")
    public void onBannerSuccess(FristBannerBean bannerBean) {
        final List<FristBannerBean.DataBean> data = bannerBean.getData();
        // Covers are collected in banner order, so the same position indexes imgs here and data in
        // the click listener.
        final List<String> imgs = new ArrayList<>();
        for (int i = 0; i <data.size() ; i++) {
            imgs.add(data.get(i).getCover());
        }
        mBanner.setData(imgs,null);
        mBanner.setPageTransformer(Transformer.Default);
        mBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageLoader.loadRoundImageNew((ImageView) view,imgs.get(position),30);
            }
        });
        mBanner.setPointContainerPosition(2);
        mBanner.startAutoPlay();
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Picks the target by the item's purpose string: group details with object_id,
                // activity details with object_id under "id", or a web page built from title and
                // url. Any other purpose does nothing.
                if (data.get(position).getPurpose().equals("跳群组")){
                    IntentUtils.gotoActivityWithData(getContext(), GroupDetailsActivity.class, data.get(position).getObject_id());
                }else if (data.get(position).getPurpose().equals("跳活动")){
                    Intent intent = new Intent(getContext(), ActivitysDetailsActivity.class);
                    intent.putExtra("id",data.get(position).getObject_id());
                    startActivity(intent);
                }else if (data.get(position).getPurpose().equals("跳网页")){
                    WebBean bean = new WebBean();
                    // A null or empty title is sent as "".
                    bean.setTitle(TextUtils.isEmpty(data.get(position).getTitle()) ? "" : data.get(position).getTitle());
                    bean.setUrl(data.get(position).getUrl());
                    IntentUtils.gotoActivityWithData(getContext(), WebActivity.class,bean);
                }
            }
        });
    }

    public View getTabView(int position) {
        // Inflated without a parent, with the tab name as both the text and the tag. mTabData must
        // already be set and position must be within it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tablayoutitem, null);
        TextView tv = view.findViewById(R.id.tabtext);
        String str = mTabData.get(position).getName();
        tv.setTag(str);
        tv.setText(str);
        return view;
    }


    private void initListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int height = appBarLayout.getHeight();
                int tabs = layoutTabs.getHeight();
                // The offset is 0 when the bar is expanded and negative as it collapses. Example:
                // bar 600 px, strip 100 px; at -300, 300 < 500, so outer refresh is on. From -500
                // on, the strip is pinned and inner load-more takes over, so only one gesture is
                // live at a time.
                if (Math.abs(i)<(Math.abs(height)-Math.abs(tabs))){
                    mSmartTop.setEnableRefresh(true);
                    mSmartBottom.setEnableLoadMore(false);
                }else {
                    mSmartTop.setEnableRefresh(false);
                    mSmartBottom.setEnableLoadMore(true);
                }
            }
        });
        mSmartTop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page reset comes before getTabs, whose success handler asks again for the
                // current tab's list.
                mPresenter.setPages(0);
                mPresenter.getBannermapData();
                mPresenter.getTabs();
                mSmartBottom.setNoMoreData(false);
            }
        });

        mSmartBottom.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any tab list arrives there is no tab name to load more for.
                if (mTabData != null){
                    mPresenter.getByTabData(mTabData.get(tabIndex).getName());
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens group details with the tapped item's _id under "data".
                Intent intent = new Intent(getContext(),GroupDetailsActivity.class);
                intent.putExtra("data",mAdapter.getData().get(position).get_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animations, so one call serves whichever gesture
     * started the request.
     */
    public void stopRefresh(){
        mSmartTop.finishRefresh();
        mSmartBottom.finishLoadMore();
    }

    @OnClick(R.id.linea_pop)
    public void pop(){
        showPop();
    }

    public void showPop(){
        View popview = View.inflate(getContext(), R.layout.pop_tabs,null);
        PopupWindow pop = new PopupWindow();
        pop.setContentView(popview);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width matches the tab strip's measured width, which is 0 if the strip has not been laid
        // out.
        pop.setWidth(layoutTabs.getMeasuredWidth());
        // The background, outside-touchable and focusable settings together let a tap outside the
        // popup or Back dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal sets the window alpha back to fully opaque.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha=1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        RecyclerView recyclerView =popview.findViewById(R.id.recycle);
        LinearLayout linear_back = popview.findViewById(R.id.linear_back);
        linear_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // Four tabs per row; the adapter receives tabIndex when it is created.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        PopTabsAdapter adapter = new PopTabsAdapter(tabIndex);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same reset-and-reload sequence as a tab click, followed by closing the popup.
                tabIndex=position;
                mPresenter.setPages(0);
                mTab.getTabAt(position).select();
                mSmartBottom.setNoMoreData(false);
                mPresenter.getByTabData(mTabData.get(position).getName());
                pop.dismiss();
            }
        });
        adapter.setNewData(mTabData);
        System.out.println(layoutTabs.getLeft()+"-=-=");
        int xoff  = layoutTabs.getLeft();
        int height = layoutTabs.getHeight();
        // A y offset of minus the strip's height lifts the popup so its top lines up with the
        // strip's top, and the x offset shifts it right by the strip's left position.
        pop.showAsDropDown(layoutTabs,xoff, -height);
    }

    @OnClick(R.id.image_eq)
    public void eq(){
        // Camera and storage permissions gate the scanner; request code 111 must match the check
        // in onActivityResult.
        AndPermission.with(getContext())
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(getContext(), CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(false);
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 111);
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // On denial, opens this app's system settings page, where the user can
                        // grant the permissions, and shows a toast.
                        Uri packageURI = Uri.parse("package:" + ContextUtil.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Toast.makeText(getContext(), "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                    }
                }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 111 with an intent is used; the decoded text from
        // "codedContent" goes to the presenter under "qr_code".
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("qr_code", data.getStringExtra("codedContent"));
            mPresenter.getCheckticketData(map);
        }
    }

    @OnClick(R.id.rela_search)
    public void search(){
        IntentUtils.gotoActivity(getContext(), SearchActivity.class );
    }


    /**
     * Banner image loader that casts path to String for Glide, so a path of any other type throws
     * ClassCastException.
     */
    private class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String ) path).into(imageView);
        }
    }
}
