/*
 * Shows images scaled to fill the view's width while keeping their aspect ratio, under
 * CENTER_CROP. Resources and BitmapDrawables are turned into bitmaps and sent to setImageBitmap.
 * It scales at once when a width is known, and otherwise keeps the bitmap in mBitmapHolder until
 * onMeasure supplies one. mCallingFromSetBitmap marks the drawable that arrives after the scaled
 * bitmap goes to the superclass, so setImageDrawable passes it on instead of scaling it again.
 */
package com.bratevex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FillWidthImageView extends ImageView
{    
    private Bitmap mBitmapHolder;
    private boolean mCallingFromSetBitmap;
    private int mWidth;
    
    public FillWidthImageView(Context context)
    {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }
    
    public FillWidthImageView(Context context, AttributeSet attrs) 
    {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
    
    public FillWidthImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_CROP);
    }
    
    @Override
    public void setImageResource(int resId)
    {
        // Decoding here sends resources through the same width scaling as bitmaps.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        setImageBitmap(bitmap);
    }
    
    @Override
    public void setImageDrawable(Drawable drawable) 
    {
        // A null drawable is ignored and does not clear the image; only setImageBitmap(null)
        // clears it.
        if(drawable != null)
        {
            if(mCallingFromSetBitmap)
            {
                // Passed through unscaled, and the flag is cleared so later drawables are handled
                // normally.
                super.setImageDrawable(drawable);
                mCallingFromSetBitmap = false;
            }
            else if(drawable instanceof BitmapDrawable)
            {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                setImageBitmap(bitmap);
            }
            else
            {
                // Drawables that are not bitmaps cannot be rescaled here and are shown as they
                // are.
                super.setImageDrawable(drawable);
            }
            
        }
    }
    
    @Override
    public void setImageBitmap(Bitmap bitmap) 
    {
        if(bitmap == null)
        {
            mBitmapHolder = null;
            super.setImageDrawable(null);
        }
        else if(getWidth() > 0 || mWidth > 0)
        {
            int originalWidth = bitmap.getWidth();
            int originalHeight = bitmap.getHeight();
            // A width stored by onMeasure takes priority over the current width. For example, a
            // 200x100 bitmap at width 400 gives a ratio of 2.0 and a 400x200 scaled copy.
            int finalWidth = (mWidth > 0 ? mWidth : getWidth());
            
            float ratio = finalWidth / (float) originalWidth;
            int finalHeight = (int)(originalHeight * ratio);
            
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
            mCallingFromSetBitmap = true;
            super.setImageBitmap(scaledBitmap);
        }
        else
        {
            // Width not known yet; scaled once measured
            mBitmapHolder = bitmap;
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(mBitmapHolder != null)
        {
            // Stored so that later setImageBitmap calls use this width. If no width is known yet,
            // the early return leaves the bitmap held for the next measure.
            mWidth = getMeasuredWidth();

            int originalWidth = mBitmapHolder.getWidth();
            int originalHeight = mBitmapHolder.getHeight();
            int finalWidth = (mWidth > 0 ? mWidth : getWidth());
            if(finalWidth <= 0) return;
            float ratio = finalWidth / (float) originalWidth;
            int finalHeight = (int)(originalHeight * ratio);

            // The height is set to the scaled image's height. The held bitmap is then scaled and
            // cleared, so this runs once for each held bitmap.
            setMeasuredDimension(finalWidth, finalHeight);
            setImageBitmap(mBitmapHolder);
            mBitmapHolder = null;
        }
    }
}
