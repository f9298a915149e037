/*
 * Edits the signed-in user's profile. It fills the form from MyApp.user, lets the user pick a
 * birthday, a sex, an avatar and a background image, and sends the edited values to the presenter
 * when the title bar's save action is tapped. Picking an image records in type which picture is
 * being changed and opens the gallery; when the cropped result returns, its path and that type go
 * to the presenter's upImage. setImage takes an image path and a type, stores the path as the
 * avatar or background URL and shows it, and only stored URLs go into the save request.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.GalleryUtil;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.PersonDtatPresenter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.wildma.pictureselector.PictureBean;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PersonDataActvity extends BasicActivity<PersonDtatPresenter> {
    @BindView(R.id.image_bg)
    ImageView image_bg;
    @BindView(R.id.image_icon)
    ImageView image_icon;
    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_sign)
    EditText tv_sign;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birth)
    TextView tv_birth;
    /**
     * Set only through setImage. While it is empty, save leaves the matching image key out of the
     * request.
     */
    private String iconUrl;
    private String imageBgUrl;
    private int month;
    private int day;
    /**
     * -1 means no birthday was picked on this screen, so save omits the three birthday keys; month
     * and day mean something only once year is set.
     */
    private int year = -1;
    /**
     * 1 for the avatar, 2 for the background. It is set just before the gallery opens and read
     * when the picture result arrives.
     */
    private int type;

    @Override
    protected void initPresenter() {
        mPresenter = new PersonDtatPresenter(this);
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "设置个人资料");
        TitleBarUtils.setTitleRightText(this, "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and sign are trimmed, so a name of only spaces counts as empty and blocks
                // the save.
                String name = tv_name.getText().toString().trim();
                String sign = tv_sign.getText().toString().trim();
                String sex = tv_sex.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort("昵称不能为空");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("nick_name", name);
                map.put("autograph", sign);
                // Sex is sent as the label text shown in tv_sex, not as a code.
                map.put("sex", sex);
                if (year != -1) {
                    map.put("birthday_year", year);
                    map.put("birthday_month", month);
                    map.put("birthday_day", day);
                }
                // Each image key is added only if setImage stored a path during this session;
                // otherwise the key is absent from the map.
                if (!TextUtils.isEmpty(iconUrl)) map.put("images", iconUrl);
                if (!TextUtils.isEmpty(imageBgUrl)) map.put("back_image", imageBgUrl);
                mPresenter.unData(map);
            }
        });
        ImageLoader.loadImage(image_bg, MyApp.user.getBack_image());
        ImageLoader.loadCircleCropImage(image_icon, MyApp.user.getImages());
        tv_name.setText(MyApp.user.getNick_name());
        tv_sign.setText(MyApp.user.getAutograph_str());
        // With no stored sex the form shows 女, so saving without a change sends that value.
        if (TextUtils.isEmpty(MyApp.user.getSex())) {
            tv_sex.setText("女");
        } else tv_sex.setText(MyApp.user.getSex());
        // The stored birthday text is shown as it is; year stays -1 until a date is picked, so
        // saving without a change does not resend it.
        tv_birth.setText(MyApp.user.getBirthday());
    }

    @OnClick(R.id.linear_birth)
    public void onBirth() {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(PersonDataActvity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, hence the +1. Picking 5 March 2000 gives month 3
                // and the text 2000-3-5, with no zero padding.
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DAY_OF_MONTH);
                tv_birth.setText(year + "-" + month + "-" + day);
            }
        }).build();
        pvTime.show();
    }

    @OnClick(R.id.linear_sex)
    public void onSex() {
        // Hides the soft keyboard first, because the name or sign field may still have focus and
        // its keyboard would cover the bottom popup.
        InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        if (manager != null)
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        View layout = View.inflate(this, R.layout.pop_sex_more, null);
        final PopupWindow pop = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside-touchable lets a tap outside close the
        // popup, which also runs the dismiss listener below.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true); //设置pop获得焦点
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is open. Only the dismiss
        // listener restores full opacity, so every path that closes the popup must go through
        // dismiss.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //为popupWindow添加消失事件监听
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        layout.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view with id delete is the option that sets 男.
                tv_sex.setText("男");
                pop.dismiss();
            }
        });
        layout.findViewById(R.id.button_girl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_sex.setText("女");
                pop.dismiss();
            }
        });
        layout.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.rela_icon)
    public void rela_icon() {
        // type must be set before the gallery opens, because onActivityResult reads it to tell
        // which picture the result is for.
        type = 1;
        GalleryUtil.openAlbumIcon(this);
    }

    @OnClick(R.id.setbg)
    public void setbg() {
        type = 2;
        GalleryUtil.openAlbumBg(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 21 with a non-null intent is handled; any other result is ignored
        // after the super call.
        if (requestCode == 21 && data != null) {
            //图片选择结果回调
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            // Only a cropped picture is uploaded; an uncut selection or a missing picture_result
            // extra does nothing.
            if (pictureBean != null && pictureBean.isCut()) {
                String path =  pictureBean.getPath();
                mPresenter.upImage(path, type);
            }
        }
    }

    public void setImage(String imagePath, int type) {
        // Any type other than 1 is treated as the background.
        if (type == 1) {
            iconUrl = imagePath;
            ImageLoader.loadCircleCropImage(image_icon, imagePath);
        } else {
            imageBgUrl = imagePath;
            ImageLoader.loadImage(image_bg, imagePath);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_data;
    }
}
