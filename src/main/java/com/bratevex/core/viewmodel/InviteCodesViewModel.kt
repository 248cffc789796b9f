/*
 * Lets the UI join a group by invite code, running the repository call inside a launched
 * coroutine.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.ViewModel

import com.bratevex.core.repository.InviteCodesRepository
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.launch

class InviteCodesViewModel(
    private val repository: InviteCodesRepository,
) : ViewModel() {

    fun joinGroup(inviteCode: String, completion: (Group?) -> Unit) {
        launch {
            // The completion gets whatever the repository returns, including null.
            completion(repository.joinGroup(inviteCode))
        }
    }
}
