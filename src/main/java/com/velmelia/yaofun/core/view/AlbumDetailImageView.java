/*
 * Lays out one square ImageView per URL, three to a row, filling the width. setUrlList rebuilds
 * the children and starts each Glide load. onMeasure and onLayout derive the same cell size from
 * the current width, so measured height and placed cells agree. Changing showAll only takes effect
 * on the next setUrlList call.
 */
package com.velmelia.yaofun.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of an album entry's pictures: three square cells per row, spacing pixels apart.
 */
public class AlbumDetailImageView extends ViewGroup {
    private static final int COLUMNS = 3;
    /**
     * Holds the list passed to setUrlList itself, not a copy.
     */
    protected List<String> urls = new ArrayList<>();
    /** false: at most 9 pictures are shown. */
    protected boolean showAll = true;
    /**
     * Pixels between cells both across and down; 0 until setSpacing is called.
     */
    private int spacing;

    public AlbumDetailImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
        // Changing spacing changes cell size and height, so layout must be redone.
        requestLayout();
    }

    public void setUrlList(List<String> urlList) {
        // Null is treated as an empty list, which leaves the view with no children.
        urls = urlList == null ? new ArrayList<String>() : urlList;
        // Clears the previous pictures before adding new ones, so repeated calls do not stack.
        removeAllViews();
        // Caps at 9 only when showAll is false; e.g. 12 URLs then show the first 9.
        int count = showAll ? urls.size() : Math.min(9, urls.size());
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            Glide.with(getContext()).load(urls.get(i)).into(imageView);
            // Called after the Glide load starts, so a subclass hook can act on the view it is
            // given, e.g. to attach a click handler.
            onImageAdded(imageView, i);
        }
    }

    /** Hook for subclasses, called for each picture view added. */
    protected void onImageAdded(ImageView imageView, int position) {
    }

    private int cellSize(int width) {
        // Width left after padding and the two gaps, split three ways; e.g. 1080 wide, no padding,
        // spacing 10 gives (1080 - 20) / 3 = 353. Clamped at 0 when padding and gaps exceed the
        // width.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * spacing) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Rounds up, so 7 pictures need (7 + 2) / 3 = 3 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is forced to the exact cell size in both directions, which keeps the
            // cells square.
            getChildAt(i).measure(spec, spec);
        }
        // Rows plus the gaps between them; e.g. 3 rows of 353 with spacing 10 give 1079. No
        // pictures give 0.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the laid-out width, so cells match those measured when the width is unchanged.
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Column from i % 3 and row from i / 3; e.g. i = 4 with cell 353 and spacing 10 lands
            // at x = 363, y = 363.
            int x = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int y = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            child.layout(x, y, x + cell, y + cell);
        }
    }
}
