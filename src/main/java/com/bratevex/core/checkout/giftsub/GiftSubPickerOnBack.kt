package com.bratevex.core.checkout.giftsub

import androidx.compose.runtime.State

import com.bratevex.models.room.model.products.ProductProperties

private class GiftSubPickerOnBack(
    private val viewModel: GiftSubViewModel,
    private val activity: GiftSubPickerActivity,
    private val giftSubModel: State<GiftSubModel>
) : () -> Unit {

    /**
     * The model is read on each press, so the branch follows the current choice.
     */
    override fun invoke() {
        // With a product chosen, back clears the choice; otherwise it closes the screen.
        if (giftSubModel.value.productProperties.id != 0L) {
            viewModel.setModelProperties(
                productProperties = ProductProperties()
            )
        } else {
            activity.finish()
        }
    }

}
