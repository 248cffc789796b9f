/*
 * A framed book-cover widget. The layout is inflated once, when the view is built. Each setCover
 * call then paints four border strips and the title strip in one colour, picks black or white for
 * the title text, loads the cover image from its URL and sets the title, so the same view can be
 * restyled any number of times.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bratevex.core.R
import com.bratevex.core.databinding.CoverMonthbookBinding
import com.bratevex.models.room.model.common.Color
import com.bratevex.utils.extension.loadUrl

class CoverMonthbook @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CoverMonthbookBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCover(urlForCover: String, color: Color?, title: String) {
        // A null color falls back to the sage_monthbook resource. Otherwise the color's parseHex
        // result is used as the int colour.
        val colorBg = color?.run { this.parseHex() } ?: ContextCompat.getColor(context, R.color.sage_monthbook)
        binding.apply {
            coverBorderB.setBackgroundColor(colorBg)
            coverBorderT.setBackgroundColor(colorBg)
            coverBorderL.setBackgroundColor(colorBg)
            coverBorderR.setBackgroundColor(colorBg)

            coverBorderTitle.setBackgroundColor(colorBg)
            // The name match ignores case, so any color whose name contains "peach" gets black
            // text. A null color or any other name gets white text.
            if (color?.name?.contains("peach", true) == true) bookCoverTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
            else bookCoverTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            bookCover.loadUrl(urlForCover, false)
            bookCoverTitle.text = title
        }
    }
}
