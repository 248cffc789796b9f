/*
 * Lays the given views out in the inflated linear layout, resizing each one's width with
 * screenWidthPercentage(0.75f). Unlike the other duplo views, it extends FrameLayout directly.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bratevex.duplos.databinding.DuploHorizontalScrollBinding
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.screenWidthPercentage

class DuploHorizontalScrollView(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
                FrameLayout(ctx, attrs, defStyle) {
    private val binding = DuploHorizontalScrollBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(subBlocks: List<View>) {
        // Clearing first lets a repeat call replace the old blocks; a view that still has another
        // parent makes addView throw.
        binding.linearLayout.removeAllViews()
        subBlocks.forEach {
            binding.linearLayout.addView(it)
            it.resize(screenWidthPercentage(0.75f), null)
        }
    }
}
