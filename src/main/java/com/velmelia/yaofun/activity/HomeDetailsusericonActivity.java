/*
 * Lists people for an id taken from the "id" intent extra and opens a person's home page on tap.
 * initData always sends getActivityallPlannedData, and also getUsergroupuserallnormalData when the
 * id is non-empty. Each success callback installs its own adapter on the same RecyclerView, so
 * whichever response arrives last decides what is shown. A tap starts PersonalhomepageActivity
 * with a "user_id" extra, which comes from getUser_id for the first list and get_id for the group
 * list.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.HomeDetailsgruopiconAdapter;
import com.velmelia.yaofun.adapter.HomeDetailsusericonAdapter;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.GroupUserersimgBean;
import com.velmelia.yaofun.bean.HomeDetailsusericonBean;
import com.velmelia.yaofun.presenter.HomeDetailsusericonpresenter;
import com.velmelia.yaofun.view.HomeDetailsusericonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeDetailsusericonActivity extends BaseActivity<HomeDetailsusericonpresenter, HomeDetailsusericonView> implements HomeDetailsusericonView {

    private RecyclerView mHomedetailsuserrv;
    private ImageView mHomedetailsBack;
    private RelativeLayout mHomedetailuserbackll;
    private RelativeLayout mSll;
    /**
     * Log tag shared by the data callbacks.
     */
    private final static String TAG="homedetailsusericon";
    @Override
    protected int getlayout() {
        return R.layout.activity_homedetailsusericon;
    }

    @Override
    protected HomeDetailsusericonpresenter initPresenter() {
        return new HomeDetailsusericonpresenter();
    }

    @Override
    protected void initView() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so content can draw
        // under the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        mHomedetailsuserrv = ((RecyclerView) findViewById(R.id.homedetailsuserrv));
        //返回
        mHomedetailsBack = ((ImageView) findViewById(R.id.homedetails_backs));
        mHomedetailuserbackll = (RelativeLayout) findViewById(R.id.homedetailuserbackll);
        mSll = (RelativeLayout) findViewById(R.id.sll);

        //返回
        mHomedetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    @Override
    protected void initData() {
        Intent intent=getIntent();
        String hadaiconid = intent.getStringExtra("id");

        HashMap<String,String> map=new HashMap<>();
        // The first request gets the id and an empty map, whatever the id's value.
        basePresenter.getActivityallPlannedData(hadaiconid,map);

        Log.i("homeicon", "initData: "+hadaiconid);
        // An empty id skips the group-member request, leaving only the first request.
        if (hadaiconid.isEmpty()){
            Log.i(TAG, "initData: "+hadaiconid);
        }else {
            HashMap<String,String> map1=new HashMap<>();
            // The group request carries the id under "user_group_id", not as a separate argument.
            map1.put("user_group_id",hadaiconid);
            basePresenter.getUsergroupuserallnormalData(map1);
            Log.i(TAG, "initData: "+hadaiconid);
        }

    }



    @Override
    protected void initData2() {

    }

    @Override
    public void onSuccessHomeDetailsusericons(final HomeDetailsusericonBean bean) {


        final List<HomeDetailsusericonBean.DataBean> data = bean.getData();
        // The cast needs getData to return an ArrayList; any other List implementation throws
        // ClassCastException here.
        HomeDetailsusericonAdapter homeDetailsusericonAdapter = new HomeDetailsusericonAdapter(this, (ArrayList<HomeDetailsusericonBean.DataBean>) data);
        // This replaces any adapter installed by onSuccessUsergroupuserallnormal, and the reverse
        // also holds.
        mHomedetailsuserrv.setAdapter(homeDetailsusericonAdapter);
        mHomedetailsuserrv.setLayoutManager(new LinearLayoutManager(this));



        //点击事件
        homeDetailsusericonAdapter.setOnClickListenerImg(new HomeDetailsusericonAdapter.OnClickListenerBanner() {
            @Override
            public void OnClick(int position) {
                // position indexes the same list the adapter was built from, which the final local
                // keeps reachable inside the listener.
                String user_id = data.get(position).getUser_id();
                Intent intent=new Intent(HomeDetailsusericonActivity.this, PersonalhomepageActivity.class);

                intent.putExtra("user_id",user_id);
                startActivity(intent);

                Log.i("个人主页", "OnClick: "+user_id);
            }
        });
        Log.i(TAG, "onSuccessHomeDetailsusericons: "+bean);
    }

    @Override
    public void onFailHomeDetailsusericon(String string) {
        // Failures are only logged; the list keeps whatever adapter it had, or stays empty.
        Log.i(TAG, "onFailHomeDetailsusericon: "+string);
    }

    @Override
    public void onSuccessUsergroupuserallnormal(final GroupUserersimgBean bean) {

        final List<GroupUserersimgBean.DataBean> data = bean.getData();
        HomeDetailsgruopiconAdapter homeDetailsgruopiconAdapter = new HomeDetailsgruopiconAdapter(this, data);
        mHomedetailsuserrv.setAdapter(homeDetailsgruopiconAdapter);
        mHomedetailsuserrv.setLayoutManager(new LinearLayoutManager(this));




        //点击事件
        homeDetailsgruopiconAdapter.setOnClickListenerImg(new HomeDetailsgruopiconAdapter.OnClickListenerBanner() {
            @Override
            public void OnClick(int position) {
                // Group members carry their id in get_id, unlike the first list's getUser_id, but
                // both go out under the same "user_id" key.
                String user_id = data.get(position).get_id();
                Intent intent=new Intent(HomeDetailsusericonActivity.this, PersonalhomepageActivity.class);

                intent.putExtra("user_id",user_id);
                startActivity(intent);

                Log.i("个人主页", "OnClick: "+user_id);
            }
        });

        Log.i(TAG, "onSuccessUsergroupuserallnormal: "+bean);
    }

    @Override
    public void onFailUsergroupuserallnormal(String string) {
        // Only logged; a failure here leaves the first request's list, if any, on screen.
        Log.i(TAG, "onFailUsergroupuserallnormal: "+string);
    }


}
