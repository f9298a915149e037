/*
 * Shows a vertical list of group albums on a lazily loaded page, set up the same way as the
 * personal album page but with GroupAlbumPresenter and MyGroupAlbumItemAdapter. loadData hands
 * this fragment to the presenter, attaches the adapter and a vertical layout manager to the bound
 * list, and then calls getPersonAlbums on the group presenter.
 */
package com.velmelia.yaofun.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.MyGroupAlbumItemAdapter;
import com.velmelia.yaofun.core.basic.BaseLazyFragment;
import com.velmelia.yaofun.presenter.GroupAlbumPresenter;

public class MyAlbumRightFragment extends BaseLazyFragment {
    private MyGroupAlbumItemAdapter adapter;
    private GroupAlbumPresenter mPresenter;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_album_right;
    }

    @Override
    protected void loadData() {
        mPresenter = new GroupAlbumPresenter(this);
        adapter = new MyGroupAlbumItemAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        mPresenter.getPersonAlbums();
    }

    /**
     * Returns null if loadData has not run yet.
     */
    public MyGroupAlbumItemAdapter getAdapter() {
        return adapter;
    }
}
