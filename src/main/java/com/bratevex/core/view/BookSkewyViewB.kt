/*
 * Displays one image tile that can switch between a loaded picture, a "+N" counter, a grey empty
 * placeholder and an add-photos prompt. Each state method writes visibilities on the inflated
 * layout directly, and setAsLoading and setAsAddPhotos both go through setAsEmpty, so calls build
 * on each other's settings rather than resetting the whole tile.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.core.databinding.BookSkewyBBinding
import com.bratevex.models.enums.BookSize
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible

class BookSkewyViewB @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Inflated lazily and attached to this view on first access, so the layout has no children
     * until one of the methods below runs.
     */
    private val binding by lazy { BookSkewyBBinding.inflate(LayoutInflater.from(context), this, true) }

    fun setUrl(url: String, bookSize: BookSize, isCached: Boolean) {
        // bookSize and isCached are not used; the image is always loaded the same way
        binding.imageView.loadUrl(url, true)
    }

    fun setAsMoreCount(count: Int) {
        binding.volumeCountContainer.visibility = View.VISIBLE
        binding.volumeCountBackground.background = ContextCompat.getDrawable(context, R.drawable.rounded_square_blue)
        binding.volumeCountBackground.visible()
        // Example: a count of 3 shows "+3"; the card view's visibility is left as it was.
        binding.volumeCount.text = "+$count"
    }

    fun setAsEmpty(empty: Boolean) {
        binding.volumeCountContainer.visibility = if (empty) View.VISIBLE else View.INVISIBLE
        binding.cardView.visibility = if (empty) View.INVISIBLE else View.VISIBLE
        binding.volumeCount.visibility = if (empty) View.INVISIBLE else View.VISIBLE
        binding.volumeCountContainer.background = if (empty) ContextCompat.getDrawable(context, R.drawable.grey_default) else null
        binding.volumeCountContainer.elevation = if (empty) 0f else 8f
        // The blue counter background is hidden in both branches, so only setAsMoreCount brings it
        // back.
        binding.volumeCountBackground.invisible()
    }

    fun setAsAddPhotos(addPhotos: String) {
        // setAsEmpty does not touch addPhotosContainer, so nothing in this class hides it again
        // after this call.
        setAsEmpty(true)
        binding.addPhotosContainer.visible()
        binding.addText.text = addPhotos
    }

    fun setAsLoading(loading: Boolean) {
        setAsEmpty(loading)
    }

}
