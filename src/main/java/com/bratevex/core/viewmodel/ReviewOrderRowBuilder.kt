/*
 * Prices one book of a cart item and, if a price results, adds a review row with the formatted
 * price, then always leaves the dispatch group.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import com.bratevex.core.checkout.common.CartOrderItem
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.models.room.model.products.Prices
import com.bratevex.utils.strings.AppStringer
import java.text.NumberFormat

class ReviewOrderRowBuilder(
    private val prices: Prices?,
    private val dispatchGroup: DispatchGroup,
    private val isHardcover: Boolean,
    private val coverBundle: CoverBundleInfo?,
    private val book: SeriesTimelineBook,
    private val cartOrderItems: MutableList<CartOrderItem>,
    private val activity: Activity,
    private val cartItem: ShoppingCartItem,
    private val currencyFormat: NumberFormat,
    private val isPremium: Boolean,
    private val app: AppStringer
) : (BookCreationModelType, BookSize) -> Unit {
    /**
     * type and bookSize arrive as the group's pair from ReviewOrderBookCoverHandler, which also
     * sets isPremium from whether coverBundle is non-null.
     */
    override fun invoke(type: BookCreationModelType, bookSize: BookSize) {
        // No row is added when prices is null or calculatePrice returns null; cover type is HARD
        // or SOFT from isHardcover, and the volume number is passed as bookOrder. For example, a
        // result of 24.99 with a US dollar NumberFormat becomes the string $24.99, stored as
        // bookPrice.
        prices?.calculatePrice(
            type = type,
            bookSize = bookSize,
            coverType = if (isHardcover) CoverType.HARD else CoverType.SOFT,
            coverBundle = coverBundle,
            bookOrder = book.volumeNumber
        )?.let { currencyFormat.format(it) }?.let { price ->

            cartOrderItems.add(
                CartOrderItem(
                    context = activity,
                    actual = cartItem,
                    book = book,
                    bookPrice = price,
                    isHardCover = isHardcover,
                    isPremium = isPremium,
                    app = app,
                    review = true
                )
            )
        }

        // Leave the group whether or not a row was added
        dispatchGroup.leave()
    }
}
