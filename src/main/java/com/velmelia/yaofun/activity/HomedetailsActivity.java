/*
 * Loads one activity's details and its comment list in two requests, both keyed by the "id" extra:
 * the details from initData and the comments from initData2. The details fill the header views and
 * are kept in mData, which onClick needs for navigation, profiles and the sign-up screen. The
 * comment bar is hidden until the user picks "comment" or a reply. The bar sets replyId, and
 * sendComment posts the text, adding comment_id only when a comment is being answered. After a
 * successful post, the bar is reset and the comments are fetched again.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.ActivitysCommentAdapter;
import com.velmelia.yaofun.adapter.HomedetailsPeopleiconAdapter;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.ActivityCommentBean;
import com.velmelia.yaofun.bean.ActivitycommentaddBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.LocationBean;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.HomedetailsPersenter;
import com.velmelia.yaofun.util.FlowLayout;
import com.velmelia.yaofun.view.HomedetailsView;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * The older activity details screen (activity id in the "id" extra): details, the people coming,
 * labels, comments and a comment bar. Signing up goes on in ActivitysDetailsActivity.
 */
public class HomedetailsActivity extends BaseActivity<HomedetailsPersenter, HomedetailsView> implements HomedetailsView {
    RecyclerView allrv, mHomedetailsPeoplerv;
    EditText bottom_ed;
    FlowLayout flow;
    RelativeLayout homedetailedititem, sll;
    TextView homedetails_payway, tvv, mHomedetailsLabel1, mHomedetailsPeoplecount, mHomedetailsPeoplename, mHomedetailsSignature,
            mHomedetailsSite, mHomedetailsTicket, mHomedetailsTime, mHomedetailsTitle, mHomedetailspersoncount;
    ImageView homedetailsicon, homedetailwritepeople, mHomedetailsFunimg, mHomedetailsImg6, mHomedetailsNavigation,
            mHomedetailsPeople, mHomedetailsXiahua, mHomedetailsimg;
    Button homedetailsyes, mHomedetailsFab, mHomedetailsgo;
    LinearLayout labelll, mHomedetailsBack, mHomedetailsMenu, mHomedetailsPeopleback, mLlt;
    NestedScrollView sc;

    /**
     * The activity id from the intent, reused by every comment request.
     */
    private String id;
    /**
     * Null until the details arrive; onClick ignores the data-driven buttons while it is null.
     */
    private HomedetailsBean.DataBean mData;
    private ActivitysCommentAdapter commentAdapter;
    /** The comment being answered, null when commenting on the activity itself. */
    private String replyId;

    @Override
    protected int getlayout() {
        return R.layout.activity_homedetails;
    }

    @Override
    protected HomedetailsPersenter initPresenter() {
        return new HomedetailsPersenter();
    }

