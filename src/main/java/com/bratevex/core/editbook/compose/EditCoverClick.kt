/*
 * Fetches physical crop info for one cover photo and, only when it exists, logs an analytics
 * event, pushes a changed cover URL, and opens one of two cover-editing screens for a result.
 */
package com.bratevex.core.editbook.compose

import android.content.Intent

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.book
import com.bratevex.analytics.editedCover
import com.bratevex.analytics.productCategory
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.EditCoverActivity
import com.bratevex.core.activity.EditCoverOptionsActivity
import com.bratevex.models.enums.BookCreationModelType

/** Handles cover edit flow, getting physical crop info and opening the edit screen. */
suspend fun EditBookViewModel.onEditCoverClick(
    groupId: Long,
    mediaId: Long,
    activity: BratevexActivity,
) {
    val response = groupsRepo.getPhysicalCropInfo(groupId, mediaId).await()
    // With no crop info, the function returns before any logging, URL change or navigation.
    val physicalCropInfo = response.physicalCropInfo ?: return

    // The comparison with true also logs when parentGroup is null; only monthbooks skip the event.
    if (parentGroup?.isMonthbook() != true) {
        Analytics.log(
            activity,
            Analytics.Event.book.editedCover(
                firstId = parentGroup?.id,
                modeledCategory = parentGroup?.productCategory,
                properties = hashMapOf("book_id" to (book?.id?.toString() ?: "")),
            ),
        )
    }

    // Posts the current URL with one character appended; nothing is posted when no URL is set.
    coverUrl.value?.let { _coverUrl.postValue(it + "a") }

    // A null group fails both checks and goes to EditCoverActivity; the else branch is reached
    // only with a non-null group, so its let always yields an intent.
    val intent = if (group?.type != BookCreationModelType.CUSTOM_BOOK && group?.type != BookCreationModelType.LAYFLAT) {
        Intent(activity, EditCoverActivity::class.java).apply {
            putExtra("EXTRA_GROUP", group)
            putExtra("EXTRA_BOOK", book)
        }
    } else {
        group?.let { EditCoverOptionsActivity.newIntent(activity, it, book) }
    }
    intent?.putExtra("EXTRA_PHYSICAL_CROP_INFO", physicalCropInfo)
    if (intent != null) {
        // Request code 2 is the value a result handler must match.
        activity.startActivityForResult(intent, 2)
    }
}
