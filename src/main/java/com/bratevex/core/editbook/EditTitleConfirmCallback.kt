/*
 * Passes the confirmed title to the view model's updateTitle for this group, with callbacks that
 * report success or failure to the fragment.
 */
package com.bratevex.core.editbook

import com.bratevex.models.room.model.groups.Group

internal class EditTitleConfirmCallback(
    private val fragment: CustomBookFragment,
    private val group: Group,
) : (String) -> Unit {
    override fun invoke(title: String) {
        fragment.groupViewModel.updateTitle(
            group,
            title,
            TitleUpdateSuccessCallback(fragment),
            TitleUpdateFailureCallback(fragment),
        )
    }
}
