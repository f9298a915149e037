/*
 * Runs the album detail screen: it loads the album info and its comments, adds and deletes
 * comments, deletes the album, likes the album and likes a single comment. Each method builds a
 * parameter map, which is empty for the two reads, and calls one ApiModel endpoint. On a
 * successful body it updates AlbumDetailsActivity or its comment adapter; otherwise it shows the
 * server's message as a toast. addComment chains into getComments, so the list is reloaded from
 * the server after posting. deleteComment and userGood instead edit the adapter's list in place
 * and redraw it.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.AlbumDetailsActivity;
import com.velmelia.yaofun.bean.AlbumCommentBean;
import com.velmelia.yaofun.bean.AlbumDetailBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AlbumDetailsPresenter extends BasePresenter<AlbumDetailsActivity> {
    public AlbumDetailsPresenter(AlbumDetailsActivity activity) {
        super(activity);
    }

    /**
     * Both kinds of failure are shown: a refused response toasts bean.msg, and a transport failure
     * toasts its message. Only a successful bean reaches setAblumInfo.
     */
    public void getAlbumInfo(String id) {
        ApiModel.getAlbumDetails(id, new HashMap<String, Object>(), new ResultCallBack<AlbumDetailBean>() {
            @Override
            public void onSuccess(AlbumDetailBean bean) throws IOException {
                if (bean.success) {
                    mView.setAblumInfo(bean);
                } else {
                    ToastUtil.showShort(bean.msg);
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * setNewData replaces the adapter's whole list with bean.data rather than appending to it, so
     * calling this again, as addComment does, refreshes the list without duplicating rows.
     */
    public void getComments(final String id) {
        ApiModel.getComments(id, new HashMap<String, Object>(), new ResultCallBack<AlbumCommentBean>() {
            @Override
            public void onSuccess(AlbumCommentBean bean) throws IOException {
                if (bean.success) {
                    mView.getAdapter().setNewData(bean.data);
                } else {
                    ToastUtil.showShort(bean.msg);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void addComment(final String id, String commentString) {
        Map<String, Object> map = new HashMap<>();
        // The album id is sent as moment_id and the text as commend_value. Renaming either key
        // changes the request the server receives.
        map.put("moment_id", id);
        map.put("commend_value", commentString);
        ApiModel.addComments(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                if (baseBean.isSuccess()) {
                    ToastUtil.showShort("评论成功");
                    // The comments are reloaded rather than inserted locally, so the new comment
                    // appears with whatever fields the server gives it.
                    getComments(id);
                } else {
                    ToastUtil.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * position is the adapter row when the delete is sent. That comment is removed, wherever it
     * then is, only after the server confirms.
     */
    public void deleteComment(String comment_id, final int position) {
        // remove(Object) matches by equals. If the list was replaced in the meantime, for example
        // by getComments, and no equal item is left, nothing is removed but the list is still
        // redrawn.
        final Object comment = mView.getAdapter().getData().get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("comment_id", comment_id);
        ApiModel.deleteComments(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                if (baseBean.isSuccess()) {
                    ToastUtil.showShort("删除成功");
                    mView.getAdapter().getData().remove(comment);
                    mView.getAdapter().notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void deleteAlbum(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("object_id", id);
        ApiModel.deleteAlbum(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                if (baseBean.isSuccess()) {
                    ToastUtil.showShort("删除成功");
                } else {
                    ToastUtil.showShort(baseBean.getMsg());
                }
                // finish runs after either branch, so the screen closes after the toast even when
                // the server refuses the delete.
                mView.finish();
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Marks the comment at position as already liked. Unlike deleteComment, the row is found by
     * position when the response arrives.
     */
    public void userGood(String object_id, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("object_id", object_id);
        ApiModel.userGood(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                if (baseBean.isSuccess()) {
                    mView.getAdapter().getData().get(position).already_good = true;
                    mView.getAdapter().notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * On success, setLikeImage is called with no arguments, so no count or state is sent with it;
     * failures of either kind are toasted.
     */
    public void albumLike(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("object_id", id);
        ApiModel.albumLike(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                if (baseBean.isSuccess()) {
                    mView.setLikeImage();
                } else {
                    ToastUtil.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
