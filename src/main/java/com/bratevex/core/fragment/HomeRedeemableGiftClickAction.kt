/*
 * Callback that passes the gift URL it receives, unchanged, to the fragment's
 * onRedeemableGiftClick.
 */
package com.bratevex.core.fragment

class HomeRedeemableGiftClickAction(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(giftUrl: String) {
        fragment.onRedeemableGiftClick(giftUrl)
    }
}
