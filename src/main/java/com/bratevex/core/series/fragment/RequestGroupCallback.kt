/*
 * Handles a loaded group by storing it, notifying the fragment and requesting its cover info. It
 * then starts download polling once, only when polling is enabled, no downloads id is set yet and
 * the group has one.
 */
package com.bratevex.core.series.fragment

import com.bratevex.models.room.model.groups.Group

internal class RequestGroupCallback(private val runFragment: SeriesFragment) : Function1<Group, Unit> {
    override fun invoke(group: Group) {
        runFragment.group = group
        runFragment.onGroupLoad()
        runFragment.requestCustomCoverInfo(group)
        if (runFragment.downloadsId == null && runFragment.pollDownloads) {
            group.downloadsId?.toLong()?.let { newDownloadsId ->
                runFragment.downloadsId = newDownloadsId
                runFragment.pollDownloads(newDownloadsId)
            }
        }
    }
}
