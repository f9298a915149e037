/*
 * Collects a name, an ID number and an ID-card photo. Tapping the image opens the album, the
 * picked path goes to mPresenter.upImage, and the presenter returns the uploaded url through
 * setImage. submit sends JSON through mPresenter.realName, whose answer arrives in
 * getAutonymSuccess or getAutonymFail. On success the user is fetched with ApiModel.getUserDetail
 * and saved with MyApp.goLogin before the screen closes.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.GalleryUtil;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.presenter.AutonymPresenter;
import com.wildma.pictureselector.PictureBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Real-name check: name, ID number and a photo of the ID card (uploaded first), sent as JSON to
 * real_name/add. On success the user is read again, so the verified flag is current.
 */
public class AutonymActivity extends BasicActivity<AutonymPresenter> {
    private EditText name;
    private EditText card;
    private ImageView image;
    /**
     * Url of the uploaded card photo; it stays null until setImage runs, and submit is blocked
     * until then.
     */
    private String imageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_autonym;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AutonymPresenter(this);
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "实名认证");
        name = findViewById(R.id.edit_name);
        card = findViewById(R.id.edit_card);
        image = findViewById(R.id.image_card);
        image.setOnClickListener(v -> GalleryUtil.openAlbum(this));
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // All three are required, and the photo counts only once its upload has returned a url.
        if (TextUtils.isEmpty(name.getText()) || TextUtils.isEmpty(card.getText()) || imageUrl == null) {
            ToastUtil.showShort("请填写姓名、身份证号并上传身份证照片");
            return;
        }
        String phone = getIntent().getStringExtra("phone");
        try {
            JSONObject json = MyApp.getJson();
            json.put("real_name", name.getText().toString().trim());
            json.put("id_card", card.getText().toString().trim());
            json.put("images", imageUrl);
            // The phone from AuthenticationActivity takes priority; without that extra the
            // signed-in user's phone is sent, so MyApp.user must be set in that case.
            json.put("phone", phone != null ? phone : MyApp.user.getPhone());
            mPresenter.realName(MyApp.getRequestBody(json));
        } catch (JSONException e) {
            // If building the JSON fails, the message is toasted and nothing is sent.
            ToastUtil.showShort(e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 21 is the request code the album result is matched on, the same code CreateActivity
        // checks; every other result is ignored.
        if (requestCode == 21 && data != null) {
            PictureBean bean = data.getParcelableExtra("picture_result");
            if (bean != null) {
                mPresenter.upImage(bean.getPath());
            }
        }
    }

    /**
     * One call both unblocks submit and shows the uploaded picture.
     */
    public void setImage(String url) {
        imageUrl = url;
        ImageLoader.loadImage(image, url);
    }

    public void getAutonymSuccess(BaseBean bean) {
        if (!bean.isSuccess()) {
            ToastUtil.showShort(bean.getMsg());
            return;
        }
        ToastUtil.showShort("实名认证成功");
        // The screen closes whether or not this read succeeds; only a successful read replaces the
        // saved user through goLogin, otherwise the old copy stays.
        ApiModel.getUserDetail(MyApp.user.get_id(), null, new ResultCallBack<BaseBean<UserBean>>() {
            @Override
            public void onSuccess(BaseBean<UserBean> user) {
                if (user.isSuccess()) {
                    MyApp.goLogin(user.getData());
                }
                finish();
            }

            @Override
            public void onFail(String msg) {
                finish();
            }
        });
    }

    public void getAutonymFail(String msg) {
        ToastUtil.showShort(msg);
    }
}
