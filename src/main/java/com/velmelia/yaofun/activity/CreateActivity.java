/*
 * A form for a new group activity. Each row handler fills one field, either directly or through
 * onActivityResult, and submit checks all of them before passing a parameter map to
 * mPresenter.activityUpload. The cover goes album → mPresenter.upImage → setImage, the place comes
 * from ActivityPlaceActivity as a free location or a stronghold, and the intro is a list of text
 * and image parts edited in CreateActivityIntroActivity. The end time depends on the start time
 * and is cleared when a new start makes the check in startTime fail.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.base.ChannelBean;
import com.velmelia.yaofun.bean.LocationBean;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.GalleryUtil;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.dialog.UploadTimePop;
import com.velmelia.yaofun.event.GetTimeSuccess;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.CreateActivityPresenter;
import com.handsomemark.calendarlib.model.CalendarDate;
import com.wildma.pictureselector.PictureBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Creates an activity of the group in the "groupId" extra ("name" its name, "place" true when the
 * group only meets at its own strongholds): cover, title, place, times, size, fee, intro, audit.
 */
public class CreateActivity extends BasicActivity<CreateActivityPresenter> {
    RelativeLayout rela_addcover;
    LinearLayout linear_cover;
    ImageView imageCover;
    TextView mTvLocation, tv_start_time, tv_end_time, tv_pay, tv_group_name, tv_intro;
    EditText ed_pay_money, ed_number_person, ed_title;
    CheckBox createfun_choose;
    ScrollView scroll;

