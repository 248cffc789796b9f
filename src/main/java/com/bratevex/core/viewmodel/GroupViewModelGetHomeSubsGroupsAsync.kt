package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.utils.extension.launch

/** Passes the active subs as a list of [HomeSubscriptionGroup] to [onComplete]. */
internal fun GroupViewModel.getHomeSubsGroupsAsync(index: Int, count: Int, forceFetch: Boolean, onComplete: (List<HomeSubscriptionGroup>?) -> Unit) {
  // index, count and forceFetch go straight to getActiveSubsAsync; onComplete can receive null.
  launch { onComplete(repository.getActiveSubsAsync(index, count, forceFetch)) }
}
