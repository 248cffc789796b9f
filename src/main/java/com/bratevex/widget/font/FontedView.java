package com.bratevex.widget.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.bratevex.R;

import java.util.HashMap;

/**
 * General class for setting the correct fonts for different types of TextViews
 */
public class FontedView {
	
	/**
	 * Keyed by asset path and shared by all views. Entries are never removed.
	 */
	private static HashMap<String, Typeface> sTypeFaces = new HashMap<String, Typeface>();

	/**
	 * Style values 0 to 4 select a Roboto weight, and any other value gives Regular. Views that
	 * are not TextViews are left unchanged.
	 */
	public static void setFont(View v, int fontStyle){
		
		String fontFile;
		
		switch (fontStyle){
		
			case 0:
				fontFile = "Roboto-Regular.ttf";
				break;
				
			case 1:
				fontFile = "Roboto-Light.ttf";
				break;
				
			case 2:
				fontFile = "Roboto-Medium.ttf";
				break;
				
			case 3: 
				fontFile = "Roboto-Bold.ttf";
				break;
				
			case 4:
				fontFile = "Roboto-Black.ttf";
				break;
				
			default:
				fontFile = "Roboto-Regular.ttf";
				break;
			
		}
		
		
		// verify the type of the view
		if (v instanceof TextView){
			((TextView) v).setTypeface(getFont(v.getContext(), fontFile));
		}
	}


	public static void setFont(View v, AttributeSet attrs) {
		
		// A null view is allowed, so callers can pass findViewById results directly. The layout
		// editor preview is skipped.
		if (v == null || v.isInEditMode())
			return;
		
		if (attrs != null) {
			// Pull out the font style from the provided attributes
			Context c = v.getContext();
			TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FontedView);
			
			// Reads the first FontedView attribute. The default, Typeface.NORMAL (0), maps to
			// Regular.
			int fontStyle = a.getInt(0, Typeface.NORMAL);
			
			setFont(v, fontStyle);
			// Recycled only after the value is used.
			a.recycle();
		}
		else {
			setFont(v, Typeface.NORMAL);
		}
	}
	
	/**
	 * Factory to create Typefaces from the asset folder.  Caches the
	 * Typefaces in a hashmap to avoid re-creating for the same font.
	 * 
	 * @param context - The context to get assets from (any application context should work)
	 * @param fontFile - The file used to create the Typeface (relative to /assets)
	 * @return the created Typeface
	 */
	public static Typeface getFont(Context context, String fontFile) {
		
		/* Cached typefaces in a hashmap: the set of font files
		 * is small, so the cache is never cleared.
		 */
		
		if (sTypeFaces.get(fontFile) == null) {
			// A missing asset makes createFromAsset throw, so nothing is cached for that file.
			sTypeFaces.put(fontFile, Typeface.createFromAsset(context.getAssets(), fontFile));
		}
		
		
		return sTypeFaces.get(fontFile);
	}
}
