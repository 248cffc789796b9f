package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bratevex.core.R
import com.bratevex.core.databinding.SmartSkewyBinding
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.visible

 /**
  * Shows one product preview at a time. Every init method calls hideAll() first, so only the
  * preview it turns on stays visible.
  */
 class SmartSkewyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated eagerly and attached to this layout, so all preview children exist from
     * construction.
     */
    private val binding = SmartSkewyBinding.inflate(LayoutInflater.from(context), this, true)
    fun init(context: Context, group: Group) {

        // A null type leaves the view unchanged: nothing is hidden or shown.
        group.type?.let {
            when (it) {
                BookCreationModelType.WALL_TILE -> {
                    initWallTile(group.skewyUrl ?: "")
                }
                else -> {
                    // A missing bookSize falls back to SIZE_6X6.
                    initCustom(group.skewyUrl ?: "", group.bookSize ?: BookSize.SIZE_6X6,  group.isHardcover(context))
                }
            }
        }
    }

    fun initCustom(url: String, bookSize: BookSize, isHardcover: Boolean) {
        hideAll()
        binding.book.visible()
        binding.book.setUrl(url, bookSize = bookSize, isHardCover = isHardcover)
    }

    fun initCard(url: String, size: Int, edgeType: EdgeType, isSquare: Boolean = true, cornerRadius: Float = 8f) {
        hideAll()
        // The card is forced square, size by size.
        binding.card.resize(size, size)
        binding.card.loadUrl(url, edgeType, isSquare, cornerRadius)
        binding.card.visible()
        binding.book.gone()
    }

    fun initSeries(urls: List<String>, rows: Int, cols: Int, bookSize: BookSize, isHardcover: Boolean) {
        hideAll()
        binding.series.init(urls, rows, cols, bookSize, isHardcover)
        binding.series.visible()
        binding.book.gone()
    }

    fun initPrints( url: String) {
        hideAll()
        binding.print.loadUrl(url, R.drawable.placeholder_page, true)
        binding.print.visible()
        binding.book.gone()
    }

    fun initWallTile(url: String) {
        hideAll()
       binding.tile.loadUrl(url, R.drawable.placeholder_page, true)
        // hideAll() hides tileContainer, not tile, so the container must be shown again for the
        // tile to appear.
        binding.tileContainer.visible()
        binding.tile.visible()
        binding.book.gone()
    }

    fun initMini( url: String) {
        hideAll()
        binding.print.loadUrl(url, R.drawable.placeholder_page, true)
        binding.print.visible()
        binding.book.gone()
    }

    fun initMonthbook(url: String) {
        hideAll()
        binding.monthbook.loadUrl(url, R.drawable.placeholder_page, true)
        binding.monthbook.visible()
    }

    private fun hideAll() {
        binding.book.gone()
        binding.card.gone()
        binding.series.gone()
        binding.print.gone()
        binding.monthbook.gone()
        binding.giftCard.gone()
        binding.tileContainer.gone()
    }

    fun loadImage(url: String?, aspectRatio: Int, type: BookCreationModelType?, size: BookSize?,  isHardcover: Boolean?, edgeType: EdgeType?) {
        // A null url leaves whatever preview was shown before.
        if (url != null) {
            when (type) {
                BookCreationModelType.WALL_TILE -> {
                    initWallTile(url)
                }
                BookCreationModelType.SUBSCRIPTION_BOOK, BookCreationModelType.SUBSCRIPTION_BOOK_GROUP -> {
                    // A null size is not SIZE_5X5, so it falls through to the monthbook preview;
                    // only SIZE_5X5 uses the print view.
                    size.let {
                        if( it == BookSize.SIZE_5X5) {
                            initMini(url)
                        } else{
                            initMonthbook(url)
                        }
                    }

                }
                BookCreationModelType.CUSTOM_BOOK, BookCreationModelType.LAYFLAT -> {
                    initCustom(url, size ?: BookSize.SIZE_6X6, isHardcover ?: false)
                }
                BookCreationModelType.SIXTY_PAGE_SERIES, BookCreationModelType.INSTAGRAM_SIXTY_PAGE_SERIES, BookCreationModelType.HIGHLIGHT_BOOK, BookCreationModelType.THIRTY_PAGE_HIGHLIGHT  -> {
                    // One image in a single row, with aspectRatio used as the column count.
                    initSeries(listOf(url), 1, aspectRatio, size ?: BookSize.SIZE_6X6, isHardcover ?: false)
                }
                BookCreationModelType.CARDS -> {
                    // aspectRatio is passed as the card's side length.
                    initCard(url, aspectRatio, edgeType ?: EdgeType.SQUARE)
                }
                BookCreationModelType.CUSTOM_PRINTS, BookCreationModelType.SERIES_PRINTS, BookCreationModelType.HANGING_PRINT  -> { initPrints(url) }

                else -> {
                    // Unlisted or null types also render as a print.
                    initPrints(url)
                }
            }
        }
    }

}
