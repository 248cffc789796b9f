/*
 * Stores a loaded group on the fragment, runs onGroupLoad, and then requests custom cover info for
 * that group.
 */
package com.bratevex.fragment

import com.bratevex.models.room.model.groups.Group

internal class GroupLoadedHandler(private val fragment: CustomBookFragment) : (Group) -> Unit {

    override fun invoke(group: Group) {
        fragment.group = group
        fragment.onGroupLoad()
        fragment.requestCustomCoverInfo(group)
    }
}
