/*
 * Opens the expiring-credits bottom sheet, but only while the credit is extendable; otherwise the
 * tap does nothing.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.State

class ExpiringCreditsAction(private val activity: EditBookComposeActivity, private val isCreditExtendable: State<Boolean>) : ()->Unit
{
    override fun invoke() {

        if (isCreditExtendable.value)
            activity.viewModel.setBottomSheetType(BottomSheetType.ExpiringCredits)
    }
}
