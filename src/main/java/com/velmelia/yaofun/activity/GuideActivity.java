/*
 * Lets a user set a display name and a profile picture, then moves on to SexActivity. Tapping next
 * checks the name in mPeoplename and sends nick_name to GuidePresenter, plus images when iconUrl
 * is set. The GuideView callbacks then either open SexActivity or show the error. A picture chosen
 * through GalleryUtil comes back to onActivityResult and is handed to the presenter for upload.
 * setIconUrl stores an image URL that the next submit sends. Touches outside the focused EditText
 * hide the soft keyboard.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.NicknameBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.GalleryUtil;
import com.velmelia.yaofun.presenter.GuidePresenter;
import com.velmelia.yaofun.util.LQRPhotoSelectUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.view.GuideView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wildma.pictureselector.PictureBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import pub.devrel.easypermissions.helper.PermissionHelper;

public class GuideActivity extends BasicActivity<GuidePresenter> implements GuideView, View.OnClickListener {

    /**
     * Log tag used by the Log.i calls.
     */
    private static final String TAG = "guideactivity";
    @BindView(R.id.changeicon)
    TextView mChangeicon;
    @BindView(R.id.guidepeopleicon)
    ImageView mGuidepeopleicon;
    @BindView(R.id.peoplename)
    EditText mPeoplename;
    @BindView(R.id.next)
    Button mNext;
    @BindView(R.id.guideback)
    ImageView mGuideback;
    @BindView(R.id.large_image)
    ImageView large_image;
    @BindView(R.id.rela_image)
    RelativeLayout rela_image;
    @BindView(R.id.tishi)
    TextView tishi;
    private String nick_name, nick_names;
    private View takePhotoTV;
    private View choosePhotoTV;
    private View cancel;
    private View layout;
    private LayoutInflater inflater;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private AlertDialog profilePictureDialog;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private File rootFile;
    private File file;
    private String data;
    /**
     * 拍照的权限请求码
     */
    public static final int REQUEST_CAMERA = 101;
    /**
     * 打开相册的权限请求码
     */
    public static final int REQUEST_IMAGE = 102;
    /**
     * 拍照的图片
     */
    private File captureFile;
    /**
     * 裁剪的图片
     */
    private File cropFile;
    /**
     * 权限管理工具
     */
    private PermissionHelper<GuideActivity> mPermissionHelper;
    /**
     * 获取到的图片路径
     */
    private String picturePath;
    /**
     * Stays empty until setIconUrl runs. While it is empty, the submit leaves out the images key.
     */
    private String iconUrl = "";


    @Override
    protected void initPresenter() {
        mPresenter = new GuidePresenter(this);
    }


    /**
     * Loads the URL with Glide twice: once into the small avatar and once into the full-size view
     * opened by tapping the avatar. Both are cropped to a circle.
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        Glide.with(this).load(iconUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mGuidepeopleicon);
        Glide.with(this).load(iconUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(large_image);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        ButterKnife.bind(this);
    }



    /**
     * Also serves as the View.OnClickListener implementation. R.id.peoplename is bound here but
     * falls through to default and does nothing.
     */
    @OnClick({R.id.changeicon, R.id.guidepeopleicon, R.id.next, R.id.guideback, R.id.peoplename})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.changeicon:
                GalleryUtil.openAlbumUserCover(this);
                break;
            case R.id.guidepeopleicon:
                initDialogData();
                break;
            case R.id.next:
                // The raw, untrimmed text is checked, so a name made only of spaces passes this
                // test.
                if (mPeoplename.getText().toString().isEmpty()) {
                    ToastUtil.showLong("输入姓名，让大家认识真实的你哦～");
                } else {
                    // Length counts UTF-16 chars. A 15-char name is accepted; a 16-char name shows
                    // the tishi hint and sends nothing.
                    if (mPeoplename.getText().length() > 15) {
                        tishi.setVisibility(View.VISIBLE);
                    } else {
                        tishi.setVisibility(View.GONE);
                        nick_name = mPeoplename.getText().toString();

                        Map<String, String> map = new HashMap<>();
                        map.put("nick_name", nick_name);
                        // images is added only once an icon URL has been set.
                        if (!iconUrl.isEmpty()) {
                            map.put("images", iconUrl);
                        }
                        mPresenter.getUserinformationData(map);
                        Log.i(TAG, "initData: " + nick_name);
                    }
                }
                break;
            // Goes back to LandingActivity through IntentUtils.gotoClearTopActivity, then finishes
            // this activity.
            case R.id.guideback:
                IntentUtils.gotoClearTopActivity(this, LandingActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Handles only request code 21 with non-null data. The PictureBean comes from the
     * "picture_result" extra and is uploaded only when marked as cut, so uncropped picks are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //对图片的回调
        if (requestCode == 21 && data != null) {
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            if (pictureBean != null && pictureBean.isCut()) {
                String path = pictureBean.getPath();
                mPresenter.upImage(path);
            }
        }
    }

    /**
     * 显示大图
     */
    private void initDialogData() {
        // Shows the full-size image overlay. Tapping rela_image hides it again through
        // large_image.
        rela_image.setVisibility(View.VISIBLE);
    }


    /**
     * Both success callbacks read the typed name back from mPeoplename and then open SexActivity.
     */
    @Override
    public void getUserinformationSuccess(UserBean userBean) {
        nick_names =userBean.getNick_name();
        nick_name=mPeoplename.getText().toString();
        IntentUtils.gotoActivity(GuideActivity.this, SexActivity.class);
    }

    @Override
    public void getUserinformationFail(String urlOrData) {
        Log.i(TAG, "getUserinformationFail: " + urlOrData);
        Toast.makeText(this, urlOrData, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getUserupdatanicknameSuccess(NicknameBean nicknameBean) {
        nick_name=mPeoplename.getText().toString();
        String nike_name =nicknameBean.getData().getNick_name();
        IntentUtils.gotoActivity(this, SexActivity.class);
        Log.i(TAG, "getUserupdatanicknameSuccess: " + nicknameBean+"nike_name"+nick_name+"name"+nike_name);

    }
    @OnClick(R.id.rela_image)
    public void large_image() {
        rela_image.setVisibility(View.GONE);
    }

    @Override
    public void getUserupdatanicknameFail(String urlOrData) {
        ToastUtil.showLong(urlOrData);
        Log.i(TAG, "getUserupdatanicknameFail: " + urlOrData);
    }

    /**
     * On ACTION_DOWN, if the touch lands outside the focused EditText, it hides the keyboard and
     * clears focus from the name field, then dispatches normally. Any other action goes straight
     * to the window, and falls back to onTouchEvent if nothing there consumed it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    mPeoplename.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its rectangle in the
     * window. The bounds are strict, so a touch exactly on an edge counts as outside. Example: a
     * field at left 40, top 200, sized 300 by 80, spans x 40..340 and y 200..280, so a touch at
     * (100, 300) returns true. A null or non-EditText view returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


}
