/*
 * Starts the per-group step of building review rows. For a group and book id it asks the view
 * model for the book and its cover bundle, and routes the answer into a
 * ReviewOrderBookCoverHandler bound to this group and cart item.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CartOrderItem
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Prices
import com.bratevex.utils.strings.AppStringer
import java.text.NumberFormat

class ReviewOrderGroupHandler(
    private val viewModel: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val activity: Activity,
    private val prices: Prices?,
    private val dispatchGroup: DispatchGroup,
    private val cartOrderItems: MutableList<CartOrderItem>,
    private val cartItem: ShoppingCartItem,
    private val currencyFormat: NumberFormat,
    private val app: AppStringer
) : (Group, String) -> Unit {
    override fun invoke(group: Group, bookId: String) {
        // The completion has the same (SeriesTimelineBook, CoverBundleInfo?) shape that
        // CoverBundleCallback delivers; the dispatch group passed along is left further down, in
        // ReviewOrderRowBuilder, not here.
        viewModel.getBookAndCoverBundle(
            owner = owner,
            groupId = group.id,
            bookId = bookId,
            completion = ReviewOrderBookCoverHandler(
                group = group,
                activity = activity,
                prices = prices,
                dispatchGroup = dispatchGroup,
                cartOrderItems = cartOrderItems,
                cartItem = cartItem,
                currencyFormat = currencyFormat,
                app = app
            )
        )
    }
}
