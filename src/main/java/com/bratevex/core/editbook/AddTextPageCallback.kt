/*
 * Handles the server reply to adding a text page. A successful reply that carries a moment
 * triggers a second request, enqueued through the fragment, that sets that page's colour; its
 * reply goes to SetTextPageColorCallback. A failed or empty reply shows a short error toast.
 */
package com.bratevex.core.editbook

import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.models.room.model.minis.MinisTextPageColorId
import com.bratevex.models.room.model.moments.MomentResponse
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

internal class AddTextPageCallback(
    private val fragment: CustomBookFragment,
    private val colorId: Long
) : Callback<MomentResponse>() {
    override fun onResponse(call: Call<MomentResponse>, response: Response<MomentResponse>) {
        val body = response.body()
        if (body != null && body.success) {
            val moment = body.moment
            // A successful reply without a moment ends here with no colour request and no toast.
            if (moment != null) {
                fragment.enqueueCall(
                    fragment.groupsClient.setTextPageColor(
                        moment.id,
                        MinisTextPageColorId(
                            colorId
                        )
                    ),
                    SetTextPageColorCallback(fragment)
                )
            }
        } else {
            Toast.makeText(
                fragment.requireContext(),
                fragment.app.str(R.string.failed_to_add_text_page),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
