/*
 * One dot of a wizard progress bar. It picks the enabled or disabled layout and always measures as
 * a fixed 10dp square, whatever its parent asks.
 */
package com.bratevex.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bratevex.R;
import com.bratevex.utils.Px;

public class WizardProgressStepView extends View {
	
	public WizardProgressStepView(Context context, ViewGroup rootView, boolean enabled) {
		super(context);
		// The chosen layout is attached to rootView, not to this view.
		inflate(context, enabled ? R.layout.custom_progress_small_enabled : R.layout.custom_progress_small_disabled, rootView);
	}
	
	@Override
	protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(MeasureSpec.makeMeasureSpec(Px.fromDP(10), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Px.fromDP(10), MeasureSpec.EXACTLY));
	}
}
