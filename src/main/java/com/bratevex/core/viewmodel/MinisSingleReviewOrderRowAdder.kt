/*
 * Function object that appends one single-item review row for a sub book and its pricing to the
 * shared row list, built from the captured group checkout's group and quantity.
 */
package com.bratevex.core.viewmodel

import com.bratevex.core.checkout.common.MinisSingleOrderItem
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderSingleItemRow
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.utils.strings.AppStringer

internal class MinisSingleReviewOrderRowAdder(
    private val reviewOrderRows: MutableList<ReviewOrderRow>,
    private val groupCheckout: GroupCheckout,
    private val app: AppStringer
) : (SubBook, Pricing) -> Boolean {
    /**
     * Returns the MutableList.add result; a null checkout quantity is treated as 1.
     */
    override fun invoke(book: SubBook, price: Pricing): Boolean =
        reviewOrderRows.add(
            ReviewOrderSingleItemRow(
                MinisSingleOrderItem(
                    groupCheckout.group,
                    book,
                    groupCheckout.quantity ?: 1,
                    price,
                    app
                )
            )
        )
}
