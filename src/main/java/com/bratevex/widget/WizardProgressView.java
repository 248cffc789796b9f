/*
 * Lays out a horizontal row of step views and rebuilds all of them whenever the step count or
 * progress changes.
 */
package com.bratevex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bratevex.R;

public class WizardProgressView extends LinearLayout {
	private int mStepCount;
	private int mStepProgress;
	
	public WizardProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WizardProgressView);
		// The starting count comes from attribute index 0, default 0. No steps are built until a
		// setter calls update.
		mStepCount = typedArray.getColor(0, 0);
		typedArray.recycle();
		
		setOrientation(LinearLayout.HORIZONTAL);
	}
	
	public void setStepCount(int stepCount) {
		mStepCount = stepCount;
		update();
	}
	
	public void setStepProgress(int stepProgress) {
		mStepProgress = stepProgress;
		update();
	}

	private void update() {
		this.removeAllViews();
		// Steps up to and including mStepProgress are enabled; with count 4 and progress 1, steps
		// 0 and 1 are enabled. A negative progress disables all of them.
		for(int i = 0 ; i < mStepCount ; i++) {
			WizardProgressStepView progress = new WizardProgressStepView(getContext(), this, i <= mStepProgress);
			addView(progress);
		}
	}
}