    @Override
    protected void initView() {
        // The row of people coming scrolls sideways.
        mHomedetailsPeoplerv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        allrv.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new ActivitysCommentAdapter(this);
        allrv.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the reply view inside a row opens the bar, aimed at that row's comment.
            if (view.getId() == R.id.tv_reply) {
                showCommentBar(commentAdapter.getData().get(position)._id);
            }
        });
        // The comment bar starts hidden and is shown only by showCommentBar.
        homedetailedititem.setVisibility(View.GONE);
        homedetailsyes.setOnClickListener(v -> sendComment());
        // The floating button jumps the scroll view back to the top.
        mHomedetailsFab.setOnClickListener(v -> sc.fullScroll(View.FOCUS_UP));
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        basePresenter.getHomedetailsdata(id, new HashMap<String, String>());
    }

    @Override
    protected void initData2() {
        basePresenter.getActivityActivitycommentsData(id, new HashMap<String, String>());
    }

    private void showCommentBar(String commentId) {
        replyId = commentId;
        // The hint tells the user whether the text will be a comment or a reply.
        bottom_ed.setHint(commentId == null ? "写评论" : "回复评论");
        homedetailedititem.setVisibility(View.VISIBLE);
    }

    private void sendComment() {
        String text = bottom_ed.getText().toString().trim();
        // Text is trimmed first, so a comment made only of spaces is refused.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showShort("请输入评论内容");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("activity_id", id);
        map.put("commend_value", text);
        if (replyId != null) {
            map.put("comment_id", replyId);
        }
        basePresenter.getactivitycommentaddData(map);
    }

    @Override
    public void onSuccessHomedetails(BaseBean<HomedetailsBean.DataBean> data) {
        mData = data.getData();
        ImageLoader.loadImage(mHomedetailsimg, mData.getCover());
        mHomedetailsTitle.setText(mData.getTitle());
        mHomedetailsPeoplename.setText(mData.getUser_nick_name());
        ImageLoader.loadCircleCropImage(mHomedetailsPeople, mData.getUser_images());
        if (mData.getUser_autograph() != null && !mData.getUser_autograph().isEmpty()) {
            // Only the first signature entry is shown.
            mHomedetailsSignature.setText(mData.getUser_autograph().get(0));
        }
        // The labels are cleared first, so loading the details again does not duplicate them.
        flow.removeAllViews();
        if (mData.getUser_label() != null) {
            for (String label : mData.getUser_label()) {
                TextView tv = new TextView(this);
                tv.setText("#" + label);
                flow.addView(tv);
            }
            // An empty label list blanks this field; a null list leaves it unchanged.
            mHomedetailsLabel1.setText(mData.getUser_label().isEmpty() ? "" : mData.getUser_label().get(0));
        }
        mHomedetailsTime.setText(mData.getStart_end_time());
        mHomedetailsSite.setText(mData.getLocation_name());
        homedetails_payway.setText(mData.getPayment_method());
        // Only the exact text "免费" shows as free; any other payment method shows the cost, e.g.
        // cost 30 gives "¥30".
        mHomedetailsTicket.setText("免费".equals(mData.getPayment_method()) ? "免费" : "¥" + mData.getCost());
        // Joined over limit, e.g. 3 of 10 gives "3/10".
        mHomedetailsPeoplecount.setText(mData.getHas_join_number() + "/" + mData.getLimit_number());
        mHomedetailspersoncount.setText(mData.getHas_join_number() + "人已参加");
        tvv.setText(mData.getGroup_name());
        // The current user's avatar is shown only when someone is logged in.
        if (MyApp.user != null) {
            ImageLoader.loadCircleCropImage(homedetailwritepeople, MyApp.user.getImages());
        }
        if (mData.getEarliest5img() != null) {
            mHomedetailsPeoplerv.setAdapter(new HomedetailsPeopleiconAdapter(this, mData.getEarliest5img()));
        }
    }

    @Override
    public void onFailHomedetails(String msg) {
        ToastUtil.showShort(msg);
    }

    /** Both comment lists have the shape of ActivityCommentBean; each body is read once, here. */
    @Override
    public void onSuccessActivitycommentall(ResponseBody data) {
        showComments(data);
    }

    @Override
    public void onFailActivitycommentall(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccessActivityactivitycomments(ResponseBody data) {
        showComments(data);
    }

    @Override
    public void onFailActivityactivitycomments(String msg) {
        ToastUtil.showShort(msg);
    }

    private void showComments(ResponseBody body) {
        try {
            // The body can be read only once, so it is parsed into the bean in one pass; Gson
            // returns null for an empty body, and the list then stays as it was.
            ActivityCommentBean bean = new Gson().fromJson(body.string(), ActivityCommentBean.class);
            if (bean != null) {
                commentAdapter.setNewData(bean.data);
            }
        } catch (IOException e) {
            ToastUtil.showShort("评论加载失败");
        } finally {
            // The body is closed on every path, including after a read error.
            body.close();
        }
    }

    @Override
    public void onSuccessActivitycommentadd(ActivitycommentaddBean data) {
        if (data.isSuccess()) {
            bottom_ed.setText("");
            homedetailedititem.setVisibility(View.GONE);
            // The reply target is cleared, so the next comment goes to the activity unless a reply
            // is picked again.
            replyId = null;
            // The list is refreshed from the same request initData2 makes, so the new comment
            // appears.
            basePresenter.getActivityActivitycommentsData(id, new HashMap<String, String>());
        } else {
            ToastUtil.showShort(data.getMsg());
        }
    }

    @Override
    public void onFailActivitycommentadd(String msg) {
        ToastUtil.showShort(msg);
    }

    public void onClick(View view) {
        int v = view.getId();
        // Back and "write comment" work before the details load; every branch after the mData
        // check needs them.
        if (v == R.id.llt) {
            finish();
        } else if (v == R.id.homedetails_img6) {
            showCommentBar(null);
        } else if (mData == null) {
            return;
        } else if (v == R.id.homedetails_site || v == R.id.homedetails_navigation) {
            LocationBean place = mData.getPlace_text();
            Intent intent = new Intent(this, AmapRouteActivity.class);
            // Address, name and coordinates all come from the place in the details.
            intent.putExtra("address", place.getAddress());
            intent.putExtra("name", place.getName());
            intent.putExtra("latitude", place.getLocation().getLatitude());
            intent.putExtra("longitude", place.getLocation().getLongitude());
            startActivity(intent);
        } else if (v == R.id.homedetails_people || v == R.id.homedetails_peoplename) {
            // Opens the organiser's profile from either the avatar or the name.
            IntentUtils.gotoActivityWithData(this, PersonInfoActivity.class, mData.getUser_id());
        } else if (v == R.id.homedetails_xiahua) {
            IntentUtils.gotoActivityWithData(this, BeGoingToMeetActivity.class, mData.get_id());
        } else if (v == R.id.homedetailsgo) {
            Intent intent = new Intent(this, ActivitysDetailsActivity.class);
            intent.putExtra("id", mData.get_id());
            startActivity(intent);
        }
    }
}
