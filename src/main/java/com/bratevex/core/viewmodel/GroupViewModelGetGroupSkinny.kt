/*
 * Same as getGroup, but asks the repository for the skinny group variant.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.launch

internal fun GroupViewModel.getGroupSkinny(groupId: Long, completion: (Group?) -> Unit) {
  launch { completion(repository.getGroupSkinnyAsync(groupId)) }
}
