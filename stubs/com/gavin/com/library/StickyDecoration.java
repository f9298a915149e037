// Stand-in for StickyDecoration (com.gavin.com.library), not served by any registry here: only the members this app calls.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

/** Draws a header band with the group name above the first item of each group; the top band sticks. */
public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupListener listener;
    private int height = 60;
    private final Paint background = new Paint(), text = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(GroupListener listener) {
        this.listener = listener;
        background.setColor(0xFF48BDFF);
        text.setColor(Color.WHITE);
        text.setTextSize(40);
    }

    private String name(int position) {
        return position < 0 ? null : listener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String n = name(position);
        return n != null && (position == 0 || !n.equals(name(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = isFirstInGroup(parent.getChildAdapterPosition(view)) ? height : 0;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            String n = name(pos);
            boolean first = isFirstInGroup(pos);
            if (n == null || (i > 0 && !first)) continue;
            int bottom = first ? Math.max(height, child.getTop()) : height;
            if (i == 0 && parent.getChildCount() > 1 && isFirstInGroup(parent.getChildAdapterPosition(parent.getChildAt(1)))) {
                bottom = Math.min(bottom, parent.getChildAt(1).getTop() - height); // the next group's band pushes this one up
            }
            c.drawRect(left, bottom - height, right, bottom, background);
            c.drawText(n, left + 30, bottom - height / 2f - (text.ascent() + text.descent()) / 2, text);
        }
    }

    public static class Builder {
        private final StickyDecoration decoration;

        private Builder(GroupListener listener) {
            decoration = new StickyDecoration(listener);
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int px) {
            decoration.height = px;
            return this;
        }

        public Builder setGroupBackground(int color) {
            decoration.background.setColor(color);
            return this;
        }

        public Builder setGroupTextSize(int px) {
            decoration.text.setTextSize(px);
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }
}
