/*
 * Renders the gift plan step by passing the stored model and quantity callback to GiftPlanView,
 * and does not use the animated visibility scope it receives.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.bratevex.core.checkout.giftsub.stepviews.GiftPlanView

internal class GiftPlanContent(
    private val giftSubModel: GiftSubModel,
    private val onQuantityClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        GiftPlanView(
            giftSubModel = giftSubModel,
            onQuantityClick = onQuantityClick
        )
    }
}
