/*
 * Shows a series as four book slots. init sizes each slot to half of the given width and loads the
 * cover URLs into the slots by index. It then marks slots beyond seriesCount as empty and turns
 * the fourth slot into a "more" counter when the series has over four books.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bratevex.core.databinding.SeriesSkewyBinding
import com.bratevex.models.enums.BookSize

/**
 * Composite of 4x SkewyViews created as a composite view
 * showing the series cover images
 */
class SeriesSkewyView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SeriesSkewyBinding.inflate(LayoutInflater.from(context), this, true)
    private val bookList = arrayListOf(
        binding.book1,
        binding.book2,
        binding.book3,
        binding.book4
    )

    /**
     * Init w/ all the requirements
     */
    fun init(coverUrls: List<String>, seriesCount: Int, width: Int, type: BookSize, animateDefault: Boolean) {
        // Integer division, so a width of 301 gives each slot 150.
        binding.book1.layoutParams.width = width/2
        binding.book2.layoutParams.width = width/2
        binding.book3.layoutParams.width = width/2
        binding.book4.layoutParams.width = width/2

        if (coverUrls.isNotEmpty()) {
            // URL i goes to slot i, and bookList has four slots.
            for (i in 0 until coverUrls.size) {
                bookList[i].setUrl(coverUrls[i], type, animateDefault)
            }
            // set as empty
            if (seriesCount < 4) {
                // For example, seriesCount 2 empties slots 2 and 3 after their URLs were set.
                for (i in seriesCount until 4) {
                    bookList[i].setAsEmpty(true)
                }
            }
            else {
                for (i in 0 until bookList.size) {
                    bookList[i].setAsEmpty(false)
                }
            }
            // more grid
            if (seriesCount > 4) {
                // Shows the count of books beyond the first three slots; seriesCount 10 gives 7.
                binding.book4.setAsMoreCount(seriesCount-3)
            }
        }
        else {
            // With no URLs every slot is empty, whatever seriesCount says.
            for (i in 0 until bookList.size) {
                bookList[i].setAsEmpty(true)
            }
        }
    }
}
