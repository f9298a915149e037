/*
 * Loads pages of group posts, or of the user's own posts, into the discuss fragment, which is kept
 * in a plain field rather than through a base presenter. Both methods follow one pattern: the
 * whole reply goes to partySuccess, and the fragment's refresh layout is told that load-more has
 * finished. That happens on success, on a server failure and on a network failure alike, so the
 * loading indicator stops whatever the outcome.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.bean.ArticleBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.fragment.page.DiscussFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class DiscussPresenter {
    private DiscussFragment mView;

    public DiscussPresenter(DiscussFragment mView) {
        this.mView = mView;

    }


    /**
     * Any paging keys come from the caller's map; no page number is tracked here.
     */
    public void getGroupArticleList(Map<String, ? extends Object> params){
        ApiModel.getGroupArticleList(params, new ResultCallBack<BaseBean<List<ArticleBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ArticleBean>> bean) throws IOException {
                // partySuccess runs before finishLoadMore, so the new items are handed over before
                // the indicator stops.
                mView.partySuccess(bean);
                mView.getSmart_refre().finishLoadMore();
            }

            @Override
            public void onFail(String message) {
                mView.getSmart_refre().finishLoadMore();
            }

            @Override
            public void onNetWordFail(Throwable e) {
                mView.getSmart_refre().finishLoadMore();
            }
        });
    }



    //获取我攒帖
    public void getMyArticleList(Map<String, ? extends Object> params){
        ApiModel.getMyArticleList(params, new ResultCallBack<BaseBean<List<ArticleBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ArticleBean>> bean) throws IOException {
                mView.partySuccess(bean);
                mView.getSmart_refre().finishLoadMore();
            }

            @Override
            public void onFail(String message) {
                mView.getSmart_refre().finishLoadMore();
            }

            @Override
            public void onNetWordFail(Throwable e) {
                mView.getSmart_refre().finishLoadMore();
            }
        });
    }
}
