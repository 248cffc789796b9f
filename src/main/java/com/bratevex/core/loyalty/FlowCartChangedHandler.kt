/*
 * Callable that posts each LoyaltyFlow it receives into the model's _flow, updating flow
 * observers.
 */
package com.bratevex.core.loyalty

import com.bratevex.models.room.model.loyalty.LoyaltyFlow

private class FlowCartChangedHandler(private val model: LoyaltyViewModel): (
    LoyaltyFlow
) -> Unit {

    override fun invoke(flowResponse: LoyaltyFlow) {

        model._flow.postValue(flowResponse)
    }
}
