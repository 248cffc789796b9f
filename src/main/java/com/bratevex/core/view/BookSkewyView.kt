/*
 * Draws a book cover thumbnail with a skewed overlay chosen by book size and cover type. It can
 * also switch into placeholder states: a "+N" count badge, an empty or loading grey tile, or an
 * add-photos prompt. The image setters always set the picture and the overlay together. The state
 * setters only toggle the count container, card, count text and badge background.
 */
package com.bratevex.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.core.databinding.BookSkewyBinding
import com.bratevex.models.enums.BookSize
import com.bratevex.utils.GlideApp
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible
import java.io.File

class BookSkewyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = BookSkewyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUrl(
        url: String,
        bookSize: BookSize,
        isHardCover: Boolean
    ) {
        binding.imageView.loadUrl(url, true)
        binding.cardView.foreground = getForeground(bookSize, isHardCover)
    }

    fun setFile(file: File, bookSize: BookSize, isHardCover: Boolean) {
        GlideApp.with(context).load(file).centerCrop().into(binding.imageView)
        binding.cardView.foreground = getForeground(bookSize, isHardCover)
    }

    /**
     * The card is left as it is, so the badge appears on top of the current cover; for example,
     * count 3 shows "+3".
     */
    fun setAsMoreCount(count: Int) {
        binding.volumeCountContainer.visibility = View.VISIBLE
        binding.volumeCountBackground.background = ContextCompat.getDrawable(context, R.drawable.rounded_square_blue)
        binding.volumeCountBackground.visible()
        binding.volumeCount.text = "+$count"
    }

    /**
     * True hides the card and count and shows a flat grey container. False shows the card and
     * count but keeps the container invisible, with no background and elevation 8.
     */
    fun setAsEmpty(empty: Boolean) {
        binding.volumeCountContainer.visibility = if (empty) View.VISIBLE else View.INVISIBLE
        binding.cardView.visibility = if (empty) View.INVISIBLE else View.VISIBLE
        binding.volumeCount.visibility = if (empty) View.INVISIBLE else View.VISIBLE
        binding.volumeCountContainer.background = if (empty) ContextCompat.getDrawable(context, R.drawable.grey_default) else null
        binding.volumeCountContainer.elevation = if(empty) 0f else 8f
        // The blue badge background is hidden in both cases, so this clears any earlier
        // setAsMoreCount badge.
        binding.volumeCountBackground.invisible()
    }

    /**
     * Builds on the empty tile and then reveals the prompt text over it.
     */
    fun setAsAddPhotos(text: String) {
        setAsEmpty(true)
        binding.addPhotosContainer.visible()
        binding.addText.text = text
    }

    /**
     * Loading reuses the empty-tile look, and clearing it restores the card.
     */
    fun setAsLoading(loading: Boolean) {
        setAsEmpty(loading)

    }

    /**
     * Only SIZE_6X6 gets the 6 overlays; every other size falls through to the 8 overlays.
     * Drawables are resolved with the card's context.
     */
    private fun getForeground(bookSize: BookSize, isHardCover: Boolean): Drawable? {
        return if (bookSize == BookSize.SIZE_6X6) {
            if (isHardCover) {
                ContextCompat.getDrawable(binding.cardView.context, R.drawable.skewy_hard_6)
            } else {
                ContextCompat.getDrawable(binding.cardView.context, R.drawable.skewy_soft_6)
            }
        } else {
            if (isHardCover) {
                ContextCompat.getDrawable(binding.cardView.context, R.drawable.skewy_hard_8)
            } else {
                ContextCompat.getDrawable(binding.cardView.context, R.drawable.skewy_soft_8)
            }
        }
    }
}
