/*
 * Shows one album: the owner's avatar, name, time, introduction and images, the like and comment
 * counts, the owner's group, and a list of comments. initView reads the album id from the intent
 * extra "data" and asks AlbumDetailsPresenter for the album and its comments. setAblumInfo then
 * stores the loaded album in mData and fills the header, and getAdapter exposes the comment
 * adapter. Like buttons, the group link and the owner's more menu act through the presenter or
 * open other screens, and the like buttons and group link do nothing until mData is set.
 * Commenting goes through a bottom popup with its own keyboard handling.
 */
package com.velmelia.yaofun.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.CommentAdapter;
import com.velmelia.yaofun.bean.AlbumCommentBean;
import com.velmelia.yaofun.bean.AlbumDetailBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.core.view.ClickAlbumDetailImageView;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.AlbumDetailsPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册详情
 */

public class AlbumDetailsActivity extends BasicActivity<AlbumDetailsPresenter> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.layout_images)
    ClickAlbumDetailImageView layout_images;
    @BindView(R.id.send_comment)
    TextView sendComment;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.linear_group)
    LinearLayout linear_group;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.text_comment_num)
    TextView text_comment_num;
    @BindView(R.id.rela_info)
    RelativeLayout rela_info;
    @BindView(R.id.image_like)
    ImageView image_like;
    @BindView(R.id.bottom_like)
    TextView bottom_like;
    @BindView(R.id.bottom_image_like)
    ImageView bottom_image_like;
    /**
     * Album id from the intent, used by every album-level presenter call here.
     */
    private String id;
    private CommentAdapter adapter;
    /**
     * Loaded album. It is null until setAblumInfo runs, which is why the like and group handlers
     * check it.
     */
    private AlbumDetailBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_details;
    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TitleBarUtils.setTitle(this);
        id = getIntent().getStringExtra("data");
        // Starts empty, before any comments are loaded.
        adapter = new CommentAdapter(this, null);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(adapter);
        // Both requests go out at once and need the id read above; neither waits for the other.
        mPresenter.getAlbumInfo(id);
        mPresenter.getComments(id);
    }

    @OnClick(R.id.linear_like)
    public void linear_like() {
        // Ignored until the album has loaded, so a like cannot be sent before the counts are on
        // screen.
        if (mData != null) {
            mPresenter.albumLike(id);
        }
    }

    @OnClick(R.id.bottom_linear_like)
    public void bottom_linear_like() {
        if (mData != null) {
            mPresenter.albumLike(id);
        }
    }

    /**
     * Marks the album liked on screen without reloading: both like icons switch, and both counters
     * show good_count + 1. For example, 7 becomes "8", because the int sum is done before the
     * string join. good_count itself is left as is, and setting already_good makes a second call
     * change nothing, so the count is raised only once. It reads mData without a check, so it must
     * run only after setAblumInfo.
     */
    public void setLikeImage() {
        if (!mData.data.already_good) {
            image_like.setImageResource(R.drawable.liked_icon);
            tv_like_num.setText(mData.data.good_count + 1 + "");
            bottom_image_like.setImageResource(R.drawable.liked_icon);
            bottom_like.setText(mData.data.good_count + 1 + "");
            mData.data.already_good = true;
        }
    }

    /**
     * Opens a bottom popup for writing a new comment and brings up the keyboard for it.
     */
    @SuppressLint("WrongConstant")
    public void showWrite() {
        View view = View.inflate(this, R.layout.pop_reply, null);
        // The popup has full width (-1) and wrapped height (-2).
        PopupWindow pop = new PopupWindow(view, -1, -2);
        EditText edit = view.findViewById(R.id.edit);
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter key events are consumed here, and other actions fall through to the
                // default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        view.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so blank input only shows a toast. The popup closes whether
                // or not a comment was sent.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showShort("请输入评论内容");
                } else {
                    mPresenter.addComment(id, edit.getText().toString().trim());
                }
                pop.dismiss();
            }
        });
        // The transparent background, together with outside-touchable and focusable, lets taps
        // outside close the popup and lets the edit box get the keyboard.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
        Handler handler = new Handler();
        pop.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Any way of closing the popup also hides the keyboard.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Waits 200 ms after showing so the popup's window exists before the edit box takes focus
        // and the keyboard is toggled on.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                edit.setFocusable(true);
                edit.setFocusableInTouchMode(true);
                edit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(1, 0);
            }
        }, 200);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AlbumDetailsPresenter(this);
    }

    @Override
    protected void initListener() {
        // Tapping an image opens PriViewActivity with the whole URL list, animating the tapped
        // view as the shared element named "ABC". The list is passed as a Serializable extra.
        layout_images.setOnCLickImageCall(new ClickAlbumDetailImageView.OnCLickImageCall() {
            @Override
            public void onClickImage(ImageView view, int position, String url, List<String> urlsList) {
                ActivityOptionsCompat options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(AlbumDetailsActivity.this, view, "ABC");
                Intent intent = new Intent(AlbumDetailsActivity.this, PriViewActivity.class);
                intent.putExtra("data", (Serializable) urlsList);
                ActivityCompat.startActivity(AlbumDetailsActivity.this, intent, options.toBundle());
            }
        });
        sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWrite();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {//删除评论
                    mPresenter.deleteComment(((AlbumCommentBean.DataBean) AlbumDetailsActivity.this.adapter.getData().get(position))._id, position);
                } else if (view.getId() == R.id.linear_like) {//评论点赞
                    mPresenter.userGood(((AlbumCommentBean.DataBean) AlbumDetailsActivity.this.adapter.getData().get(position))._id, position);
                } else if (view.getId() == R.id.tv_reply) {
                    IntentUtils.gotoActivityWithData(AlbumDetailsActivity.this, AlbumReplyActivity.class, (Serializable) AlbumDetailsActivity.this.adapter.getData().get(position));
                }
            }
        });
    }

    public void setAblumInfo(AlbumDetailBean data) {
        mData = data;
        // Only the album's owner sees the info area whose tap opens the delete menu.
        if (mData.data.user_id.equals(MyApp.user.get_id())) {
            rela_info.setVisibility(View.VISIBLE);
        } else {
            rela_info.setVisibility(View.GONE);
        }
        ImageLoader.loadRoundImage(icon, data.data.user_images, 50);
        tv_name.setText(data.data.user_name);
        tv_time.setText(data.data.create_time);
        tv_comment.setText(data.data.introduce);
        List<String> list = new ArrayList<>();
        // Image URLs arrive as one comma-separated string; for example, "a.jpg,b.jpg" gives two
        // entries.
        String[] s = data.data.images.split(",");
        for (int i = 0; i < s.length; i++) {
            list.add(s[i]);
        }
        if (data.data.already_good) {
            image_like.setImageResource(R.drawable.liked_icon);
            bottom_image_like.setImageResource(R.drawable.liked_icon);
        } else {
            image_like.setImageResource(R.drawable.like_icon);
            bottom_image_like.setImageResource(R.drawable.like_icon);
        }
        tv_like_num.setText(data.data.good_count + "");
        bottom_like.setText(data.data.good_count + "");
        text_comment_num.setText(data.data.comment_count + "");
        // TextUtils.isEmpty also treats null as empty, so the group row shows only when the album
        // carries a group id.
        if (TextUtils.isEmpty(data.data.user_group_id)) {
            linear_group.setVisibility(View.GONE);
        } else {
            linear_group.setVisibility(View.VISIBLE);
            tv_group_name.setText(data.data.user_group_name);
        }
        // Display options are set before the URL list is handed over.
        layout_images.setIsShowAll(false);
        layout_images.setSpacing(20);
        layout_images.setUrlList(list);
    }

    /**
     * Gives outside code the comment adapter so it can fill or change the list.
     */
    public CommentAdapter getAdapter() {
        return adapter;
    }

    @OnClick(R.id.rela_info)
    public void more() {
        showMore();
    }

    /**
     * Opens the owner's bottom menu with delete and cancel, dimming the window to half opacity
     * while it is open.
     */
    public void showMore() {
        View view = View.inflate(this, R.layout.pop_albun_more, null);
        PopupWindow pop = new PopupWindow(view, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // Restores full opacity however the menu closes: delete, cancel or a tap outside.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deleteAlbum(id);
                pop.dismiss();
            }
        });
        view.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.linear_group)
    public void group() {
        // Opens the owner's group by its id, once the album has loaded.
        if (mData != null) {
            IntentUtils.gotoActivityWithData(this, GroupDetailsActivity.class, mData.data.user_group_id);
        }
    }
}
