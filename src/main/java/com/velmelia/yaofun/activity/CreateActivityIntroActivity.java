/*
 * Lets the user build an ordered list of intro entries, text blocks and images, in a RecyclerView
 * whose rows can be dragged to reorder, then preview it or return it to the caller. The field list
 * is the one backing list shared by reference with the adapter, so every add or removal here is
 * followed by a notify call. Picked images go from onActivityResult to the presenter's upImage,
 * and addImage appends an image entry from a path and a url. Both preview and save first run
 * filterData, which removes blank entries from the live list.
 */
package com.velmelia.yaofun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.ActivityIntroAdapter;
import com.velmelia.yaofun.base.ChannelBean;
import com.velmelia.yaofun.core.ItemDragCallback;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.GalleryUtil;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.ActivityIntroPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CreateActivityIntroActivity extends BasicActivity<ActivityIntroPresenter> {
    @BindView(R.id.recycle)
    RecyclerView recycle;

    @Override
    protected void initPresenter() {
        // The presenter is built with this activity, so it can reach the public addImage method.
        mPresenter = new ActivityIntroPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.create_activity_activity_intro;
    }

    /**
     * Starts as a fresh list but is replaced by the list passed in, so the adapter and every
     * method here share that one instance.
     */
    private ArrayList<ChannelBean> list;
    private ArrayList<ChannelBean> getsList;
    private ActivityIntroAdapter channelAdapter;
    /**
     * 0x08 is 8. save passes it to setResult, so the caller must compare resultCode against 8, not
     * RESULT_OK.
     */
    public static int RESULT_CODE = 0x08;

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "聚会介绍");
        list = new ArrayList<>();
        // This is null when the caller sent no "data" extra, and then the empty list made above is
        // kept.
        getsList = (ArrayList<ChannelBean>) getIntent().getSerializableExtra("data");
        if (getsList != null) {
            list = getsList;
        }
        // A blank entry is always appended, even to passed-in data: 3 incoming entries give 4
        // rows. If it is still empty, filterData drops it later.
        ChannelBean channelBean = new ChannelBean();
        list.add(channelBean);
        channelAdapter = new ActivityIntroAdapter(this, list);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(channelAdapter);
        // The drag callback wraps the adapter so that drag gestures can move rows. It is attached
        // after the adapter is set.
        ItemDragCallback vItemDragCallback = new ItemDragCallback(channelAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(vItemDragCallback);
        helper.attachToRecyclerView(recycle);
    }

    @OnClick(R.id.text)
    public void onText() {
        // A text entry starts with no name. If it stays blank, filterData removes it on preview or
        // save.
        ChannelBean channelBean = new ChannelBean();
        channelBean.setType(1);
        list.add(channelBean);
        channelAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.image)
    public void onImage() {
        // The picked media comes back through onActivityResult and is used only for RESULT_OK with
        // PictureConfig.CHOOSE_REQUEST.
        GalleryUtil.showAlbum(this);
    }

    @OnClick(R.id.rela_info)
    public void preview() {
        // filterData changes the live list, so blank rows also disappear from the editor. That is
        // why the adapter is notified before the preview opens.
        filterData();
        channelAdapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", list);
        Intent intent = new Intent(this, PreviewCreateActivityIntroActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.rela_save)
    public void save() {
        // No adapter notify is needed here because the activity finishes right after.
        filterData();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", list);
        Intent intent = new Intent(this, CreateActivity.class);
        intent.putExtras(bundle);
        setResult(RESULT_CODE, intent);
        finish();
    }

    // Drops entries that have neither text nor an image
    private void filterData() {
        // Iterator.remove is used because calling list.remove inside a for-each loop would throw
        // ConcurrentModificationException. An entry stays if it has a name or an imgPath, and
        // TextUtils.isEmpty counts null as empty. For example [text "a", blank, image with a path]
        // becomes [text "a", image].
        Iterator<ChannelBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            ChannelBean channelBean = iterator.next();
            if (TextUtils.isEmpty(channelBean.getName()) && TextUtils.isEmpty(channelBean.getImgPath())) {
                iterator.remove();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
            // upImage is called once per picked item, in the order returned, with that item's
            // compressed path.
            for (LocalMedia localMedia : obtainMultipleResult) {
                mPresenter.upImage(localMedia.getCompressPath());
            }
        }
    }

    /**
     * The entry is typed 2 and keeps both the local path and the url. Because imgPath is set,
     * filterData keeps the entry as long as the path passed in is non-empty.
     */
    public void addImage(String path, String url) {
        ChannelBean channelBean = new ChannelBean();
        channelBean.setType(2);
        channelBean.setImageUrl(url);
        channelBean.setImgPath(path);
        list.add(channelBean);
        channelAdapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden through the decor view's window token. getSystemService can
        // return null, so it is checked.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
