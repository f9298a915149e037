/*
 * Shows one gathering's details and drives the actions a viewer can take on it. initView reads the
 * "id" extra and asks the presenter for details; details() is the callback that stores the result
 * in mData, fills the views, starts the comment load and sets the numeric type that
 * homedetailsgo() dispatches on. Most click handlers return early until mData is set. Sharing
 * draws a card layout into a bitmap. Paid signup goes through WeChat or Alipay, and the Alipay
 * result comes back through mHandler to signupActivity.
 */
package com.velmelia.yaofun.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.ActivityDetailsContentAdapter;
import com.velmelia.yaofun.adapter.ActivitysCommentAdapter;
import com.velmelia.yaofun.adapter.AcvitityNumberAdapter;
import com.velmelia.yaofun.base.ChannelBean;
import com.velmelia.yaofun.bean.ApplyBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.JoinGroupBean;
import com.velmelia.yaofun.bean.PayResult;
import com.velmelia.yaofun.bean.ShareBean;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.ShareUtil;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.core.message.RcInit;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.pop.ActivityAuditNumPop;
import com.velmelia.yaofun.pop.ActivityAuditPop;
import com.velmelia.yaofun.pop.ActivityJoinGroupPop;
import com.velmelia.yaofun.pop.AutonymPop;
import com.velmelia.yaofun.pop.GroupJoinAuditPop;
import com.velmelia.yaofun.pop.UserLessTimePop;
import com.velmelia.yaofun.presenter.ActivityDetailsPersenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.media.UMImage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 活动详情
 */

public class ActivitysDetailsActivity extends BasicActivity<ActivityDetailsPersenter> {

