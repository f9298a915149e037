/*
 * Detects a downward pull on a container whose first child cannot scroll further up. When the
 * finger lifts far enough, it fires the refresh listener once. The refreshing flag blocks further
 * pulls until the caller clears it with setRefreshing(false).
 */
package com.velmelia.yaofun.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh container (androidx swiperefreshlayout is not on the class path): pulling down
 * by 64dp while its child is scrolled to the top calls the listener once, until setRefreshing(false).
 */
public class SwipeRefresh extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float startY;
    private final int touchSlop;

    public SwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private boolean childAtTop() {
        // With no child, or a child that cannot scroll toward its top, a pull counts as being at
        // the top.
        return getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The gesture is taken from the child only when three things hold: it has moved past
            // the touch slop downward, no refresh is running, and the child is at its top.
            // Otherwise the child keeps scrolling.
            return !refreshing && ev.getY() - startY > touchSlop && childAtTop();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !refreshing
                && ev.getY() - startY > ScreenStatusUtil.setDp(64, getContext())) {
            // The pull is measured from the down position. Moving more than 64dp before release
            // starts a refresh. The flag is set before the callback, so a listener reading
            // isRefreshing already sees true.
            refreshing = true;
            if (listener != null) listener.onRefresh();
        }
        // Returning true keeps the rest of the gesture, including ACTION_UP, coming to this view.
        return true;
    }
}
