/*
 * Zoomable, pannable image view built on ImageViewTouch that paints a crop frame over the image
 * and maps the visible viewport back to source-bitmap coordinates. init reads the styled
 * attributes and builds every paint. When the first non-null drawable arrives, reset computes a
 * minimum zoom that makes the image cover the viewport and zooms there. Pan and zoom notify the
 * OnChangeListener, and touch down and up toggle mPositioning, which shows or hides the dashed
 * outer border. getCropRect combines the displayed bitmap rect, the viewport and the size given to
 * setImageSize to produce the crop in source pixels.
 */
package com.bratevex.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.bratevex.core.R;
import com.bratevex.models.room.model.media.Rect;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class CropImageView extends ImageViewTouch {

    /**
     * Computed by reset; computeMinZoom returns it only once mMinZoomSet is true.
     */
    private float mMinZoom;
    private boolean mMinZoomSet;
    /**
     * Starts true, so the dashed border is visible until the first onUp.
     */
    private boolean mPositioning = true,
                    mShowCenter = false,
                    mHideBuffer = false,
                    mShowThirds,  // rule of thirds guideline
                    mDisableTouch = false;

    /**
     * Thickness in pixels of the strips painted along all four view edges.
     */
    private int mBufferSize;

    // paints
    private Paint mThirdsPaint,
                mCenterPaint,
                mBufferNormalPaint,
                mBufferHiddenPaint,

                // crop rect paints
                mBorderPaint,             // outer border
                mCropRectBorderPaint,     // crop rect border paint
                mBitmapPaint;

    private OnChangeListener mZoomListener;
    /**
     * Source size used only by getCropRect. While it is unset, the ratio there is 0, so every
     * offset and size comes out 0.
     */
    private float mBitmapWidth, mBitmapHeight;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    /**
     * Sets intrinsic analog bitmap size (without affecting display metrics)
     * @param width  - analog width
     * @param height - analog height
     */
    public void setImageSize(int width, int height) {
        // No invalidate is needed here because drawing never reads these values.
        mBitmapWidth = width;
        mBitmapHeight = height;
    }
    public void setBufferSize(int bufferSize) {
        this.mBufferSize = bufferSize;
        invalidate();
    }
    public void setChangedListener(OnChangeListener listener) {
        this.mZoomListener = listener;
    }
    public RectF getViewPort() {
        return mViewPort;
    }

    @Override
    protected void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);

        // Attributes are read by index 0 to 4, which must match the declaration order of the
        // CropImageView styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.bratevex.R.styleable.CropImageView, defStyle, 0);

        // read attributes, falling back to dimension resources
        mBufferSize = (int)typedArray.getDimension(0, getResources().getDimensionPixelSize(R.dimen.crop_buffer_size));
        final int border = (int)typedArray.getDimension(1, getResources().getDimensionPixelSize(R.dimen.crop_rect_border_width));
        final boolean border_enabled = typedArray.getBoolean(3, true);

        // When the border is disabled, mBorderPaint stays null, and onDraw tests for null to skip
        // it.
        if (border_enabled) {
            mBorderPaint = new Paint();
            mBorderPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
            mBorderPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.crop_border_width));
            mBorderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            mBorderPaint.setStyle(Paint.Style.STROKE);
            // The dash and gap lengths come from dimension resources, with phase 0.
            mBorderPaint.setPathEffect(new DashPathEffect(new float[]{
                    getResources().getDimensionPixelSize(R.dimen.crop_border_dash_length),
                    getResources().getDimensionPixelSize(R.dimen.crop_border_gap_length),
            }, 0));
        }
        mBufferHiddenPaint = new Paint();
        mBufferHiddenPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        mBufferHiddenPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mBufferHiddenPaint.setStyle(Paint.Style.FILL);

        mBufferNormalPaint = new Paint();
        mBufferNormalPaint.setColor(ContextCompat.getColor(getContext(), R.color.white_secondary));
        mBufferNormalPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mBufferNormalPaint.setStyle(Paint.Style.FILL);

        // crop rect border
        mCropRectBorderPaint = new Paint();
        mCropRectBorderPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        mCropRectBorderPaint.setStrokeWidth(border);
        mCropRectBorderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mCropRectBorderPaint.setStyle(Paint.Style.STROKE);
        mCropRectBorderPaint.setStrokeJoin(Paint.Join.MITER);
        mCropRectBorderPaint.setStrokeCap(Paint.Cap.BUTT);

        // thirds
        mShowThirds = typedArray.getBoolean(4, false);
        mThirdsPaint = new Paint();
        mThirdsPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_400));
        mThirdsPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.crop_thirds_width));
        mThirdsPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mThirdsPaint.setStyle(Paint.Style.STROKE);

        // center line
        mShowCenter = typedArray.getBoolean(2, false);
        // Every styled-attribute read must come before this recycle call.
        typedArray.recycle();
        mCenterPaint = new Paint();
        mCenterPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_400));
        mCenterPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.crop_thirds_width));
        mCenterPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mCenterPaint.setStyle(Paint.Style.STROKE);

        // set listener for detect initial bitmap loading
        setOnDrawableChangedListener(new ImageViewTouchBase.OnDrawableChangeListener() {
            @Override
            public void onDrawableChanged(Drawable drawable) {
                // Only the first non-null drawable triggers reset. After that, mMinZoomSet keeps
                // later drawable changes from recomputing the minimum zoom.
                if (!(mMinZoomSet || drawable == null)) {
                    mMinZoomSet = true;
                    CropImageView.this.reset();
                }
            }
        });

        // filtering bitmap
        mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Returning mDisableTouch from the listener consumes touch events when it is true and lets
        // them reach the zoom handling when it is false.
        setOnTouchListener((view, event) -> mDisableTouch);
    }

    public void reset() {
        final Drawable drawable = getDrawable();
        if (drawable != null) {
            setMinScale(-1);
            final float intrinsicWidth  = drawable.getIntrinsicWidth();
            final float intrinsicHeight = drawable.getIntrinsicHeight();
            final float intrinsicRatio  = intrinsicWidth/intrinsicHeight;
            final float vpRatio = mViewPort.width()/mViewPort.height();
            // This is an exact float comparison, so nearly equal ratios go to one of the branches
            // below.
            if (intrinsicRatio == vpRatio)
                mMinZoom = 1;
            else if (intrinsicRatio < vpRatio) {
                final float scale = intrinsicHeight/ mViewPort.height();
                mMinZoom = mViewPort.width()/(intrinsicWidth/scale);
            } else {
                final float scale = intrinsicWidth/ mViewPort.width();
                mMinZoom = mViewPort.height()/(intrinsicHeight/scale);
            }
            zoomTo(mMinZoom);
        }
    }

    @Override
    public void zoomTo(float scale, float centerX, float centerY) {
        super.zoomTo(scale, centerX, centerY);
    }

    @Override
    public void zoomTo(float scale, float centerX, float centerY, final long durationMs) {
        super.zoomTo(scale, centerX, centerY, durationMs);
    }

    @Override
    public PointF getCenter() {
        return super.getCenter();
    }

    @Override
    protected void panBy(double dx, double dy) {
        // The listener is called after super, so observers read the updated position.
        super.panBy(dx, dy);
        if (mZoomListener != null)
            mZoomListener.onChanged();
    }

    @Override
    protected void onZoom(float scale) {
        // The listener is notified after the zoom has been applied.
        super.onZoom(scale);
        if (mZoomListener != null)
            mZoomListener.onChanged();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The border appears while a finger is down; invalidate redraws it immediately.
        mPositioning = true;
        invalidate();
        return super.onDown(e);
    }

    @Override
    public boolean onUp(MotionEvent e) {
        mPositioning = false;
        invalidate();
        return super.onUp(e);
    }

    @Override
    protected void onViewPortChanged(float left, float top, float right, float bottom) {
        // The viewport edges are passed to the base class unchanged.
        super.onViewPortChanged(left + 0, top + 0, right - 0, bottom - 0);
    }

    @Override
    protected float computeMinZoom() {
        // The minimum zoom is 1 before the first drawable has set mMinZoom.
        return mMinZoomSet ? mMinZoom : 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so everything after it paints over it. The top and bottom
        // strips span the full width. The left and right strips cover only the height between
        // them, so the corners are not painted twice. mHideBuffer chooses the opaque white paint
        // over the secondary white one.
        super.onDraw(canvas); // draw crop image

        // buffer top
        canvas.drawRect(0,
                0,
                getWidth(),
                mBufferSize,
                !mHideBuffer ? mBufferNormalPaint : mBufferHiddenPaint);

        // buffer bottom
        canvas.drawRect(0,
                getHeight()-mBufferSize,
                getWidth(),
                getHeight(),
                !mHideBuffer ? mBufferNormalPaint : mBufferHiddenPaint);

        // buffer left
        canvas.drawRect(0,
                 (float)mBufferSize,
                 (float)mBufferSize,
                getHeight()-mBufferSize,
                !mHideBuffer ? mBufferNormalPaint : mBufferHiddenPaint);

        // buffer right
        canvas.drawRect(getWidth()-mBufferSize,
                mBufferSize,
                getWidth(),
                getHeight()-mBufferSize,
                !mHideBuffer ? mBufferNormalPaint : mBufferHiddenPaint);

        if (mShowThirds) {
            // The factors 0.333 and 0.666 approximate thirds. For example, on a 900px wide view
            // the vertical lines fall at 299.7 and 599.4.
            canvas.drawLine(getWidth()*0.333f, 0, getWidth()*0.333f, getHeight(), mThirdsPaint);
            canvas.drawLine(getWidth()*0.666f, 0, getWidth()*0.666f, getHeight(), mThirdsPaint);
            canvas.drawLine(0, getHeight()*0.333f, getWidth(), getHeight()*0.333f, mThirdsPaint);
            canvas.drawLine(0, getHeight()*0.666f, getWidth(), getHeight()*0.666f, mThirdsPaint);
        }

        // Only a single vertical line through the middle is drawn.
        if (mShowCenter)
            canvas.drawLine(getWidth()*0.5f, 0, getWidth()*0.5f, getHeight(), mCenterPaint);

        // The nested checks draw the dashed border only while positioning and only when it was
        // enabled. It covers the whole view bounds, not the viewport.
        if (mPositioning)
        if (mBorderPaint != null)
            // crop rect borders
            canvas.drawRect(0,0,
                    getWidth(),
                    getHeight(),
                    mBorderPaint
            );
    }

    public com.bratevex.models.room.model.media.Rect getCropRect() {
        // The displayed bitmap bounds are in view coordinates after pan and zoom.
        RectF bitmapRect = getBitmapRect();

        float ratio;
        // The ratio converts view pixels to source pixels along the shorter displayed side. For
        // example, a 4000x3000 source shown at 800x600 gives 3000/600 = 5.
        if (bitmapRect.width() < bitmapRect.height())
            ratio = mBitmapWidth / bitmapRect.width();
        else
            ratio = mBitmapHeight / bitmapRect.height();

        // The edge distance is scaled to source pixels. For example, a bitmap left edge at -100
        // with the viewport left at 20 gives 120 × 5 = 600.
        float left = Math.abs(bitmapRect.left - mViewPort.left);
        left *= ratio;

        float top = Math.abs(bitmapRect.top - mViewPort.top);
        top *= ratio;

        // The crop size is the viewport size scaled by the same ratio.
        float width = mViewPort.width() * ratio;
        float height = mViewPort.height() * ratio;

        // A zero-sized displayed rect or an unset source size can yield NaN, infinity or negative
        // values, and each of these becomes 0.
        left = zeroIfInvalid(left);
        top = zeroIfInvalid(top);
        width = zeroIfInvalid(width);
        height = zeroIfInvalid(height);

        return new com.bratevex.models.room.model.media.Rect(left, top, width, height, mBitmapWidth, mBitmapHeight);
    }

    /**
     * The parameter takes a boxed Float so the isNaN and isInfinite instance methods are
     * available. Float arguments are autoboxed.
     */
    private float zeroIfInvalid(Float value) {
        if (value < 0 || value.isNaN() || value.isInfinite())
            value = 0f;
        return value;
    }

    /**
     * Switches the guides to the center line only and redraws.
     */
    public void setGuidelinesForSpread() {
        mShowThirds = false;
        mShowCenter = true;
        invalidate();
    }

    /**
     * Called after every pan and zoom step.
     */
    public interface OnChangeListener {
        void onChanged();
    }

    public enum CropType {
        PRINT,
        SERIES_SOFTCOVER,
        SERIES_HARDCOVER,
        CUSTOM_SOFTCOVER,
        CUSTOM_HARDCOVER
    }
}
