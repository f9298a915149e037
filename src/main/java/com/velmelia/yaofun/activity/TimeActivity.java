/*
 * Lets the user pick a birth date and passes it to UserinformationPresenter. initView binds the
 * views, recolors the picker's dividers through reflection, blocks typed input and sets the
 * default date and the upper bound. Tapping next formats the chosen date as year-month-day and
 * hands it to the presenter in a map under "birthday". The result comes back through the two
 * UserinformationView callbacks: success opens InterestActivity and failure only logs.
 */
package com.velmelia.yaofun.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.presenter.UserinformationPresenter;
import com.velmelia.yaofun.view.UserinformationView;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements UserinformationView so the presenter made in initPresenter can report the outcome of
 * the birthday request through the two callbacks at the bottom.
 */
public class TimeActivity extends BaseActivity<UserinformationPresenter, UserinformationView> implements UserinformationView {

    @BindView(R.id.date_picker)
    DatePicker mDatePicker;
    /**
     * Bound so it can take clicks: tapping it finishes the activity.
     */
    @BindView(R.id.dateback)
    LinearLayout mGuideback;
    @BindView(R.id.timenext)
    Button timenext;
    private int mYear;
    private int mMonth;
    private int mDay;


    @Override
    protected int getlayout() {
        return R.layout.activity_time;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initData2() {
    }

    @Override
    protected void initView() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so the layout can
        // draw under the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Must run before the picker calls below, because it fills mDatePicker; without it the
        // next line would dereference null.
        ButterKnife.bind(this);
        setDatePickerDividerColor(mDatePicker);
        // Blocking descendant focus keeps the picker's inner number fields from taking focus, so
        // the soft keyboard does not open for typed entry.
        mDatePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        showYearMonthDayPicker();
    }

    @Override
    protected UserinformationPresenter initPresenter() {
        return new UserinformationPresenter();
    }


    /**
     * DatePicker months are zero-based, so the 5 passed below means June and the default is 30
     * June 1994. The current time is used as the maximum date, so future dates cannot be chosen.
     */
    private void showYearMonthDayPicker() {
        // 获得当前系统时间
        Calendar cd = Calendar.getInstance();
        cd.setTimeInMillis(System.currentTimeMillis());
        // 设置选择器默认选中1994-06-30
        mDatePicker.init(1994, 5, 30, null);
        // 设置最大可选时间为当前时间
        mDatePicker.setMaxDate(new Date().getTime());
    }

    /**
     * Rebuilt on each tap of next and holds the most recently formatted date.
     */
    private StringBuffer sb;

    @OnClick({R.id.dateback, R.id.date_picker, R.id.timenext})
    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        Map map;
        switch (view.getId()) {

            //返回
            case R.id.dateback:

                finish();
                break;

            //日期选择
            case R.id.date_picker:
                // Taps on the picker itself need no action.
                break;

            //下一步
            case R.id.timenext:


                // The month gets 1 added because the picker counts from zero, and %02d pads to two
                // digits. For example, year 1994, month index 5 and day 3 give "1994-06-03".
                sb = new StringBuffer();
                //拼凑字符串，格式为yyyy-MM-dd
                sb.append(String.format("%d-%02d-%02d",
                        mDatePicker.getYear(),
                        mDatePicker.getMonth() + 1,
                        mDatePicker.getDayOfMonth()

                ));

                Log.i("时间", "onClick: " + sb.toString());
                String s = sb.toString();

                //作为参数提交给服务器
                map = new HashMap<>();
                map.put("birthday", s);
                // The answer arrives through getUserinformationSuccess or getUserinformationFail,
                // not as a return value.
                basePresenter.getUserinformationData(map);

                break;
        }
    }

    /**
     * Assumes the picker is in spinner mode. Its first child is cast to a LinearLayout, and every
     * child of that layout's first child is cast to a NumberPicker; any other layout throws
     * ClassCastException. For each picker, NumberPicker's private field mSelectionDivider is
     * looked up by name and replaced with a ColorDrawable of a fixed color. If no field has that
     * name, the divider stays as it was.
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {
        // Divider changing:

        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        // 获取 mSpinners
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            // 获取 NumberPicker
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);

            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        pf.set(picker, new ColorDrawable(Color.parseColor("#9b9b9b")));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Stops the field scan after the one match, so the next picker is handled.
                    break;
                }
            }
        }
    }

    @Override
    public void getUserinformationSuccess(UserBean object) {
        Log.i("time", "getUserinformationSuccess: " + object.toString());
        // Does not call finish, so Back from InterestActivity returns to this screen.
        startActivity(new Intent(this, InterestActivity.class));

    }

    @Override
    public void getUserinformationFail(String toString) {
        // Only logs, so the user stays on this screen and can tap next again.
        Log.i("time", "getUserinformationFail: " + toString);

    }

}
