/*
 * loadData fills in the date and the signed-in user's profile once, wires the buttons, the list
 * and the pull-down, then calls load. load asks ApiModel for the list, and its callback, which
 * runs on the main thread, replaces the adapter's data, shows the placeholder when the list is
 * empty and stops the refresh spinner. The adapter field is shared by loadData, the item click
 * handler and load, so load must only run after the adapter is created.
 */
package com.velmelia.yaofun.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.activity.CreateFunActivity;
import com.velmelia.yaofun.activity.SearchActivity;
import com.velmelia.yaofun.adapter.PersonalActivityAdapter;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BaseFragment;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.SwipeRefresh;

import java.util.Calendar;

/**
 * Older home page: today's date, the signed-in user, search, create a group, and my activities
 * still to come (activity/my_in_not_begin), reloaded by pulling down.
 */
public class HomeFragment extends BaseFragment {
    ImageView homeBackground;
    ImageView homescan;
    TextView codetext;
    TextView daytext;
    TextView monthtext;
    TextView tabootext;
    ImageView peopleIcon;
    TextView peopleTitle;
    TextView people_name;
    TextView peopleContent;
    RelativeLayout rl;
    RelativeLayout homeRl;
    ImageView homeSearch;
    TextView tv1;
    ImageView homeAdd;
    RelativeLayout llTitle;
    RecyclerView recycleView1;
    RecyclerView recycleView2;
    RecyclerView recycleView3;
    SwipeRefresh mSwipeLayout;
    ImageView homeOutparty;
    ImageView homeCreateparty;
    Toolbar homeToolbar;
    RelativeLayout sw;
    TextView sitetext;
    ImageView homeperchs;
    NestedScrollView sv;
    private PersonalActivityAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void loadData() {
        // The device's current date, in its default time zone.
        Calendar today = Calendar.getInstance();
        daytext.setText(String.valueOf(today.get(Calendar.DAY_OF_MONTH)));
        // Calendar months start at 0, hence the +1: in March MONTH is 2 and the text becomes 3月.
        monthtext.setText((today.get(Calendar.MONTH) + 1) + "月");
        // Without a signed-in user the profile views keep what the layout gives them.
        if (MyApp.user != null) {
            people_name.setText(MyApp.user.getNick_name());
            peopleContent.setText(MyApp.user.getAutograph_str());
            ImageLoader.loadCircleCropImage(peopleIcon, MyApp.user.getImages());
        }
        homeSearch.setOnClickListener(v -> IntentUtils.gotoActivity(getContext(), SearchActivity.class));
        homeAdd.setOnClickListener(v -> IntentUtils.gotoActivity(getContext(), CreateFunActivity.class));
        adapter = new PersonalActivityAdapter();
        recycleView1.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView1.setAdapter(adapter);
        // Opens the tapped activity's details and passes its _id as the "id" extra; position
        // indexes the adapter's current data.
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(getContext(), ActivitysDetailsActivity.class).putExtra("id", adapter.getData().get(position).get_id())));
        // Pulling down repeats the same request as the first load.
        mSwipeLayout.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        // A null map becomes an empty one inside ApiModel, so no parameters are sent.
        ApiModel.getActivityMyinnotbeginData(null, new ResultCallBack<ActivityMyinnotBegin>() {
            @Override
            public void onSuccess(ActivityMyinnotBegin bean) {
                // The spinner is stopped in both outcomes, so a failed pull does not leave it
                // spinning.
                mSwipeLayout.setRefreshing(false);
                // Replaces the list rather than appending to it, so each load shows the whole list
                // anew.
                adapter.setNewData(bean.getData());
                // Checks the adapter's list after the swap, so an empty answer brings up the
                // placeholder.
                homeperchs.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String msg) {
                mSwipeLayout.setRefreshing(false);
                // On failure the old list and the placeholder state stay as they were.
                ToastUtil.showShort(msg);
            }
        });
    }
}
