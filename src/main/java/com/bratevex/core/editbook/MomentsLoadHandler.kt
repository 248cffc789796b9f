/*
 * Handles the moments loaded for the fragment's group: it logs their count, records that count as
 * the group's photo count, hands the list to the adapter, and shows the batch photo filter prompt
 * when the parent fragment is a CustomBookFragment.
 */
package com.bratevex.core.editbook

import android.util.Log

import com.bratevex.models.room.model.moments.Moment

internal class MomentsLoadHandler(private val fragment: EditCustomBookFragment) :
    (List<Moment>) -> Unit {
    override fun invoke(moments: List<Moment>) {
        Log.d(
            "blarg", "getMomentsForVolume: " + fragment.groupId +
                    ", " + moments.size + ", " + fragment.javaClass.simpleName
        )
        fragment.updatePhotoCountInDb(fragment.groupId, moments.size)

        fragment.adapter.submitMoments(moments)
        (fragment.parentFragment as? CustomBookFragment)?.showBatchPhotoFilterPrompt(moments)
    }
}
