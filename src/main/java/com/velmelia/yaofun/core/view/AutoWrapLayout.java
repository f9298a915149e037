package com.velmelia.yaofun.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velmelia.yaofun.util.FlowLayout;

/**
 * Wraps the tags its adapter creates into rows.
 */
public class AutoWrapLayout extends FlowLayout {

    public interface WrapAdapter {
        int getItemCount();

        TextView onCreateTextView(int index);
    }

    public AutoWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the children with one TextView per adapter item, in index order. */
    public void setAdapter(WrapAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.onCreateTextView(i));
        }
    }
}
