/*
 * Lets any duplo view open a URI through an ACTION_VIEW intent when the whole view is tapped.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout

open class BaseDuploView(ctx: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(ctx, attrs, defStyle) {
    /**
     * A null URI leaves any earlier click listener in place.
     */
    fun setActionUri(actionUri: String?){
        actionUri?.let { uri ->
            setOnClickListener {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            }
        }
    }
}
