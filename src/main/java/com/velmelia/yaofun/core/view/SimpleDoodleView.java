/*
 * Touch events build a smoothed path that is drawn live over a backing bitmap. Each lifted finger
 * commits the path into that bitmap and marks the pad as used. onSizeChanged must run before any
 * stroke can be committed, since it creates the bitmap and its canvas.
 */
package com.velmelia.yaofun.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: finger strokes are drawn in black onto a white bitmap the size of the view.
 */
public class SimpleDoodleView extends View {
    /**
     * Black, 8 pixel wide, round-capped and round-joined stroke set in the constructor; it draws
     * both the live path and the committed strokes.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The stroke in progress; it is emptied on each finger down and again after it is committed on
     * finger up.
     */
    private final Path path = new Path();
    /**
     * Holds every committed stroke; null until the view first gets a non-zero size.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    /**
     * Point of the previous handled event, needed to build the smoothing curve on each move.
     */
    private float lastX, lastY;
    private boolean full;

    public SimpleDoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** True once at least one stroke has been drawn. */
    public boolean isFull() {
        return full;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero width or height, so such sizes keep the current
        // bitmap and canvas.
        if (w <= 0 || h <= 0) return;
        Bitmap old = bitmap;
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Old strokes are copied to the top-left corner, so a resize keeps them; a smaller view
        // crops them.
        if (old != null) canvas.drawBitmap(old, 0, 0, null);
    }

    @Override
    protected void onDraw(Canvas c) {
        if (bitmap != null) c.drawBitmap(bitmap, 0, 0, null);
        // The uncommitted stroke is drawn on top, so it shows while the finger is still down.
        c.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves with the previous point as control and ends at the midpoint of it and the
                // new point: moving from (10,10) to (20,30) ends the segment at (15,20), which
                // keeps the line smooth.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // Commits the finished stroke into the bitmap, so later redraws keep it after the
                // path is reset.
                if (canvas != null) canvas.drawPath(path, paint);
                path.reset();
                full = true;
                break;
            default:
                // Unhandled actions return false and leave the last point and the path unchanged.
                return false;
        }
        // Saved after every handled event, so the next move curves on from here.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
