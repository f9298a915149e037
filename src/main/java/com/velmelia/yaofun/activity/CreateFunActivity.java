/*
 * Gathers everything needed to create a circle (cover pictures, name, short intro, detailed
 * introduction, meeting place, interest tag, audit and lock switches), checks it, and passes the
 * assembled CreateFunBean on to DeclarationActivity. Sub-screens are opened with request code 0
 * and send their values back under distinct result codes. onActivityResult sorts those replies
 * into fields and labels, and sends picked pictures to the presenter for upload. setMData adds an
 * uploaded URL to the picture strip. submit only builds the bean and asks the presenter to check
 * the name; the next screen opens when checkGroupName() is later called. EventBus events close the
 * screen on success or show the failure message.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.PicAdapter;
import com.velmelia.yaofun.bean.CreateFunBean;
import com.velmelia.yaofun.bean.CreateGroupBeanFail;
import com.velmelia.yaofun.bean.HobbyBean;
import com.velmelia.yaofun.bean.LocationBean;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.velmelia.yaofun.bean.PicEntity;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.GalleryUtil;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.CreateFunPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.wildma.pictureselector.PictureBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateFunActivity extends BasicActivity<CreateFunPresenter> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecycleView;
    @BindView(R.id.name)
    EditText mEName;
    @BindView(R.id.intro)
    EditText mEIntro;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_hobby)
    TextView mTvHobby;
    //是否需要审核
    @BindView(R.id.createfun_choose)
    CheckBox checkBox;
    //是否锁定
    @BindView(R.id.check_lock)
    CheckBox checkLock;
    @BindView(R.id.tv_lock)
    TextView tvLock;

    /**
     * Caps mData at 9 entries. setMData appends a fresh add tile only while the list is below this
     * size, so with 9 pictures the add tile is gone.
     */
    private int MAXPICNUM = 9;
    /**
     * Type 0 entries are pictures carrying a URL, and type 1 is the trailing add tile. This list
     * is handed to the adapter by setNewData and later changed in place before
     * notifyDataSetChanged.
     */
    private List<PicEntity> mData;
    private PicAdapter picAdapter;
    //圈子详细介绍
    private String introduction;
    //玩法标签
    HobbyBean hobbyBean;
    /**
     * Mirrors the audit checkbox; submit turns true into "需要审核" and false into "不需要审核".
     */
    private boolean joinFun = false;
    /**
     * Mirrors the lock checkbox; submit sends it as "是" or "否" in strongholds_customized.
     */
    private boolean funLock = false;
    /**
     * submit uses locationBean when it is set and otherwise falls back to meetingPlaceBean;
     * receiving an added meeting point clears locationBean.
     */
    LocationBean locationBean;
    MeetingPlaceBean meetingPlaceBean;
    /**
     * Built by submit and read by checkGroupName(); it stays null until a submit passes
     * checkStaus.
     */
    CreateFunBean bean;
    /**
     * Uploaded URLs in the same order as the picture entries of mData; the preview screen receives
     * the whole list.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    //创建圈子 跳转到 详细信息
    public static final int CREATE_FUN_DESCRIBE = 2;
    //创建圈子 跳转到 选择聚点
    public static final int CREATE_FUN_LOCATION = 3;
    //创建圈子 跳转到 选择玩法标签
    public static final int CREATE_FUN_HOBBY = 4;
    //创建圈子 跳转到 添加聚点
    public static final int CREATE_FUN_LOCATION_RECOD = 5;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_createfun;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CreateFunPresenter(this);
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "创建圈子");
        mData = new ArrayList<>();
        LinearLayoutManager ms = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止竖向滑动
                return false;
            }
        };
        mRecycleView.setLayoutManager(ms);
        // Created without data; the real list is attached just below through setNewData.
        picAdapter = new PicAdapter(null, this);
        mRecycleView.setAdapter(picAdapter);
        //默认添加一项
        PicEntity entityAdd = new PicEntity();
        // Type 1 is the add tile. Starting with only this entry is why an empty strip has size 1.
        entityAdd.setType(1);
        mData.add(entityAdd);
        picAdapter.setNewData(mData);
    }


    @Override
    protected void initListener() {
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PicEntity item = picAdapter.getData().get(position);
                // Tapping a picture opens the preview, and tapping the add tile opens the album
                // through GalleryUtil.
                if (item.getType() == 0) {
                    preview(position);
                } else {
                    GalleryUtil.openAlbum(CreateFunActivity.this, 4, 3);
                }
            }
        });
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click removes the entry at the same position from both imageList and
                // mData.
                imageList.remove(position);
                mData.remove(position);
                // This restores the add tile after a full strip loses a picture. With 9 pictures,
                // removing one leaves 8 entries whose index 7 is a picture, so a tile is appended.
                // With 8 pictures plus the tile, removing one leaves 7 pictures with the tile at
                // index 7, so nothing is added.
                if (mData.size() == MAXPICNUM - 1) {
                    if (picAdapter.getData().get(7).getType() == 0) {
                        PicEntity entityAdd = new PicEntity();
                        entityAdd.setType(1);
                        mData.add(entityAdd);
                    }
                }
                picAdapter.notifyDataSetChanged();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                joinFun = isChecked;
            }
        });
        checkLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                funLock = isChecked;
                // Updates the hint under the lock switch to say whether members may only pick
                // existing meeting points or may enter their own address.
                if (isChecked) {
                    tvLock.setText("已开启锁定，成员发起聚会只能选择圈子已有的聚点");
                } else {
                    tvLock.setText("已关闭锁定，成员发起聚会可自定义聚会地址");

                }
            }
        });

    }

    @OnClick(R.id.submit)
    public void submit() {
        // Nothing happens unless every check passes.
        if (checkStaus()) {
            Gson gson = new Gson();
            bean = new CreateFunBean();
            List<String> list = new ArrayList<>();
            // When the last entry is the placeholder, it is left out of the image URLs.
            if (mData.get(mData.size() - 1).getType() == 1) {
                for (int i = 0; i < mData.size() - 1; i++) {
                    list.add(mData.get(i).getUrl());
                }
            } else {
                // With 9 pictures there is no add tile, so every entry is a picture URL.
                for (int i = 0; i < mData.size(); i++) {
                    list.add(mData.get(i).getUrl());
                }
            }
            bean.setImages(list);
            bean.setGroup_name(mEName.getText().toString().trim());
            bean.setAutograph(mEIntro.getText().toString().trim());
            bean.setIntroduction(introduction);
            bean.setInterest_new(hobbyBean.get_id());
            bean.setNeed_audit(joinFun ? "需要审核" : "不需要审核");
            bean.setStrongholds_customized(funLock ? "是" : "否");
            // A place picked from the list is sent as its name plus its JSON in place_text.
            // Otherwise the added meeting point supplies the stronghold id and the location name.
            if (locationBean == null) {
                bean.setStronghold(meetingPlaceBean.get_id());
                bean.setLocation(meetingPlaceBean.getName());
            } else {
                bean.setLocation(locationBean.getName());
                bean.setPlace_text(gson.toJson(locationBean));
            }
            // The name check runs asynchronously in the presenter; this method does not open the
            // next screen itself.
            mPresenter.checkGroupName(mEName.getText().toString().trim());
        }
    }

    /**
     * Call-back after the name check. It moves on only when submit has already built bean, passing
     * it to DeclarationActivity under "data".
     */
    public void checkGroupName() {
        if (bean != null) {
            Intent intent = new Intent(this, DeclarationActivity.class);
            intent.putExtra("data", bean);
            startActivity(intent);
        }
    }

    @OnClick(R.id.line_info)
    public void info() {
        Intent intent = new Intent(this, DescribeActivity.class);
        String string = mTvInfo.getText().toString().trim();
        // Existing text is handed over so the editor opens pre-filled; DescribeActivity puts the
        // cursor at its end.
        if (!TextUtils.isEmpty(string)) {
            intent.putExtra("data", string);
        }
        // Request code 0 is shared by all three sub-screens; onActivityResult tells their replies
        // apart by result code.
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.map)
    public void map() {
        startActivityForResult(new Intent(this, MeetingPlaceActivity.class), 0);
    }

    @OnClick(R.id.hobby)
    public void hobby() {
        startActivityForResult(new Intent(this, HobbyActivity.class), 0);
    }


    /**
     * Replaces the trailing entry, normally the add tile, with the new picture, then re-adds the
     * tile while the list is below 9. For example, a lone tile becomes a picture plus a tile.
     * Eight pictures plus a tile becomes 9 pictures and no tile.
     */
    public void setMData(String cus, String url) {
        imageList.add(url);
        mData.remove(mData.size() - 1);
        PicEntity entity = new PicEntity();
        entity.setType(0);
        entity.setUrl(url);
        entity.setCupUrl(url);
        mData.add(entity);
        if (mData.size() < MAXPICNUM) {
            PicEntity entityAdd = new PicEntity();
            entityAdd.setType(1);
            mData.add(entityAdd);
        }
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. Except for the
     * cover, they test the visible label and input texts rather than the stored beans.
     */
    private boolean checkStaus() {
        // the list always holds the "add" item, so one entry means no picture yet
        if (mData.size() <= 1) {
            ToastUtil.showShort("请添加封面");
            return false;
        }
        if (TextUtils.isEmpty(mEName.getText().toString())) {
            ToastUtil.showShort("请输入名称");
            return false;
        }
        if (TextUtils.isEmpty(mEIntro.getText().toString())) {
            ToastUtil.showShort("请输入简介");
            return false;
        }
        if (TextUtils.isEmpty(mTvInfo.getText().toString())) {
            ToastUtil.showShort("请输入详细介绍");
            return false;
        }
        if (TextUtils.isEmpty(mTvLocation.getText().toString())) {
            ToastUtil.showShort("请选择聚会地点");
            return false;
        }
        if (TextUtils.isEmpty(mTvHobby.getText().toString())) {
            ToastUtil.showShort("请选择兴趣爱好");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 21 is the picture-picker request. Only cropped results (isCut) are uploaded, and any
        // other reply is ignored.
        if (requestCode == 21) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                if (pictureBean != null && pictureBean.isCut()) {
                    String pathsss = pictureBean.getPath();
                    mPresenter.upImage(pathsss);
                }

            }
        } else if (resultCode == CreateFunActivity.CREATE_FUN_DESCRIBE) {
            //详细介绍
            introduction = data.getStringExtra("data");
            mTvInfo.setText(introduction);
        } else if (resultCode == CreateFunActivity.CREATE_FUN_LOCATION) {
            //选择聚会地点
            locationBean = (LocationBean) data.getSerializableExtra("data");
            mTvLocation.setText(locationBean.getName());
        } else if (resultCode == CreateFunActivity.CREATE_FUN_LOCATION_RECOD) {
            //添加聚点
            meetingPlaceBean = (MeetingPlaceBean) data.getSerializableExtra("data");
            // Clearing this makes submit use the added meeting point instead of an earlier list
            // choice.
            locationBean = null;
            mTvLocation.setText(meetingPlaceBean.getName());
        } else if (resultCode == CreateFunActivity.CREATE_FUN_HOBBY) {
            //选择兴趣爱好 玩法标签
            hobbyBean = (HobbyBean) data.getSerializableExtra("data");
            mTvHobby.setText(hobbyBean.getName());
        }
    }

    private void preview(int position) {
        // The tapped row's image view is shared with the preview under the transition name "ABC";
        // only the whole URL list is passed, not the position.
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, picAdapter.getViewByPosition(mRecycleView, position, R.id.image), "ABC");
        Intent intentPre = new Intent(this, PriViewActivity.class);
        intentPre.putExtra("data", imageList);
        ActivityCompat.startActivity(this, intentPre, optionsCompat.toBundle());
    }

    /**
     * A successful group upload event closes this screen; DeclarationActivity does the same.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void key(UpGroupBean group) {
        finish();
    }

    /**
     * On failure this screen stays open and only shows the server message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createFGroup(CreateGroupBeanFail groupBeanFail) {
        ToastUtil.showShort(groupBeanFail.getMsg());
    }

}
