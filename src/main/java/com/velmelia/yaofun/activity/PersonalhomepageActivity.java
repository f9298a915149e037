/*
 * Shows a user's profile page, either the signed-in user's own page or another user's page.
 * initData compares the "user_id" extra with the local user's id and asks the presenter for
 * profile details plus one group list. For its own page it asks for the groups the user joined and
 * created; for another user it asks for the groups that user joined. The presenter answers through
 * the PersonalhomepageView callbacks below, which fill the header views and load one of two
 * adapters into the same horizontal RecyclerView. Clicks reach the ButterKnife switch in onClick,
 * except on two views whose listeners initView sets directly. The menu button opens a bottom popup
 * with cancel and contacts-sharing actions.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.PersonalgrouphomepageAdapter;
import com.velmelia.yaofun.adapter.PersonalhomepageAdapter;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.base.UserdetailBean;
import com.velmelia.yaofun.bean.MyjoinandcreateBean;
import com.velmelia.yaofun.bean.usergroupothergroupAllBean;
import com.velmelia.yaofun.presenter.PersonalhomepagePreenter;
import com.velmelia.yaofun.view.PersonalhomepageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//个人主页
//个人主页页面
public class PersonalhomepageActivity extends BaseActivity<PersonalhomepagePreenter, PersonalhomepageView> implements PersonalhomepageView {

    /**
     * Tag for every Log.i call in this activity.
     */
    private static final String TAG = "个人主页";
    @BindView(R.id.personalhomepage_background)
    ImageView mPersonalhomepageBackground;
    @BindView(R.id.personalhomepage_menu)
    LinearLayout mPersonalhomepageMenu;
    @BindView(R.id.personalhomepage_message)
    LinearLayout mPersonalhomepageMessage;
    @BindView(R.id.personalhomepage_llt)
    LinearLayout mPersonalhomepageLlt;
    @BindView(R.id.personalhomepage_fungo)
    RelativeLayout mPersonalhomepageFungo;
    @BindView(R.id.personalhomepage_fl)
    TagFlowLayout mPersonalhomepageFl;
    @BindView(R.id.personalhomepage_edit)
    Button mPersonalhomepageEdit;
    @BindView(R.id.personalhomepage_name)
    TextView mPersonalhomepageName;
    @BindView(R.id.personalhomepage_write)
    TextView mPersonalhomepageWrite;
    @BindView(R.id.personalhomepage_where)
    TextView mPersonalhomepageWhere;
    @BindView(R.id.personalhomepage_sex)
    TextView mPersonalhomepageSex;
    @BindView(R.id.personalhomepage_older)
    TextView mPersonalhomepageOlder;
    @BindView(R.id.personalhomepage_icon)
    ImageView mPersonalhomepageIcon;
    @BindView(R.id.goodfriendcount)
    TextView mGoodfriendcount;
    @BindView(R.id.joincount)
    TextView mJoincount;
    @BindView(R.id.createup)
    TextView mCreateup;
    @BindView(R.id.xian)
    TextView mXian;
    @BindView(R.id.year)
    TextView mYear;
    @BindView(R.id.dongtai)
    TextView mDongtai;
    @BindView(R.id.shiming)
    TextView mShiming;
    @BindView(R.id.personalhomepage_rlt2)
    RelativeLayout mPersonalhomepageRlt2;
    @BindView(R.id.personalhomepage_funrv)
    RecyclerView mPersonalhomepageFunrv;
    @BindView(R.id.personalhomepagetextrv)
    RecyclerView mPersonalhomepagetextrv;
    @BindView(R.id.personalhomepage_xiahua)
    ImageView mPersonalhomepageXiahua;
    @BindView(R.id.personalhomepage_rlt3)
    RelativeLayout mPersonalhomepageRlt3;
    @BindView(R.id.personalhomepage_back)
    LinearLayout mPersonalhomepageBack;


    /**
     * Popup views and window are rebuilt on every menu click, so these fields always hold the most
     * recently opened popup.
     */
    private View sharepop;
    private PopupWindow window;
    private TextView quexiaos;

    private LinearLayout tongxunlu;

    @Override
    protected void initView() {
        //状态栏透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Binding must run before the listeners below, because it fills the @BindView fields they
        // use.
        ButterKnife.bind(this);
        // This replaces the listener ButterKnife attached for @OnClick, because a view holds only
        // one OnClickListener, so the personalhomepage_edit case in onClick is never reached.
        mPersonalhomepageEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PersonalhomepageActivity.this, "编辑个人主页", Toast.LENGTH_SHORT).show();
            }
        });
        // Same as above: the personalhomepage_fungo case in onClick is bypassed by this listener.
        mPersonalhomepageFungo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PersonalhomepageActivity.this, "进入fun团页", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData() {
        //被查看用户的id
        Intent intent = getIntent();
        // This is null when the activity is started without a "user_id" extra, which takes the
        // else branch below and shows the user's own page.
        String people_id = intent.getStringExtra("user_id");
        //本地用户id
        String local_id = MyApp.user.get_id();

        Log.i(TAG, "initData: " + people_id + "     " + local_id);

        //判断传过来和本地是否相等 相等进入自己个人主页
        if (people_id != null) {
            // The own-page branch is taken when the whole local id matches people_id as a pattern;
            // two identical ids of letters and digits match.
            if (local_id.matches(people_id)) {
                //调通用户主页接口
                HashMap<String, Object> map = new HashMap<>();
                // The map is sent empty; the user id travels as the separate argument.
                basePresenter.getApiuserdetailData(local_id, map);
                //调用我参与的并创建的接口
                HashMap<String, Object> map2 = new HashMap<>();
                basePresenter.getmyJoinandcreateData(map2);
            } else {//他人主页
                //调用用户主页接口
                HashMap<String, Object> map = new HashMap<>();
                // Another user's page loads that user's details, then the groups they joined
                // instead of the local user's joined and created list.
                basePresenter.getApiuserdetailData(people_id, map);

                //调用该用户参与的团
                HashMap<String, Object> map3 = new HashMap<>();
                basePresenter.getusergroupothergroupAllData(people_id, map3);
            }

        } else {//直接进入
            //调通用户主页接口
            HashMap<String, Object> map = new HashMap<>();
            basePresenter.getApiuserdetailData(local_id, map);
            //调用我参与的并创建的接口
            HashMap<String, Object> map2 = new HashMap<>();
            basePresenter.getmyJoinandcreateData(map2);
        }
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected PersonalhomepagePreenter initPresenter() {
        return new PersonalhomepagePreenter();
    }

    @OnClick({R.id.personalhomepage_back, R.id.personalhomepage_background, R.id.personalhomepage_icon, R.id.personalhomepage_name, R.id.personalhomepage_write, R.id.personalhomepage_where, R.id.personalhomepage_sex, R.id.personalhomepage_older, R.id.goodfriendcount, R.id.xian, R.id.year, R.id.joincount, R.id.createup, R.id.personalhomepage_fungo, R.id.personalhomepage_fl, R.id.personalhomepage_edit, R.id.personalhomepage_menu, R.id.personalhomepage_message, R.id.personalhomepage_llt, R.id.personalhomepage_funrv, R.id.personalhomepagetextrv, R.id.personalhomepage_xiahua, R.id.shiming, R.id.personalhomepage_rlt2, R.id.dongtai, R.id.personalhomepage_rlt3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personalhomepage_back:
                finish();
                break;
            case R.id.personalhomepage_background:
                break;
            case R.id.personalhomepage_icon:
                break;
            case R.id.personalhomepage_name:
                break;
            case R.id.personalhomepage_write:
                break;
            case R.id.personalhomepage_where:
                break;
            case R.id.personalhomepage_sex:
                break;
            case R.id.personalhomepage_older:
                break;
            case R.id.goodfriendcount:
                break;
            case R.id.xian:
                break;
            case R.id.joincount:
                break;
            case R.id.createup:
                break;
            case R.id.personalhomepage_fungo:
                break;
            case R.id.personalhomepage_fl:
                break;
            case R.id.dongtai:
                break;
            case R.id.personalhomepage_edit:
                break;
            case R.id.personalhomepage_menu:
                // The popup layout is inflated with no parent, so its size comes only from the
                // width and height set on the window.
                sharepop = getLayoutInflater().inflate(R.layout.sharepopupersonitem, null);
                quexiaos = sharepop.findViewById(R.id.quexiaos);
                tongxunlu = sharepop.findViewById(R.id.tongxunlu);
                window = new PopupWindow();
                // The final copy lets the cancel listener dismiss this popup instance even after a
                // later click reassigns the window field.
                final PopupWindow shownWindow = window;
                window.setContentView(sharepop);
                window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Full width with wrapped height makes a sheet across the screen's full width, as
                // tall as its content.
                window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                window.setOutsideTouchable(true);
                // The RecyclerView supplies only the window token; Gravity.BOTTOM with zero
                // offsets puts the popup at the bottom of the screen.
                window.showAtLocation(mPersonalhomepagetextrv, Gravity.BOTTOM, 0, 0);
                quexiaos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shownWindow.dismiss();
                    }
                });
                //通讯录
                tongxunlu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(PersonalhomepageActivity.this, "跳转到通讯录好友", Toast.LENGTH_SHORT).show();
                        //点击跳转到通讯录好友页面
                        Intent intent = new Intent(PersonalhomepageActivity.this, MaillistshareActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.personalhomepage_message:
                Toast.makeText(this, "发布动态", Toast.LENGTH_SHORT).show();
                break;
            case R.id.personalhomepage_llt:
                break;
            case R.id.personalhomepage_funrv:
                break;
            case R.id.personalhomepagetextrv:
                break;
            case R.id.personalhomepage_xiahua:
                break;
            case R.id.shiming:
                break;
            case R.id.personalhomepage_rlt2:
                break;

            case R.id.personalhomepage_rlt3:
                break;
        }
    }

    @Override
    public void onSuccessApiuserdetail(UserdetailBean userdetailBean) {
        // The header reads every field from this nested data object, so the response must carry a
        // data object.
        UserdetailBean.DataBean data = userdetailBean.getData();

        Glide.with(this).load(data.getBack_image()).into(mPersonalhomepageBackground);
        // CircleCrop turns the avatar into a circle; the background image is loaded uncropped.
        Glide.with(this).load(data.getImages()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mPersonalhomepageIcon);
        mPersonalhomepageName.setText(data.getNick_name());
        mPersonalhomepageWrite.setText(data.getAutograph_str());
        mPersonalhomepageWhere.setText(data.getSelected_city());
        mPersonalhomepageSex.setText(data.getSex());
        mPersonalhomepageOlder.setText(data.getAge());
        // Fans count, joined count and created count go into the three counter views in that
        // order.
        mGoodfriendcount.setText(data.getFans_count());
        mJoincount.setText(data.getActivity_join_count());
        mCreateup.setText(data.getActivity_create_count());

        Log.i(TAG, "onSuccessApiuserdetail: " + userdetailBean.toString());
    }

    @Override
    public void onFailApiuserdetail(String msg) {
        // On failure the header keeps whatever the layout showed, and only a log line records the
        // message.
        Log.i(TAG, "onFailApiuserdetail: " + msg);
    }

    @Override
    public void myjoinandcreateSuccess(MyjoinandcreateBean myjoinandcreateBean) {
        List<MyjoinandcreateBean.DataBean> data = myjoinandcreateBean.getData();
        // The cast requires getData() to hand back an ArrayList instance; any other List type
        // would throw ClassCastException here.
        PersonalhomepageAdapter pageAdapter = new PersonalhomepageAdapter(PersonalhomepageActivity.this, (ArrayList<MyjoinandcreateBean.DataBean>) data);
        mPersonalhomepageFunrv.setAdapter(pageAdapter);
        //设置水平布局
        mPersonalhomepageFunrv.setLayoutManager(new LinearLayoutManager(PersonalhomepageActivity.this, LinearLayoutManager.HORIZONTAL, false));
        Log.i(TAG, "myjoinandcreateSuccess: " + myjoinandcreateBean);
    }

    @Override
    public void myjoinandcreateFail(String msg) {
        // Failure leaves the group list empty and only logs the message.
        Log.i(TAG, "myjoinandcreateFail: " + msg);
    }

    @Override
    public void usergroupothergroupAllSuccess(usergroupothergroupAllBean usergroupothergroupAllBean) {
        Log.i(TAG, "usergroupothergroupAllSuccess: " + usergroupothergroupAllBean);
        // The list goes to the adapter as returned, without a cast, unlike the own-page callback.
        List<usergroupothergroupAllBean.DataBean> date = usergroupothergroupAllBean.getData();
        PersonalgrouphomepageAdapter personalgrouphomepageAdapter = new PersonalgrouphomepageAdapter(PersonalhomepageActivity.this, date);
        // This callback and myjoinandcreateSuccess both fill the same RecyclerView, and initData
        // requests only one of them per opening.
        mPersonalhomepageFunrv.setAdapter(personalgrouphomepageAdapter);
        mPersonalhomepageFunrv.setLayoutManager(new LinearLayoutManager(PersonalhomepageActivity.this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void usergroupothergroupAllFail(String msg) {
        Log.i(TAG, "usergroupothergroupAllFail: " + msg);
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_personalhomepage;
    }
}
