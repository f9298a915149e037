/*
 * Lists the signed-in user's articles in a DiscussAdapter that starts with no data.
 * MyArticlePresenter fetches the articles with an empty parameter map. mRecyclerView is not looked
 * up in this class, so it must be set before initView runs. Tapping a row opens
 * DiscussDetailsActivity for that article.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.DiscussAdapter;
import com.velmelia.yaofun.bean.ArticleBean;
import com.velmelia.yaofun.bean.DIscussDataBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.MyArticlePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

/**
 * The signed-in user's own articles; a row opens the article's details.
 */
public class MyArticleActivity extends BasicActivity<MyArticlePresenter> {
    RecyclerView mRecyclerView;
    private DiscussAdapter adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new MyArticlePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_article;
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "我的帖子");
        // The adapter starts with null data; the rows are filled later.
        adapter = new DiscussAdapter(this, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mPresenter.getMyArticle(new HashMap<String, Object>());
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The cast assumes every row in the adapter is an ArticleBean.
                ArticleBean bean = (ArticleBean) adapter.getData().get(position);
                // The details screen receives the article's id together with the string "0".
                IntentUtils.gotoActivityWithData(MyArticleActivity.this, DiscussDetailsActivity.class,
                        new DIscussDataBean(bean.get_id(), "0"));
            }
        });
    }

    public DiscussAdapter getAdapter() {
        return adapter;
    }
}
