/*
 * Inflates a row layout holding four book views and gathers them into bookList in order, book1 to
 * book4, so they can be addressed by index.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bratevex.core.databinding.SeriesSkewyRowBinding

/**
 * Composite skewy row view containing multiple Skewies in layout
 */
class SeriesSkewyRowView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SeriesSkewyRowBinding.inflate(LayoutInflater.from(context), this, true)
    private val bookList = arrayListOf(
        binding.book1,
        binding.book2,
        binding.book3,
        binding.book4
    )
}
