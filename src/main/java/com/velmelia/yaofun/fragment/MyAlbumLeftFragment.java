/*
 * Shows a vertical list of personal albums on a lazily loaded page. loadData creates the presenter
 * with this fragment as its view, attaches a new MyAlbumItemAdapter and a vertical layout manager
 * to the bound list, and then asks for the albums. getAdapter returns null until loadData has run.
 */
package com.velmelia.yaofun.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.MyAlbumItemAdapter;
import com.velmelia.yaofun.core.basic.BaseLazyFragment;
import com.velmelia.yaofun.presenter.PersonAlbumPresenter;

public class MyAlbumLeftFragment  extends BaseLazyFragment {

    private MyAlbumItemAdapter adapter;
    private PersonAlbumPresenter mPresenter;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_album_left;
    }

    @Override
    protected void loadData() {
        mPresenter = new PersonAlbumPresenter(this);
        adapter = new MyAlbumItemAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The request goes out only after the list has its adapter and layout manager in place.
        mPresenter.getPersonAlbums();
    }

    public MyAlbumItemAdapter getAdapter() {
        return adapter;
    }
}
