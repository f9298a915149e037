/*
 * Wraps child views into rows. onMeasure and onLayout run the same left-to-right pass, so they
 * must agree on where each row breaks. Children marked GONE are skipped and take no space. The
 * spacing value separates neighbours within a row and also separates one row from the next.
 */
package com.velmelia.yaofun.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit.
 */
public class FlowLayout extends ViewGroup {
    /** Gap between children, in both directions. */
    protected int spacing;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = ScreenStatusUtil.setDp(8, context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width means unlimited room, so every child stays on the first row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        // avail leaves out both paddings, and x counts from 0 inside that room.
        int avail = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test means a child wider than the row still takes a row of its own rather
            // than forcing empty rows. Example with avail 300, spacing 8 and children 140 wide:
            // the first child sits at x=0 and x becomes 148. The second gives 148+140=288, which
            // fits, and x becomes 296. The third gives 296+140=436 > 300, so it breaks to a new
            // row.
            if (x > 0 && x + w > avail) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w + spacing;
            // Subtracting spacing drops the gap after the row's last child, so widest is the real
            // content width of the widest row.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // With EXACTLY the parent's size is taken as is. Otherwise the width shrinks to the widest
        // row plus padding, but never past the limit.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? maxWidth
                : Math.min(maxWidth, widest + getPaddingLeft() + getPaddingRight());
        // No spacing is added below the last row.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Here avail is the right edge in local coordinates while x starts at the left padding.
        // This gives the same room per row as the measure pass.
        int avail = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            // This is the same break rule as in onMeasure, with the left padding standing in for
            // zero.
            if (x > getPaddingLeft() && x + w > avail) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
