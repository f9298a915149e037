/*
 * Shows one article and its comments, driven by presenter callbacks. initView reads the id and
 * type from the "data" extra and asks for the article. desSuccess fills the header, the image grid
 * and the share card, creates the comment adapter on the first answer with the author's id, then
 * requests the comments, which commentSuccess shows. Likes, replies, deletes and top-setting go
 * through mPresenter and come back through refreLike, setLike and setTop, which update des or the
 * comment rows in place. des stays null until the first answer, and the handlers that use it
 * return early until then.
 */
package com.velmelia.yaofun.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.ArticleImageAdapter;
import com.velmelia.yaofun.adapter.DiscussCommentAdapter;
import com.velmelia.yaofun.bean.ArticleCommentBean;
import com.velmelia.yaofun.bean.ArticleDesBean;
import com.velmelia.yaofun.bean.ArticleListBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.DIscussDataBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.DiscussDetailsPersenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One article (DIscussDataBean under "data"; type "1" when opened inside a group) with its
 * images, likes and two-level comments. Comments load once the article (and so its author) is
 * known.
 */
public class DiscussDetailsActivity extends BasicActivity<DiscussDetailsPersenter> {
    TextView title, content, nickname, time, tv_like_num, tv_punlun_num, autograph;
    TextView share_user_name, share_title, share_content, scroll_to;
    ImageView image_user, image_like, share_user_image;
    RecyclerView recycle_image, recycle_comment;
    LinearLayout share_linear;
    NestedScrollView scroll;

    private String articleId;
    private String type;
    /**
     * The last article read from the server; like changes are written onto this object so showLike
     * can redraw from it.
     */
    private ArticleDesBean des;
    private DiscussCommentAdapter commentAdapter;

