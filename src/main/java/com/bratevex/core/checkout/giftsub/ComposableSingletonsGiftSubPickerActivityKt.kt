package com.bratevex.core.checkout.giftsub

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratevex.core.Bratevex
import com.bratevex.core.R

internal object ComposableSingletonsGiftSubPickerActivityKt {

    /**
     * Renders the three steps in the order shown. Only the last step passes
     * showParagraphBorder = false. The titles are fixed literals, while the bodies are read from
     * string resources each time this runs.
     */
    internal val lambda1: @Composable () -> Unit = {
        HowItWorksItem(
            icon = 2114388371,
            header = "Customize",
            body = Bratevex.app.str(R.string.gift_sub_purchase_hiw_body_1),
            showParagraphBorder = true
        )

        HowItWorksItem(
            icon = 2114388359,
            header = "Gift delivery",
            body = Bratevex.app.str(R.string.gift_sub_purchase_hiw_body_2),
            showParagraphBorder = true
        )

        HowItWorksItem(
            icon = 2114388343,
            header = "Payment",
            body = Bratevex.app.str(R.string.gift_sub_purchase_hiw_body_3),
            showParagraphBorder = false
        )
    }

    /**
     * Adds an 8dp horizontal gap between lazy items. lambda3 is identical, so a spacing change
     * must be made in both.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(8.dp))
    }

    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(8.dp))
    }
}
