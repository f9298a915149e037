/*
 * Shows a read-only preview list of ChannelBean items supplied by the caller. initView sets a
 * fixed title, reads the list from the intent's "data" extra, and gives it to an adapter on a
 * vertical RecyclerView. There is nothing to set up in initPresenter.
 */
package com.velmelia.yaofun.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.PreViewActivityIntroAdapter;
import com.velmelia.yaofun.base.ChannelBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;

import java.util.ArrayList;

public class PreviewCreateActivityIntroActivity extends BasicActivity {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private ArrayList<ChannelBean> list;
    private PreViewActivityIntroAdapter channelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.previewcreate_activity_activity_intro;
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this,"预览聚会介绍");
        // The caller must put an ArrayList of ChannelBean under "data". Any other Serializable
        // type fails this cast.
        list = (ArrayList<ChannelBean>) getIntent().getSerializableExtra("data");
        channelAdapter = new PreViewActivityIntroAdapter(this, list);
        // A LinearLayoutManager created with only a context lays the items out vertically.
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(channelAdapter);
    }

    @Override
    protected void initPresenter() {

    }
}
