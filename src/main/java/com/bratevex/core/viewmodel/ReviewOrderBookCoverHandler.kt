/*
 * Connects a fetched book and its optional cover bundle to price row building. It derives the
 * cover type from the group and hands the group's creation type and size to a
 * ReviewOrderRowBuilder. That builder then adds the row and leaves the dispatch group.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import com.bratevex.core.checkout.common.CartOrderItem
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.models.room.model.products.Prices
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.let
import com.bratevex.utils.strings.AppStringer
import java.text.NumberFormat

class ReviewOrderBookCoverHandler(
    private val group: Group,
    private val activity: Activity,
    private val prices: Prices?,
    private val dispatchGroup: DispatchGroup,
    private val cartOrderItems: MutableList<CartOrderItem>,
    private val cartItem: ShoppingCartItem,
    private val currencyFormat: NumberFormat,
    private val app: AppStringer
) : (SeriesTimelineBook, CoverBundleInfo?) -> Unit {
    override fun invoke(book: SeriesTimelineBook, coverBundle: CoverBundleInfo?) {
        // Hardcover is decided from the group with the activity's help, not from the book or the
        // bundle.
        val isHardCover = group.isHardcover(activity)
        // The pair supplies the builder's two parameters, creation type and book size; premium
        // means exactly that a cover bundle came back.
        Pair(group.type, group.bookSize).let(
            ReviewOrderRowBuilder(
                prices = prices,
                dispatchGroup = dispatchGroup,
                isHardcover = isHardCover,
                coverBundle = coverBundle,
                book = book,
                cartOrderItems = cartOrderItems,
                activity = activity,
                cartItem = cartItem,
                currencyFormat = currencyFormat,
                isPremium = coverBundle != null,
                app = app
            )
        )
    }
}
