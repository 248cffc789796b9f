/*
 * Reports a finished add or upload by toasting the added count on the UI thread and then posting
 * moment ids built from the moment to the shared LiveData.
 */
package com.bratevex.core.photosource.viewModel

import androidx.lifecycle.MutableLiveData
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.models.room.model.moments.Moment

internal class AddOrUploadMomentHandler(
    private val activity: BratevexActivity,
    private val addPhotoMomentIds: MutableLiveData<List<Long>>,
    private val model: AddMediaViewModel
): (Int, Moment?) -> Unit {
    override fun invoke(photosSize: Int, moment: Moment?) {
        activity.runOnUiThread {
            model.toastPhotoAddedCount(activity, photosSize)
        }
        val momentIds = arrayListOf<Long>()
        // Ids run consecutively from moment.id, so id 100 with photosSize 3 gives 100, 101, 102. A
        // photosSize of 0 gives an empty list, and a null moment gives the single value 0.
        if (moment != null) {
            (0 until photosSize).forEach {
                momentIds.add(moment.id + it)
            }
        } else {
            momentIds.add(0L)
        }
        addPhotoMomentIds.postValue(momentIds)
    }
}
