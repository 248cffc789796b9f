/*
 * Asks groupsClient for a moment's filter previews, unwraps the response with the imported invoke,
 * and passes its filters or null onward.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.groups.MomentFilterPreviews
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.launch

internal fun GroupViewModel.getMomentFilterPreviews(momentId: Long, groupId: Long, completion: (MomentFilterPreviews?) -> Unit) {
  launch { completion(groupsClient.getMomentFilterPreviews(momentId, groupId)()?.filters) }
}
