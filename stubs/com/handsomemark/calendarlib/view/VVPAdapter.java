// Stand-in for handsomemark calendarlib's VVPAdapter, not served by any registry here: only the members this app calls.
package com.handsomemark.calendarlib.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.handsomemark.calendarlib.interf.OnSelectDateListener;
import com.handsomemark.calendarlib.model.CalendarDate;

import java.util.Calendar;

/** Month pages from this month on, a year ahead; tapping a day from today on reports it to the listener. */
public class VVPAdapter extends PagerAdapter {
    private final Context context;
    private final OnSelectDateListener listener;
    private final CalendarDate now = new CalendarDate(), today = new CalendarDate(now.year, now.month, now.day);
    private CalendarDate selected;

    public VVPAdapter(Context context, OnSelectDateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Marks this day as the chosen one (shown after notifyDataSetChanged). */
    public void onSelectedChange(CalendarDate date) {
        selected = date;
    }

    @Override
    public int getCount() {
        return 12;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(today.year, today.month - 1 + position, 1);
        int year = c.get(Calendar.YEAR), month = c.get(Calendar.MONTH) + 1;
        int blanks = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY, days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(cell(year + "年" + month + "月"));
        page.addView(row("日一二三四五六".split(""), null, 0, 0));
        for (int first = 1 - blanks; first <= days; first += 7) {
            String[] texts = new String[7];
            for (int i = 0; i < 7; i++) texts[i] = first + i >= 1 && first + i <= days ? String.valueOf(first + i) : "";
            page.addView(row(texts, first, year, month));
        }
        container.addView(page);
        return page;
    }

    private LinearLayout row(String[] texts, Integer firstDay, int year, int month) {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView t = cell(texts[i]);
            if (firstDay != null && !texts[i].isEmpty()) {
                final CalendarDate date = new CalendarDate(year, month, firstDay + i);
                if (date.big(today) >= 0) {
                    t.setOnClickListener(v -> listener.onSelectDate(date));
                    t.setTextColor(date.sameDay(selected) ? Color.RED : Color.BLACK);
                } else {
                    t.setTextColor(Color.LTGRAY);
                }
            }
            row.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    private TextView cell(String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 12, 0, 12);
        return t;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
