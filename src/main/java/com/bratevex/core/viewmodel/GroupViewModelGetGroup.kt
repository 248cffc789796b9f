/*
 * Loads a group from the repository in launch and passes the nullable result to completion.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.launch

internal fun GroupViewModel.getGroup(groupId: Long, completion: (Group?) -> Unit) { launch { completion(repository.getGroupAsync(groupId)) } }
