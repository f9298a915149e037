/*
 * Shows the details of one sign-up for an activity, and lets the user cancel, chat, route to the
 * venue or see who is attending. initView reads two ids from the launching intent and asks
 * ActivityOrderPersenter for the order. details then receives the fetched record and fills every
 * view from it. It also stores the record in mData and sets the type code that button_cancle
 * dispatches on. The click handlers depend on that shared state, and onActivityResult sends the
 * same request again so that details repaints the screen.
 */
package com.velmelia.yaofun.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.velmelia.yaofun.adapter.AcvitityNumberNoShareAdapter;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.core.message.RcInit;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.pop.UserLessTimePop;
import com.velmelia.yaofun.presenter.ActivityOrderPersenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

public class ActivityOrderActivity extends BasicActivity<ActivityOrderPersenter> {
    @BindView(R.id.recycle_group_number)
    RecyclerView recycler_group_number;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_payway)
    TextView tv_payway;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_location_details)
    TextView tv_location_details;
    @BindView(R.id.tv_members)
    TextView tv_members;
    @BindView(R.id.image_user_icon)
    ImageView image_user_icon;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.image_eq)
    ImageView image_eq;
    @BindView(R.id.tv_eq_status)
    TextView tv_eq_status;
    @BindView(R.id.linear_ticket)
    LinearLayout linear_ticket;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.button_cancle)
    Button button_cancle;
    @BindView(R.id.button_chat)
    Button button_chat;
    @BindView(R.id.linear_button)
    LinearLayout linear_button;
    @BindView(R.id.tv_reimburse)
    TextView tv_reimburse;
    @BindView(R.id.tv_reimburse_value)
    TextView tv_reimburse_value;

    /**
     * Activity id taken from the "data" extra; it is sent as "activity_id" on every fetch.
     */
    private String id;
    /**
     * Taken from the "data1" extra and sent as "el_id" on every fetch.
     */
    private String el_id;
    /**
     * Null until details runs, which is why most click handlers check it before use.
     */
    private HomedetailsBean.DataBean mData;
    private AcvitityNumberNoShareAdapter adapter;
    /**
     * Set only in details: 1 = signed up and within 24 hours, 2 = signed up otherwise, 3 =
     * application pending, 0 = gathering ended for a signed-up user. It stays 0 until details
     * first assigns it, and button_cancle ignores 0.
     */
    private int type;//0未报名1报名小于24
    @Override
    protected void initPresenter() {
        mPresenter = new ActivityOrderPersenter(this);
    }

    @Override
    protected void initView() {
        // A missing extra yields null, which is put into the request map unchanged.
        id=getIntent().getStringExtra("data");
        el_id=getIntent().getStringExtra("data1");
        // Blank title until details replaces it with the status text.
        TitleBarUtils.setTitle(this,"");
        adapter=new AcvitityNumberNoShareAdapter();
        // Attendee avatars scroll in one horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        recycler_group_number.setLayoutManager(linearLayoutManager);
        recycler_group_number.setAdapter(adapter);
        // Same two keys that onActivityResult rebuilds for its refresh.
        Map<String,Object> map=new HashMap<>();
        map.put("activity_id",id);
        map.put("el_id",el_id);
        mPresenter.getActivityOrders(map);
    }
    @SuppressLint("SetTextI18n")
    public void details(HomedetailsBean.DataBean dataBean) {
        mData=dataBean;
        // Starts with the raw status, then maps three open or full statuses to "待参与" and the two
        // cancel statuses to their own labels. Any other status stays as the title unchanged.
        TitleBarUtils.setTitle(this,dataBean.getErrollment_ios());
        if(dataBean.getErrollment_ios().equals("报名中")
                ||dataBean.getErrollment_ios().equals("满员")
                ||dataBean.getErrollment_ios().equals("停止报名")){
            TitleBarUtils.setTitle(this,"待参与");
        }else if(dataBean.getErrollment_ios().equals("取消报名-审核前")){
            TitleBarUtils.setTitle(this,"已取消报名申请");
        }else if(dataBean.getErrollment_ios().equals("取消报名-审核后")){
            TitleBarUtils.setTitle(this,"已取消报名");
        }
        ImageLoader.loadRoundImage(icon,dataBean.getCover(),15.0F);
        tv_name.setText(dataBean.getTitle());
        tv_price.setText(dataBean.getTitle());
        // Free activities show only the payment method. For a cost of 50 paid by method M, the
        // price reads "¥50" and the suffix reads "/人（M）".
        if(dataBean.getPayment_method().equals("免费")){
            tv_price.setText(dataBean.getPayment_method());
            tv_payway.setText("");
        }else{
            tv_price.setText("¥"+dataBean.getCost());
            tv_payway.setText("/人（"+dataBean.getPayment_method()+"）");
        }
        tv_time.setText(dataBean.getStart_end_time());
        tv_location.setText(dataBean.getLocation_name());
        // Shows sign-ups over the limit, e.g. 3 joined with limit 10 gives "3/10". A null or
        // empty avatar list leaves the previous text.
        if(dataBean.getEarliest5img()!=null&&dataBean.getEarliest5img().size()>0){
            tv_members.setText(dataBean.getHas_join_number()+"/"+dataBean.getLimit_number());
        }
        adapter.setNewData(dataBean.getEarliest5img());
        ImageLoader.loadRoundImage(image_user_icon,dataBean.getUser_images(),200.0F);
        tv_username.setText(dataBean.getUser_nick_name());
        tv_year.setText(""+dataBean.getStart_year());
        tv_month.setText(dataBean.getStart_month_day());
        // After cancellation past review, the old QR code URL is loaded instead of the current
        // one. The qr_code_state check that follows always writes tv_eq_status again, so that
        // label ends up reflecting the QR state.
        if(dataBean.getErrollment_ios().equals("取消报名-审核后")){
            tv_eq_status.setText("已   失   效");
            ImageLoader.loadImage(image_eq,dataBean.getQr_code_url_old());
        }else{
            ImageLoader.loadImage(image_eq,dataBean.getQr_code_url());
        }
        if(dataBean.getQr_code_state().equals("已使用")){
            tv_eq_status.setText("已   验   票");
        }else if(dataBean.getQr_code_state().equals("已过期")){
            tv_eq_status.setText("已   过   期");
        }else{
            tv_eq_status.setText("未   使   用");
        }
        // Chat is offered only to signed-up users, and is hidden again once the gathering has
        // ended and isEnd24hour is true.
        if(dataBean.getUser_identity().equals("已报名用户")){
            if(dataBean.getErrollment_ios().equals("聚会结束")&&dataBean.isEnd24hour()){//聚会结束超过24小时
                button_chat.setVisibility(View.GONE);
            }else{
                button_chat.setVisibility(View.VISIBLE);
            }
        }else{
            button_chat.setVisibility(View.GONE);
        }

        // A cancelled gathering hides the cancel button and ticket and shows the organiser's
        // reason. Paid ones also prefix the refunded cost.
        if(dataBean.getErrollment_ios().equals("聚会已取消")){
            button_cancle.setVisibility(View.GONE);
            linear_ticket.setVisibility(View.GONE);
            tv_reimburse.setVisibility(View.VISIBLE);
            if(!dataBean.getPayment_method().equals("免费")){
                tv_reimburse.setVisibility(View.VISIBLE);
                tv_reimburse.setText("退款成功："+dataBean.getCost()+"\n\n发起人取消了聚会 :"+dataBean.getCancel_reason());
            }else{
                tv_reimburse.setText("发起人取消了聚会："+dataBean.getCancel_reason());
            }
        }else {
            // Signed-up users can cancel; inside 24 hours the button turns gray and type 1 routes
            // the click to a warning popup instead of the cancel form.
            if(dataBean.getUser_identity().equals("已报名用户")){//已报名
                button_cancle.setText("取消报名");
                if(dataBean.isLess24hours()){
                    type=1;
                    button_cancle.setBackgroundResource(R.drawable.yuangary);
                }else{
                    type=2;
                    button_cancle.setBackgroundResource(R.drawable.yuan);
                }
            }else if(dataBean.getUser_identity().equals("未报名用户")){
                linear_ticket.setVisibility(View.GONE);
                if(dataBean.getErrollment_ios().equals("报名申请中")){
                    type=3;
                    button_cancle.setText("取消报名申请");
                    button_cancle.setBackgroundResource(R.drawable.yuan);
                    linear_ticket.setVisibility(View.GONE);
                }
                if(dataBean.getErrollment_ios().equals("报名中")
                        ||dataBean.getErrollment_ios().equals("立即报名")
                        ||dataBean.getErrollment_ios().equals("取消报名-审核后")
                        ||dataBean.getErrollment_ios().equals("取消报名-审核前")){
                    linear_button.setVisibility(View.GONE);
                    if(!dataBean.getPayment_method().equals("免费")){//付费过后显示退款
                        tv_reimburse.setVisibility(View.VISIBLE);
                        tv_reimburse.setText("退款成功："+dataBean.getCost());
                    }
                }
            }
        }
        //已报名用户并且聚会已结束
        if(dataBean.getErrollment_ios().equals("聚会结束")&&dataBean.getUser_identity().equals("已报名用户")){
            type=0;
            button_cancle.setText("上传精彩瞬间");
            button_cancle.setBackgroundResource(R.drawable.yuan);
        }
    }
    @Override
    protected void initListener() {
        // Opens the profile of the clicked avatar, passing its user id taken from the adapter's
        // current data at that position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtils.gotoActivityWithData(ActivityOrderActivity.this,PersonInfoActivity.class,
                        ((HomedetailsBean.DataBean.Earliest5imgBean)ActivityOrderActivity.this.adapter.getData().get(position)).getUser_id());
            }
        });
    }
    @OnClick(R.id.image_location)
    public void image_location(){
        // Passes the venue's address, name and coordinates to AmapRouteActivity; it relies on
        // place_text and its location being present.
        if(mData!=null){
            Intent intent = new Intent(this, AmapRouteActivity.class);
            intent.putExtra("address",mData.getPlace_text().getAddress());
            intent.putExtra("name",mData.getPlace_text().getName());
            intent.putExtra("latitude",mData.getPlace_text().getLocation().getLatitude());
            intent.putExtra("longitude",mData.getPlace_text().getLocation().getLongitude());
            startActivity(intent);
        }
    }
    @OnClick(R.id.linear_will_people)
    public void people(){
        if(mData!=null){
            // Uses the id from the fetched record rather than the intent's id.
            IntentUtils.gotoActivityWithData(this,BeGoingToMeetActivity.class,mData.get_id());
        }
    }
    @OnClick(R.id.button_cancle)
    public void button_cancle(){
        // Type 1 shows UserLessTimePop with an empty callback. Types 2 and 3 open
        // CancleApplyActivity for a result, marking the record with typeAllpy 2 or 1. Type 0 does
        // nothing.
        if(type==1){//取消
            UserLessTimePop.init(this, new UserLessTimePop.onClickListener() {
                @Override
                public void onClick() {

                }
            });
        }else if(type==2){
            mData.setTypeAllpy(2);
            IntentUtils.gotoForResultActivity(this,CancleApplyActivity.class,mData);
        } else if(type==3){
            mData.setTypeAllpy(1);
            IntentUtils.gotoForResultActivity(this,CancleApplyActivity.class,mData);
        }
    }
    @OnClick(R.id.button_chat)
    public void button_chat(){
        if(mData!=null){
            // The group id is the record's group id with "activity" appended, e.g. "g1" becomes
            // "g1activity".
            RcInit.sendGroupMessage(this,mData.getTemporary_user_group_id()+"activity",mData.getTitle());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a refetch; details then runs again and repaints everything.
        // Any other code leaves the screen as it was.
        if(resultCode==1){
            Map<String,Object> map=new HashMap<>();
            map.put("activity_id",id);
            map.put("el_id",el_id);
            mPresenter.getActivityOrders(map);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_order;
    }
}
