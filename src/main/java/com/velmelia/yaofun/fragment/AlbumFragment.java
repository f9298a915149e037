/*
 * Loads photo moments through AlbumsPresenter for the "param" argument and shows them as rows of
 * up to three pictures, each row given a layout type. The same param is reused for reloads, for
 * String events on the default EventBus and for opening the upload screen. The presenter hands
 * results back through setData.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.UpLoadActivity;
import com.velmelia.yaofun.adapter.AlbumsAdapter;
import com.velmelia.yaofun.bean.AlbumBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BaseLazyFragment;
import com.velmelia.yaofun.presenter.AlbumsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumFragment extends BaseLazyFragment {
    @BindView(R.id.albumrv)
    RecyclerView recyclerView;
    @BindView(R.id.albumrlv)
    RelativeLayout albumrlv;
    private AlbumsAdapter adapter;

    AlbumsPresenter mPresenter;
    private String bundle_param;
    private boolean isload = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_album;
    }

    @Override
    protected void loadData() {
        EventBus.getDefault().register(this);
        mPresenter = new AlbumsPresenter(this);
        // getArguments() must be non-null here; the string read is passed to every load and to the
        // upload screen.
        bundle_param = getArguments().getString("param");
        new HashMap<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AlbumsAdapter(null, getContext());
        recyclerView.setAdapter(adapter);
        mPresenter.getActivitymomentallbyGroupData(bundle_param);
    }

    public void setData(BaseBean<List<AlbumBean>> bean) {
        // Only a non-empty reply swaps the placeholder for the list; an empty one leaves
        // visibility as it was.
        if (bean.getData().size() > 0) {
            albumrlv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        List<AlbumBean> lists = bean.getData();
        List<AlbumBean.Album> albums = new ArrayList<>();
        AlbumBean.Album album = null;
        // Items are cut into rows of three in order, so 7 items make rows of 3, 3 and 1; a new
        // Album's getList() must return a list that accepts adds.
        for (int i = 0; i < lists.size(); i++) {
            //每3张图片放在一组
            if (i % 3 == 0) {
                album = new AlbumBean.Album();
                albums.add(album);
            }
            List<AlbumBean> albumBeans = album.getList();
            albumBeans.add(lists.get(i));
        }
        // Row types repeat every four rows: index 1 gets type 2, index 3 gets type 3, and indexes
        // 0 and 2 get type 1, so rows 0 to 5 get 1, 2, 1, 3, 1, 2.
        for (int i = 0; i < albums.size(); i++) {
            if (i % 4 == 1) {
                albums.get(i).setPicType(2);
            } else if ((i + 1) % 4 == 0) {
                albums.get(i).setPicType(3);
            } else {
                albums.get(i).setPicType(1);
            }
        }
        adapter.setNewData(albums);
    }

    @OnClick(R.id.uploading)
    public void upLoad() {
        IntentUtils.gotoActivityWithData(getContext(), UpLoadActivity.class, bundle_param);
    }

    /**
     * Every String event, whatever its text, reloads the album with the stored param.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refre(String a) {
        mPresenter.getActivitymomentallbyGroupData(bundle_param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
