/*
 * Shows the group's title-edit dialog when invoked, handing it a confirm callback that saves the
 * typed title and a cancel callback that continues the order.
 */
package com.bratevex.core.editbook

import com.bratevex.core.R
import com.bratevex.core.extension.bratevex.showEditTitleBeforeCartDialog
import com.bratevex.models.room.model.groups.Group

// Lets the user edit the book title before continuing with the order
internal class EditTitleBeforeCartCallback(
    private val group: Group,
    private val fragment: CustomBookFragment,
) : () -> Unit {
    override fun invoke() {
        // Each call builds fresh callbacks bound to this fragment and group.
        group.showEditTitleBeforeCartDialog(
            fragment.requireContext(),
            fragment.app,
            fragment.app.str(R.string.book_title_validation_title),
            fragment.app.str(R.string.book_title_validation_message),
            EditTitleConfirmCallback(fragment, group),
            EditTitleCancelCallback(fragment),
        )
    }
}
