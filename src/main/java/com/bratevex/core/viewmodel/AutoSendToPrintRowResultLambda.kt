/*
 * Ensures the review-order rows end with one auto-print setting row and its separator, then
 * reports the list through completion. It first picks on or off text from the opt-in flag. If the
 * last two rows are an earlier auto-print row and its separator, both are removed. A fresh row
 * tagged "auto-print" and a separator are then added.
 */
package com.bratevex.core.viewmodel

import com.bratevex.core.R
import com.bratevex.core.checkout.common.CustomItem
import com.bratevex.core.checkout.common.CustomItemStyle
import com.bratevex.core.checkout.fragment.ReviewOrderCustomItemRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRowType
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.utils.extension.getSpannable
import com.bratevex.utils.strings.AppStringer

internal class AutoSendToPrintRowResultLambda(
    private val app: AppStringer,
    private val reviewOrderRows: MutableList<ReviewOrderRow>,
    private val completion: (List<ReviewOrderRow>, error: CheckoutErrorViewData?, estimate: ShoppingCartChargeEstimate?) -> Unit
) : (AutoPrintOptIn?) -> Unit {
    override operator fun invoke(optIn: AutoPrintOptIn?) {

        // A null opt-in and a false optIn flag both show the off text.
        val autoSendToPrintString = if (optIn?.optIn == true) {
            app.str(R.string.auto_print_on)
        } else {
            app.str(R.string.auto_print_off)
        }

        // removing any existing auto-print records we have. Need two rows as it has a separator
        if (reviewOrderRows.size > 1) {
            // Only the second-to-last row is checked, so with 5 rows only index 3 can be removed
            // as an earlier auto-print row.
            val autoShipFilter = reviewOrderRows[reviewOrderRows.size - 2]
            if (autoShipFilter is ReviewOrderCustomItemRow && autoShipFilter.customItem.tag == "auto-print") {
                reviewOrderRows.remove(autoShipFilter)
                // Once the auto-print row is gone, the separator that followed it is last, so
                // removeAt(size - 1) drops it.
                reviewOrderRows.removeAt(reviewOrderRows.size - 1) // separator
            }
        }

        // inserting an auto-print row
        reviewOrderRows.add(
            ReviewOrderCustomItemRow(
                customItem = CustomItem(
                    style = CustomItemStyle.SETTING,
                    topLeft = app.str(R.string.auto_print_title_short).getSpannable(),
                    topRight = null,
                    bottomLeft = autoSendToPrintString.getSpannable(),
                    bottomRight = null,
                    tag = "auto-print"
                )
            )
        )
        // The separator keeps the auto-print row at size - 2, which is where the next call looks
        // for it.
        reviewOrderRows.add(ReviewOrderRow(rowType = ReviewOrderRowType.SEPARATOR))

        // This path always reports no error and no estimate.
        completion(reviewOrderRows, null, null)

    }
}
