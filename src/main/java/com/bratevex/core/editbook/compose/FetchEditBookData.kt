/*
 * Loads the group and book, then for subscription groups fills credit, expiry, banner, page-limit,
 * title and cover state from subscription and sub-book data, and finally updates the CTA, clears
 * the moment selection and loads moments. The loading flag is toggled only on the initial load.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.utils.extension.toDate

import java.util.Calendar

/** Fetches all data needed by the compose edit screen. */
suspend fun EditBookViewModel.loadEditBookData(
    isInitialLoad: Boolean,
    onComplete: (Boolean, Group?, SubBook?) -> Unit,
) {
    if (isInitialLoad) {
        _loading.postValue(true)
    }
    getGroup()
    getBook(groupId, volume)

    val group = parentGroup
    if (group != null && group.isSubscription()) {
        subscriptionInfo = subsRepo.fetchSubInfo(group.id)
        subBook = subsRepo.getSubBookAsync(groupId)

        subscriptionInfo?.autoSettings?.autoShipEnabled

        _isCreditExtendable.postValue(subBook?.isCreditExtendable ?: false)

        val isCreditExpired = subBook?.isCreditExpired ?: false
        if (isCreditExpired) {
            _daysUntilExpiry.postValue(null)
        } else {
            val creditExpirationDateString = subBook?.creditExpirationDate
            if (creditExpirationDateString != null) {
                val expiryDate = creditExpirationDateString.toDate()
                val currentDate = Calendar.getInstance()
                if (expiryDate != null) {
                    // Whole days from now, truncated: 61.9 days gives 61. A past date gives a
                    // negative count.
                    val datesDiff = (expiryDate.time - currentDate.time.time) / (1000 * 60 * 60 * 24)
                    // Below 62 days (including past dates) the relative time is posted; otherwise
                    // no value is posted at all.
                    if (datesDiff < 62) {
                        _daysUntilExpiry.postValue(creditExpirationDateString.relativeTime)
                    }
                }
            }
        }

        updateAutoPrintBanner()

        // Pending uploads are cleared only when the sub-book loaded and its syncing count is
        // exactly zero.
        if (subBook != null && subBook?.syncingCount == 0) {
            momentsRepo.clearAllPendingUploadsAsync(groupId)
        }

        // The maximum falls back from the limits, to the photo limit, to 30.
        pageMax = limits?.maxPages ?: subBook?.photoLimit ?: 30
        pageMin = limits?.minPages ?: 30

        _groupTitle.postValue(subBook?.title ?: "My Book")
        _coverUrl.postValue(subBook?.previewUrl ?: "")

        getSubscriptionInfo(group)
        getCollageMaxPhotos()
    }

    group?.let {
        updateCta(it)
        deselectAllMoments()
    }

    // The caller's onComplete is wrapped together with this view model and handed to getMoments.
    getMoments(EditBookDataCompletion(onComplete, this))

    if (isInitialLoad) {
        _loading.postValue(false)
    }
}
