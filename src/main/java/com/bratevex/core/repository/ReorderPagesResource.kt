package com.bratevex.core.repository

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.books.BookPageOrder
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.AppExecutors
import com.bratevex.repositories.OptimisticNetworkBoundResource
import com.bratevex.utils.FeatureFlag
import java.util.ArrayList
import java.util.LinkedList

class ReorderPagesResource(
        private val allMoments: List<Moment>,
        private val repository: MomentsRepository,
        appExecutors: AppExecutors): OptimisticNetworkBoundResource<Int, SimpleResponse>(appExecutors, false) {

    private var pageIds: MutableList<String> = ArrayList()

    /**
     * Runs before createCall, because the pageIds built here form the request body.
     */
    override fun updateDbFromLocal(): Long {
        // Group photo spreads
        var photoSpreadMap = mapOf<Long, Moment?>()
        if (FeatureFlag.SHOW_CROP_SPREAD.isOn())  {
            photoSpreadMap = allMoments.findPhotoSpreads(repository.dao)
        }

        // Update the local database first
        pageIds = ArrayList()
        val moments = LinkedList<Moment>()
        allMoments.forEach { moment ->
            // Make a list of Page IDs
            moment.autoPageId?.let { pageIds.add(it) }

            // If this is one of the photo spreads, don't add the spread twice
            if (photoSpreadMap.containsKey(moment.id)) {
                // A spread moment is replaced by its mapped moment. A null mapping drops it from
                // the local update.
                photoSpreadMap[moment.id]?.let { moments.add(it) }
            } else {
                moments.add(moment)
            }
        }
        return repository.dao.update(moments).toLong()
    }

    override fun createCall(): LiveData<ApiResponse<SimpleResponse>> {
        return repository.booksClient.reorderCustomPages(BookPageOrder(pageIds))
    }

    override fun updateDbFromNetwork(simpleResponse: SimpleResponse): Int {
        // Nothing to do here
        return 1
    }

    /**
     * Writes allMoments back as they were passed in, undoing any spread substitutions.
     */
    override fun revertDbUpdate(): Long {
        // Revert the database update to its original position
        return repository.dao.update(allMoments).toLong()
    }

}
