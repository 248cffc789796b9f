/*
 * Replaces the stock seek bar look with custom drawing. At construction it scales two thumb
 * bitmaps to the stock thumb's size, then removes the stock thumb and track. Each draw paints tick
 * marks for the positions into an offscreen bitmap and blits it. It then writes the progress
 * number onto a small thumb, or a large one while a touch is held down. The offscreen bitmaps are
 * created on the first draw, sized from that moment, and cleared on later draws.
 */
package com.bratevex.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.bratevex.core.R;

public class PageSeekBar extends AppCompatSeekBar {
    /**
     * Reused on every draw to measure the number text, so onDraw allocates no Rect for it.
     */
    private final Rect mTextBounds = new Rect();
    private Canvas mSmallThumbCanvas;
    private Bitmap mSmallThumbBitmap;
    private Canvas mLargeThumbCanvas;
    private Bitmap mLargeThumbBitmap;
    private Bitmap mTicksBitmap;
    private Bitmap mSmallThumb;
    private Bitmap mLargeThumb;
    private Canvas mTicksCanvas;
    private Paint mLargeThumbTextPaint;
    private Paint mSmallThumbTextPaint;
    private Paint mMinorTicksPaint;
    private Paint mMajorTicksPaint;
    private Paint mBitmapPaint;
    private Rect mClipBounds;
    /**
     * Only positions divisible by this value get a minor tick; it stays 1 unless setMax raises it.
     */
    private int mTickDivisor = 1;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; it picks the large thumb in onDraw.
     */
    private boolean mSeeking;

    public PageSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

