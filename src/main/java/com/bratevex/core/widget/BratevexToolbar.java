/*
 * Toolbar subclass that, when inflated from XML with attributes, sets its title text color to the
 * black color resource.
 */
package com.bratevex.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bratevex.core.R;

public class BratevexToolbar extends Toolbar {
    public BratevexToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTitleTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }
}
