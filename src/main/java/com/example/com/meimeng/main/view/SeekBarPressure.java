/*
 * Touch input drives the bar: a down picks the thumb to drag, and each down, move and up turns the
 * finger's x into a percent through percentAt. The setters clamp that percent so the low thumb
 * never passes the high one. The listener hears onProgressBefore on down, onProgressChanged with
 * mapped values after every step, and onProgressAfter on up or cancel. Drawing maps the same
 * percents back to x through xOf, so both conversions must keep the same one-radius inset at each
 * end.
 */
package com.example.com.meimeng.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双向拖动条: a range bar with a low and a high thumb. Thumb positions are percentages (0..100)
 * of the bar; the listener gets the values they stand for between the default low and high
 * (e.g. 18..40 years): low + percent * (high - low) / 100, rounded.
 */
public class SeekBarPressure extends View {

    public interface OnSeekBarChangeListener {
        void onProgressBefore();

        void onProgressChanged(SeekBarPressure seekBar, double progressLow, double progressHigh);

        void onProgressAfter();
    }

    private static final int THUMB_RADIUS_DP = 12;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius in pixels, which is also the track's inset at each end; e.g. 12 dp at density 2
     * gives 24.
     */
    private final float thumbRadius;
    private double progressLow;
    /**
     * The thumbs start at 0 and 100, selecting the whole bar; the setters keep progressLow at or
     * below progressHigh.
     */
    private double progressHigh = 100;
    private int defaultLow;
    private int defaultHigh = 100;
    /** The thumb the finger holds: -1 none, 0 low, 1 high. */
    private int dragging = -1;
    private OnSeekBarChangeListener listener;

    public SeekBarPressure(Context context) {
        this(context, null);
    }

    public SeekBarPressure(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = THUMB_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only changes the value mapping; no redraw or callback follows until the next touch.
     */
    public void setDefaultScollBarLow(int low) {
        defaultLow = low;
    }

    public void setDefaultScollBarHigh(int high) {
        defaultHigh = high;
    }

    public void setProgressLow(double percent) {
        // Bounded by the high thumb, so order matters when setting both: with high at 50, asking
        // for low 70 and then high 90 leaves low at 50. Set high first.
        progressLow = clamp(percent, 0, progressHigh);
        invalidate();
    }

    public void setProgressHigh(double percent) {
        progressHigh = clamp(percent, progressLow, 100);
        invalidate();
    }

    private static double clamp(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }

    private double valueOf(double percent) {
        // Linear map from percent to value, e.g. a range of 18..40 at 25% gives 18 + 5.5 = 23.5,
        // which rounds to 24.
        return Math.round(defaultLow + percent * (defaultHigh - defaultLow) / 100.0);
    }

    private float xOf(double percent) {
        // E.g. a width of 248 and a radius of 24 leave a 200 px track, so 50% lands at x = 124.
        return (float) (thumbRadius + percent / 100.0 * (getWidth() - 2 * thumbRadius));
    }

    private double percentAt(float x) {
        float track = getWidth() - 2 * thumbRadius;
        // Inverse of xOf: x = 124 gives 50. A finger past either end clamps to 0 or 100, and a
        // track with no room (width at most two radii) yields 0 instead of dividing by zero.
        return track <= 0 ? 0 : clamp((x - thumbRadius) * 100.0 / track, 0, 100);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, paint);
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        canvas.drawLine(xOf(progressLow), cy, xOf(progressHigh), cy, paint);
        canvas.drawCircle(xOf(progressLow), cy, thumbRadius, paint);
        canvas.drawCircle(xOf(progressHigh), cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // the nearer thumb; on a tie the one that can still move that way
                float toLow = Math.abs(x - xOf(progressLow));
                float toHigh = Math.abs(x - xOf(progressHigh));
                // E.g. with both thumbs at 50%, a touch left of them takes the low thumb and a
                // touch right of them takes the high one.
                dragging = toLow < toHigh || (toLow == toHigh && x < xOf(progressLow)) ? 0 : 1;
                if (listener != null) {
                    listener.onProgressBefore();
                }
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(x);
                dragging = -1;
                if (listener != null) {
                    listener.onProgressAfter();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        // A move with no thumb held, such as one not preceded by a down, changes nothing.
        if (dragging < 0) {
            return;
        }
        if (dragging == 0) {
            setProgressLow(percentAt(x));
        } else {
            setProgressHigh(percentAt(x));
        }
        if (listener != null) {
            listener.onProgressChanged(this, valueOf(progressLow), valueOf(progressHigh));
        }
    }
}
