/*
 * Lets the user pick pictures, have them uploaded through UpLoadPresenter, and post them with a
 * short text to an album. mData backs the horizontal list. Each uploaded picture has type 0, and
 * one add tile of type 1 sits at the end whenever fewer than nine entries are pictures. Tapping
 * the tile opens the gallery, and the chosen files' compressed paths go to upImages. The setMData
 * overloads swap the tile for picture URLs. submit posts to the user's own album when the intent
 * id matches the current user, and to a group album otherwise.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.UpLoadImageAdapter;
import com.velmelia.yaofun.bean.PicEntity;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.GalleryUtil;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.UpLoadPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//相册
public class UpLoadActivity extends BasicActivity<UpLoadPresenter> {

    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.edit)
    EditText editText;
    /**
     * The code treats picAdapter.getData() and mData as one list: it changes mData and then calls
     * notifyDataSetChanged on the adapter.
     */
    private List<PicEntity> mData;
    private UpLoadImageAdapter picAdapter;
    /**
     * Taken from the intent extra "data" and compared with the current user's id in submit to
     * choose the album call.
     */
    private String id;


    @Override
    protected void initPresenter() {
        mPresenter=new UpLoadPresenter(this);
    }

    @Override
    protected void initView() {

        id=getIntent().getStringExtra("data");
        TitleBarUtils.setTitle(this, "上传");
        mData = new ArrayList<>();



        // The list scrolls only sideways; vertical scrolling is switched off.
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            //禁止纵向滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        // Created with no data; the real list is handed over by setNewData below.
        picAdapter = new UpLoadImageAdapter(null, this);
        recyclerView.setAdapter(picAdapter);
        // The list starts with only the add tile, so a size of 1 later means no picture has been
        // added.
        PicEntity data=new PicEntity();
        data.setType(1);
        mData.add(data);
        picAdapter.setNewData(mData);
    }

    @Override
    protected void initListener() {
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tiles whose type is not 0 open the gallery. The limit is 9 minus the number
                // of pictures, for example 3 pictures plus the tile gives size 4 and allows 6
                // more.
                if (picAdapter.getData().get(position).getType()!=0)
                GalleryUtil.showAlbum(UpLoadActivity.this,9-(mData.size()-1),"");
            }
        });

        // A child view click removes the entry at its position. If the list then holds 8 entries
        // and index 7 is a picture, the list had been full with no tile, so a tile is added back.
        // For example, 9 pictures minus one leaves 8 pictures and the tile makes 9 entries.
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    mData.remove(position);
                    if (mData.size()==8&&picAdapter.getData().get(7).getType()==0){
                        PicEntity data=new PicEntity();
                        data.setType(1);
                        mData.add(data);
                    }
                    picAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled; anything else is ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            List<String > url=new ArrayList<>();
            for (LocalMedia media:list){
                // The compressed path of each selected item is passed to upImages in the order of
                // selection.
                url.add(media.getCompressPath());
            }
            mPresenter.upImages(url);
        }
    }

    /**
     * Precondition: mData is not empty, and its last entry is the tile about to be dropped. For
     * example, 2 pictures plus the tile (3 entries) becomes 2, then 3 with the new picture, then 4
     * with the tile again because 3 is under 9.
     */
    public void setMData(String url) {
        mData.remove(mData.size()-1);
        PicEntity data=new PicEntity();
        data.setType(0);
        data.setUrl(url);
        data.setCupUrl(url);
        mData.add(data);
        if (mData.size()<9){
            PicEntity data1=new PicEntity();
            data1.setType(1);
            mData.add(data1);
        }
        picAdapter.notifyDataSetChanged();

    }

    /**
     * Works like the single-URL version for many URLs. For example, 5 pictures plus the tile (6
     * entries) with 4 new URLs becomes 5, then 9, and no tile is added back.
     */
    public void setMData(List<String> url) {
        mData.remove(mData.size()-1);
        for (int i=0;i<url.size();i++){
            PicEntity data=new PicEntity();
            data.setType(0);
            data.setUrl(url.get(i));
            data.setCupUrl(url.get(i));
            mData.add(data);
        }

        if (mData.size()<9){
            PicEntity data1=new PicEntity();
            data1.setType(1);
            mData.add(data1);
        }
        picAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.submit)
    public void submit() {
        String introduce =editText.getText().toString().trim();
        // A size of 1 means only the add tile is present, so a toast asks for a picture and
        // nothing is sent.
        if (picAdapter.getData().size()==1){
            ToastUtil.showShort("请上传图片");
            return;
        }
            try {
                // Every field below is added to the object from MyApp.getJson.
                JSONObject json= MyApp.getJson();
                JSONArray array=new JSONArray();
                json.put("introduce",introduce);
                // A matching id posts to the user's own album; any other id is sent as
                // user_group_id.
                if (id.equals(MyApp.user.get_id()))
                {
                    if (picAdapter.getData().size()!=1)
                    {
                        // When the last entry is the placeholder, it is left out. For example, 4 pictures plus
                        // the placeholder send 4 URLs.
                        if (mData.get(mData.size()-1).getType()==0){
                            for (int i = 0;i<mData.size();i++)
                            array.put(mData.get(i).getUrl());
                        }else
                            for (int i = 0;i<mData.size()-1;i++)
                                array.put(mData.get(i).getUrl());
                        json.put("images",array);
                        json.put("moment_type","图片");
                    }else {
                        json.put("images",new JSONArray());
                    }
                    // The JSON is wrapped by MyApp.getRequestBody before it goes to the presenter.
                    mPresenter.upMyselfAlbum(MyApp.getRequestBody(json));


                }else {
                    // Builds the same URL array as the own-album branch, with the tile left out,
                    // but sets no moment_type.
                    json.put("user_group_id",id);
                    if (mData.get(mData.size()-1).getType()==0){
                        for (int i = 0;i<mData.size();i++)
                            array.put(mData.get(i).getUrl());
                    }else
                        for (int i = 0;i<mData.size()-1;i++)
                            array.put(mData.get(i).getUrl());
                    json.put("images",array);
                    mPresenter.upAlbum(MyApp.getRequestBody(json));
                }
            } catch (Exception e) {

            }
    }
}
