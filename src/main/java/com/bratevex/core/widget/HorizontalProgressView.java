/*
 * Fills the whole view with a gray background, then draws a blue rectangle from the left edge
 * whose width is the view width times the stored progress fraction. A new value passed to
 * setProgress takes effect on the next draw, which that call requests.
 */
package com.bratevex.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bratevex.core.R;
import com.bratevex.utils.Px;

public class HorizontalProgressView extends View {

    private Paint mProgressPaint;
    private Paint mBackgroundPaint;
    private float mProgress;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup();
    }

    private void setup() {
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_100));
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setStrokeWidth(Px.fromDP(3.0F));

        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_primary));
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setStrokeWidth(Px.fromDP(3.0F));
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRect(0,0, getWidth(), getHeight(), mBackgroundPaint);
        // The bar width is the progress fraction of the view width, cut to whole pixels: a width
        // of 200 with progress 0.25 gives 50 px. No clamping is applied.
        canvas.drawRect(0,0, (int) (getWidth() * mProgress), getHeight(), mProgressPaint);
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        mProgress = progress;
        // Requests a redraw so onDraw picks up the new fraction.
        invalidate();
    }
}
