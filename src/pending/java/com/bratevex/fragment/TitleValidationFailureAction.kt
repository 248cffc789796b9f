/*
 * When the book title fails validation, shows the edit-title dialog before cart with the
 * validation title and message. BookTitleUpdater is passed to save an entered title, and
 * PostValidateOrderClick is passed to continue the order without changing it.
 */
package com.bratevex.fragment

import com.bratevex.R
import com.bratevex.extension.bratevex.showEditTitleBeforeCartDialog
import com.bratevex.models.room.model.groups.Group

internal class TitleValidationFailureAction(private val group: Group, private val fragment: CustomBookFragment) :
    () -> Unit {
    override fun invoke() {
        group.showEditTitleBeforeCartDialog(
            fragment.requireContext(),
            fragment.app,
            fragment.app.str(R.string.book_title_validation_title),
            fragment.app.str(R.string.book_title_validation_message),
            BookTitleUpdater(fragment, group),
            PostValidateOrderClick(fragment)
        )
    }
}
