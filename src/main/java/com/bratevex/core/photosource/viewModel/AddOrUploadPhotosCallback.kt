/*
 * Callback for a moment request that only handles responses. When the body reports success, it
 * posts the list [0] to the shared moment-id LiveData. Otherwise, including when the body is null,
 * it shows the failed-to-add-text-page string as a short toast.
 */
package com.bratevex.core.photosource.viewModel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.models.room.model.moments.MomentResponse
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

internal class AddOrUploadPhotosCallback(
    private val addPhotoMomentIds: MutableLiveData<List<Long>>,
    private val activity: BratevexActivity,
    private val model: AddMediaViewModel,
) : Callback<MomentResponse>() {
    override fun onResponse(call: Call<MomentResponse?>, response: Response<MomentResponse?>) {
        if (response.body()?.success == true) {
            // postValue rather than setValue lets this update come from a non-main thread.
            addPhotoMomentIds.postValue(listOf(0L))
        } else {
            Toast.makeText(activity,
                model.app.str("failed_to_add_text_page", R.string.failed_to_add_text_page),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
