// Stand-in for CircularReveal (com.github.ozodrukh:CircularReveal, JitPack only): a LinearLayout that lets its
// children run a circular reveal; the app only lays views out in it.
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RevealLinearLayout extends LinearLayout {
    public RevealLinearLayout(Context context) {
        super(context);
    }

    public RevealLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
