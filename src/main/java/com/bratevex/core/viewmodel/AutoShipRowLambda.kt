/*
 * Adds an auto-ship setting row and a separator to the end of the review-order rows and passes the
 * list to completion. Unlike the auto-print builder, it takes a plain Boolean and never removes an
 * earlier "auto-ship" row, so each call appends another pair of rows.
 */
package com.bratevex.core.viewmodel

import com.bratevex.core.R
import com.bratevex.core.checkout.common.CustomItem
import com.bratevex.core.checkout.common.CustomItemStyle
import com.bratevex.core.checkout.fragment.ReviewOrderCustomItemRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRowType
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.utils.extension.getSpannable

// region Auto Ship
internal class AutoShipRowLambda(
    private val model: CheckoutViewModel,
    private val reviewOrderRows: MutableList<ReviewOrderRow>,
    private val completion: (List<ReviewOrderRow>, error: CheckoutErrorViewData?, estimate: ShoppingCartChargeEstimate?) -> Unit
) : (Boolean) -> Unit {
    override operator fun invoke(optIn: Boolean) {

        // The on and off texts reuse the auto-print strings; only the title string differs.
        val autoShipString = if (optIn) {
            model.app.str(R.string.auto_print_on)
        } else {
            model.app.str(R.string.auto_print_off)
        }

        // inserting an auto ship row
        reviewOrderRows.add(
            ReviewOrderCustomItemRow(
                customItem = CustomItem(
                    style = CustomItemStyle.SETTING,
                    topLeft = model.app.str(R.string.auto_ship_title_short).getSpannable(),
                    topRight = null,
                    bottomLeft = autoShipString.getSpannable(),
                    bottomRight = null,
                    tag = "auto-ship"
                )
            )
        )
        // If the auto-print builder runs next, this row sits at size - 2, but its "auto-ship" tag
        // does not match, so the builder removes nothing.
        reviewOrderRows.add(ReviewOrderRow(rowType = ReviewOrderRowType.SEPARATOR))

        // Error and estimate are always passed as null here.
        completion(reviewOrderRows, null, null)
    }
}
