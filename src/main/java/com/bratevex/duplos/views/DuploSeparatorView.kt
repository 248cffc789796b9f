/*
 * Draws a separator from a fixed layout and takes no data.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bratevex.duplos.R

class DuploSeparatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseDuploView(context, attrs, defStyle) {

    /**
     * With a root given, View.inflate attaches the layout to it and returns that root, so view
     * refers to this view itself.
     */
    var view: View =   View.inflate(context, R.layout.duplo_separator, this);
}
