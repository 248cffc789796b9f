/*
 * Shows the market currency bottom sheet when an activity is present. When the sheet is dismissed,
 * it updates the user's target and then launches the reload-cart action URI.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.core.account.MarketCurrencyBottomSheet
import com.bratevex.core.actionuri.ActionUri

class ShowCurrencySheetAction(private val fragment: CartFragment) : Function0<Unit> {
override fun invoke() {

        // Open a bottom sheet so milady
        // can make her currency selection.

        fragment.activity?.supportFragmentManager?.let { fragmentManager ->

            val bottomSheet = MarketCurrencyBottomSheet.newInstance()
            // Nothing happens on dismiss if the fragment has lost its context. The reload runs
            // only from the update callback.
            bottomSheet.onDismissAction = {

                fragment.context?.let { localContext ->

                    fragment.userViewModel.updateUserTarget(localContext) {

                        ActionUri.launch(fragment.activity, "bratevex://reloadcart")
                    }
                }
            }

            bottomSheet.show(fragmentManager, MarketCurrencyBottomSheet::class.java.simpleName)
        }
    }
}
