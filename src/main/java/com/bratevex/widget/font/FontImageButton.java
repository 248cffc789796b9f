package com.bratevex.widget.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Simple ImageButton subclass that passes its attributes to FontedView.
 * FontedView only applies fonts to TextViews, so no font is set here.
 */
public class FontImageButton extends ImageButton {

	public FontImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The attribute array is still obtained and recycled here, but FontedView's type check
		// discards the result.
		FontedView.setFont(this, attrs);
	}

	public FontImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		FontedView.setFont(this, attrs);
	}

	public FontImageButton(Context context) {
		super(context);
		// Passing null attributes has no effect on this view.
		FontedView.setFont(this, null);
	}

}
