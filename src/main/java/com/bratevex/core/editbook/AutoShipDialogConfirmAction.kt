/*
 * Forwards a confirm callback to the subscription view model's auto-ship dialog confirm handler.
 */
package com.bratevex.core.editbook

import com.bratevex.core.subs.SubsViewModel

internal class AutoShipDialogConfirmAction(
    private val viewModel: SubsViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onAutoShipDialogConfirm()
    }
}
