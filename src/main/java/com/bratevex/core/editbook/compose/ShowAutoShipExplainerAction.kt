/*
 * Opens the auto-ship explainer by setting the view model's bottom sheet type.
 */
package com.bratevex.core.editbook.compose

class ShowAutoShipExplainerAction(private val activity: EditBookComposeActivity) : ()->Unit
{
    override fun invoke() {

        activity.viewModel.setBottomSheetType(BottomSheetType.AutoShipExplainer)
    }
}
