/*
 * Leaves select mode by setting the view model's select flag to false.
 */
package com.bratevex.core.editbook.compose

class ExitSelectModeAction(private val activity: EditBookComposeActivity) : ()->Unit
{
    override fun invoke() {
        activity.viewModel.setSelectMode(false)
    }
}
