package com.bratevex.widget.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Simple Button subclass that supports custom fonts.
 * The font style is read from the FontedView attributes.
 */
public class FontButton extends Button {
	
	/**
	 * Font is applied after super so it replaces any typeface set by the style; caps are always
	 * forced on.
	 */
	public FontButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		FontedView.setFont(this, attrs);
		setAllCaps(true);
	}

	public FontButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		FontedView.setFont(this, attrs);
		setAllCaps(true);
	}

	public FontButton(Context context) {
		super(context);
		// Without attributes the style is Typeface.NORMAL, giving Roboto Regular.
		FontedView.setFont(this, null);
		setAllCaps(true);
	}

}
