/*
 * Starts checkout on the activity's checkout view model when a subscription option is chosen,
 * combining the option's details with the activity's current state.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.SubOptionsViewModel

internal class SubOptionsSelectedHandler(private val activity: SubCheckoutActivity) : Function1<SubOptionsViewModel.SubOptionsModel, Unit> {
    override fun invoke(subOptionModel: SubOptionsViewModel.SubOptionsModel) {
        // A null sku is passed on as an empty string, and GroupSetter lets checkout write a new
        // group back into the activity.
        activity.newCheckoutViewModel
            .initializeCheckout(activity,
                activity.groupViewModel,
                subOptionModel.sku ?: "",
                subOptionModel.bookSize,
                activity.colorId,
                subOptionModel.startMonth,
                activity.group,
                InitCheckoutCallback(activity),
                GroupSetter(activity)
            )
    }
}
