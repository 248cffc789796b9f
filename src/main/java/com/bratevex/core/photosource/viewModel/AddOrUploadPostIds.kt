/*
 * Posts each received id list unchanged to the LiveData, so it can be called from any thread.
 */
package com.bratevex.core.photosource.viewModel

import androidx.lifecycle.MutableLiveData

internal class AddOrUploadPostIds(
    private val addPhotoMomentIds: MutableLiveData<List<Long>>
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) = addPhotoMomentIds.postValue(it)
}
