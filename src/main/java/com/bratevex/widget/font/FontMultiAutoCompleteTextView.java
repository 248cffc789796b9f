package com.bratevex.widget.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

/**
 * Simple MultiAutoCompleteTextView subclass that supports custom fonts.
 * The font style is read from the FontedView attributes.
 */
public class FontMultiAutoCompleteTextView extends MultiAutoCompleteTextView {

	/**
	 * All three constructors call setFont after super so the chosen font replaces the style's
	 * typeface.
	 */
	public FontMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		FontedView.setFont(this, attrs);
	}

	public FontMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		FontedView.setFont(this, attrs);
	}

	public FontMultiAutoCompleteTextView(Context context) {
		super(context);
		// No attributes here, so this always falls back to Roboto Regular.
		FontedView.setFont(this, null);
	}

}
