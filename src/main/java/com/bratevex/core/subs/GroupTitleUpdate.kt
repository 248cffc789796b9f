/*
 * Renames a group through the group view model when given a new title.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.groups.Group

internal class GroupTitleUpdate(
    private val fragment: SubscriptionHubFragment,
    private val group: Group,
    private val activity: SubscriptionHubActivity
) : (String) -> Unit {
    override fun invoke(title: String) {
        // The first callback puts the value it receives into the toolbar title, and the trailing
        // callback does nothing.
        fragment.groupViewModel.updateTitle(group, title, { activity.binding.toolbarTitle.setText(it) }) { }
    }
}
