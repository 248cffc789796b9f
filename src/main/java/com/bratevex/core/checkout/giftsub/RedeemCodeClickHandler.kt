/*
 * Each call builds a new SubGiftCodeBottomSheet and shows it with the activity's fragment manager,
 * using the tag "redeem code".
 */
package com.bratevex.core.checkout.giftsub

class RedeemCodeClickHandler(
    private val activity: GiftSubPickerActivity,
) {
    operator fun invoke() {
        val bottomSheet = SubGiftCodeBottomSheet()
        bottomSheet.show(activity.supportFragmentManager, "redeem code")
    }
}
