/*
 * Edits a group's name, autograph, interest, introduction and cover images. It starts from a
 * NewFundetailsBean passed in the intent under "data". The image row holds image entries (type 0)
 * followed by at most one add-picture placeholder (type 1), and imageList keeps the matching URLs
 * in the same order. New images come back from the crop result and through setMData, and the hobby
 * screen's result sets hobbyBean. Saving validates the form, builds a JSON body and hands it to
 * the presenter along with the group id.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.PicAdapter;
import com.velmelia.yaofun.bean.HobbyBean;
import com.velmelia.yaofun.bean.NewFundetailsBean;
import com.velmelia.yaofun.bean.PicEntity;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.GalleryUtil;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.GroupEditPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wildma.pictureselector.PictureBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditGroupInfoActivity extends BasicActivity<GroupEditPresenter> {
    @BindView(R.id.tv_interest)
    TextView tv_interest;

    @BindView(R.id.recycle)
    RecyclerView mRecycleView;

    @BindView(R.id.edit_name)
    EditText edit_name;

    @BindView(R.id.edit_des)
    EditText edit_des;

    @BindView(R.id.edit_intro)
    EditText edit_intro;

    /**
     * Adapter rows, with image entries first and then the placeholder while there is room; image
     * row i matches imageList index i.
     */
    private List<PicEntity> mData;
    private PicAdapter picAdapter;
    /**
     * URLs sent as "images" on save and passed to the preview; they must stay aligned with the
     * image rows of mData.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * setMData adds no placeholder once mData reaches this size, so the row can end up with 9
     * images and no placeholder.
     */
    private int MAXPICNUM = 9;

    private NewFundetailsBean detailBean;

    /**
     * Stays null until a hobby is picked; while it is null, save leaves "interest_new" out of the
     * JSON.
     */
    HobbyBean hobbyBean;

    @Override
    protected void initPresenter() {
        mPresenter = new GroupEditPresenter(this);
    }

    @Override
    protected void initView() {
        // Assumes the "data" extra and its getData() are present, since every read below goes
        // through them.
        detailBean = (NewFundetailsBean) getIntent().getSerializableExtra("data");
        edit_name.setText(detailBean.getData().getGroup_name());

        edit_des.setText(detailBean.getData().getAutograph());

        tv_interest.setText(detailBean.getData().getInterest_new().getName());

        edit_intro.setText(detailBean.getData().getIntroduction());
        TitleBarUtils.setTitle(this, "编辑资料");
        TitleBarUtils.setTitleRightText(this, "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure with a toast: name,
                // autograph, interest text, then at least one image.
                if (TextUtils.isEmpty(edit_name.getText().toString().trim())) {
                    ToastUtil.showShort("请输入名称");
                    return;
                }

                if (TextUtils.isEmpty(edit_des.getText().toString().trim())) {
                    ToastUtil.showShort("请输入简介");
                    return;
                }

                if (TextUtils.isEmpty(tv_interest.getText().toString().trim())) {
                    ToastUtil.showShort("请选择兴趣");
                    return;
                }

                if (imageList.size() == 0) {
                    ToastUtil.showShort("请选择封面");
                    return;
                }

                try {
                    JSONObject json = MyApp.getJson();
                    json.put("group_name", edit_name.getText().toString().trim());
                    json.put("autograph", edit_des.getText().toString().trim());
                    // Only a newly picked hobby sends an id; the interest first shown from
                    // detailBean is not sent.
                    if (hobbyBean != null) {
                        json.put("interest_new", hobbyBean.get_id());
                    }
                    json.put("identity", "群主");
                    json.put("introduction", edit_intro.getText().toString().trim());
                    json.put("images", new JSONArray(imageList));
                    mPresenter.updataGroupInfo(detailBean.getData().get_id(), MyApp.getRequestBody(json));
                } catch (Exception e) {
                }

            }
        }, 1);

        mData = new ArrayList<>();
        // Horizontal strip with vertical scrolling turned off, so the thumbnails only scroll
        // sideways.
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecycleView.setLayoutManager(linearlayoutmanager);
        picAdapter = new PicAdapter(null, this);
        mRecycleView.setAdapter(picAdapter);

        // Each existing image becomes a type 0 row and is also copied into imageList, so both
        // lists start aligned.
        for (int i = 0; i < detailBean.getData().getImages().size(); i++) {
            PicEntity picEntity = new PicEntity();
            picEntity.setType(0);
            picEntity.setUrl(detailBean.getData().getImages().get(i));
            imageList.add(detailBean.getData().getImages().get(i));
            mData.add(picEntity);
        }
        // Add the "add picture" placeholder while there is room left
        if (detailBean.getData().getImages().size() < 9) {
            PicEntity picEntity = new PicEntity();
            picEntity.setType(1);
            mData.add(picEntity);
        }
        picAdapter.setNewData(mData);
    }

    @OnClick(R.id.linear_interest)
    public void linear_interest() {
        Intent intent = new Intent(this, HobbyActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 21 carries a PictureBean under "picture_result"; only a cropped picture is
        // uploaded, by its local path.
        if (requestCode == 21) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                if (pictureBean != null) {
                    boolean isCut = pictureBean.isCut();
                    if (isCut) {
                        String path = pictureBean.getPath();
                        mPresenter.upImage(path);
                    }
                }
            }
        } else if (resultCode == 4) {
            // Reached for result code 4 on any request other than 21; the picked HobbyBean is kept
            // so the next save sends its id.
            hobbyBean = (HobbyBean) data.getSerializableExtra("data");
            tv_interest.setText(hobbyBean.getName());
        }

    }

    /**
     * Drops the last row (the placeholder), appends the image, and then adds a placeholder back
     * while under MAXPICNUM. Example: 3 images plus a placeholder is 4 rows, which becomes 3, then
     * 4 with the new image, and since 4 < 9 a placeholder is added for 5 rows. With 8 images plus
     * a placeholder, the result is 9 images and no placeholder.
     */
    public void setMData(String path, String url) {
        imageList.add(url);
        mData.remove(mData.size() - 1);
        PicEntity picEntity = new PicEntity();
        picEntity.setType(0);
        picEntity.setUrl(url);
        picEntity.setCupUrl(url);
        mData.add(picEntity);
        if (mData.size() < MAXPICNUM) {
            PicEntity picEntity2 = new PicEntity();
            picEntity2.setType(1);
            mData.add(picEntity2);
        }
        picAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An image row opens the preview; the placeholder opens the album.
                if (picAdapter.getData().get(position).getType() == 0) {
                    preview(position);
                } else {
                    GalleryUtil.openAlbum(EditGroupInfoActivity.this, 4, 3);
                }
            }
        });

        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // More than two rows are required, so 1 image plus a placeholder (2 rows) keeps
                // its last cover. Images come before the placeholder, so position also indexes
                // imageList.
                if (mData.size() > 2) {
                    mData.remove(position);
                    imageList.remove(position);
                    // Restores the placeholder only after a delete from a full row. With 9 images,
                    // 8 rows remain with an image at index 7, so one is added. With 8 images plus
                    // a placeholder, the remaining 8 rows already end in the placeholder, so none
                    // is added.
                    if ((mData.size() == MAXPICNUM - 1) && (picAdapter.getData().get(MAXPICNUM - 2).getType() == 0)) {
                        PicEntity picEntity2 = new PicEntity();
                        picEntity2.setType(1);
                        mData.add(picEntity2);
                    }
                    picAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort("请至少保留一张封面图");
                }
            }
        });
    }

    private void preview(int position) {
        // Animates from the clicked thumbnail's image view under the shared-element name "ABC",
        // and the preview receives the whole imageList.
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                picAdapter.getViewByPosition(mRecycleView, position, R.id.image), "ABC");
        Intent intent = new Intent(this, PriViewActivity.class);
        intent.putExtra("data", imageList);
        ActivityCompat.startActivity(this, intent, activityOptionsCompat.toBundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_group_info;
    }
}
