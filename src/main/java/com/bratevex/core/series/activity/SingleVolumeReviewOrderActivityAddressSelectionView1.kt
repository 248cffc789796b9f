/*
 * Composable content for the address row, which shows the selected address in collapsed form or,
 * when no address is selected, a blue footnote prompting the user to enter a shipping address.
 */
package com.bratevex.core.series.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blue
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.checkout.subs.AddressCollapsed
import com.bratevex.models.room.model.books.Address

internal class SingleVolumeReviewOrderActivityAddressSelectionView1(
    private val selectedAddress: Address?,
    private val activity: SingleVolumeReviewOrderActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A non-null selectedAddress takes the AddressCollapsed path, and only a null one falls
        // through to the prompt.
        selectedAddress?.let { address ->
            AddressCollapsed(address = address)
        } ?: (activity as BratevexActivity).run {
            // str is reached through app, which needs the BratevexActivity cast.
            app.run {
                // The prompt text is resolved from a string resource with app's str and styled as
                // the circular footnote, recolored blue.
                Text(
                    text = str(R.string.subs_checkout_enter_shipping_address),
                    style = BreakfastTheme.typography.circular.footnote.copy(color = BreakfastTheme.colors.blue))
            }
        }
    }

}
