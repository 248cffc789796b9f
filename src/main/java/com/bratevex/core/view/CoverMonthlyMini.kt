/*
 * A smaller cover widget with the same setCover inputs as CoverMonthbook. It colours only a left
 * border and the title strip, then sets the title text colour, the cover image and the title.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bratevex.core.R
import com.bratevex.core.databinding.CoverMonthlyMiniBinding
import com.bratevex.models.room.model.common.Color
import com.bratevex.utils.extension.loadUrl

class CoverMonthlyMini @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CoverMonthlyMiniBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCover(urlForCover: String, color: Color?, title: String) {
        binding.apply {
            // With a null color both strips keep whatever background they already had.
            // CoverMonthbook instead falls back to a default colour.
            color?.run {
                val colorBg = this.parseHex()
                coverBorderL.setBackgroundColor(colorBg)
                coverBorderTitle.setBackgroundColor(colorBg)
            }
            // Same rule as CoverMonthbook: a name containing "peach", in any case, gives black
            // text. Everything else, null included, gives white text.
            if (color?.name?.contains("peach", true) == true) bookCoverTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
            else bookCoverTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            bookCover.loadUrl(urlForCover, false)
            bookCoverTitle.text = title
        }
    }
}