    @Override
    protected void initPresenter() {
        mPresenter = new DiscussDetailsPersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discuss_details;
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "详情");
        DIscussDataBean data = (DIscussDataBean) getIntent().getSerializableExtra("data");
        articleId = data.getActrcle_id();
        type = data.getType();
        recycle_image.setLayoutManager(new GridLayoutManager(this, 3));
        recycle_comment.setLayoutManager(new LinearLayoutManager(this));
        // Comments are not requested here; desSuccess asks for them once the article has arrived.
        mPresenter.getArticleDes(articleMap());
    }

    private Map<String, Object> articleMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("article_id", articleId);
        return params;
    }

    public void desSuccess(ArticleDesBean bean) {
        des = bean;
        title.setText(bean.title);
        content.setText(bean.content);
        nickname.setText(bean.nick_name);
        time.setText(bean.create_time);
        autograph.setText(bean.autograph);
        ImageLoader.loadCircleCropImage(image_user, bean.images);
        showLike();
        tv_punlun_num.setText(bean.reply_count);
        recycle_image.setAdapter(new ArticleImageAdapter(this, bean.media_list == null ? new ArrayList<String>() : bean.media_list));
        ImageLoader.loadCircleCropImage(share_user_image, bean.images);
        share_user_name.setText(bean.nick_name);
        share_title.setText(bean.title);
        share_content.setText(bean.content);
        // The adapter is created only on the first answer, so later reloads keep the author id it
        // was built with and just refresh its rows.
        if (commentAdapter == null) {
            commentAdapter = new DiscussCommentAdapter(this, bean.user_id);
            recycle_comment.setAdapter(commentAdapter);
            commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                ArticleCommentBean item = commentAdapter.getData().get(position);
                Map<String, Object> params = new HashMap<>();
                params.put("comment_id", item._id);
                if (view.getId() == R.id.tv_reply || view.getId() == R.id.tv_comment) {
                    // Both the reply view and the comment view open a reply to this comment; "/作者"
                    // is added when its writer is the article's author.
                    showWrite("正在回复 " + item.nick_name + (item.user_id.equals(des.user_id) ? "/作者" : ""), item._id, item.user_id, "一级回复");
                } else if (view.getId() == R.id.delete) {
                    // The row position travels with the request so the answer can be matched to
                    // the right row.
                    mPresenter.articleCommentDelete(params, position);
                } else if (view.getId() == R.id.linear_like) {
                    mPresenter.articleCommentLike(params, position);
                } else if (view.getId() == R.id.icon) {
                    IntentUtils.gotoActivityWithData(this, PersonInfoActivity.class, item.user_id);
                }
            });
        }
        // Comments are requested on every article load, so a reload triggered by refre refreshes
        // both.
        mPresenter.getArticleComment(articleMap());
    }

    private void showLike() {
        tv_like_num.setText(des.like_count);
        // has_like chooses between the filled and the empty icon.
        image_like.setImageResource(des.has_like ? R.drawable.liked_icon : R.drawable.like_icon);
    }

    /** An edit (WriteDiscussPresenter posts ArticleListBean) is shown by reading the article again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refre(ArticleListBean bean) {
        // The event's contents are not read; any ArticleListBean on the bus triggers a fresh read
        // of this article.
        mPresenter.getArticleDes(articleMap());
    }

    public void commentSuccess(List<ArticleCommentBean> list) {
        commentAdapter.setNewData(list);
    }

    /** The like toggle answers "已点赞" or "已取消"; the count follows that answer. */
    public void refreLike(BaseBean bean) {
        // An empty count is taken as 0. For example, "4" with "已点赞" becomes "5" and has_like true.
        // Any other message leaves the state unchanged but still redraws.
        int count = TextUtils.isEmpty(des.like_count) ? 0 : Integer.parseInt(des.like_count);
        if ("已点赞".equals(bean.getMsg())) {
            des.has_like = true;
            des.like_count = String.valueOf(count + 1);
        } else if ("已取消".equals(bean.getMsg())) {
            des.has_like = false;
            des.like_count = String.valueOf(count - 1);
        }
        showLike();
    }

    public void setLike(BaseBean bean, int position) {
        ArticleCommentBean item = commentAdapter.getData().get(position);
        if ("已点赞".equals(bean.getMsg())) {
            item.is_like = true;
            // Uses the same two answers as the article like, applied to the tapped comment; the
            // whole list is then redrawn.
            item.like_count++;
        } else if ("已取消".equals(bean.getMsg())) {
            item.is_like = false;
            item.like_count--;
        }
        commentAdapter.notifyDataSetChanged();
    }

    public void setTop() {
        ToastUtil.showShort("已置顶");
    }

    public String getArticleId() {
        return articleId;
    }

    public DiscussCommentAdapter getCommentAdapter() {
        return commentAdapter;
    }

    /**
     * Asks for a comment. Without commentId it comments on the article; with it, it replies under
     * that first-level comment (p_id) to replyUserId. level only names the kind of reply.
     */
    public void showWrite(String name, final String commentId, final String replyUserId, String level) {
        final EditText editText = new EditText(this);
        editText.setHint("写评论");
        new AlertDialog.Builder(this).setTitle(name).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> {
                    String text = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.showShort("请输入评论内容");
                        return;
                    }
                    // Every comment carries the article id; p_id and reply_user_id are added only
                    // for replies, and level is never sent.
                    Map<String, Object> params = articleMap();
                    params.put("content", text);
                    if (commentId != null) {
                        params.put("p_id", commentId);
                        params.put("reply_user_id", replyUserId);
                    }
                    mPresenter.sendCommentArticle(params);
                }).show();
    }

    public void onimage_user() {
        if (des != null) {
            IntentUtils.gotoActivityWithData(this, PersonInfoActivity.class, des.user_id);
        }
    }

    public void linear_like() {
        if (des != null) {
            mPresenter.articleLike(articleMap());
        }
    }

    public void linear_pinglun() {
        // Scrolls so that scroll_to's top edge reaches the top of the page.
        scroll.smoothScrollTo(0, scroll_to.getTop());
    }

    public void onClickComment() {
        showWrite("评论", null, null, "评论");
    }

    /** Own articles can be edited or deleted, others reported; inside a group one can be set on top. */
    public void rela_more() {
        if (des == null) {
            return;
        }
        final List<String> items = new ArrayList<>();
        // A signed-out user never counts as the author, so they are offered "举报".
        boolean mine = MyApp.user != null && MyApp.user.get_id().equals(des.user_id);
        if (mine) {
            items.add("编辑");
            items.add("删除");
        } else {
            items.add("举报");
        }
        if ("1".equals(type)) {
            items.add("置顶");
        }
        new AlertDialog.Builder(this).setItems(items.toArray(new String[0]), (dialog, which) -> {
            String item = items.get(which);
            if (item.equals("编辑")) {
                IntentUtils.gotoActivityWithData(this, WriteDiscussActivity.class, des);
            } else if (item.equals("删除")) {
                mPresenter.articleDelete(articleMap());
            } else if (item.equals("举报")) {
                IntentUtils.gotoActivityWithData(this, DiscussReportActivity.class, articleId);
            } else {
                mPresenter.acticleTop(articleMap());
            }
        }).show();
    }

    /** Saves the share card (author, title, text) as a picture in the gallery. */
    public void rela_share() {
        // A width of 0 means the share card has not been laid out yet, so there is nothing to
        // draw.
        if (des == null || share_linear.getWidth() == 0) {
            return;
        }
        // The bitmap takes the card's laid-out width and height, so the saved picture matches the
        // card's size on screen.
        Bitmap bitmap = Bitmap.createBitmap(share_linear.getWidth(), share_linear.getHeight(), Bitmap.Config.ARGB_8888);
        share_linear.draw(new Canvas(bitmap));
        // insertImage returns null when saving fails, which selects the toast; the title and text
        // become the image's title and description.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, des.title, des.content);
        ToastUtil.showShort(url != null ? "已保存到相册" : "保存失败");
    }
}
