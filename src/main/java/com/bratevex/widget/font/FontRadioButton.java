package com.bratevex.widget.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Simple RadioButton subclass that supports custom fonts.
 * The font style is read from the FontedView attributes.
 */
public class FontRadioButton extends RadioButton {
	
	public FontRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Runs after super so the font replaces the typeface from the style.
		FontedView.setFont(this, attrs);
	}

	public FontRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		FontedView.setFont(this, attrs);
	}

	public FontRadioButton(Context context) {
		super(context);
		// No attributes here, so this always falls back to Roboto Regular.
		FontedView.setFont(this, null);
	}

}
