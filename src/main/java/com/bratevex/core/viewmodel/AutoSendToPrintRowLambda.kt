/*
 * Adapts a Resource of auto-print opt-in state to the review-order row builder. invoke hands the
 * resource to process together with a result lambda. That lambda shares this object's mutable row
 * list and completion.
 */
package com.bratevex.core.viewmodel

import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.repositories.Resource
import com.bratevex.utils.strings.AppStringer

private class AutoSendToPrintRowLambda(
    private val app: AppStringer,
    private val reviewOrderRows: MutableList<ReviewOrderRow>,
    private val completion: (List<ReviewOrderRow>, error: CheckoutErrorViewData?, estimate: ShoppingCartChargeEstimate?) -> Unit
) : (Resource<AutoPrintOptIn>) -> Unit {
    override operator fun invoke(resource: Resource<AutoPrintOptIn>) {
        // A new result lambda is made on each call, but every one of them mutates the same
        // reviewOrderRows list held here.
        resource.process(
            AutoSendToPrintRowResultLambda(app, reviewOrderRows, completion)
        )
    }
}
