/*
 * Runs a report screen: the user ticks one or more issue checkboxes, types a description,
 * optionally attaches up to nine images, and submits. mData holds the image strip: type 0 entries
 * are images with a URL, and a type 1 "add" entry stays last while there are fewer than nine
 * entries. Tapping the add entry opens the album with the number of slots left, onActivityResult
 * passes the compressed paths of the picked files to the presenter's upImages, and the setMData
 * overloads swap the add entry for image URLs. submit checks the input, builds a JSON body from it
 * and mData, and hands it to the presenter's articleReport.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.UpLoadImageAdapter;
import com.velmelia.yaofun.bean.PicEntity;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.GalleryUtil;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.DiscussReportPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiscussReportActivity extends BasicActivity<DiscussReportPresenter> {


    @BindView(R.id.recycle)
    RecyclerView recyclerView;

    private UpLoadImageAdapter picAdapter;
    private List<PicEntity> mData;

    /**
     * Article ID read from the intent extra "data" and sent as article_id.
     */
    private String id;

    @BindViews({R.id.check1, R.id.check2, R.id.check3, R.id.check4, R.id.check5, R.id.check6})
    List<CheckBox> checkBoxes;

    @BindView(R.id.radiogroup)
    RadioGroup radioGroup;

    @BindView(R.id.edit)
    EditText edit;

    @Override
    protected void initPresenter() {
        mPresenter = new DiscussReportPresenter(this);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("data");
        TitleBarUtils.setTitle(this, "举报");
        mData = new ArrayList<>();
        // The strip scrolls only horizontally because vertical scrolling is turned off.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        recyclerView.setLayoutManager(layoutManager);
        picAdapter = new UpLoadImageAdapter(null, this);
        recyclerView.setAdapter(picAdapter);
        // The strip starts with just the add entry, so mData has size 1 and no images.
        PicEntity picEntity = new PicEntity();
        picEntity.setType(1);
        mData.add(picEntity);
        picAdapter.setNewData(mData);
        radioGroup.check(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void initListener() {
        /** 选择图片 */
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add entry opens the album. The limit is 9 minus the image count: with 3
                // images plus the add entry, size is 4 and 9 - 3 = 6.
                if (picAdapter.getData().get(position).getType() != 0) {
                    GalleryUtil.showAlbum(DiscussReportActivity.this, 9 - (mData.size() - 1), "");
                }
            }
        });

        /** 删除图片 */
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // After a removal, a size of 8 with an image at index 7 means the list held 9
                // images and no add entry, so one is appended. If it held 8 images plus the add
                // entry, index 7 is the add entry and nothing is added.
                mData.remove(position);
                if (mData.size() == 8) {
                    if (picAdapter.getData().get(7).getType() == 0) {
                        PicEntity picEntity = new PicEntity();
                        picEntity.setType(1);
                        mData.add(picEntity);
                    }
                }
                picAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only request code 188 with RESULT_OK is handled, and the compressed path of each
            // picked item is sent to the presenter.
            if (requestCode == 188)  // 用户选择是图片
            {
                List<String> data_url = new ArrayList<>();
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : result) {
                    data_url.add(media.getCompressPath());
                }
                mPresenter.upImages(data_url);
            }
        }
    }

    /**
     * Expects the last entry to be the add entry and replaces it with the image. For example, 2
     * images plus the add entry is size 3; after the remove and the add it is 3 again, which is
     * below 9, so the add entry returns for a size of 4.
     */
    public void setMData(String url) {
        mData.remove(mData.size() - 1);
        PicEntity picEntity = new PicEntity();
        picEntity.setType(0);
        picEntity.setUrl(url);
        picEntity.setCupUrl(url);
        mData.add(picEntity);
        if (mData.size() < 9) {
            PicEntity picEntity1 = new PicEntity();
            picEntity1.setType(1);
            mData.add(picEntity1);
        }
        picAdapter.notifyDataSetChanged();
    }

    /**
     * The album limit keeps the total at nine images or fewer. For example, 5 images plus the add
     * entry, then 4 new URLs: the remove leaves 5, the adds make 9, and no add entry is appended.
     */
    public void setMData(List<String> urls) {
        mData.remove(mData.size() - 1);
        for (int i = 0; i < urls.size(); i++) {
            PicEntity picEntity1 = new PicEntity();
            picEntity1.setType(0);
            picEntity1.setUrl(urls.get(i));
            picEntity1.setCupUrl(urls.get(i));
            mData.add(picEntity1);
        }
        if (mData.size() < 9) {
            PicEntity picEntity1 = new PicEntity();
            picEntity1.setType(1);
            mData.add(picEntity1);
        }
        picAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discuss_report;
    }


    @OnClick(R.id.submit)
    public void submit() {
        // 收集已勾选的举报类型
        List<String> reports = new ArrayList<>();
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                reports.add(checkBoxes.get(i).getText().toString());
            }
        }
        // Validation order: at least one checked type first, then a non-empty trimmed description.
        // Only the first failure is shown.
        String content = edit.getText().toString().trim();
        if (reports.size() == 0) {
            ToastUtil.showShort("请选择存在的问题");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("请详细描述举报内容");
        } else {
            try {
                // Fields are added to the object returned by MyApp.getJson; if any step throws,
                // the empty catch means nothing is sent and no message appears.
                JSONObject obj = MyApp.getJson();
                JSONArray json = new JSONArray();
                obj.put("article_id", id);
                obj.put("content", content);
                // A size of 1 means only the add entry is present, so no media_list key is sent.
                if (mData.size() != 1) {
                    // At 9 or more entries the add tile may or may not be present, so only image
                    // entries are sent. Below 9, the last entry is the tile and is skipped.
                    if (mData.size() >= 9) {
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i).getType() == 0) {
                                json.put(mData.get(i).getUrl());
                            }
                        }
                    } else {
                        for (int i = 0; i < mData.size() - 1; i++) {
                            json.put(mData.get(i).getUrl());
                        }
                    }
                    obj.put("media_list", json);
                }
                // report_type lists the texts of the checked boxes, in the order check1 to check6.
                JSONArray json2 = new JSONArray();
                for (int i = 0; i < reports.size(); i++) {
                    json2.put(reports.get(i));
                }
                obj.put("report_type", json2);
                mPresenter.articleReport(MyApp.getRequestBody(obj));
            } catch (Exception e) {
            }
        }
    }
}
