/*
 * Stores a loaded group on the edit fragment and shows its title, cover size text and contributor
 * count in the adapter.
 */
package com.bratevex.core.editbook

import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.coverSizeString

internal class GroupLoadHandler(private val fragment: EditCustomBookFragment) : (Group) -> Unit {
    override fun invoke(group: Group) {
        fragment.group = group
        // Without a context, the group is still stored but the adapter update is skipped.
        val context = fragment.context ?: return
        fragment.adapter.setGroupProperties(
            group.title ?: "",
            group.coverSizeString(context, fragment.app, true),
            group.contributorCount)
    }
}
