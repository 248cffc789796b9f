/*
 * Opens gift checkout as a new activity for the product that is selected when the action runs.
 */
package com.bratevex.core.checkout.giftsub

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.State

internal class GiftSubPickerStartCheckout(
    private val context: Context,
    private val giftSubModel: State<GiftSubModel>
) : () -> Unit {

    /**
     * The model is read at invoke time, so a selection made after this action was created is still
     * used.
     */
    override fun invoke() {
        val intent = GiftCheckoutActivity.newIntent(context, giftSubModel.value.productProperties)
        context.startActivity(intent)
    }

}
