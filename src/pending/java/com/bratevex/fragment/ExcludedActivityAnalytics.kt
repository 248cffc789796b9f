/*
 * Builds an analytics map that already holds the group's id once construction finishes.
 */
package com.bratevex.fragment

import com.bratevex.models.room.model.groups.Group
import com.bratevex.utility.Analytics

internal class ExcludedActivityAnalytics(private val group: Group) : Analytics.Map() {
    init {
        addGroupId(group.id)
    }
}
