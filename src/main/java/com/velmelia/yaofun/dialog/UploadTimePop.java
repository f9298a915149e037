/*
 * Shows a popup where the user picks a day on a vertical calendar pager and then a time on a
 * 24-hour TimePicker, switching between the two panels through a date tab and a time tab. The
 * chosen day is kept in selectedDate. On confirm, its hour and minute are filled from the picker
 * and it is checked against the current moment or, when one was given, against selectedBeginDate.
 * Only a value that passes reaches the GetTimeSuccess callback, after which the popup dismisses
 * itself.
 */
package com.velmelia.yaofun.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.event.GetTimeSuccess;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.util.ForLog;
import com.handsomemark.calendarlib.interf.OnSelectDateListener;
import com.handsomemark.calendarlib.model.CalendarDate;
import com.handsomemark.calendarlib.view.VVPAdapter;
import com.handsomemark.calendarlib.view.VerticalViewPager;
import com.handsomemark.dialoglib.dialog.widget.popup.base.BasePopup;

import java.util.Calendar;

public class UploadTimePop extends BasePopup<UploadTimePop> {


    /**
     * Receives the confirmed date and time, once per accepted confirm tap, just before dismiss.
     */
    private GetTimeSuccess getTimeSuccess;
    /**
     * The day being edited; starts as a fresh CalendarDate and is replaced by the object the
     * calendar hands to onSelectDate, which confirm then mutates.
     */
    private CalendarDate selectedDate;
    /**
     * When non-null, the popup picks an end time that must compare above this begin date; null
     * means the value is checked against now instead.
     */
    private CalendarDate selectedBeginDate=null;

    public UploadTimePop(Context context, CalendarDate selectedBeginDate,boolean cancelable, GetTimeSuccess getTimeSuccess) {
        super(context, cancelable);
        this.getTimeSuccess = getTimeSuccess;
        this.selectedBeginDate = selectedBeginDate;
    }
    @Override
    public View onCreatePopupView() {
        View view=View.inflate(mContext, R.layout.pop_upload_time,null);
        View rootView=view.findViewById(R.id.rootView);
        // In Android, setting even a null click listener makes the view clickable, so taps on the
        // content area are consumed there rather than passing to whatever lies behind it.
        rootView.setOnClickListener(null);
        VerticalViewPager vvp=view.findViewById(R.id.vvp);
        LinearLayout ll_date=view.findViewById(R.id.ll_date);
        TimePicker tp=view.findViewById(R.id.tp);
        tp.setIs24HourView(true);
        LinearLayout ll_select_time=view.findViewById(R.id.ll_select_time);
        LinearLayout ll_select_date=view.findViewById(R.id.ll_select_date);
        View view_date=view.findViewById(R.id.view_date);
        View view_time=view.findViewById(R.id.view_time);
        TextView tv_date= view.findViewById(R.id.tv_date);
        TextView tv_time=view.findViewById(R.id.tv_time);
        CalendarDate calendarDate=new CalendarDate();
        tv_date.setText(calendarDate.year+"年"+calendarDate.month+"月"+calendarDate.day+"日");
        Calendar calendar=Calendar.getInstance();
        // Hour and minute are joined without zero padding, so 9:05 reads as 9:5.
        tv_time.setText(calendar.get(Calendar.HOUR_OF_DAY)+":"+calendar.get(Calendar.MINUTE));
        selectedDate=calendarDate;
        ForLog.e("弹窗-VerticalViewPager-"+vvp);
        // Picking a day updates the adapter's highlight, writes the day into the date tab and
        // jumps straight to the time panel, so the user goes from date to time without tapping the
        // time tab.
        vvp.setAdapter(new VVPAdapter(mContext, new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                com.handsomemark.calendarlib.ForLog.e("变动了",date);
                VVPAdapter adapter=(VVPAdapter) vvp.getAdapter();
                adapter.onSelectedChange(date);
                adapter.notifyDataSetChanged();
                tv_date.setText(date.year+"年"+date.month+"月"+date.day+"日");
                ll_date.setVisibility(View.GONE);
                tp.setVisibility(View.VISIBLE);
                view_date.setVisibility(View.INVISIBLE);
                view_time.setVisibility(View.VISIBLE);
                tv_date.setTextColor(Color.parseColor("#9b9b9b"));
                tv_time.setTextColor(Color.parseColor("#333333"));
                tv_time.getPaint().setFakeBoldText(true);
                tv_date.getPaint().setFakeBoldText(false);
                selectedDate=date;
            }
        }));
        // The time tab hides the calendar and shows the picker, greying and un-bolding the date
        // label while darkening and bolding the time label; the date tab below does the mirror
        // image, and onSelectDate repeats the time-tab switch, so all three must stay in step.
        ll_select_time.setOnClickListener((v)->{
            ll_date.setVisibility(View.GONE);
            tp.setVisibility(View.VISIBLE);
            view_date.setVisibility(View.INVISIBLE);
            view_time.setVisibility(View.VISIBLE);
            tv_date.setTextColor(Color.parseColor("#9b9b9b"));
            tv_time.setTextColor(Color.parseColor("#333333"));
            tv_time.getPaint().setFakeBoldText(true);
            tv_date.getPaint().setFakeBoldText(false);
        });
        ll_select_date.setOnClickListener((v)->{
            ll_date.setVisibility(View.VISIBLE);
            tp.setVisibility(View.GONE);
            view_date.setVisibility(View.VISIBLE);
            view_time.setVisibility(View.INVISIBLE);
            tv_time.setTextColor(Color.parseColor("#9b9b9b"));
            tv_date.setTextColor(Color.parseColor("#333333"));
            tv_date.getPaint().setFakeBoldText(true);
            tv_time.getPaint().setFakeBoldText(false);
        });
        view.findViewById(R.id.tv_define).setOnClickListener((V)->{
            // The picker's values are written into selectedDate itself, so the object the calendar
            // passed in is the one delivered to the callback.
            selectedDate.hour=tp.getHour();
            selectedDate.minute=tp.getMinute();
            // Without a begin date, the chosen date and time must not be before now.
            if (this.selectedBeginDate==null &&selectedDate.big(new CalendarDate())<0){
                ToastUtil.showShort("开始时间必须大于当前时间");
            }else {
                // With a begin date, any compare result below 1 is rejected, while the now check
                // above rejects only results below 0; a result of 0 passes the now check but fails
                // this one.
                if (selectedBeginDate!=null) {
                    if (selectedDate.big(selectedBeginDate)<1){
                        System.out.println(selectedDate.big(selectedBeginDate)+"-=-=-=-==--=");
                        ToastUtil.showShort("结束时间必须大于开始时间");
                    }else{
                        getTimeSuccess.success(selectedDate);
                        dismiss();
                    }
                }else{
                    getTimeSuccess.success(selectedDate);
                    dismiss();
                }
            }

        });
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }
}
