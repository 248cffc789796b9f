package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.repositories.Resource

/** True if there are active subs, else false. */
internal inline val hasActiveSub: (Resource<List<HomeSubscriptionGroup>>) -> Boolean get() = { resource ->
  var hasSub = false
  resource.process({ activeSubs: List<HomeSubscriptionGroup> -> hasSub = activeSubs.isNotEmpty() }, { hasSub = false })
  hasSub
}
