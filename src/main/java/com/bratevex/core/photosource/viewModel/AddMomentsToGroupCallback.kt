/*
 * Handles the reply to a bulk share-to-group request. When the body reports success, it toasts the
 * number of new moment ids and forwards them to onSuccess. On a failed response or a network
 * failure, it shows a long toast whose count comes from the requested momentIds and passes an
 * error text to onError.
 */
package com.bratevex.core.photosource.viewModel

import android.content.Context
import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.models.room.model.moments.BulkShareToGroupResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class AddMomentsToGroupCallback(
    private val context: Context,
    private val model: AddMediaViewModel,
    private val momentIds: List<Long>,
    private val onError: (String) -> Unit,
    private val onSuccess: (List<Long>) -> Unit,
) : Callback<BulkShareToGroupResponse> {

    override fun onFailure(call: Call<BulkShareToGroupResponse>, t: Throwable) {
        Toast.makeText(context, model.app.str(R.string.failed_to_add_photos, momentIds.size), Toast.LENGTH_LONG).show()
        // The localized message is preferred, and the throwable's own text is used when that is
        // null.
        onError(t.localizedMessage ?: t.toString())
    }

    override fun onResponse(call: Call<BulkShareToGroupResponse>, response: Response<BulkShareToGroupResponse>) {
        if (response.body()?.success == true) {
            // If success is true but newMomentIds is null, neither callback runs and no toast is
            // shown.
            response.body()?.newMomentIds?.let {
                model.toastPhotoAddedCount(context, it.size)
                onSuccess(it)
            }
        } else {
            Toast.makeText(context, model.app.str(R.string.failed_to_add_photos, momentIds.size), Toast.LENGTH_LONG).show()
            onError(response.message())
        }
    }
}
