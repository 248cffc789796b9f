/*
 * Shows a product preview through the SmartSkewyB layout, which adds gift card and gift
 * subscription views. init maps a Group's type to one init method. Each init method runs hideAll
 * first, so only the views that method makes visible remain shown. Book-like groups prefer the
 * first volume cover URL, then skewyUrl, then an empty string.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bratevex.core.R
import com.bratevex.core.databinding.SmartSkewyBBinding
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible

import org.json.JSONException

class SmartSkewyViewB @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated lazily on first access, so the layout's children join this FrameLayout only when a
     * method below first touches binding.
     */
    private val binding by lazy { SmartSkewyBBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * A null group.type leaves the view unchanged.
     */
    fun init(context: Context, group: Group) {
        group.type?.let {
            when (it) {
                BookCreationModelType.SIXTY_PAGE_SERIES, BookCreationModelType. INSTAGRAM_SIXTY_PAGE_SERIES -> {
                    // Series groups use only the first volume cover, with no skewyUrl fallback, so
                    // a group without covers gets an empty URL.
                    initSeries(group.volumeCoverUrls?.firstOrNull() ?: "", group.bookSize ?: BookSize.SIZE_6X6, group.isHardcover(context))

                }
                BookCreationModelType.SUBSCRIPTION_BOOK, BookCreationModelType.SUBSCRIPTION_BOOK_GROUP -> {
                    initMonthbook(group.volumeCoverUrls?.firstOrNull() ?: group.skewyUrl ?: "")
                }
                BookCreationModelType.CARDS -> {
                    // If reading cardEdgeType throws JSONException, the view is cleared so no
                    // previous preview remains. A null skewyUrl keeps the previous preview.
                    try {
                        val edgeType = group.cardEdgeType
                        group.skewyUrl?.let {
                            initCard(it, edgeType)
                        }
                    } catch (ex: JSONException) {
                        hideAll()
                    }
                }
                BookCreationModelType.CUSTOM_PRINTS -> {
                    initPrints(group.skewyUrl ?: "")

                }
                BookCreationModelType.WALL_TILE -> {
                    initWallTile(group.skewyUrl ?: "")
                }
                else -> {
                    initCustom(group.volumeCoverUrls?.firstOrNull() ?: group.skewyUrl ?: "", group.bookSize ?: BookSize.SIZE_6X6, group.isHardcover(context))
                }
            }
        }
    }

    fun initCustom(url: String, bookSize: BookSize, isHardcover: Boolean) {
        hideAll()
        binding.book.visible()
        // The hardcover flag is passed to the book view's isCached parameter.
        binding.book.setUrl(url, bookSize = bookSize, isCached = isHardcover)
    }

    fun initCard(url: String, edgeType: EdgeType, isSquare: Boolean = true, cornerRadius: Float = 8f) {
        hideAll()
        binding.card.loadUrl(url, edgeType, isSquare, cornerRadius)
        binding.card.visible()
        binding.book.gone()
    }

    /**
     * Uses the same single book view as initCustom, with one URL rather than a grid of volumes.
     */
    fun initSeries(url: String, bookSize: BookSize, isHardcover: Boolean) {
        hideAll()
        binding.book.visible()
        binding.book.setUrl(url, bookSize = bookSize, isCached = isHardcover)
    }

    fun initPrints(url: String) {
        hideAll()
        binding.print.loadUrl(url, R.drawable.placeholder_page, true)
        binding.print.visible()
        binding.book.gone()
    }

    fun initWallTile(url: String) {
        hideAll()
        binding.tile.loadUrl(url, R.drawable.placeholder_page, true)
        binding.tileContainer.visible()
        binding.tile.visible()
        binding.book.gone()
    }

    fun initMini(url: String) {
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

    /**
     * Shares the print view with initPrints and initMini, so whichever of the three ran last sets
     * its image.
     */
    fun initAccessory(url: String) {
        hideAll()
        binding.print.loadUrl(url, R.drawable.placeholder_page, true)
        binding.print.visible()
        binding.book.gone()
    }

    /**
     * The gift card and gift subscription previews take no URL and only show their fixed views.
     * init never selects them.
     */
    fun initGiftCard() {
        hideAll()
        binding.giftCard.visible()
    }

    fun initGiftSub() {
        hideAll()
        binding.giftSub.visible()
    }

    /**
     * Also hides giftSub, so switching from a gift subscription to any other preview clears it.
     */
    private fun hideAll() {
        binding.book.gone()
        binding.card.gone()
        binding.print.gone()
        binding.monthbook.gone()
        binding.giftCard.gone()
        binding.tileContainer.gone()
        binding.giftSub.gone()
    }
}
