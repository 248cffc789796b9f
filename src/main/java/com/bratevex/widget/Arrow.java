/*
 * Draws a stroked arrow pointing right, sized to the view, and tints it while pressed if the view
 * is clickable. init reads the normal, pressed and disabled colours and the stroke width, then
 * builds two paints from them. onDraw builds the path on the first draw and picks a paint by
 * enabled state. onTouchEvent swaps the normal paint's colour between the pressed and normal
 * values.
 */
package com.bratevex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bratevex.R;
import com.bratevex.utils.Px;

public class Arrow extends View {
	Paint mArrowPaint;
	Paint mArrowPaintDisabled;
	Path mArrowPath;
	
	private float mStrokeWidth = Px.fromDP(2);
	private int mColor = Color.GRAY;
	private int mColorPressed = Color.GRAY;
	private int mColorDisabled = Color.GRAY;
	
	public Arrow(Context context)
	{
		super(context);
		init(context, null);
	}
	
	public Arrow(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	
	public Arrow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	
	private void init(Context context, AttributeSet attrs) {
		// The switch cases 0 to 3 are attribute indexes within R.styleable.Arrow. Any other index
		// is ignored, and each default is the field's current value.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Arrow);
		int size = typedArray.getIndexCount();
		for(int i = 0 ; i < size ; i++) {
			int currentAttr = typedArray.getIndex(i);
			switch(currentAttr) {
				case 0:
					mColor = typedArray.getColor( currentAttr, mColor );
					break;
				case 1:
					mColorPressed = typedArray.getColor( currentAttr, mColorPressed );
					// Supplying a pressed colour is what makes the arrow clickable, which turns on
					// the press tinting in onTouchEvent.
					this.setClickable(true);
					break;
				case 2:
					mColorDisabled = typedArray.getColor( currentAttr, mColorDisabled );
					break;
				case 3:
					mStrokeWidth = typedArray.getDimension(currentAttr, mStrokeWidth);
					break;
			}
		}
		typedArray.recycle();
		
		mArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mArrowPaint.setStyle(Paint.Style.STROKE);
		mArrowPaint.setStrokeWidth(mStrokeWidth);
		mArrowPaint.setColor(mColor);
		
		// Copied from the normal paint before any touch, so it shares its stroke and style. Later
		// presses change only mArrowPaint's colour, never this paint's.
		mArrowPaintDisabled = new Paint(mArrowPaint);
		mArrowPaintDisabled.setColor(mColorDisabled);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// The path is built once from the size at the first draw and reused on every later draw.
		// Insetting by the stroke width keeps the line inside the bounds: at 100x40, stroke 2 and
		// no padding, the head runs (50,2) to (98,20) to (50,38) and the shaft runs (98,20) to
		// (2,20).
		if(mArrowPath == null) {
			int paddingleft = (int) (mStrokeWidth + getPaddingLeft());
			int paddingTop = (int) (mStrokeWidth + getPaddingTop());
			int paddingRight = (int) (getWidth() - mStrokeWidth - getPaddingRight());
			int paddingBottom = (int) (getHeight() - mStrokeWidth - getPaddingBottom());
			
			mArrowPath = new Path();
			mArrowPath.moveTo(getWidth()/2, paddingTop);
			mArrowPath.lineTo(paddingRight, getHeight()/2);
			mArrowPath.lineTo(getWidth()/2, paddingBottom);
			
			mArrowPath.moveTo(paddingRight, getHeight()/2);
			mArrowPath.lineTo(paddingleft, getHeight()/2);
		}
		
		if(this.isEnabled()) {
			canvas.drawPath(mArrowPath, mArrowPaint);
		} else {
			canvas.drawPath(mArrowPath, mArrowPaintDisabled);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean returnValue = false;
		// A non-clickable arrow gets the default touch handling. A clickable but disabled one
		// consumes the event by returning true and keeps its colour.
		if(!isClickable()) {
			returnValue = super.onTouchEvent(event);
		} else if(isEnabled()){
			switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					mArrowPaint.setColor(mColorPressed);
					invalidate();
					break;
				case MotionEvent.ACTION_CANCEL:
			    case MotionEvent.ACTION_UP:
					mArrowPaint.setColor(mColor);
					invalidate();
					break;
				default:
					break;
			}
			returnValue = super.onTouchEvent(event);
		} else {
			returnValue = true;
		}
		return returnValue;
	}
}
