/*
 * Shows a user's profile page for the id passed in the intent's "data" extra. Setup attaches a
 * horizontal group list and a vertical dynamics list, then asks the presenter for that user's
 * groups, albums and user info. User info is requested again on every resume. onUserSuccess caches
 * the returned UserBean and fills the header, choosing own-profile or other-profile controls by
 * comparing user_id with MyApp.user's id. On another user's profile, the follow, chat and share
 * actions read that cached bean and do nothing until a result has arrived.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.DynamicAdapter;
import com.velmelia.yaofun.adapter.GroupAdapter;
import com.velmelia.yaofun.bean.MyjoinandcreateBean;
import com.velmelia.yaofun.bean.ShareBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.message.RcInit;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.PersonInfoPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonInfoActivity extends BasicActivity<PersonInfoPresenter>{
    @BindView(R.id.image_user_icon)
    ImageView image_user_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.group_recycle)
    RecyclerView recycle_group;
    @BindView(R.id.space_recycle)
    RecyclerView recycle_space;
    @BindView(R.id.button_follow_persondata)
    Button button_follow_persondata;
    @BindView(R.id.uploading)
    ImageView uploading;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.rela_chat)
    RelativeLayout rela_chat;
    @BindView(R.id.tv_user_info)
    TextView tv_user_info;
    @BindView(R.id.tv_autonym)
    TextView tv_autonym;
    @BindView(R.id.tv_friends)
    TextView tv_friends;
    @BindView(R.id.tv_canyus)
    TextView tv_canyus;
    @BindView(R.id.tv_sends)
    TextView tv_sends;
    @BindView(R.id.linear_dongtai)
    LinearLayout linear_dongtai;

    private GroupAdapter groupAdapter;
    private DynamicAdapter dynamicAdapter;
    /**
     * Profile owner's id from the "data" extra. It is passed to every presenter request and
     * compared with MyApp.user's id to tell the viewer's own profile from someone else's.
     */
    private String user_id;
    /*群聊数据**/
    private List<MyjoinandcreateBean.DataBean> groupData=new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new PersonInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }
    /**
     * Stays null until the first onUserSuccess and is then replaced on each refresh, which is why
     * pop, button and chat check it before use.
     */
    private UserBean userBean;
    @Override
    protected void initStatus() {
        super.initStatus();
        setStatus(false);
    }
    @Override
    protected void initView() {
        user_id=getIntent().getStringExtra("data");
        TitleBarUtils.setTitle(this);
        // Alpha 0 makes the status bar fully transparent, and the null view means no view is
        // offset, so the header content draws underneath it.
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);
        groupAdapter=new GroupAdapter();
        recycle_group.setAdapter(groupAdapter);
        recycle_group.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // With nested scrolling off, both lists hand drags to any scrolling parent instead of
        // scrolling on their own.
        recycle_group.setNestedScrollingEnabled(false);
        dynamicAdapter=new DynamicAdapter(this);
        recycle_space.setLayoutManager(new LinearLayoutManager(this));
        recycle_space.setAdapter(dynamicAdapter);
        recycle_space.setNestedScrollingEnabled(false);
        // Both adapters exist before these requests go out, so getGroupAdapter and
        // getDynamicAdapter return live adapters to whoever handles the results.
        mPresenter.getGroups(user_id);
        mPresenter.getPersonAlbums(user_id);
        mPresenter.getUserInfo(user_id);
    }

    /**
     * Public so code outside the activity can collapse the dynamics section.
     */
    public void hiddenDongtai() {
        linear_dongtai.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches whenever the page returns to the foreground, for example after
        // PersonDataActvity or a follow change, so the header and button text show current data.
        mPresenter.getUserInfo(user_id);
    }

    /*拿到数据*/
    public void onUserSuccess(UserBean bean) {
        this.userBean=bean;
        // CircleCrop draws the avatar as a circle, whatever the image's shape.
        Glide.with(PersonInfoActivity.this).load(bean.getImages()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(image_user_icon);
        tv_name.setText(bean.getNick_name());
        // On the viewer's own profile the upload icon shows, the button reads "edit profile" and
        // chat is hidden. Otherwise the button label follows has_follow ("followed" or "follow").
        if (user_id.equals(MyApp.user.get_id())){
            uploading.setVisibility(View.VISIBLE);
            button_follow_persondata.setText("编辑资料");
            rela_chat.setVisibility(View.GONE);
        }else {
            uploading.setVisibility(View.GONE);
            rela_chat.setVisibility(View.VISIBLE);
            if (bean.isHas_follow()){
                button_follow_persondata.setText("已关注");
            }else {
                button_follow_persondata.setText("关注");
            }
        }
        tv_signature.setText(bean.getAutograph_str());
        // Joins three fields with slashes, city first, then sex, then age.
        tv_user_info.setText(bean.getSelected_city()+"/"+bean.getSex()+"/"+bean.getAge());
        if (bean.getReal_name_authentication()) tv_autonym.setText("已实名认证");
        else tv_autonym.setText("未实名认证");
        // The friend figure is the size of the friend list, while the join and create figures come
        // straight from counts on the bean.
        tv_friends.setText("好友："+bean.getFriend().size());
        tv_canyus.setText("参与："+bean.getActivity_join_count());
        tv_sends.setText("发送："+bean.getActivity_create_count());
        // Pushes this id's nickname and avatar into RongIM's user info cache so chat screens show
        // the current name and picture.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(user_id,bean.getNick_name(), Uri.parse(bean.getImages())));
    }

    @Override
    protected void initListener() {
        // position indexes the adapter's current data, and the tapped group's _id travels to
        // GroupDetailsActivity as the "data" extra.
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext,GroupDetailsActivity.class);
                intent.putExtra("data", groupAdapter.getData().get(position).get_id());
                startActivity(intent);
            }
        });
    }
    public GroupAdapter getGroupAdapter(){
        return groupAdapter;
    }

    public DynamicAdapter getDynamicAdapter() {
        return dynamicAdapter;
    }

    @OnClick(R.id.rela_more)
    public void pop(){
        // Each tap inflates fresh content and builds a new PopupWindow, showing it full width at
        // the bottom of the decor view.
        View inflate = getLayoutInflater().inflate(R.layout.sharepopupersonitem, null);
        PopupWindow window=new PopupWindow();
        window.setContentView(inflate);
        window.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        window.setOutsideTouchable(true);
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0,0);
        inflate.findViewById(R.id.tongxunlu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before user info arrives there is nothing to share, so the tap is ignored and
                // the popup stays open.
                if (userBean==null) return;
                ShareBean bean=new ShareBean();
                bean.setId(userBean.get_id());
                bean.setName(userBean.getNick_name());
                bean.setImage(userBean.getImages());
                bean.setType(1);
                // Sends the ShareBean to ShareAddressListActivity, then closes the popup.
                IntentUtils.gotoActivityWithData(PersonInfoActivity.this,ShareAddressListActivity.class,bean);
                window.dismiss();
            }
        });
    }

    @OnClick(R.id.button_follow_persondata)
    public void button(){
        // On the viewer's own profile this opens profile editing. Otherwise it toggles follow
        // based on the cached has_follow flag, and does nothing before the first user-info result.
        if (user_id.equals(MyApp.user.get_id())){
            IntentUtils.gotoActivity(PersonInfoActivity.this,PersonDataActvity.class);
        }else if (userBean!=null) {
            if (userBean.isHas_follow()){
                mPresenter.deleteFollows(user_id);
            }else {
                mPresenter.addFollows(user_id);
            }
        }
    }

    @OnClick(R.id.linear_me_group)
    public void linear_me_group(){
        IntentUtils.gotoActivity(PersonInfoActivity.this, ActivityCommentActivity.class);
    }

    @OnClick(R.id.uploading)
    public void upLoad(){
        // Passes the profile owner's id to UpLoadActivity.
        IntentUtils.gotoActivityWithData(PersonInfoActivity.this,UpLoadActivity.class,user_id);
    }

    public UserBean getUserBean() {
        return userBean;
    }

    /**
     * Exposed so code outside the activity can change the follow button, for example its text
     * after a follow or unfollow.
     */
    public Button getButton_follow_persondata() {
        return button_follow_persondata;
    }

    @OnClick(R.id.rela_chat)
    public void chat(){
        if (userBean!=null){
            // Chat opens only when both_follow is true. Otherwise a toast says that chat needs a
            // mutual follow.
            if (userBean.isBoth_follow()){
                RcInit.sendMessage(this, user_id, userBean.getNick_name());
            }else {
                ToastUtil.showShort("相互关注后才可以聊天");
            }
        }
    }
}
