/*
 * Loads a list of ArticleBean with the caller's map and replaces the MyArticleActivity adapter
 * contents with it. The view is given to the BasePresenter constructor. No success flag is
 * checked, so the adapter receives whatever list the reply holds. Server errors and network
 * failures are both overridden with empty bodies, so neither changes the screen.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.MyArticleActivity;
import com.velmelia.yaofun.bean.ArticleBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class MyArticlePresenter extends BasePresenter<MyArticleActivity> {
    public MyArticlePresenter(MyArticleActivity mView) {
        super(mView);
    }
    public void getMyArticle(Map<String,?> map){
        ApiModel.getMyArticle(map, new ResultCallBack<BaseBean<List<ArticleBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ArticleBean>> data) throws IOException {
                mView.getAdapter().setNewData(data.getData());
            }

            @Override
            public void onFail(String error) {

            }

            @Override
            public void onNetWordFail(Throwable e) {

            }
        });
    }
}
