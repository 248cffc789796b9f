/*
 * Posts each incoming LoyaltyFlow into the model's _flow, so observers of flow see it.
 */
package com.bratevex.core.loyalty

import com.bratevex.models.room.model.loyalty.LoyaltyFlow

private class FlowChangedHandler(private val model: LoyaltyViewModel): (
    LoyaltyFlow
) -> Unit {

    override fun invoke(flowResponse: LoyaltyFlow) {

        model._flow.postValue(flowResponse)
    }
}
