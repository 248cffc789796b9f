/*
 * Chooses the subscription book that shared photos should go to and reports it, or null, through
 * completion. It picks a candidate from the active books, and useSubscriptionBook then checks that
 * the book has room. A book with no ID is first created through the fragment's SubsViewModel.
 */
package com.bratevex.core.share

import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.minis.SubscriptionInfo
import java.util.Calendar

/**
 * Implemented as a function type so an instance can be passed directly wherever a SubscriptionInfo
 * callback is expected.
 */
private class SubscriptionInfoHandler(
    private val fragment: ShareToBookDialogFragment,
    private val completion: (SubBook?) -> Unit
) : (SubscriptionInfo?) -> Unit {
    /**
     * When subInfo is null, completion is not called at all.
     */
    override fun invoke(subInfo: SubscriptionInfo?) {
        if (subInfo != null) {
            // Calendar.MONTH counts from 0 for January.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
            // Order of preference: the book for the current month, then the only active book, then
            // the latest month with room left.
            val currentBook = subInfo.activeBooks?.firstOrNull { it.year == currentYear && it.month == currentMonth }
            if (currentBook != null) {
                useSubscriptionBook(currentBook)
            } else {
                if (subInfo.activeBooks?.size == 1) {
                    subInfo.activeBooks?.firstOrNull()?.let { subBook ->
                        useSubscriptionBook(subBook)
                    } ?: run {
                        completion(null)
                    }
                } else {
                    // The newest book with room wins. For example, of books for (2023, 11) and
                    // (2024, 2), both under their limits, (2024, 2) is used.
                    subInfo.activeBooks?.filter { it.photoCount < it.photoLimit }
                        ?.maxWithOrNull(compareBy<SubBook>({ it.year }, { it.month }))?.let {
                            useSubscriptionBook(it)
                        } ?: run {
                        completion(null)
                    }
                }
            }
        }
    }

    /**
     * A book at or over its photo limit yields null. A book without a bookId is created for its
     * month and year, and completion runs only when the view model's callback returns.
     */
    private fun useSubscriptionBook(subBook: SubBook) {
        if (subBook.photoCount < subBook.photoLimit) {
            if (subBook.bookId == null) {
                fragment.subsViewModel.addSubscriptionChild(
                    subBook.month,
                    subBook.year
                ) { bookId ->
                    if (bookId != null) {
                        // The new ID is written into groupId on the same SubBook instance, so the
                        // caller receives the changed object.
                        subBook.groupId = bookId
                        completion(subBook)
                    } else {
                        completion(null)
                    }
                }
            } else {
                completion(subBook)
            }
        } else {
            completion(null)
        }
    }
}
