/*
 * Opens a new gift-code redemption bottom sheet in the fragment's parent fragment manager under
 * the tag "redeem code".
 */
package com.bratevex.core.fragment

import com.bratevex.core.checkout.giftsub.SubGiftCodeBottomSheet

private class SubGiftCodeSheetLauncher(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        SubGiftCodeBottomSheet().show(fragment.parentFragmentManager, "redeem code")
    }
}
