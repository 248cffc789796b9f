/*
 * Takes a new title and asks the group view model to save it for the given group, with the success
 * and failure callbacks.
 */
package com.bratevex.fragment

import com.bratevex.models.room.model.groups.Group

internal class BookTitleUpdater(private val fragment: CustomBookFragment, private val group: Group) :
    (String) -> Unit {
    override fun invoke(value: String) {
        fragment.groupViewModel.updateTitle(
            group,
            value,
            BookTitleUpdatedCallback(fragment),
            BookTitleUpdateFailedCallback(fragment)
        )
    }
}
