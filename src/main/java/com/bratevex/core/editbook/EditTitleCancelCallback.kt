/*
 * On cancel, skips saving the title and continues the order step.
 */
package com.bratevex.core.editbook

internal class EditTitleCancelCallback(
    private val fragment: CustomBookFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.onOrderClickPostValidate()
    }
}
