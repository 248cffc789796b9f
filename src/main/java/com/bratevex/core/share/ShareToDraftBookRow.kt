/*
 * Wraps a draft home group as a DRAFT row keyed by groupId.
 */
package com.bratevex.core.share

import com.bratevex.models.room.model.groups.home.HomeDraft

data class ShareToDraftBookRow(val group: HomeDraft) :
    ShareToBookRow(ShareToBookType.DRAFT, group.groupId)
