/*
 * Draws the how-it-works screen for the chosen gift subscription and wires its back and continue
 * buttons. Both banner texts come from the product info looked up by the current model's sku.
 * Continue starts gift checkout with whatever product the model holds at click time.
 */
package com.bratevex.core.checkout.giftsub

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.bratevex.core.Bratevex
import com.bratevex.core.R

import java.util.Locale

internal class GiftSubPickerHowItWorks(
    private val onBack: () -> Unit,
    private val giftSubModel: State<GiftSubModel>,
    private val context: Context
) {

    /**
     * Reading giftSubModel.value here makes Compose redraw this view when the model changes, so
     * the texts follow the selected product.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The banner is the product's button text uppercased with Locale.ROOT, so the result does
        // not depend on the device language. The `!!` throws if the string lookup returns null.
        HowItWorksView(
            bannerText = getProductInfo(
                giftSubModel.value.productProperties.sku
            ).buttonText.uppercase(Locale.ROOT),
            buttonText = Bratevex.app.str(R.string.gift_subs_picker_btn_text)!!,
            buttonSecondLineText = getProductInfo(giftSubModel.value.productProperties.sku).buttonText,
            content = ComposableSingletonsGiftSubPickerActivityKt.lambda1,
            onBackPressed = onBack,
            onContinuePressed = GiftSubPickerStartCheckout(context, giftSubModel)
        )
    }

}