        mMinorTicksPaint = new Paint();
        mMinorTicksPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_900));
        mMinorTicksPaint.setStrokeCap(Paint.Cap.ROUND);
        mMinorTicksPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ticks_minor_width));

        mMajorTicksPaint = new Paint();
        mMajorTicksPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_800));
        mMajorTicksPaint.setStrokeCap(Paint.Cap.ROUND);
        mMajorTicksPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ticks_major_width));

        mSmallThumb = BitmapFactory.decodeResource(getResources(), R.drawable.page_thumb_small);
        mLargeThumb = BitmapFactory.decodeResource(getResources(), R.drawable.page_thumb_large);

        // Integer division happens before the float cast: left padding 20, thumb width 30 and a 50
        // px small bitmap give (10 + 15) * 2 / 50 = 1.0. This must run before setThumb(null),
        // since it reads the stock thumb's width. The same factor goes to both bitmaps to keep
        // their relative sizes.
        float scale = (float) ((getPaddingLeft() / 2 + getThumb().getIntrinsicWidth() / 2) * 2) / mSmallThumb.getWidth();

        mSmallThumb = Bitmap.createScaledBitmap(mSmallThumb,
                (int) (mSmallThumb.getWidth() * scale),
                (int) (mSmallThumb.getHeight() * scale), true);
        mLargeThumb = Bitmap.createScaledBitmap(mLargeThumb,
                (int) (mLargeThumb.getWidth() * scale),
                (int) (mLargeThumb.getHeight() * scale), true);

        mSmallThumbTextPaint = new Paint();
        mSmallThumbTextPaint.setColor(Color.WHITE);
        mSmallThumbTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.small_thumb_text_size));

        mLargeThumbTextPaint = new Paint();
        mLargeThumbTextPaint.setColor(Color.WHITE);
        mLargeThumbTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.large_thumb_text_size));

        // With the stock thumb and track removed, only the bitmaps drawn in onDraw are visible.
        setThumb(null);
        setProgressDrawable(null);

        // Returning false lets the seek bar's own touch handling still move the progress.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mSeeking = true;
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mSeeking = false;
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);

        if (max > 300) {
            mTickDivisor = 5;
        } else if (max > 200) {
            mTickDivisor = 3;
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Captured once; the negative inset grows the rectangle above and below by the large
        // thumb's height.
        if (mClipBounds == null) {
            mClipBounds = canvas.getClipBounds();
            mClipBounds.inset(0, -mLargeThumb.getHeight());
        }

        // Created at the view size seen on the first draw. Later draws wipe it with CLEAR so old
        // ticks do not pile up.
        if (mTicksBitmap == null) {
            mTicksBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mTicksCanvas = new Canvas(mTicksBitmap);
        } else {
            mTicksCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        // Same lazy creation and clearing as the ticks bitmap, sized to the scaled small thumb.
        if (mSmallThumbBitmap == null) {
            mSmallThumbBitmap = Bitmap.createBitmap(mSmallThumb.getWidth(),
                    mSmallThumb.getHeight(), Bitmap.Config.ARGB_8888);
            mSmallThumbCanvas = new Canvas(mSmallThumbBitmap);
        } else {
            mSmallThumbCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        if (mLargeThumbBitmap == null) {
            mLargeThumbBitmap = Bitmap.createBitmap(mLargeThumb.getWidth(),
                    mLargeThumb.getHeight(), Bitmap.Config.ARGB_8888);
            mLargeThumbCanvas = new Canvas(mLargeThumbBitmap);
        } else {
            mLargeThumbCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        // Ticks
        // -----------------------------------------------------------------------------------------
        float tickStep = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / getMax();
        float x;

        for (int i = 0; i <= getMax(); i++) {
            x = i * tickStep + getPaddingLeft();

            // Both ends are always drawn, with the major paint. Each line runs from the bottom
            // edge up to 60% of the height, so all ticks share the same length.
            if (i == 0 || i == getMax() || i % mTickDivisor == 0)
                mTicksCanvas.drawLine(x, getHeight(), x,
                        i == 0 || i == getMax() ? getHeight() * 0.6f : getHeight() * 0.6f,
                        i == 0 || i == getMax() ? mMajorTicksPaint : mMinorTicksPaint);
        }

        // Draw thumb
        // -----------------------------------------------------------------------------------------
        float halfStep = getProgress() * tickStep;
        float xLeft = halfStep + getPaddingLeft();
        String text = Integer.toString(getProgress());

        // The ticks are blitted first so the thumb drawn next covers them.
        canvas.drawBitmap(mTicksBitmap, 0, 0, mBitmapPaint);

        if (mSeeking) {
            mLargeThumbCanvas.drawBitmap(mLargeThumb, 0, 0, mBitmapPaint);
            mLargeThumbTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
            // The text is centred by integer halving of both widths. Its baseline sits at 0.66 of
            // the bitmap's width, not its height.
            mLargeThumbCanvas.drawText(text, mLargeThumb.getWidth() / 2 - mTextBounds.width() / 2,
                    mLargeThumb.getWidth() * 0.66f, mLargeThumbTextPaint);
            // The thumb image is centred on the progress x and its bottom is aligned with the
            // view's bottom edge.
            canvas.drawBitmap(mLargeThumbBitmap, xLeft - mLargeThumb.getWidth() / 2,
                    getHeight() * 1.0f - mLargeThumb.getHeight(), mBitmapPaint);
        } else {
            // The small thumb gets the same redraw as the large one, with the number redrawn over
            // a fresh copy of the bitmap each frame.
            mSmallThumbCanvas.drawBitmap(mSmallThumb, 0, 0, mBitmapPaint);
            mSmallThumbTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
            mSmallThumbCanvas.drawText(text, (float) Math.floor(mSmallThumb.getWidth() / 2 - mTextBounds.width() / 2),
                    mSmallThumb.getWidth() * 0.66f, mSmallThumbTextPaint);
            canvas.drawBitmap(mSmallThumbBitmap, xLeft - mSmallThumb.getWidth() / 2,
                    getHeight() * 1.0f - mSmallThumb.getHeight(), mBitmapPaint);
        }
    }
}
