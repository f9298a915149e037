/*
 * Shows one activity comment with its replies, lets the user post a reply to that comment or to
 * any reply, and lets them like or delete replies. initView reads the parent comment from the
 * intent, fills the header and starts getReplys, whose callback fills the adapter and the reply
 * count. Row taps go to activityCommentDelete, activityCommentLike or showWrite. After a post or a
 * like, the whole list is fetched again, while a delete removes the row locally. Every request
 * reads commentBean, so initView must run before any of them.
 */
package com.velmelia.yaofun.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.CommentReplyAdapter;
import com.velmelia.yaofun.bean.ActivityCommentBean;
import com.velmelia.yaofun.bean.ActivitycommentaddBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ReplyActivity extends BasicActivity {
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.text_reply)
    TextView text_reply;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_comment1)
    TextView tv_comment1;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.icon)
    ImageView icon;

    private CommentReplyAdapter adapter;
    /**
     * Parent comment passed in by the caller; it is never reassigned after initView, and its _id
     * and activity_id are sent with every reply request.
     */
    private ActivityCommentBean.DataBean commentBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply;
    }

    @Override
    protected void initPresenter() {

    }
    @OnClick(R.id.linear_back)
    public void linear_back() {
        finish();
    }
    @Override
    protected void initView() {
        // The extra under "data" must be an ActivityCommentBean.DataBean, because the next lines
        // dereference it without a null check.
        commentBean = (ActivityCommentBean.DataBean) getIntent().getSerializableExtra("data");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentReplyAdapter(this);
        recyclerView.setAdapter(adapter);
        // Starts the reply request before the header is filled; the result arrives later through
        // the callback, which replaces the adapter data.
        getReplys(commentBean._id, new HashMap<String, String>());


        if (commentBean.user != null) {
            tv_name1.setText(commentBean.user.nick_name);
        }
        //头像
        if ((commentBean.user!=null)&&(commentBean.user.images.length()>0)) {
            String[] split = commentBean.user.images.split(",");
            ImageLoader.loadRoundImage(icon, split[0], 100);
        }

        tv_comment1.setText(commentBean.commend_value);
        tv_time1.setText(commentBean.create_time);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {//删除
                    // position is the row index at the moment of the tap; on success the reply
                    // with the tapped id is removed from wherever it is then.
                    activityCommentDelete(ReplyActivity.this.adapter.getData().get(position)._id, position);

                } else if (view.getId() == R.id.linear_like) {//点赞
                    // A like is sent only for rows not yet liked, so tapping an already liked row
                    // does nothing.
                    if (!ReplyActivity.this.adapter.getData().get(position).already_good) {
                        activityCommentLike(ReplyActivity.this.adapter.getData().get(position)._id);

                    }

                } else if (view.getId() == R.id.tv_reply) {//回复
                    // Replying to a reply passes that reply's id, which becomes comment_comment_id
                    // in the posted request.
                    showWrite(ReplyActivity.this.adapter.getData().get(position)._id);
                }
            }
        });

    }

    @OnClick(R.id.button)
    public void button() {
        // A reply to the parent comment passes the parent's own id, so comment_id and
        // comment_comment_id are equal.
        showWrite(commentBean._id);


    }

    @SuppressLint("WrongConstant")
    public void showWrite(final String commentId) {
        // Each call inflates a fresh popup; no reference is kept, so it lives only until it is
        // dismissed.
        View popView = View.inflate(this, R.layout.pop_reply, null);
        final PopupWindow pop = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final EditText edit = popView.findViewById(R.id.edit);
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // IME action buttons deliver no key event
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    return true;

                }
                return false;
            }


        });
        final Button send = popView.findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input that is empty after trimming shows a toast and sends nothing; the popup is
                // dismissed in both branches.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showShort("请输入评论内容");

                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("activity_id", commentBean.activity_id);
                    // comment_id always names the parent comment, while comment_comment_id names
                    // the comment or reply being answered.
                    map.put("comment_id", commentBean._id);
                    map.put("comment_comment_id", commentId);
                    map.put("commend_value", edit.getText().toString().trim());
                    getactivitycommentaddData(map);
                }
                pop.dismiss();
            }
        });
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the popup dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setFocusable(true); //可让popwindow消失
        pop.setOutsideTouchable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().setAttributes(attributes);
        final Handler handler = new Handler();
        pop.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This call replaces the mode set on the previous line, so the popup resizes for the
        // keyboard.
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Hides the keyboard on every dismissal, whether it follows a send, an empty send
                // or an outside tap.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }

            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //弹出输入法
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                edit.setFocusable(true);
                edit.setFocusableInTouchMode(true);
                edit.requestFocus();

                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        }, 200);
    }


    //获取评论回复列表
    public void getReplys(String commentId, HashMap<String, String> params) {
        ApiModel.getActivityCommentReplys(commentId, params, new ResultCallBack<ActivityCommentBean>() {
            @Override
            public void onSuccess(ActivityCommentBean activityListBean) throws IOException {
                // setNewData replaces the whole list, and the count is taken from it; for example,
                // three replies show "3回复".
                adapter.setNewData(activityListBean.data);
                text_reply.setText(activityListBean.data.size() + "回复");

            }


            // A failed fetch is ignored, so the list and count keep their previous values.
            @Override
            public void onFail(String msg) {

            }
        });
    }

    //发表评论回复
    public void getactivitycommentaddData(HashMap<String, String> params) {
        ApiModel.getActivitycommentaddData(params, new ResultCallBack<ActivitycommentaddBean>() {

            @Override
            public void onSuccess(ActivitycommentaddBean activitycommentaddBean) throws IOException {
                // After a successful post, the full list is fetched again with empty params, so
                // the new reply and the updated count appear.
                getReplys(commentBean._id, new HashMap<String, String>());
            }

            @Override
            public void onFail(String msg) {
                Log.i("发布评论", "onFail: " + msg);
            }
        });
    }

    //删除动态评论
    public void activityCommentDelete(final String commentId, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("comment_id", commentId);
        ApiModel.activityCommentDelete(this, params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                // The row is found by id rather than by the tapped position, because the list may
                // have been replaced while the request was pending. If no row matches, nothing is
                // removed.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (TextUtils.equals(commentId, adapter.getData().get(i)._id)) {
                        adapter.remove(i);
                        break;
                    }
                }
                // The count is recomputed from the local list, so it still updates when no row
                // matched.
                text_reply.setText(adapter.getData().size() + "回复");
            }


            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);

            }
        });
    }

    //动态评论点赞
    public void activityCommentLike(String commentId) {
        Map<String, String> params = new HashMap<>();
        params.put("object_id", commentId);
        ApiModel.userGood(params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                // A successful like refetches the whole list, so the row's already_good flag is
                // refreshed and a second tap sends nothing.
                getReplys(commentBean._id, new HashMap<String, String>());
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);

            }
        });
    }
}