    /**
     * This value is both shown and sent as the payment method; submit compares against it to skip
     * the amount and send cost "0".
     */
    private static final String FREE = "免费";
    private String groupId;
    private String cover;
    /**
     * The chosen place; when it came from a stronghold, strongholdId is set as well, otherwise
     * strongholdId is null.
     */
    private LocationBean place;
    private String strongholdId;
    private CalendarDate startDate, endDate;
    private String payment;
    /**
     * Starts empty, so a form with no intro still sends empty type and content arrays.
     */
    private ArrayList<ChannelBean> intro = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new CreateActivityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create;
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "发起聚会");
        groupId = getIntent().getStringExtra("groupId");
        tv_group_name.setText(getIntent().getStringExtra("name"));
        // The cover preview stays hidden until setImage swaps it in for the add-cover view.
        linear_cover.setVisibility(View.GONE);
    }

    public void addCover() {
        // onActivityResult uploads the picked picture only when PictureBean reports it as cut.
        GalleryUtil.openAlbum(this, 4, 3);
    }

    public void setImage(String url) {
        cover = url;
        ImageLoader.loadRoundImage(imageCover, url, 10);
        rela_addcover.setVisibility(View.GONE);
        linear_cover.setVisibility(View.VISIBLE);
    }

    public void location() {
        Intent intent = new Intent(this, ActivityPlaceActivity.class);
        intent.putExtra("groupId", groupId);
        // The "place" extra is passed on unchanged, so the picker knows whether only the group's
        // strongholds may be chosen.
        intent.putExtra("place", getIntent().getBooleanExtra("place", false));
        // Request code 0 is shared with intro(); onActivityResult tells the two answers apart by
        // resultCode.
        startActivityForResult(intent, 0);
    }

    public void startTime() {
        new UploadTimePop(this, null, true, new GetTimeSuccess() {
            @Override
            public void success(CalendarDate date) {
                startDate = date;
                tv_start_time.setText(format(date));
                // When endDate.big(date) is below 1, the chosen end and its text are cleared, so
                // the end must be picked again after this start.
                if (endDate != null && endDate.big(date) < 1) {
                    endDate = null;
                    tv_end_time.setText("");
                }
            }
        }).show();
    }

    public void endTime() {
        if (startDate == null) {
            ToastUtil.showShort("请先选择开始时间");
            return;
        }
        // The start is handed to the picker for choosing the end, which is why a start must exist
        // first.
        new UploadTimePop(this, startDate, true, new GetTimeSuccess() {
            @Override
            public void success(CalendarDate date) {
                endDate = date;
                tv_end_time.setText(format(date));
            }
        }).show();
    }

    private String format(CalendarDate d) {
        // Month, day, hour and minute are padded to two digits, so a minute of 5 prints as 05; the
        // same text is shown on screen and sent to the server.
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d", d.year, d.month, d.day, d.hour, d.minute);
    }

    public void pay() {
        final String[] ways = {FREE, "线上支付"};
        new AlertDialog.Builder(this).setItems(ways, (dialog, which) -> {
            payment = ways[which];
            tv_pay.setText(payment);
            // Only "线上支付" (index 1) allows an amount; choosing free disables the field and empties
            // it.
            ed_pay_money.setEnabled(which != 0);
            if (which == 0) {
                ed_pay_money.setText("");
            }
        }).show();
    }

    public void intro() {
        Intent intent = new Intent(this, CreateActivityIntroActivity.class);
        intent.putExtra("data", intro);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen returns no data, so nothing changes.
        if (data == null) {
            return;
        }
        // 21 is the album's request code; the place and intro screens share request code 0 and are
        // told apart by resultCode.
        if (requestCode == 21) {
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            if (pictureBean != null && pictureBean.isCut()) {
                mPresenter.upImage(pictureBean.getPath());
            }
        } else if (resultCode == 3) {
            place = (LocationBean) data.getSerializableExtra("data");
            strongholdId = null;
            mTvLocation.setText(place.getName());
        } else if (resultCode == 5) {
            // resultCode 5 is a stronghold. One without an _id is ignored and the earlier place
            // stays; otherwise its place_text becomes the place and its name the label.
            MeetingPlaceBean bean = (MeetingPlaceBean) data.getSerializableExtra("data");
            if (bean.get_id() != null) {
                place = bean.getPlace_text();
                strongholdId = bean.get_id();
                mTvLocation.setText(bean.getName());
            }
        } else if (resultCode == CreateActivityIntroActivity.RESULT_CODE) {
            intro = (ArrayList<ChannelBean>) data.getSerializableExtra("data");
            // For example, three parts show "已添加3段介绍", and an empty list clears the label.
            tv_intro.setText(intro.isEmpty() ? "" : "已添加" + intro.size() + "段介绍");
        }
    }

    /** Checks the form in screen order, toasting the first gap, then posts it. */
    public void submit() {
        String title = ed_title.getText().toString().trim();
        String number = ed_number_person.getText().toString().trim();
        String money = ed_pay_money.getText().toString().trim();
        // The first gap in this chain wins, so with no cover and no title only "请上传封面" shows. The
        // amount is required only when the method is not free.
        String missing = cover == null ? "请上传封面" : title.isEmpty() ? "请输入聚会标题"
                : place == null ? "请选择聚会地点" : startDate == null ? "请选择开始时间"
                : endDate == null ? "请选择结束时间" : number.isEmpty() ? "请输入人数"
                : payment == null ? "请选择收费方式" : !FREE.equals(payment) && money.isEmpty() ? "请输入金额" : null;
        if (missing != null) {
            ToastUtil.showShort(missing);
            return;
        }
        // Each intro part adds one type and one content at the same index, and image parts also go
        // into images for upload.
        List<String> types = new ArrayList<>(), contents = new ArrayList<>(), images = new ArrayList<>();
        for (ChannelBean bean : intro) {
            // Type 2 marks an image part, whose url is the content; any other type is sent as "文字"
            // with its name as content.
            boolean image = bean.getType() == 2;
            types.add(image ? "图片" : "文字");
            contents.add(image ? bean.getImageUrl() : bean.getName());
            if (image) {
                images.add(bean.getImageUrl());
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_group_id", groupId);
        params.put("title", title);
        params.put("cover", cover);
        // The place is sent three ways: its name, its address under place_city, and the whole bean
        // under place_text.
        params.put("location_name", place.getName());
        params.put("place_city", place.getAddress());
        params.put("place_text", place);
        // "stronghold" is added only when the place was picked as a stronghold.
        if (strongholdId != null) {
            params.put("stronghold", strongholdId);
        }
        params.put("start_time", format(startDate));
        params.put("end_time", format(endDate));
        params.put("limit_number", number);
        params.put("payment_method", payment);
        // A free activity always sends cost "0", whatever the amount field holds.
        params.put("cost", FREE.equals(payment) ? "0" : money);
        params.put("need_audit", createfun_choose.isChecked());
        params.put("type_array", types);
        params.put("content_array", contents);
        List<String> pictures = new ArrayList<>();
        pictures.add(cover);
        // The cover is the single entry of the first picture list, intro images go in the second,
        // and the last list is empty.
        mPresenter.activityUpload(params, pictures, images, new ArrayList<String>());
    }
}
