/*
 * Looks up a group's first in-progress sub book and calls back only when one is found.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.minis.SubBook

suspend fun SubsViewModel.getFirstInProgressSubBook(groupId: Long, onComplete: (SubBook) -> Unit) {
    dao.getFirstInProgressSubBookByParentGroupIdAsync(groupId)?.let { onComplete.invoke(it) }
}
