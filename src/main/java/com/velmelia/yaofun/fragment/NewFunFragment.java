/*
 * Runs a discovery screen with a banner of cover images, a scrollable tab strip with one tab per
 * category, a four-column category grid and a vertical category list whose tabs follow the list.
 * initData asks NewFunPresenter for category and banner data, and the NewFunView callbacks build
 * the tabs, adapters and listeners from the answers. The flags isClick, isRecyclerScroll,
 * isSyncingTab, canScroll and lastPos are shared by the touch, scroll and tab listeners, so a tab
 * tap scrolls the list and a finger scroll moves the tab without either one setting off the other.
 * A scanned QR code is sent back to the presenter as a ticket check.
 */
package com.velmelia.yaofun.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.FunquanActivity;
import com.velmelia.yaofun.activity.InspectticketfailActivity;
import com.velmelia.yaofun.activity.InspectticketsuccessActivity;
import com.velmelia.yaofun.activity.NewFundetailsActivity;
import com.velmelia.yaofun.activity.SearchActivity;
import com.velmelia.yaofun.adapter.NewFunAdapter;
import com.velmelia.yaofun.adapter.NewtabrvAdapter;
import com.velmelia.yaofun.base.BaseFragment;
import com.velmelia.yaofun.bean.FristBannerBean;
import com.velmelia.yaofun.bean.InspectticketsBean;
import com.velmelia.yaofun.bean.QuanziBean;
import com.velmelia.yaofun.presenter.NewFunPresenter;
import com.velmelia.yaofun.util.AnchorView;
import com.velmelia.yaofun.util.ScreenStatusUtil;
import com.velmelia.yaofun.view.NewFunView;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.utils.ContextUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFunFragment  extends BaseFragment<NewFunPresenter, NewFunView> implements NewFunView {


    @BindView(R.id.newfuntext)
    TextView mNewfuntext;
    @BindView(R.id.newfun_search)
    ImageView mNewfunSearch;
    @BindView(R.id.newfunzanwei)
    ImageView newfunzanwei;
    @BindView(R.id.newfunscan)
    RelativeLayout mNewfunscan;
    @BindView(R.id.newfunllTitle)
    RelativeLayout mNewfunllTitle;
    @BindView(R.id.newfunbanner)
    Banner mNewfunbanner;
    @BindView(R.id.newfuntab)
    TabLayout mNewfuntab;
    @BindView(R.id.newfunrvv)
    RecyclerView mNewfunrv;
    @BindView(R.id.newtabrv)
    RecyclerView mNewtabrv;
    @BindView(R.id.newfunjiantou)
    LinearLayout mNewfunjiantou;
    @BindView(R.id.newfunsrl_control)
    SmartRefreshLayout newfunsrl_control;
    @BindView(R.id.newfunjiantou2)
    LinearLayout newfunjiantou2;
    @BindView(R.id.newfunll)
    LinearLayout newfunll;
    @BindView(R.id.newfunll2)
    LinearLayout newfunll2;
    /**
     * Category list from the last onNewFunSuccess. Tab i and list row i both come from entry i,
     * and getTabView and the row click handler read from this list.
     */
    private List<QuanziBean.DataBean> data;
    /**
     * Links the scanner result in onActivityResult to the launch in the scan button handler. Any
     * other request code is ignored there.
     */
    private int REQUEST_CODE_SCAN = 111;
    private NewFunAdapter newFunAdapter;
    private static final String TAG = "banner";
    private String cover;
    private String cover1;
    private String name;
    private NewtabrvAdapter newtabrvAdapter;

    @Override
    protected int getlayoutId() {

        // The flag is set on the host activity's window each time the layout id is requested, and
        // nothing in this class clears it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS); //布局可延伸到屏幕边界之外
        return R.layout.fragment_newfun;
    }

    @Override
    protected NewFunPresenter initGeekP() {
        return new NewFunPresenter();
    }

    public static Fragment newInstance(int i) {
        return null;
    }

    @Override
    protected void initView() {
        mNewfunrv.setNestedScrollingEnabled(false);  //关闭嵌套滑动
        // The two arrow bars swap which of newfunll and newfunll2 is visible, so exactly one of
        // them is shown after either tap.
        mNewfunjiantou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newfunll.setVisibility(View.GONE);
                newfunll2.setVisibility(View.VISIBLE);
            }
        });
        newfunjiantou2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                newfunll.setVisibility(View.VISIBLE);
                newfunll2.setVisibility(View.GONE);

            }
        });

        mNewfunSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });

        mNewfunscan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both the camera and the storage permission must be granted before the scanner
                // opens. If either is refused, the denied branch runs instead.
                AndPermission.with(getContext())
                        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // 申请权限成功
                                Intent intent = new Intent(getContext(), CaptureActivity.class);
                                // ZxingConfig是配置类，这里关闭全屏扫描
                                ZxingConfig config = new ZxingConfig();
                                config.setFullScreenScan(false);
                                // CaptureActivity reads its settings from the zxingConfig extra,
                                // so this key must stay as it is.
                                intent.putExtra("zxingConfig", config);

                                // Started for a result, so the decoded text returns to
                                // onActivityResult under REQUEST_CODE_SCAN.
                                startActivityForResult(intent, REQUEST_CODE_SCAN);
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(@NonNull List<String> permissions) {
                                // Opens this app's page in the system settings, identified by the
                                // package name from ContextUtil, so the user can grant the
                                // permissions there.
                                Uri packageURI = Uri.parse("package:" + ContextUtil.getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                Toast.makeText(getContext(), "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                            }
                        }).start();
            }
        });






        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The refresh listener is registered before the two requests go out.
        smartRefresh();

        // Both requests share one empty parameter map. Their results come back through
        // onNewFunSuccess or onNewFunFail and through onFristbannerSuccess or onFristbannerFail.
        HashMap<String, Object> map = new HashMap<>();
        presenter.getNewFunData(map);
        presenter.getBannermapData(map);


    }

    /**
     * A pull-to-refresh only redraws the current rows and then ends the refresh; it sends no new
     * request. Before the category data arrives the adapter is null, so nothing is redrawn.
     */
    public void smartRefresh() {
        // 设置下拉刷新是否可用
        newfunsrl_control.setOnRefreshListener(refreshLayout -> {
            newfunsrl_control.setEnableRefresh(true);
            if (newFunAdapter != null) {
                newFunAdapter.notifyDataSetChanged();
            }
            newfunsrl_control.finishRefresh();
        });
    }

    /**
     * Inflates the custom view for the tab at index position, so data must already be set. The
     * text is that entry's tab label, and the image is visible for the four labels checked below
     * and hidden for every other label.
     */
    public View getTabView(final int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tablayoutitem, null);
        TextView tv = (TextView) view.findViewById(R.id.tabtext);
        ImageView iv = (ImageView) view.findViewById(R.id.tabimg);
        tv.setText(data.get(position).getTab());
        String tab = data.get(position).getTab();
        if (tab.equals("密室逃脱")) {
            iv.setVisibility(View.VISIBLE);
        } else if (tab.equals("桌游")) {
            iv.setVisibility(View.VISIBLE);
        } else if (tab.equals("电子竞技")) {
            iv.setVisibility(View.VISIBLE);
        } else if (tab.equals("运动")) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
            iv.setImageResource(R.drawable.interestfire);
        }



        return view;
    }

    @SuppressLint({"ResourceType", "ClickableViewAccessibility"})
    @Override
    public void onNewFunSuccess(QuanziBean bean) {
        // Hides the placeholder image that onNewFunFail shows.
        newfunzanwei.setVisibility(View.GONE);
        data = bean.getData();

        // One tab is added per category, so tab index i matches data index i and row i of the
        // vertical list.
        for (int i = 0; i < data.size(); i++) {
            mNewfuntab.addTab(mNewfuntab.newTab().setCustomView(getTabView(i)));
        }
        newtabrvAdapter = new NewtabrvAdapter(getContext(), data);
        mNewtabrv.setAdapter(newtabrvAdapter);

        //第一个参数是上下文，是getContext（）,第二个参数是一行的列数，也就是一行摆放几个数据
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);

        //设置布局管理器为GridLayOutManager网格布局管理器
        mNewtabrv.setLayoutManager(manager);
        Log.i("newfun", "onNewFunSuccess: " + bean.toString());


        int screenHeight = getScreenHeight(); //获取屏幕的高度
        getStatusBarHeight(getContext()); //获取statusBar的高度
        // Height passed to NewFunAdapter: the screen height in pixels minus
        // ScreenStatusUtil.setDp(160, ...). For example, a 2000 px screen where setDp returns 480
        // gives 1520.
        int i = screenHeight - ScreenStatusUtil.setDp(160, getContext());
        // The cast needs the presenter's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        newFunAdapter = new NewFunAdapter(getContext(), (ArrayList<QuanziBean.DataBean>) data, i);
        mNewfunrv.setAdapter(newFunAdapter);

        // Kept in a field because the second scroll listener and moveToPosition read the visible
        // rows through it.
        linearLayoutManager = new LinearLayoutManager(getContext());
        mNewfunrv.setLayoutManager(linearLayoutManager);


        //设置tab可以滑动
        mNewfuntab.setTabMode(TabLayout.MODE_SCROLLABLE);

        // 监听滚动，设置tablayout下标
        mNewfunrv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            //RecyclerView.OnScrollListener 这个方法是 recyclerview的滚动监听器 可以监听滚动方向
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // isClick is cleared only when the list comes to rest, so the whole smooth scroll
                // started by a tab tap leaves the indicator alone in onScrolled below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isClick = false;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isClick) {//如果是false，就是单纯滑动recyclerview，这时候要动态顺滑切换tablayout
                    // 获取到 LinearLayoutManager
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 目前屏幕第一个和最后一个可见的itempos
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    int allItemPosition = layoutManager.getItemCount();
                    // Moves the tab indicator to the first visible row without selecting the tab,
                    // so onTabSelected does not run and no scroll back is started.
                    mNewfuntab.setScrollPosition(firstPosition, 0f, true);
                    Log.i("zkd", "[TablayoutWithRecyclerActivity][onScrollStateChanged]==> firstPosition : " + firstPosition + ",\nlastPosition:" + lastPosition + ",\nall:" + allItemPosition);
                }
            }
        });



            /*
            解决思路：

            1、onTouch事件响应下设置isRecyclerScroll = true，即用户主动触发的recyclerview滚动；

            2、设置完滚动状态后，onScrolled()内判断下，如果用户触发滚动状态，则根据lastPos和firstPos的判断，进行选中tab的移动
        */
        mNewfunrv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger press marks the scroll as user-driven. A tab tap clears the mark
                // in onTabSelected.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isRecyclerScroll = true;
                }
                // Returning false lets the RecyclerView still receive the touch and scroll.
                return false;
            }
        });
        //监听一下滑动下方recyclerView的监听器；配合上touch；
        mNewfunrv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 在这里进行第二次滚动（最后的100米） 滑倒最底部的时候用
                if (canScroll) {
                    // Runs on the next scroll-state change after moveToPosition set canScroll. The
                    // flag is cleared before the call so that it fires once, and moveToPosition
                    // then runs again toward scrollToPosition; if that row is now visible, it is
                    // scrolled to the top by its offset.
                    canScroll = false;
                    moveToPosition(linearLayoutManager, recyclerView, scrollToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (isRecyclerScroll) {
                    //第一个可见位置与上次记录的不同时，选中对应的tab
                    int newState = linearLayoutManager.findFirstVisibleItemPosition();
                    // A tab is selected only when the first visible row changes. lastPos starts at
                    // 0, the initial top row. getTabAt needs the first visible position to be a
                    // valid tab index. Selecting here runs onTabSelected, which returns without
                    // scrolling while isSyncingTab is set.
                    if (lastPos != newState) {

                        isSyncingTab = true;
                        mNewfuntab.getTabAt(newState).select();//这里是选中第几个tab item
                        isSyncingTab = false;
                    }
                    // lastPos is updated on every user-driven scroll step, whether or not a tab
                    // was selected.
                    lastPos = newState;
                }
            }


        });

        // Turns a tab selection into a list scroll. Selections made by the finger-scroll listener
        // return early through isSyncingTab.
        mNewfuntab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("zkd", "[TablayoutWithRecyclerActivity][onTabSelected]==>  : =====================点击================");
                if (isSyncingTab) {
                    return;
                }
                // From here on the selection counts as a tap. Finger-scroll syncing stops until
                // the next touch, and isClick keeps the first scroll listener from moving the
                // indicator until the list comes to rest.
                isRecyclerScroll = false;
                //如果是点击事件的回调，则将标记设置为true
                isClick = true;

                //通过TableLayout获取当前点击的下标
                int tabPos = tab.getPosition();
                //获取RecyclerView的LayoutManager，并向下强转成LinearLayoutManager，用来后续判断
                LinearLayoutManager manager = (LinearLayoutManager) mNewfunrv.getLayoutManager();

                //获取当前屏幕显示的第一个位置坐标和最后一个坐标
                int firstPos = manager.findFirstVisibleItemPosition();
                // This local lastPos shadows the field used by the finger-scroll listener, and
                // that field is not changed here.
                int lastPos = manager.findLastVisibleItemPosition();

                //如果点击的下标大于屏幕上最后一个，则使用smoothScrollToPosition滑动，滑动后也是在屏幕内的最后一个位置
                //滑动结束时会走addOnScrollListener的onScrollStateChanged
                if (tabPos > lastPos) {
                    mNewfunrv.smoothScrollToPosition(tabPos);
                    //如果点击的下标小于屏幕上第一个，则使用smoothScrollToPosition，滑动后在屏幕position处于第一个
                    //滑动结束时会走addOnScrollListener的onScrollStateChanged
                } else if (tabPos < firstPos) {
                    mNewfunrv.smoothScrollToPosition(tabPos);
                } else {
                    // getChildAt counts only the views currently laid out, so tabPos - firstPos
                    // gives the child index. For example, firstPos 3 and tabPos 5 give child 2,
                    // and a top of 640 px scrolls the list 640 px forward so that row 5 sits at
                    // the top.
                    int top = mNewfunrv.getChildAt(tabPos - firstPos).getTop();
                    mNewfunrv.smoothScrollBy(0, top);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // i is a row position. The "tab" extra is read from data at index i, and "id" from its first
        // group, if it has one.
        newFunAdapter.setOnClickListener(new NewFunAdapter.OnClickListener() {
            @Override
            public void OnClick(int i) {
                Intent intent = new Intent(getContext(), FunquanActivity.class);
                List<QuanziBean.DataBean.GrooupsBean> grooups = data.get(i).getGrooups();
                String id = grooups.isEmpty() ? null : grooups.get(0).get_id();
                String tab = data.get(i).getTab();
                intent.putExtra("id", id);
                intent.putExtra("tab", tab);
                startActivity(intent);
                Log.i(TAG, "OnClick: " + id);

            }
        });

        // A tap on any row's image opens the same detail screen; the row index is not passed on.
        newFunAdapter.setOnClickListenerImg(new NewFunAdapter.OnClickListenerBanner() {
            @Override
            public void OnClick(int i) {
                startActivity(new Intent(getContext(), NewFundetailsActivity.class));
            }
        });

    }

    @Override
    public void onNewFunFail(String msg) {
        Log.i("newfun", "onNewFunFail: " + msg);
        // Shows the placeholder image; tabs and lists already built stay as they are.
        newfunzanwei.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckticketSuccess(InspectticketsBean.DataBean bean) {
        Log.i("newfun", "onCheckticketSuccess: " + bean.toString());
        // A verified ticket opens the success screen; the returned bean is only logged.
        startActivity(new Intent(getContext(), InspectticketsuccessActivity.class));
    }

    @Override
    public void onCheckticketFail(String msg) {
        Log.i("newfun", "onCheckticketFail: " + msg);
        // Any failure, whatever its message, opens the failure screen.
        startActivity(new Intent(getContext(), InspectticketfailActivity.class));
    }


    @Override
    public void onFristbannerSuccess(FristBannerBean bean) {
        // This local data shadows the category field. The loop collects each banner entry's cover,
        // in order, into the image list, so an empty response gives the banner an empty list.
        List<FristBannerBean.DataBean> data = bean.getData();

        List<String> arrayList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // After the loop, cover1 holds only the last cover, which the log below prints.
            cover1 = data.get(i).getCover();
            arrayList.add(cover1);
        }
        Log.i(TAG, "onFristbannerSuccess: " + cover1);
        //设置样式
        mNewfunbanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置加载图片的框架
        mNewfunbanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mNewfunbanner.setImages(arrayList);
        //设置banner动画效果
        mNewfunbanner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        mNewfunbanner.isAutoPlay(true);
        //设置轮播时间3秒
        mNewfunbanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mNewfunbanner.setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        mNewfunbanner.start();

        Log.i(TAG, "onFristbannerSuccess: " + bean);
    }

    @Override
    public void onFristbannerFail(String msg) {
        Log.i(TAG, "onFristbannerFail: " + msg);
    }

    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The banner passes in each item of the list given to setImages, so path is one cover
            // string; any other item type would fail the cast.
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    //扫码回来
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码一致且扫码成功的时候
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //获取扫描二维码的结果
                String content = data.getStringExtra("codedContent");
                Log.i("newfun", "onActivityResult: " + content);
                Map<String, Object> map = new HashMap<>();
                // The decoded text is sent under qr_code, and the outcome arrives in
                // onCheckticketSuccess or onCheckticketFail.
                map.put("qr_code", content);
                presenter.getCheckticketData(map);
            }
        }
    }

    //TAB点击不会触发OnScrolled滑动则使用该标记，确保不走onScrolled()逻辑
    private boolean isClick = false;
    //标识是否需要进行第二次滚动
    private boolean canScroll;
    //记录第二次滚动要到达的位置
    private int scrollToPosition;
    //标识RecyclerView的滚动是否由用户触摸触发
    private boolean isRecyclerScroll;
    //标识tab选中是否由列表滚动同步触发
    private boolean isSyncingTab;
    //记录recyclerView上一次的第一个可见位置
    private int lastPos;

    /**
     * RecyclerView滚动。当前页面的recyclerview子项均不是等高显示的，这里计算距离时原理类似onScrolled()，
     * <p> 仍然自己计算高度判断，得到需要滚动的距离，二次判断移动
     *
     * @param manager    ：RecyclerView的LayoutManager
     * @param rv         ：recyclerview
     * @param targetPosi ：点击tab的位置
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView rv, int targetPosi) {
        //获取第一个可见view的位置
        int firstItem = manager.findFirstVisibleItemPosition();
        //获取最后一个可见view的位置
        int lastItem = manager.findLastVisibleItemPosition();
        // 然后区分情况
        if (targetPosi <= firstItem) {
            // 当要置顶的项在当前显示的第一个项的前面时
            rv.smoothScrollToPosition(targetPosi);
        } else if (targetPosi <= lastItem) {
            // 当要置顶的项已经在屏幕上显示时

            int top = rv.getChildAt(targetPosi - firstItem).getTop();
            // The target view's top offset is the distance that brings it to the first row. The
            // child index is targetPosi - firstItem because getChildAt counts only the views laid
            // out.
            rv.smoothScrollBy(0, top);
        } else {
            // 当要置顶的项在当前显示的最后一项的后面时
            rv.smoothScrollToPosition(targetPosi);
            // The second scroll listener reads scrollToPosition and canScroll on the next
            // scroll-state change and calls this method again for the same target.
            scrollToPosition = targetPosi;
            canScroll = true;//在第一次滑动中要记录一下这次的要显示在第一行位置的这个item，在第二次动画滚动中使用
        }
    }

    /**
     * The same manager that onNewFunSuccess sets on the list. It is null until the category data
     * arrives.
     */
    private LinearLayoutManager linearLayoutManager;
    private List<AnchorView> anchorList = new ArrayList<>();
    int[] mTitleLocation = new int[2];
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private int mScrollY;
    private int top;
    private int[] mLocationHide = new int[2];

    private int getScreenHeight() {
        // Full display height in pixels, taken from the resources' display metrics.
        return getResources().getDisplayMetrics().heightPixels;
    }

    public int getStatusBarHeight(Context context) {
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // true 时隐藏banner显示tab，false 时显示banner隐藏tab
    public void stopSlide(boolean isRefresh) {

        if (isRefresh) {
            mNewfunbanner.setVisibility(View.GONE);
            mNewfuntab.setVisibility(View.VISIBLE);
        } else {
            mNewfunbanner.setVisibility(View.VISIBLE);
            mNewfuntab.setVisibility(View.GONE);
        }
    }
}
