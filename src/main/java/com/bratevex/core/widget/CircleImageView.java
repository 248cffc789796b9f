/*
 * Image view that draws a bitmap passed to setImageBitmap as a circle, center-cropped to a square
 * by ThumbnailUtils and painted through a clamped BitmapShader. A bitmap set before the first
 * measure is parked in mTemp, because the square size is unknown until then; onMeasure builds the
 * shader from it. Later bitmaps are cropped at once using the stored square size. Until a shader
 * exists, drawing falls back to the normal image view.
 */
package com.bratevex.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {

    private Paint mPaint;
    private BitmapShader mBitmapShader;
    private Bitmap mTemp;
    /**
     * mSquareSize stays -1 until the first onMeasure, and setImageBitmap uses that value to decide
     * whether to defer the bitmap.
     */
    private int mPadding, mSquareSize = -1;
    private int mCircleCenter;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup();
    }

    private void setup() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mBitmapShader != null) {
            // The radius is the center minus half the largest padding. For example, a 100px square
            // with 16px padding gives center 50 and radius 42. The same value is used for x and y,
            // so in a non-square view the circle sits in the top-left square.
            canvas.drawCircle(mCircleCenter, mCircleCenter, mCircleCenter-mPadding, mPaint);
        } else
            super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only half of the largest padding on any side is kept as the inset.
        int padding = Math.max(Math.max(Math.max(getPaddingBottom(), getPaddingTop()), getPaddingLeft()), getPaddingRight());
        this.mPadding = padding / 2;

        int squareSize = getMeasuredWidth() < getMeasuredHeight() ? getMeasuredWidth() : getMeasuredHeight();
        this.mSquareSize = squareSize;
        this.mCircleCenter = squareSize / 2;

        if (mTemp != null) {
            Bitmap res = ThumbnailUtils.extractThumbnail(mTemp, squareSize, squareSize);
            // If extractThumbnail returns null, the original bitmap is used without scaling.
            mBitmapShader = new BitmapShader(res != null ? res : mTemp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            mPaint.setShader(mBitmapShader);
            invalidate();

            // Clearing the pending bitmap stops later measure passes from rebuilding the shader.
            mTemp = null;
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (mSquareSize == -1)
            this.mTemp = bm;
        else {
            Bitmap res = ThumbnailUtils.extractThumbnail(bm, mSquareSize, mSquareSize);
            mBitmapShader = new BitmapShader(res != null ? res : bm, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            mPaint.setShader(mBitmapShader);
            invalidate();
        }
    }
}
