/*
 * Loads the moments of one volume of a group from the database and refreshes them from the books
 * API through NetworkBoundResource, which calls these hooks. Saving the response is left to the
 * repository.
 */
package com.bratevex.core.repository

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.books.MomentsForVolume
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.AppExecutors
import com.bratevex.repositories.NetworkBoundResource

class MomentsVolumeResource(
        private val sortDateAdded: Boolean,
        private val repository: MomentsRepository,
        private val groupId: Long,
        private val volume: Int,
        private val shouldFetch: Boolean,
        appExecutors: AppExecutors) : NetworkBoundResource<List<Moment>, MomentsForVolume>(
        appExecutors) {

    override fun loadFromDb(): LiveData<List<Moment>> {
        // sortDateAdded picks the DAO query ordered by date added, and both queries get false as
        // the third argument.
        return if (sortDateAdded) repository.dao.getMomentForVolumeSortDateAdded(groupId,
                volume, false) else repository.dao.getMomentForVolume(groupId, volume, false)
    }

    override fun hasData(data: List<Moment>) = data.isNotEmpty()
    override fun shouldFetch(data: List<Moment>?): Boolean {
        // The stored data is ignored, so fetching happens only when the flag is set and groupId is
        // positive, and ids of 0 or below stay database-only.
        return shouldFetch && groupId > 0
    }

    override fun createCall(): LiveData<ApiResponse<MomentsForVolume>> {
        return repository.booksClient.momentsForVolume(groupId, volume)
    }

    override fun saveCallResult(momentsForVolume: MomentsForVolume) {
        repository.handleSaveMomentsForVolume(momentsForVolume, groupId, volume)
    }
}
