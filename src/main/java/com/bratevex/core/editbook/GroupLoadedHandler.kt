/*
 * Stores the loaded group on the fragment before running onGroupLoad and requesting custom cover
 * info for it.
 */
package com.bratevex.core.editbook

import com.bratevex.models.room.model.groups.Group

internal class GroupLoadedHandler(private val fragment: CustomBookFragment) : (Group) -> Unit {
    override fun invoke(group: Group) {
        fragment.group = group
        fragment.onGroupLoad()
        fragment.requestCustomCoverInfo(group)
    }
}
