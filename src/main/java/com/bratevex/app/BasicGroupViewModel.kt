/*
 * ViewModel that exposes group lookups from a GroupsRepository to the UI. The LiveData overload
 * returns the repository's observable Resource directly. The callback overloads run the
 * repository's full or skinny lookup inside viewModelScope and pass the result, which may be null,
 * to the completion on the main dispatcher. Work launched there is cancelled when the ViewModel is
 * cleared, so a completion may never run.
 */
package com.bratevex.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.Resource
import java.util.HashMap
import kotlinx.coroutines.launch

class BasicGroupViewModel(internal val repository: GroupsRepository) : ViewModel() {
    private val allActiveSeries = HashMap<Long, HomeSeriesGroup>()
    private val allActiveSubscriptions = HashMap<Long, HomeSubscriptionGroup>()

    fun updateGroup(group: Group) = repository.updateGroup(group)

    fun getGroup(
        groupId: Long,
        resyncOnError: Boolean,
        resyncAlways: Boolean
    ): LiveData<Resource<Group>> {
        // Both resync flags are passed through unchanged, so the repository alone decides when a
        // resync happens.
        return repository.getGroup(groupId, resyncOnError, resyncAlways)
    }

    fun getGroup(groupId: Long, completion: (group: Group?) -> Unit) {
        viewModelScope.launch {
            completion(repository.getGroupAsync(groupId))
        }
    }

    fun getGroupSkinny(groupId: Long, completion: (group: Group?) -> Unit) {
        viewModelScope.launch {
            completion(repository.getGroupSkinnyAsync(groupId))
        }
    }

    companion object
}
