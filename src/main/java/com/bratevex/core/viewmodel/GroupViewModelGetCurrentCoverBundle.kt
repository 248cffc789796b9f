/*
 * Fetches a group's cover bundle from the repository inside launch and hands the possibly null
 * result to onComplete.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.utils.extension.launch

internal fun GroupViewModel.getCurrentCoverBundle(groupId: Long,
                                                  onComplete: (CoverBundleInfo?) -> Unit) {
  launch {
    val groupsRepository = repository
    onComplete(groupsRepository.getCoverBundle(groupId))
  }
}
