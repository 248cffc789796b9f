/*
 * Holds two fixed composable spacers for lazy list items, 16 dp and 6 dp wide, giving horizontal
 * gaps in a row.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsPaymentMethodComposeViewKt {

    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * This gap is narrower than lambda1's: 6 dp versus 16 dp.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(6.dp))
    }
}
