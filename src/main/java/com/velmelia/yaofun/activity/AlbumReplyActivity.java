/*
 * Shows one album comment with its replies and lets the user post, like and delete replies.
 * initView reads the parent comment from the intent extra "data", fills the header views and
 * fetches the reply list. That comment must be in place before any other method runs, because
 * every request uses its _id or moment_id. Posting goes through a bottom popup built in showWrite.
 * Each network success either reloads the whole list through getReplys or, for a delete, edits the
 * adapter in place, and the text_reply label is reset to the row count whenever the list changes.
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
import com.velmelia.yaofun.bean.AlbumCommentBean;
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

public class AlbumReplyActivity extends BasicActivity {
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_comment1)
    TextView tv_comment1;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.text_reply)
    TextView text_reply;
    private CommentReplyAdapter adapter;
    /**
     * Parent comment taken from the intent; its _id keys the reply list and is sent as comment_id
     * on every new reply.
     */
    private AlbumCommentBean.DataBean commentBean;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply;
    }

    @Override
    protected void initView() {
        commentBean = (AlbumCommentBean.DataBean) getIntent().getSerializableExtra("data");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentReplyAdapter(this);
        recyclerView.setAdapter(adapter);
        // Fetches replies with an empty parameter map; the same call is repeated after each
        // successful post or like to refresh the list.
        getReplys(commentBean._id, new HashMap<>());
        if (commentBean.user != null) {
            tv_name1.setText(commentBean.user.nick_name);
        }
        if (commentBean.user != null) {
            // images is a comma-separated list and only its first entry is loaded as the avatar;
            // an empty string skips loading.
            if (commentBean.user.images.length() > 0) {
                String[] strs = commentBean.user.images.split(",");
                ImageLoader.loadRoundImage(icon, strs[0], 100.0F);
            }
        }
        tv_comment1.setText(commentBean.commend_value);
        tv_time1.setText(commentBean.create_time);
        // Row taps are routed by child view id: delete removes the reply, linear_like sends a like
        // only while already_good is false, and tv_reply opens the input popup aimed at that reply
        // rather than at the parent comment.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {
                    // AlbumReplyActivity.this.adapter is needed because the callback's own adapter
                    // parameter shadows the field.
                    activityCommentDelete(AlbumReplyActivity.this.adapter.getData().get(position)._id, position);
                } else if (view.getId() == R.id.linear_like) {
                    if (!AlbumReplyActivity.this.adapter.getData().get(position).already_good) {
                        activityCommentLike(AlbumReplyActivity.this.adapter.getData().get(position)._id);
                    }


                } else if (view.getId() == R.id.tv_reply) {
                    showWrite(AlbumReplyActivity.this.adapter.getData().get(position)._id);

                }
            }
        });
    }

    @OnClick(R.id.linear_back)
    public void linear_back() {
        finish();
    }

    @OnClick(R.id.button)
    public void button() {
        // Replying from the bottom button targets the parent comment itself, so comment_id and
        // comment_comment_id carry the same id.
        showWrite(commentBean._id);
    }

    /**
     * Opens a full-width popup at the bottom of the window with a text field and a send button.
     * commentId becomes comment_comment_id in the request, so it decides which comment the new
     * reply answers.
     */
    @SuppressLint("WrongConstant")
    public void showWrite(String commentId) {
        final View popview = View.inflate(this, R.layout.pop_reply, null);
        final PopupWindow pop = new PopupWindow(popview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final EditText edit = (EditText) popview.findViewById(R.id.edit);
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                // Enter key events are reported as handled; editor actions that arrive with no key
                // event return false and keep their default handling.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        Button send = (Button) popview.findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Whitespace-only text counts as empty: a short toast is shown and no request is
                // sent, but the popup is still dismissed below.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showShort("请输入评论内容");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("moment_id", commentBean.moment_id);
                    map.put("comment_id", commentBean._id);
                    // For example, replying to a reply with id R under parent P sends comment_id P
                    // and comment_comment_id R.
                    map.put("comment_comment_id", commentId);
                    map.put("commend_value", edit.getText().toString().trim());
                    getactivitycommentaddData(map);
                }
                pop.dismiss();
            }
        });
        // A non-null background together with setFocusable and setOutsideTouchable lets a touch
        // outside the popup dismiss it and lets the EditText receive keyboard input.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        final Handler handler = new Handler();
        pop.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Every dismissal, whether from send or from an outside touch, hides the soft keyboard
        // using the decor view's window token.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // 设置最外层容器为父控件
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // The Handler was created on the UI thread, so this runs there 200 ms after the popup is
        // shown, then focuses the field and toggles the soft keyboard.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //设置可触摸
                edit.setFocusable(true);
                edit.setFocusableInTouchMode(true);
                //请求获得焦点
                edit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        }, 200);
    }

    /**
     * Replaces the adapter's rows with the server's list for commentId and sets the count label
     * from its size. A failure is ignored, leaving the previous rows and count in place.
     */
    public void getReplys(String commentId, HashMap<String, String> params) {
        ApiModel.getActivityCommentReplys(commentId, params, new ResultCallBack<ActivityCommentBean>() {
            @Override
            public void onSuccess(ActivityCommentBean bean) throws IOException {
                adapter.setNewData(bean.data);
                text_reply.setText(bean.data.size() + "回复");
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    public void getactivitycommentaddData(HashMap<String, String> params) {
        ApiModel.getActivitycommentaddData(params, new ResultCallBack<ActivitycommentaddBean>() {
            @Override
            public void onSuccess(ActivitycommentaddBean response) throws IOException {
                // After a post succeeds, the full list is reloaded rather than inserted into
                // locally. A failure is logged and shown to the user.
                getReplys(commentBean._id, new HashMap<>());
            }

            @Override
            public void onFail(String error) {
                Log.i("发布评论", "onFail: " + error);
                ToastUtil.showShort(error);
            }
        });
    }

    /**
     * Deletes the comment on the server and, on success, removes its row locally without reloading
     * the list.
     */
    public void activityCommentDelete(String commentId, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", commentId);
        ApiModel.activityCommentDelete(this, map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) throws IOException {
                // Removes the row whose _id matches the deleted comment, then recounts from the
                // remaining rows.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Matching by id rather than by the tapped position still finds the right row
                    // if the list changed while the request was pending. If no row matches,
                    // nothing is removed and only the count is refreshed.
                    if (TextUtils.equals(commentId, adapter.getData().get(i)._id)) {
                        adapter.remove(i);
                        break;
                    }
                }
                text_reply.setText(adapter.getData().size() + "回复");
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * Sends a like with the reply id as object_id. On success the whole list is reloaded, so each
     * row, including its already_good flag, reflects the server's state.
     */
    public void activityCommentLike(String commentId) {
        Map<String, String> map = new HashMap<>();
        map.put("object_id", commentId);
        ApiModel.userGood(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) throws IOException {
                getReplys(commentBean._id, new HashMap<>());
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });

    }
}