    @BindView(R.id.button_like)
    Button button_like;
    @BindView(R.id.recycle_leave_message)
    RecyclerView recycle_leave_message;
    @BindView(R.id.image_cover)
    ImageView image_cover;
    @BindView(R.id.tv_activity_name)
    TextView tv_activity_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_people_number)
    TextView tv_people_number;
    @BindView(R.id.tv_sum_people)
    TextView tv_sum_people;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.image_user)
    ImageView image_user;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_start_end_time)
    TextView tv_start_end_time;
    @BindView(R.id.recycle_details)
    RecyclerView recycle_details;
    @BindView(R.id.linear_details)
    LinearLayout linear_details;
    @BindView(R.id.edit_leave_message)
    TextView edit_leave_message;
    @BindView(R.id.tv_activity_location)
    TextView tv_activity_location;
    @BindView(R.id.image_location)
    ImageView image_location;
    @BindView(R.id.recycle_group_number)
    RecyclerView recycler_group_number;
    @BindView(R.id.tv_frome_group_name)
    TextView tv_frome_group_name;
    @BindView(R.id.tv_from_group_des)
    TextView tv_from_group_des;
    @BindView(R.id.homedetailsgo)
    Button homedetailsgo;
    @BindView(R.id.linear_want)
    LinearLayout linear_want;
    @BindView(R.id.tv_payment_method)
    TextView tv_payment_method;
    @BindView(R.id.tv_want_num)
    TextView tv_want_num;
    @BindView(R.id.scroll_to)
    TextView scroll_to;
    @BindView(R.id.rela_more)
    RelativeLayout rela_more;
    @BindView(R.id.homedetailchat)
    ImageView homedetailchat;
    @BindView(R.id.scroll)
    NestedScrollView scrollView;
    @BindView(R.id.homedetailwritepeople)
    ImageView homedetailwritepeople;
    /**
     * Recreated on every details() call, so it is null until the first details arrive; delCommet
     * and getActivitysCommentAdapter depend on that.
     */
    private ActivitysCommentAdapter activitysCommentAdapter;
    private ActivityDetailsContentAdapter contentAdapter;
    /**
     * Horizontal member-avatar strip; details() puts an empty placeholder at index 0, which the
     * click listener treats as the share entry.
     */
    private  AcvitityNumberAdapter adapter;
    /**
     * Gathering id from the "id" intent extra, sent with every presenter request made here.
     */
    private String id;
    /**
     * Latest details from the presenter; stays null until details() runs, which is why most
     * handlers check it first.
     */
    private HomedetailsBean.DataBean mData;
    /**
     * Button state code set in details() or by setType: 1–5 closed states, 6 cancel gathering, 18
     * cancel with pending audits, 7 stop signup, 8 reopen signup, 9 sign up, 10 and 11 full or
     * stopped, 12 withdraw a pending application, 13 and 14 cancel signup inside or outside 24
     * hours.
     */
    private int type;
    private IWXAPI msgApi;
    private Bitmap bitmapPengyouquan;
    /**
     * Which way the floating button scrolls next: false jumps down to scroll_to, true returns to
     * the top.
     */
    public boolean isScroll = false;

    @Override
    protected void initView() {
        // The WeChat API object is registered here for sharing; wechatPay later replaces it with a
        // new instance.
        msgApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
        msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        TitleBarUtils.setTitle(this);
        id = getIntent().getStringExtra("id");
        // details() is the presenter's callback for this request and fills adapter, so adapter
        // must exist before the response is handled.
        mPresenter.getActivityDetails(id,new HashMap<>());
        adapter = new AcvitityNumberAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_group_number.setLayoutManager(linearLayoutManager);
        recycler_group_number.setAdapter(adapter);
        recycle_details.setLayoutManager(new LinearLayoutManager(this));
        recycle_leave_message.setLayoutManager(new LinearLayoutManager(this));
        // Chat stays hidden until details() finds the viewer is a signed-up user.
        homedetailchat.setVisibility(View.GONE);
        rela_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initsharepop();
            }
        });
    }


    /**
     * Shows a bottom comment box. Send posts the trimmed text as commend_value with activity_id,
     * or shows a toast when the text is empty.
     */
    @SuppressLint("WrongConstant")
    public void showWrite(){
        final View view = View.inflate(this,R.layout.pop_reply,null);
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText edit = view.findViewById(R.id.edit);
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions deliver no key event
                if (event != null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER){
                    // Returning true swallows a hardware Enter key, so it neither adds a line nor
                    // fires a default action; IME action buttons fall through to false.
                    return true;
                }
                return false;
            }
        });
        Button button = view.findViewById(R.id.send);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edit.getText().toString().trim())){
                    ToastUtil.showShort("请输入评论内容");
                }else {
                    HashMap<String,String> map = new HashMap<>();
                    map.put("activity_id",id);
                    map.put("commend_value",edit.getText().toString().trim());
                    mPresenter.getactivitycommentaddData(id,map);
                }
                // The box closes on both paths, so an empty comment also closes it after the
                // toast.
                pop.dismiss();
            }
        });
        // A background drawable is set so that outside touches and Back can dismiss the window.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置PopupWindow可获得焦点
        pop.setFocusable(true);
        //设置PopupWindow外部可触摸
        pop.setOutsideTouchable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
        Handler handler = new Handler();
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Each call replaces the previous mode, so ADJUST_RESIZE is what takes effect and the box
        // resizes above the keyboard.
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Hides the keyboard when the box closes, so it does not stay open over the page.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm!=null){
                    imm.hideSoftInputFromWindow(getWindow().getDecorView()
                            .getWindowToken(), 0);
                }
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0,0);
        // The 200 ms delay lets the popup attach and get window focus before the keyboard is
        // requested; an immediate request can be ignored.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                edit.setFocusable(true);
                edit.setFocusableInTouchMode(true);
                edit.requestFocus();
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        }, 200);
    }

    /**
     * Opens the publisher's profile once details are loaded.
     */
    @OnClick(R.id.person_info)
    public void personInfo(){
        if (mData!=null){
            IntentUtils.gotoActivityWithData(this,PersonInfoActivity.class, mData.getUser_id());
        }
    }

    /**
     * Called after the presenter confirms a deletion, with the position given to
     * activityCommentDelete; that position must still match the adapter row.
     */
    public void delCommet(int positon) {
        activitysCommentAdapter.remove(positon);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ActivityDetailsPersenter(this);
    }

    /**
     * Presenter callback for a loaded gathering. It fills every section, rebuilds the comment list
     * and refetches comments, then works out the action-button state from the status string,
     * whether the viewer is the publisher, and the viewer's identity.
     */
    public void details(final HomedetailsBean.DataBean data) {
        mData = data;
        // Clears the avatar strip so a reload does not append to the old list; the placeholder and
        // members are added again further down.
        adapter.setNewData(null);
        // pengyouquan reads mData, so mData must be assigned before this call.
        pengyouquan();

        ImageLoader.loadRoundImage(image_cover,data.getCover(),15);
        tv_activity_name.setText(data.getTitle());
        tv_name.setText(data.getUser_nick_name());
        // The joined count is only written when at least one member avatar is present.
        if (data.getEarliest5img() != null && data.getEarliest5img().size() > 0) {
            tv_people_number.setText(data.getHas_join_number()+"");
        }
        // A new adapter drops earlier rows; comments are requested again near the end of this
        // method.
        activitysCommentAdapter = new ActivitysCommentAdapter(this,mData.getUser_id());
        recycle_leave_message.setAdapter(activitysCommentAdapter);
        activitysCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete){
                    // The row position goes with the delete request so delCommet can remove the
                    // same row later.
                    mPresenter.activityCommentDelete(activitysCommentAdapter.getData().get(position)._id, position);
                }else if (view.getId() == R.id.linear_like){
                    // A like is sent only for comments not yet liked; tapping an already-liked
                    // comment does nothing.
                    if (!activitysCommentAdapter.getData().get(position).already_good){
                        mPresenter.activityCommentLike(activitysCommentAdapter.getData().get(position)._id,position,id);
                    }
                }else if (view.getId() == R.id.tv_reply){
                    IntentUtils.gotoActivityWithData(ActivitysDetailsActivity.this,ReplyActivity.class,activitysCommentAdapter.getData().get(position));
                }
            }
        });

        // For example, a limit of 20 shows "/20人已参加" next to the joined count.
        tv_sum_people.setText("/" + data.getLimit_number() + "人已参加");
        // Labels are joined as "#a #b " with a trailing space; an empty list shows fixed text
        // instead. The label list must not be null.
        if (data.getUser_label().size()>0){
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < data.getUser_label().size(); i++) {
                stringBuffer.append("#"+data.getUser_label().get(i)+" ");
            }
            tv_tag.setText(stringBuffer);
        }else {
            tv_tag.setText("#我不需要标签 #我不是Jack波");
        }
        if (MyApp.user!=null){
            ImageLoader.loadCircleCropImage(homedetailwritepeople,MyApp.user.getImages());
        }
        // Shows only the first autograph entry, so the list must be non-empty.
        tv_des.setText(data.getUser_autograph().get(0));
        ImageLoader.loadCircleCropImage(image_user,data.getUser_images());
        // The placeholder goes in before the members so that it stays at position 0, which the
        // item click listener uses for sharing.
        adapter.getData().add(0,new HomedetailsBean.DataBean.Earliest5imgBean());
        adapter.addData(data.getEarliest5img());
        tv_start_end_time.setText(data.getStart_end_time());
        tv_activity_location.setText(data.getLocation_name());
        // A free gathering shows only the method; otherwise, for example, cost 30 gives "¥30 "
        // plus the method.
        if (data.getPayment_method().equals("免费")){
            tv_payment_method.setText(data.getPayment_method());
        }else {
            tv_payment_method.setText("¥" + data.getCost() + " " + data.getPayment_method());
        }
        // The count is compared as the string "0"; any other value shows "N人想去".
        if (data.getIntention_count().equals("0")){
            linear_want.setVisibility(View.GONE);
        }else {
            linear_want.setVisibility(View.VISIBLE);
            tv_want_num.setText(data.getIntention_count() + "人想去");
        }
        // type_array and content_array are read by the same index: a "图片" entry becomes an image
        // row (type 2) from content_array, any other entry a text row (type 1). content_array must
        // be at least as long as type_array.
        if (data.getType_array()!=null&&data.getType_array().size()>0){
            List<ChannelBean> list = new ArrayList<>();
            for (int i = 0; i < data.getType_array().size(); i++) {
                ChannelBean channelBean = new ChannelBean();
                if (data.getType_array().get(i).equals("图片")){
                    channelBean.setType(2);
                    channelBean.setImageUrl(data.getContent_array().get(i));
                }else {
                    channelBean.setType(1);
                    channelBean.setName(data.getContent_array().get(i));
                }
                list.add(channelBean);
            }
            contentAdapter = new ActivityDetailsContentAdapter(this,list);
            recycle_details.setAdapter(contentAdapter);
            linear_details.setVisibility(View.VISIBLE);
        }else {
            linear_details.setVisibility(View.GONE);
        }
        tv_frome_group_name.setText(data.getGroup_name());
        tv_from_group_des.setText(data.getGroup_autograph());
        // setUnLike and setLike also write the flag back into mData, keeping the button and the
        // data in step.
        if (mData.isIntention()){
            setUnLike();
        }else {
            setLike();
        }
        // The publisher never gets the chat entry, even if hidden logic elsewhere showed it.
        if (MyApp.user!=null&&data.getUser_id().equals(MyApp.user.get_id())){
            homedetailchat.setVisibility(View.GONE);
        }
        mPresenter.getActivityCommentsallData(id, new HashMap<>());
        // The first five statuses gray out the button for every viewer. The remaining branches
        // need a logged-in user; with no user, type keeps its previous value (0 at first, which
        // homedetailsgo ignores).
        if (data.getErrollment_ios().equals("审核中")){
            homedetailsgo.setText("审核中");
            homedetailsgo.setBackgroundResource(R.drawable.yuangary);
            type = 1;
        }else if (data.getErrollment_ios().equals("审核未通过")){
            homedetailsgo.setText("审核未通过");
            homedetailsgo.setBackgroundResource(R.drawable.yuangary);
            type = 2;
        }  else if (data.getErrollment_ios().equals("聚会已取消")){
            homedetailsgo.setText("聚会已取消");
            homedetailsgo.setBackgroundResource(R.drawable.yuangary);
            type = 3;
        }  else if (data.getErrollment_ios().equals("聚会中")){
            homedetailsgo.setText("聚会中");
            homedetailsgo.setBackgroundResource(R.drawable.yuangary);
            type = 4;
        }  else if (data.getErrollment_ios().equals("聚会结束")){
            homedetailsgo.setText("聚会结束");
            homedetailsgo.setBackgroundResource(R.drawable.yuangary);
            type = 5;
        } else if (MyApp.user!=null) {
            if (data.getUser_id().equals(MyApp.user.get_id())){
                //自己
                if (data.getErrollment_ios().equals("报名中")){
                    // More than one entry in the member list means the publisher can only stop
                    // signup; otherwise the gathering can still be cancelled.
                    if (data.getEarliest5img().size() > 1) {
                        //停止报名
                        type = 7;
                        homedetailsgo.setText("停止报名");
                        homedetailsgo.setBackgroundResource(R.drawable.yuan);
                    }else {
                        //取消聚会
                        type = 6;
                        homedetailsgo.setText("取消聚会");
                        homedetailsgo.setBackgroundResource(R.drawable.yuan);
                        // Pending audits switch to type 18 while the text stays "取消聚会", so the
                        // cancel goes through ActivityAuditNumPop instead of the confirm dialog.
                        if (data.getAuditing_count()>0){
                            type = 18;
                        }
                    }
                }else if (data.getErrollment_ios().equals("停止报名")) {
                    //开启报名
                    type = 8;
                    homedetailsgo.setText("开启报名");
                    homedetailsgo.setBackgroundResource(R.drawable.yuan);
                } else if (data.getErrollment_ios().equals("满员")) {
                    //停止报名
                    type = 7;
                    homedetailsgo.setText("停止报名");
                    homedetailsgo.setBackgroundResource(R.drawable.yuan);
                }
            }else {
                //不是自己
                if (data.getUser_identity().equals("未报名用户")){
                    // These four statuses all let a non-member sign up, as type 9.
                    if (data.getErrollment_ios().equals("报名中")||data.getErrollment_ios().equals("立即报名")||data.getErrollment_ios().equals("取消报名-审核后")||data.getErrollment_ios().equals("取消报名-审核前")){
                        type = 9;
                        homedetailsgo.setText("立即报名");
                        homedetailsgo.setBackgroundResource(R.drawable.yuan);
                    }else if (data.getErrollment_ios().equals("满员")) {
                        type = 10;
                        homedetailsgo.setText("已满员");
                        homedetailsgo.setBackgroundResource(R.drawable.yuangary);
                    } else if (data.getErrollment_ios().equals("停止报名")) {
                        type = 11;
                        homedetailsgo.setText("已停止报名");
                        homedetailsgo.setBackgroundResource(R.drawable.yuangary);
                    }else if (data.getErrollment_ios().equals("报名申请中")) {
                        type = 12;
                        homedetailsgo.setText("取消报名申请");
                        homedetailsgo.setBackgroundResource(R.drawable.yuan);
                    }
                }else {
                    if (data.getUser_identity().equals("已报名用户")){
                        //取消报名
                        homedetailchat.setVisibility(View.VISIBLE);
                        // Inside the last 24 hours the gray type 13 button only shows a notice;
                        // otherwise type 14 opens the cancel screen.
                        if (data.isLess24hours()){
                            type = 13;
                            homedetailsgo.setText("取消报名");
                            homedetailsgo.setBackgroundResource(R.drawable.yuangary);
                        }else {
                            type = 14;
                            homedetailsgo.setText("取消报名");
                            homedetailsgo.setBackgroundResource(R.drawable.yuan);
                        }
                    }
                }
            }
        }
        // Refreshes RongIM's cached group info so chats show the current name and image;
        // group_images must have at least one entry.
        Group mgroup = new Group(mData.getGroup_id(),mData.getGroup_name(), Uri.parse(mData.getGroup_images().get(0)));
        RongIM.getInstance().refreshGroupInfoCache(mgroup);
    }

    /**
     * Passes the place's address, name and coordinates to the route screen.
     */
    @OnClick(R.id.tv_activity_location)
    public void onLocation(){
        if (mData!=null){
            Intent intent = new Intent(this, AmapRouteActivity.class);
            intent.putExtra("address", mData.getPlace_text().getAddress());
            intent.putExtra("name", mData.getPlace_text().getName());
            intent.putExtra("latitude",mData.getPlace_text().getLocation().getLatitude());
            intent.putExtra("longitude",mData.getPlace_text().getLocation().getLongitude());
            startActivity(intent);
        }
    }

    /**
     * Touching the scroll area hides the keyboard; returning false lets the scroll still handle
     * the touch.
     */
    @Override
    protected void initListener() {
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm!=null){
                    imm.hideSoftInputFromWindow(getWindow().getDecorView()
                            .getWindowToken(), 0);
                }
                // Making the scroll view focusable lets it take focus away from text inputs.
                scrollView.setFocusable(true);
                scrollView.setFocusableInTouchMode(true);
                return false;
            }
        });
        edit_leave_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showWrite();
            }
        });
        // Position 0 is the placeholder and opens the share sheet; any other position opens that
        // member's profile.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position != 0) {
                    // The outer adapter field is named explicitly because the listener's parameter
                    // has the same name.
                    IntentUtils.gotoActivityWithData(ActivitysDetailsActivity.this, PersonInfoActivity.class, ActivitysDetailsActivity.this.adapter.getData().get(position).getUser_id());
                }else{
                    initsharepop();
                }
            }
        });
    }
    public ActivitysCommentAdapter getActivitysCommentAdapter() {
        return activitysCommentAdapter;
    }

    /**
     * Opens the group page, passing the group id under the "data" extra.
     */
    @OnClick(R.id.linear_group)
    public void linear_group(){
        Intent intent = new Intent(this,GroupDetailsActivity.class);
        intent.putExtra("data",mData.getGroup_id());
        startActivity(intent);
    }

    /**
     * Dispatches on type. Types with no branch here (0–5, 10, 11) do nothing when tapped.
     */
    @OnClick(R.id.homedetailsgo)
    public void homedetailsgo(){
        if (type==9){
            //加群
            if (mData.isHas_join_user_group()){
                //已加入
                if (MyApp.user.getReal_name_authentication()){
                    // Gatherings that need audit show ActivityAuditPop first and sign up from its
                    // confirm callback.
                    if (mData.isNeed_audit()){
                        ActivityAuditPop.init(this, new ActivityAuditPop.onClickListener() {
                            @Override
                            public void onClick() {
                                mPresenter.signupActivity(id, false, false);
                            }
                        });
                    }else {
                        mPresenter.signupActivity(id, false, false);
                    }
                }else {
                    //实名
                    AutonymPop.init(this);
                }
            }else {
                ActivityJoinGroupPop.init(this, new ActivityJoinGroupPop.onClickListener() {
                    @Override
                    public void onClick() {
                        //申请
                        if (mData.isGroup_need_audit()) {
                            //弹框
                            GroupJoinAuditPop.init(ActivitysDetailsActivity.this, new GroupJoinAuditPop.EditOnListener() {
                                @Override
                                public void values(String s) {
                                    Map<String,Object> map = new HashMap<>();
                                    map.put("user_group_id",mData.getGroup_id());
                                    map.put("introduce",s);
                                    mPresenter.joinGroup(map,ActivitysDetailsActivity.this.id);
                                }
                            });
                        } else {
                            Map<String,Object> map = new HashMap<>();
                            map.put("user_group_id",mData.getGroup_id());
                            mPresenter.joinGroup(map,ActivitysDetailsActivity.this.id);
                        }
                    }
                });
            }
        }else if (type==12){
            // typeAllpy 1 or 2 tells CancleApplyActivity which kind of cancel this is; a result
            // code of 1 reloads the details.
            mData.setTypeAllpy(1);
            IntentUtils.gotoForResultActivity(ActivitysDetailsActivity.this, CancleApplyActivity.class, mData);
        }else if (type==14){
            mData.setTypeAllpy(2);
            IntentUtils.gotoForResultActivity(ActivitysDetailsActivity.this,CancleApplyActivity.class,mData);
        }else if (type==6){
            // Asks for confirmation before deleting the gathering.
            new AlertDialog.Builder(this).setMessage("确定取消此聚会吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mPresenter.deleteActivity(id);
                }
            }).setNegativeButton("取消",null).create().show();
        }else if (type==7){
            mPresenter.closeApply(id);
        }else if (type==8){
            mPresenter.startApply(id);
        }else if (type==13){
            // Inside 24 hours only a notice pop is shown and no cancel request is sent.
            UserLessTimePop.init(this, new UserLessTimePop.onClickListener() {
                @Override
                public void onClick() {
                }
            });
        }else if (type==18){
            // Collects a string from the pop and sends it with the delete request.
            ActivityAuditNumPop.init(this, new ActivityAuditNumPop.onClickListener() {
                @Override
                public void onClick(String number) {
                    mPresenter.deleteActivity(id,number);
                }
            });
        }
    }

    /**
     * mData.isIntention() decides whether the tap removes or adds the "want to go" mark.
     */
    @OnClick(R.id.button_like)
    public void wangGo(){
        if (mData==null){
            return;
        }
        if (mData.isIntention()){
            mPresenter.deleteIntention(id);
        }else {
            mPresenter.addIntention(id);
        }
    }


    @OnClick(R.id.people)
    public void people(){
        if (mData!=null){
            IntentUtils.gotoActivityWithData(this, BeGoingToMeetActivity.class,mData.get_id());
        }
    }

    @OnClick(R.id.liner_want)
    public void wantPeople(){
        if (mData!=null){
            IntentUtils.gotoActivityWithData(this, IntentionActivity.class,mData.get_id());
        }
    }


    /**
     * Posted to the view's queue so it runs after pending layout; each tap alternates between the
     * scroll_to anchor and the top.
     */
    @OnClick(R.id.homedetails_fab)
    public void homedetails_fab(){
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                if (isScroll){
                    isScroll = false;
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                }else{
                    scrollView.scrollTo(0, scroll_to.getTop());
                    isScroll = true;
                }
            }
        });
    }


    /**
     * Sets intention to true in mData and shows the gray "已想去" state.
     */
    public void setUnLike() {
        mData.setIntention(true);
        button_like.setBackgroundResource(R.drawable.yuangary);
        button_like.setText("已想去");
    }

    /**
     * Sets intention to false in mData and shows the active "想去" state.
     */
    public void setLike() {
        mData.setIntention(false);
        button_like.setBackgroundResource(R.drawable.yuan);
        button_like.setText("想去");
    }

    public Button getHomedetailsgo() {
        return homedetailsgo;
    }

    /**
     * Lets the presenter change the button state after an action without reloading details.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Any returning screen that sets result code 1, such as the cancel screen, triggers a full
     * reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            mPresenter.getActivityDetails(id, new HashMap<>());
        }
    }

    /**
     * The conversation id is the temporary group id with "activity" appended.
     */
    @OnClick(R.id.homedetailchat)
    public void homedetailchat() {
        RcInit.sendGroupMessage(this, mData.getTemporary_user_group_id()+"activity", mData.getTitle());
    }

    /**
     * Logged-in users get a share/report dropdown under rela_more; others are sent to the login
     * screen.
     */
    private void showPopupMenu() {
        if (MyApp.hasLogin()) {
            View view = getLayoutInflater().inflate(R.layout.popitem, null);
            PopupWindow popupWindow = new PopupWindow();
            popupWindow.setContentView(view);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(rela_more);
            LinearLayout share = view.findViewById(R.id.share);
            LinearLayout report = view.findViewById(R.id.report);
            popupWindow.setTouchable(true);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //举报
                    startActivity(new Intent(ActivitysDetailsActivity.this, ReportActivity.class));
                }
            });

        } else startActivity(new Intent(ActivitysDetailsActivity.this, LandingActivity.class));

    }

    /**
     * Bottom share sheet with contacts, WeChat, Moments and cancel options; it does nothing until
     * details are loaded.
     */
    private void initsharepop() {
        if (mData==null){
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.sharepopuitem, null);
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View tongxunlu = view.findViewById(R.id.tongxunlu);
        View shareweixin = view.findViewById(R.id.shareweixin);
        View pengyouquan = view.findViewById(R.id.pengyouquan);
        View cancel = view.findViewById(R.id.cancel);
        // Packs the gathering's fields into a ShareBean of type 2 for the contact-list share
        // screen.
        tongxunlu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareBean shareBean = new ShareBean();
                shareBean.setId(id);
                shareBean.setName(mData.getTitle());
                shareBean.setTime(mData.getStart_end_time());
                shareBean.setLocation(mData.getLocation_name());
                shareBean.setGroup_name(mData.getGroup_name());
                shareBean.setType(2);
                shareBean.setImage(mData.getCover());
                IntentUtils.gotoActivityWithData(ActivitysDetailsActivity.this, ShareAddressListActivity.class, shareBean);
                popupWindow.dismiss();
            }
        });
        shareweixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share card is inflated off screen, so it is given the screen width and at
                // most the screen height before it is filled and drawn.
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels; // 屏幕宽（像素，如：480px）
                int screenHeight = dm.heightPixels;// 屏幕高（像素）
                final View view1 = LayoutInflater.from(ActivitysDetailsActivity.this).inflate(R.layout.share_image_activity, null, false);
                layoutView(view1, screenWidth, screenHeight);// 设置大小
                RelativeLayout relativeLayout = view1.findViewById(R.id.rela);
                ImageView imageView = view1.findViewById(R.id.image);
                TextView name = view1.findViewById(R.id.name);
                TextView location = view1.findViewById(R.id.location);
                TextView time = view1.findViewById(R.id.time);
                TextView number = view1.findViewById(R.id.number);
                name.setText("主题：" + mData.getTitle());
                location.setText("地点：" + mData.getLocation_name());
                time.setText("时间：" + mData.getStart_end_time());
                // For example, limit "20" and joined "5" give "已有5人,剩余15名额"; both must be integer
                // strings or parseInt throws.
                number.setText("人数：已有" + mData.getHas_join_number() + "人,剩余" + (Integer.parseInt(mData.getLimit_number()) - Integer.parseInt(mData.getHas_join_number())) + "名额");
                // The card is drawn only once the cover has loaded, so the image is in the bitmap;
                // the sheet closes at once and the share finishes later.
                Glide.with((Context) mContext).asBitmap().load(mData.getCover()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        Bitmap bitmap = createViewBitmap(relativeLayout);
                        UMImage image = new UMImage(ActivitysDetailsActivity.this, bitmap);
                        ShareUtil.activityWechatProgram(ActivitysDetailsActivity.this, mData.getWx_share_text(), mData.getWx_share_url(), image);
                    }
                });
                popupWindow.dismiss();
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moments shares the card in the activity's own layout, which pengyouquan() filled
                // from the same details.
                UMImage image = new UMImage(ActivitysDetailsActivity.this, getViewBitmap(relativeLayout));
                ShareUtil.wechatCircle(ActivitysDetailsActivity.this, mData.getWx_share_url(), image);
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Container of the share card in the activity layout; set by pengyouquan(), so it is null
     * before the first details.
     */
    LinearLayout relativeLayout;

    /**
     * Fills the share card inside the activity layout: title, time, place, joined and remaining
     * counts, publisher, member avatars, a blurred cover background and the mini-program code from
     * BaseUrl + "activity/wxacode/" + id.
     */
    private void pengyouquan() {
        relativeLayout = findViewById(R.id.rela);
        ImageView imageView = findViewById(R.id.bg_image);
        ImageView image = findViewById(R.id.image);
        ImageView user_image = findViewById(R.id.share_image_user);
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        LinearLayout linear_numbers = findViewById(R.id.linear_numebers);
        TextView name = findViewById(R.id.name);
        TextView time = findViewById(R.id.time);
        TextView location = findViewById(R.id.location);
        TextView num1 = findViewById(R.id.num1);
        TextView num2 = findViewById(R.id.num2);
        TextView nickname = findViewById(R.id.share_nickname);
        ImageView share_minprogram = findViewById(R.id.share_minprogram);

        name.setText(mData.getTitle());
        time.setText(mData.getStart_end_time());
        location.setText(mData.getLocation_name());
        num1.setText(mData.getHas_join_number());
        // Remaining places are the limit minus the joined count, for example 20 − 5 = 15.
        num2.setText((Integer.parseInt(mData.getLimit_number()) - Integer.parseInt(mData.getHas_join_number())) + "");
        ImageLoader.loadCircleCropImage(user_image, mData.getUser_images());
        nickname.setText(mData.getUser_nick_name());

        // Old avatars are removed first, so a reload does not duplicate them.
        linear_numbers.removeAllViews();
        for (int i = 0; i < mData.getEarliest5img().size(); i++) {
            View view = layoutInflater.inflate(R.layout.share_number_item, null);
            ImageView two = view.findViewById(R.id.image);
            ImageLoader.loadRoundImage(two, mData.getEarliest5img().get(i).getImg(), 100);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // From the second avatar on, a left margin of −8 px makes each one overlap the one
            // before it.
            if (i != 0) {
                layoutParams.setMargins(-8, 0, 0, 0);
            }
            view.setLayoutParams(layoutParams);
            linear_numbers.addView(view);
        }

        ImageLoader.loadImage(image, mData.getCover());

        // Blurs the cover with radius 50 for the card background.
        Glide.with(mContext).asBitmap().apply(RequestOptions.bitmapTransform(new BlurTransformation(50))).load(mData.getCover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
            }
        });

        ImageLoader.loadCircleCropImage(share_minprogram, MyApp.BaseUrl + "activity/wxacode/" + mData.get_id());
    }

    /**
     * 设置View的大小本函数可以使你通过传入的宽和高，设置试图的实际大小
     *
     * @param view
     * @param width
     * @param height
     */
    private void layoutView(View view, int width, int height) {

        // 指定整个View的大小 参数是左上角 和右下角的坐标
        view.layout(0, 0, width, height);
        // Width is exact and height at most the given value; after measuring, the view is laid out
        // again at its measured size.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        /** 当然，measure完后，并不能立即生效，还需要重新layout一下 */
        view.measure(measuredWidth, measuredHeight);
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        view.layout(0, 0, w, h);
    }

    /**
     * Turns on the drawing cache with a transparent background, copies the cache into a new
     * bitmap, then restores the view's original cache settings. Returns null if no cache can be
     * built, for example when the view has no size.
     */
    private Bitmap getViewBitmap(View view) {
        view.clearFocus();
        view.setPressed(false);
        boolean willCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);
        // A cache built with a non-zero background colour is thrown away so it is rebuilt
        // transparent.
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // A copy is needed because the cache bitmap is destroyed on the next line.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    /**
     * Draws the view at its current laid-out size; a zero width or height makes
     * Bitmap.createBitmap throw.
     */
    public Bitmap createViewBitmap(View view) {
        //创建一个空白的位图
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(bitmap);
        //绘制该view
        view.draw(canvas);
        //返回该位图
        return bitmap;
    }

    /**
     * Draws the view onto a white bitmap the size of the whole display, whatever the view's own
     * size.
     */
    public Bitmap createViewBitmap1(View view) {
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        //创建一个空白的位图
        Bitmap bitmap = Bitmap.createBitmap(display.getWidth(), display.getHeight(), Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        //绘制该view
        view.draw(canvas);
        //返回该位图
        return bitmap;
    }

    /**
     * Payment choice from payPop: 1 for radio1, 2 for radio2, passed to orderCreate.
     */
    int payType;

    /**
     * Builds an order with one item (product_id, goods_id, count 1) and order_source 2 on top of
     * MyApp.getJson(), then creates it with the chosen payType.
     */
    public void payPop() {
        View view = getLayoutInflater().inflate(R.layout.money_pay_pop, null);
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        RadioGroup radioGroup = view.findViewById(R.id.radiogroup);
        TextView price = view.findViewById(R.id.price);
        TextView sumbit = view.findViewById(R.id.sumbit);
        price.setText("¥" + mData.getCost());
        radioGroup.check(R.id.radio1);
        // Reset to 1 each time the pop opens, matching the pre-checked radio1.
        payType = 1;
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radio1) {
                    payType = 1;
                } else if (i == R.id.radio2) {
                    payType = 2;
                }
            }
        });

        sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("product_id", mData.getProduct_id());
                    jsonObject.put("goods_id", mData.getGood_id());
                    jsonObject.put("count", 1);
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(jsonObject);
                    JSONObject paramsJsonObject = MyApp.getJson();
                    paramsJsonObject.put("items", jsonArray);
                    paramsJsonObject.put("order_source", 2);
                    popupWindow.dismiss();
                    mPresenter.orderCreate(MyApp.getRequestBody(paramsJsonObject), payType);
                } catch (Exception e) {

                }

            }
        });
    }

    public HomedetailsBean.DataBean getmData() {
        return mData;
    }

    /**
     * Fills a WeChat pay request from the server's prepay data; packageValue is the fixed
     * "Sign=WXPay" that the WeChat SDK expects.
     */
    public void wechatPay(BaseBean bean) {
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        PayReq req = new PayReq();
        req.appId = "WECHAT_APP_ID_PLACEHOLDER";  // 微信开放平台审核通过的应用APPID
        req.nonceStr = bean.getPrepay_data().getNoncestr();// 随机字符串，不长于32位
        req.packageValue = "Sign=WXPay";
        req.partnerId = bean.getPrepay_data().getPartnerid();  // 微信支付分配的商户号
        req.prepayId = bean.getPrepay_data().getPrepayid();  // 预支付订单号，app服务器调用“统一下单”接口获取
        req.timeStamp = bean.getPrepay_data().getTimestamp();  // 时间戳，app服务器提供
        req.sign = bean.getPrepay_data().getPaySign();  // 签名
        msgApi.sendReq(req);

    }

    /**
     * PayTask.payV2 blocks, so it runs on a new thread; the result map is posted to mHandler as
     * message 5 to reach the main thread.
     */
    public void aliPay(final BaseBean bean) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ActivitysDetailsActivity.this);
                Map<String, String> result = alipay.payV2(bean.getPay_info(), true);
                Message msg = new Message();
                msg.what = 5;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * An ApplyBean event triggers signup with both flags set to true, the same call the Alipay
     * success path makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Enent(ApplyBean applyBean){
        mPresenter.signupActivity(id, true, true);
    }


    /**
     * After a group join the details are reloaded, so has_join_user_group and the button state are
     * worked out again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EnentA(JoinGroupBean joinGroupBean){
        mPresenter.getActivityDetails(id,new HashMap<>());
    }

    /**
     * Created on the main thread, so handleMessage runs there; it reads every message as an Alipay
     * result and signs up only when the status is "9000".
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            if (resultStatus.equals("9000")) {
                mPresenter.signupActivity(id,true,true);
            } else {
                Toast.makeText(ActivitysDetailsActivity.this, "支付失败", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Opens the cover preview with a shared-element transition named "ABC", passing a one-item
     * list as a Serializable.
     */
    @OnClick(R.id.image_cover)
    public void cover(){
        if (mData!=null){
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, image_cover, "ABC");
            Intent intent = new Intent(this, PriViewActivity.class);
            List<String> list  = new ArrayList<>();
            list.add(mData.getCover());
            intent.putExtra("data", (Serializable) list);
            ActivityCompat.startActivity(this, intent, compat.toBundle());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_details;
    }
}
