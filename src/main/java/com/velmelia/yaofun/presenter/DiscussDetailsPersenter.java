/*
 * Serves the post detail screen: it loads the post and its comments, and sends the user's actions
 * on them, such as commenting, liking, pinning, deleting, and liking or deleting a comment. Every
 * call goes through ApiModel with a callback, and all except articleCommentLike also pass the view
 * as the first argument. The success callbacks hand the reply, or its data, to the view as
 * received, and any failure is shown as a short toast. Both posting a comment and deleting one end
 * by calling getArticleDes again with the view's article id, so the page reloads from the server
 * after the change.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.DiscussDetailsActivity;
import com.velmelia.yaofun.bean.ArticleCommentBean;
import com.velmelia.yaofun.bean.ArticleDesBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscussDetailsPersenter extends BasePresenter<DiscussDetailsActivity> {

    public DiscussDetailsPersenter(DiscussDetailsActivity mView) {
        super(mView);
    }

    /**
     * params is sent as given. The two internal callers build it with article_id alone.
     */
    public void getArticleDes(Map<String, Object> params){
        ApiModel.getArticleDes(mView, params, new ResultCallBack<BaseBean<ArticleDesBean>>() {
            @Override
            public void onSuccess(BaseBean<ArticleDesBean> bean) throws IOException {
                // Only the data part reaches the view; the reply's flag and message are not looked
                // at here.
                mView.desSuccess(bean.getData());
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showShort(message);
            }
        });
    }
    /**
     * Nothing in this class calls this, so the comment list loads only when the view asks for it.
     */
    public void getArticleComment(Map<String, Object> params){
        ApiModel.getArticleComment(mView, params, new ResultCallBack<BaseBean<List<ArticleCommentBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ArticleCommentBean>> bean) throws IOException {
                mView.commentSuccess(bean.getData());
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showShort(message);
            }
        });
    }

    //发表评论
    public void sendCommentArticle(Map<String, Object> params){
        // After a comment is posted, the article is fetched again, and with it the comment list,
        // so that the new comment and the comment count appear.
        ApiModel.sendCommentArticle(mView, params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                // A new map is built here and shadows the params argument, so the reload sends
                // only article_id and none of the comment fields that were just posted.
                Map<String, Object> params = new HashMap<>();
                params.put("article_id",mView.getArticleId());
                getArticleDes(params);
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showShort(message);
            }
        });
    }
    //帖子点赞
    public void articleLike(Map<String, Object> params){
        ApiModel.articleLike(mView, params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                // The whole reply, not just its data, goes to refreLike, so the view receives the
                // flag and message as well.
                mView.refreLike(bean);
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showShort(message);
            }
        });
    }

    //攒帖置顶
    public void acticleTop(Map<String, Object> params){
        ApiModel.acticleTop(mView, params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                // setTop takes no argument, so the view learns only that the request completed.
                mView.setTop();
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showShort(message);
            }
        });
    }
    //删除帖子
    public void articleDelete(Map<String, Object> params){
        ApiModel.articleDelete(mView, params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                // Closing the screen is the only success action here; no list or other screen is
                // updated by this presenter.
                mView.finish();
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showShort(message);
            }
        });
    }

    //帖子评论点赞
    public void articleCommentLike(Map<String, Object> params, final int position) {
        // This is the one call that passes no view to ApiModel. position goes back to setLike
        // unchanged, so it names the row as it was when the like was sent.
        ApiModel.articleCommentLike(params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                mView.setLike(bean,position);
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * position is the adapter index captured when the delete was sent. On success the comment
     * that stood there is removed from wherever it is then; the article is then fetched again for
     * its comment count.
     */
    public void articleCommentDelete(Map<String, Object> params,final int position){
        // get(position) runs before the request is sent, so position must be a valid index into
        // the adapter's data at call time or this line throws.
        final Object comment = mView.getCommentAdapter().getData().get(position);
        ApiModel.articleCommentDelete(mView, params, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                // indexOf matches by equals, so if the comment has already left the list the
                // result is -1 and the removal step is skipped, while the article is still
                // reloaded below.
                int index = mView.getCommentAdapter().getData().indexOf(comment);
                if (index >= 0) {
                    mView.getCommentAdapter().remove(index);
                }
                Map<String, Object> params = new HashMap<>();
                params.put("article_id",mView.getArticleId());
                getArticleDes(params);
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showShort(message);
            }
        });
    }
}
