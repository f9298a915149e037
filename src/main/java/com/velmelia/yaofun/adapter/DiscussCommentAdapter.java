/*
 * Binds the top-level comments of a discussion and, inside each row, a nested list of replies
 * driven by a fresh DiscussCommentReplyAdapter. Child clicks on a comment row (reply, delete,
 * like, comment text, avatar) go to whoever registers on this adapter. Clicks on reply rows are
 * handled here: opening the write box, deleting or liking through ApiModel, or opening a profile.
 * creteId is passed down so both levels can mark the post author. The context must be a
 * DiscussDetailsActivity for the reply action to work.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.DiscussDetailsActivity;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.bean.ArticleCommentBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DiscussCommentAdapter extends BaseQuickAdapter<ArticleCommentBean, BaseViewHolder> {

    private Context mContext;
    /**
     * User id of the post author; rows whose user_id matches it show the author tag.
     */
    private String  creteId;

    public DiscussCommentAdapter(Context context, String creteId) {
        super(R.layout.recycle_article_comment_item);
        this.mContext = context;
        this.creteId = creteId;

    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleCommentBean item) {
        ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.icon), item.images, 100);
        helper.setText(R.id.tv_name, item.nick_name);
        helper.setText(R.id.tv_comment, item.content);
        helper.setText(R.id.tv_time, item.created_at);
        // Delete is visible only on the signed-in user's own comments, and MyApp.user must be set
        // before any row is bound.
        if (MyApp.user.get_id().equals(item.user_id)) {
            helper.setVisible(R.id.delete, true);
        } else {
            helper.setVisible(R.id.delete, false);
        }
        if (item.user_id.equals(creteId)) {
            helper.setVisible(R.id.tv_create, true);
        } else {
            helper.setVisible(R.id.tv_create, false);
        }
        helper.setText(R.id.tv_like_num, item.like_count + "");
        if (item.is_like) {
            helper.setImageResource(R.id.image_like, R.drawable.liked_icon);
        } else {
            helper.setImageResource(R.id.image_like, R.drawable.like_icon);
        }
        helper.addOnClickListener(R.id.tv_reply);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.linear_like);
        helper.addOnClickListener(R.id.tv_comment);
        helper.addOnClickListener(R.id.icon);


        // Each bind builds a new layout manager and reply adapter for the recycled nested list, so
        // the replies shown always come from the current row's item.sub_comments.
        RecyclerView recycle_reply_discuss = helper.getView(R.id.recycle);

        recycle_reply_discuss.setLayoutManager(new LinearLayoutManager(mContext));
        final DiscussCommentReplyAdapter adapter = new DiscussCommentReplyAdapter(mContext, creteId);
        recycle_reply_discuss.setAdapter(adapter);
        adapter.setNewData(item.sub_comments);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                //二级回复
                if (view.getId() == R.id.tv_reply || view.getId() == R.id.tv_comment) {
                    // Adds an author suffix when the replied-to user is the post author. item._id
                    // (the parent comment) and the target user id are handed to showWrite with a
                    // second-level reply label.
                    String name = adapter.getData().get(position).user_id.equals(creteId) ? "正在回复 " + adapter.getData().get(position).nick_name + "/作者" : "正在回复 " + adapter.getData().get(position).nick_name;
                    ((DiscussDetailsActivity) mContext).showWrite(name, item._id, adapter.getData().get(position).user_id, "二级回复");
                } else if (view.getId() == R.id.delete) {
                    Map<String, String> commentMap = new HashMap<>();
                    commentMap.put("comment_id", adapter.getData().get(position).id);
                    // The reply object is captured so that its current index is looked up again
                    // when the delete response arrives. If the object is gone from the list by
                    // then, indexOf gives -1 and nothing is removed.
                    final Object reply = adapter.getData().get(position);
                    ApiModel.articleCommentDelete(mContext, commentMap, new ResultCallBack<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean obj) throws IOException {
                            int index = adapter.getData().indexOf(reply);
                            if (index >= 0) {
                                adapter.remove(index);
                            }
                        }

                        @Override
                        public void onFail(String error) {
                            ToastUtil.showShort(error);
                        }
                    });
                } else if (view.getId() == R.id.linear_like) {
                    Map<String, String> commentMap = new HashMap<>();
                    commentMap.put("comment_id", adapter.getData().get(position).id);
                    ApiModel.articleCommentLike(commentMap, new ResultCallBack<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean obj) throws IOException {
                            // The server message decides the new state. The cancel message lowers
                            // the count by one and clears is_like, and the liked message raises it
                            // by one and sets is_like. Any other message leaves the data as is but
                            // still redraws. The item is read at the position captured at click
                            // time.
                            if (obj.getMsg().equals("已取消")) {
                                adapter.getData().get(position).like_count = adapter.getData().get(position).like_count - 1;

                                adapter.getData().get(position).is_like = false;

                            } else if (obj.getMsg().equals("已点赞")) {
                                adapter.getData().get(position).like_count = adapter.getData().get(position).like_count + 1;
                                adapter.getData().get(position).is_like = true;
                            }
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String error) {
                            ToastUtil.showShort(error);
                        }
                    });
                }else if(view.getId() == R.id.icon){
                    // Opens the profile of the reply's author.
                    IntentUtils.gotoActivityWithData(mContext, PersonInfoActivity.class, adapter.getData().get(position).user_id);
                }
            }
        });

    }
}
