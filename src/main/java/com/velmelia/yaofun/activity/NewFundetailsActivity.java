/*
 * Shows a group's detail page for the id passed in the "user_group_id" extra. initData sends that
 * id to NewFundetailsPresenter, announces it in a local broadcast, and builds three tabs whose
 * fragments each receive the id under "param". When newFundetailsSuccess receives the response, it
 * fills the header and keeps the share link and group name. It also shows a horizontal row of
 * members, or hides the row when there are none. The share button opens a bottom popup, and its QQ
 * and WeChat Moments entries share the link and name kept from the latest successful response.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.HomeAdapter;
import com.velmelia.yaofun.adapter.PalyerheadAdapter;
import com.velmelia.yaofun.adapter.ViewPageAdapter;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.NewFundetailsBean;
import com.velmelia.yaofun.fragment.AlbumFragment;
import com.velmelia.yaofun.fragment.IntroduceFragment;
import com.velmelia.yaofun.fragment.PartyFragment;
import com.velmelia.yaofun.util.ShareUtils;
import com.velmelia.yaofun.view.NewFundetailsPresenter;
import com.velmelia.yaofun.view.NewFundetailsView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewFundetailsActivity extends BaseActivity<NewFundetailsPresenter, NewFundetailsView> implements NewFundetailsView {

    @BindView(R.id.newfundetailsback)
    LinearLayout mNewfundetailsback;
    @BindView(R.id.newfundetailsmenu)
    RelativeLayout mNewfundetailsmenu;
    @BindView(R.id.newfundetailicon)
    ImageView newfundetailicon;
    @BindView(R.id.newfundetailtitle)
    TextView newfundetailtitle;
    @BindView(R.id.newfundetailsay)
    TextView newfundetailsay;
    @BindView(R.id.newfundetailspeoplecount)
    TextView newfundetailspeoplecount;
    @BindView(R.id.newfundetailtakle)
    Button newfundetailtakle;
    @BindView(R.id.newfundetailupparty)
    Button newfundetailupparty;
    @BindView(R.id.newfundetailsplayer)
    RecyclerView mNewfundetailsplayer;
    @BindView(R.id.newfundetailstab)
    TabLayout mNewfundetailstab;
    @BindView(R.id.newfundetailsvp)
    WrapContentHeightViewPager mNewfundetailsvp;
    @BindView(R.id.newfundetailsshare)
    RelativeLayout mNewfundetailsshare;
    @BindView(R.id.newfundetailzanwei)
    ImageView newfundetailzanwei;
    @BindView(R.id.rltt1)
    RelativeLayout mRltt1;
    @BindView(R.id.rltt2)
    RelativeLayout mRltt2;
    @BindView(R.id.rltt3)
    RelativeLayout mRltt3;
    @BindView(R.id.rltt4)
    RelativeLayout mRltt4;
    /**
     * Holds the data of the last successful response; it is assigned only in newFundetailsSuccess.
     */
    private NewFundetailsBean.DataBean data;
    private String images;
    private Bundle bundle;
    /**
     * group_name and um_wxFriends_url stay null until newFundetailsSuccess runs, so sharing before
     * the details arrive passes null to ShareUtils.
     */
    private String group_name;
    private ViewPageAdapter viewPageAdapter;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    private static final int THUMB_SIZE = 1;
    private static final String TAG = "newfundetail";
    private View sharepop;
    /**
     * Rebuilt on every initshareData call; the cancel entry dismisses the popup held here, which
     * is the most recent one.
     */
    private PopupWindow window;
    private LinearLayout shareweixin;
    private TextView cancel;
    private LinearLayout qq;
    private LinearLayout tongxunlu;
    private LinearLayout pengyouquan;
    private String getQq_url;
    private String um_wxFriends_url;
    private byte[] thumb;

    @Override
    protected NewFundetailsPresenter initPresenter() {
        return new NewFundetailsPresenter();
    }

    @Override
    protected void initView() {
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        //初始化注解
        ButterKnife.bind(this);
        //友盟QQ空间分享AppId、ppKey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        bundle = getIntent().getExtras();

        //跳转聊天页面
        newfundetailtakle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NewFundetailsActivity.this, "聊天页面跳转", Toast.LENGTH_SHORT).show();

            }
        });
        //发起聚会
        newfundetailupparty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NewFundetailsActivity.this, "发起聚会", Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // Null when the extra is absent; that null then goes into the request map, the broadcast
        // and the fragment arguments alike.
        String id = intent.getStringExtra("user_group_id");
        //添加一个HashMap用于传入后台
        Map<String, String> map = new HashMap<>();
        map.put("user_group_id", id);
        // The result comes back through newFundetailsSuccess or newFundetailsFail, which this
        // activity implements as NewFundetailsView.
        basePresenter.getnewfunDetailData(map);
        Log.i("详情", "initData: " + id);


        // 发送数据
        Intent cartIntent = new Intent("android.intent.action.CART_BROADCAST");
        cartIntent.putExtra("data", id);
        // 发送 一个无序广播
        LocalBroadcastManager.getInstance(NewFundetailsActivity.this).sendBroadcast(cartIntent);
        sendBroadcast(intent);

        Log.i(TAG, "initData: " + id);


        fragments = new ArrayList<>();
        // One Bundle is shared by all three fragments, so each reads the same id under "param".
        Bundle args = new Bundle();
        args.putString("param", id);
        fragments.add(IntroduceFragment.getInstance(IntroduceFragment.class, args));
        fragments.add(PartyFragment.getInstance(PartyFragment.class, args));
        fragments.add(AlbumFragment.getInstance(AlbumFragment.class, args));

        // Titles follow the order of fragments, so index 0 pairs 介绍 with IntroduceFragment, 1
        // pairs 聚会 with PartyFragment and 2 pairs 相册 with AlbumFragment.
        titles = new ArrayList<>();
        titles.add("介绍");
        titles.add("聚会");
        titles.add("相册");

        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, titles);
        mNewfundetailsvp.setAdapter(viewPageAdapter);
        // setupWithViewPager creates tabs from the pager's adapter and keeps tab selection and
        // swipe position in step.
        mNewfundetailstab.setupWithViewPager(mNewfundetailsvp);
    }


    @OnClick({2131297057, 2131297061, 2131297058, 2131297584, 2131297585, 2131297587, 2131297060, 2131297586, 2131297062, 2131297063})
    public void onClick(View view) {
        // Only the back and share ids do anything: back closes the screen and share opens the
        // popup; the other listed cases end without any action.
        switch (view.getId()) {
            case R.id.newfundetailsback:
                finish();
                break;

            case R.id.newfundetailsmenu:
                break;
            case R.id.newfundetailsplayer:
                break;
            case R.id.newfundetailstab:
                break;
            case R.id.newfundetailsvp:
                break;
            case R.id.newfundetailsshare:
                initshareData();
                break;
        }
    }

    private void initshareData() {

        // Inflated without a parent, so the popup's size comes from the window settings below:
        // full screen width and content height.
        sharepop = this.getLayoutInflater().inflate(R.layout.sharepopuitem, null);
        window = new PopupWindow();
        window.setContentView(sharepop);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setOutsideTouchable(true);
        // mRltt1 supplies the window to attach to; Gravity.BOTTOM with zero offsets places the
        // popup at the bottom of the screen.
        window.showAtLocation(mRltt1, Gravity.BOTTOM, 0, 0);
        tongxunlu = sharepop.findViewById(R.id.tongxunlu);
        shareweixin = sharepop.findViewById(R.id.shareweixin);
        qq = sharepop.findViewById(R.id.qq);
        pengyouquan = sharepop.findViewById(R.id.pengyouquan);
        cancel = sharepop.findViewById(R.id.cancel);
        // The WeChat entry opens ShareitemActivity instead of sharing directly, while Moments and
        // QQ go through ShareUtils.
        shareweixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initwechatData();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initpengyouquanData();
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initqqData();
            }
        });

    }

    private void initwechatData() {
        Intent intent = new Intent(NewFundetailsActivity.this,ShareitemActivity.class);
        startActivity(intent);
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    private void initqqData() {
        // QQ and Moments both share the same um_wxFriends_url and group_name; only the SHARE_MEDIA
        // platform differs.
        ShareUtils.shareQQ(this,um_wxFriends_url,group_name, SHARE_MEDIA.QQ);


    }

    private void initpengyouquanData() {
        ShareUtils.sharepyq(this,um_wxFriends_url,group_name, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void newFundetailsSuccess(NewFundetailsBean newFundetailsBea) {

        data = newFundetailsBea.getData();
        // Captured as effectively final for the click listeners below, which open
        // HomeDetailsusericonActivity with this detail's _id whichever position was tapped.
        String _id = data.get_id();
        um_wxFriends_url = data.getUM_wxFriends_url();
        group_name = data.getGroup_name();


        List<String> images = data.getImages2();
        // Uses the first image only, so a list ["u", "v"] yields "u", and an empty list yields "".
        String substring = images.isEmpty() ? "" : images.get(0);

        // RoundedCorners(10) gives the loaded icon 10-pixel rounded corners.
        Glide.with(this).load(substring).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(newfundetailicon);
        newfundetailtitle.setText(data.getGroup_name());
        newfundetailsay.setText(data.getAutograph());
        newfundetailspeoplecount.setText(data.getAlready_join_number());

        Log.i(TAG, "newFundetailsSuccess: " + newFundetailsBea.toString());

        // An empty member list hides the row with GONE so it takes no space; otherwise every entry
        // in the response is shown.
        if (data.getUser_5_first().isEmpty()) {
            mNewfundetailsplayer.setVisibility(View.GONE);
        } else {

            mNewfundetailsplayer.setVisibility(View.VISIBLE);

            List<NewFundetailsBean.DataBean.User5FirstBean> user5First1 = data.getUser_5_first();
            for (int i = 0; i < user5First1.size(); i++) {
                 this.images = user5First1.get(i).getImages();


            }
            Log.i(TAG, "newFundetailsSuccess: " + user5First1);
            PalyerheadAdapter palyerheadAdapter = new PalyerheadAdapter(NewFundetailsActivity.this, user5First1);
            mNewfundetailsplayer.setAdapter(palyerheadAdapter);
            // Horizontal and not reversed, so members scroll sideways in list order.
            mNewfundetailsplayer.setLayoutManager(new LinearLayoutManager(NewFundetailsActivity.this, RecyclerView.HORIZONTAL, false));
            palyerheadAdapter.setOnClickListener(new HomeAdapter.OnClickListener() {
                @Override
                public void OnClick(int position) {
                    Intent intent = new Intent(NewFundetailsActivity.this, HomeDetailsusericonActivity.class);
                    intent.putExtra("id", _id);
                    startActivity(intent);
                    Log.i("homeicon", "onClick: " + _id);
                }
            });
            // Tapping a member image opens the same share popup as the share button.
            palyerheadAdapter.setOnClickListenerimg(new HomeAdapter.OnClickListenerBanner() {
                @Override
                public void OnClick(int position) {
                    initshareData();
                }
            });
            // mRltt4 gets the same handler as a member tap, but it is set only when the member
            // list is non-empty.
            mRltt4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewFundetailsActivity.this, HomeDetailsusericonActivity.class);
                    intent.putExtra("id", _id);
                    startActivity(intent);
                    Log.i("homeicon", "onClick: " + _id);
                }
            });
        }

    }

    @Override
    public void newFundetailsFail(String string) {

        // Failure is only logged; the views keep their layout defaults, and the share fields stay
        // null unless an earlier success filled them.
        Log.i(TAG, "newFundetailsFail: " + string);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_newfundetails;
    }


    @Override
    protected void initData2() {

    }


}
