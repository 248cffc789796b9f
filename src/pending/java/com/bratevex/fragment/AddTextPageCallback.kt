/*
 * Handles the reply to adding a text page: a successful reply with a moment starts a second
 * request that applies the chosen color to that moment, and SetTextPageColorCallback then
 * refreshes the screen.
 */
package com.bratevex.fragment

import android.widget.Toast
import com.bratevex.R
import com.bratevex.models.room.model.minis.MinisTextPageColorId
import com.bratevex.models.room.model.moments.MomentResponse
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

internal class AddTextPageCallback(private val fragment: CustomBookFragment, private val colorId: Long) : Callback<MomentResponse>() {
    override fun onResponse(call: Call<MomentResponse?>, response: Response<MomentResponse?>?) {
        val momentResponse = response?.body()
        if (momentResponse?.success == true) {
            val moment = momentResponse.moment
            // A successful reply without a moment does nothing: there is no color request and no
            // failure toast.
            if (moment != null) {
                fragment.enqueueCall(fragment.groupsClient.setTextPageColor(moment.id, MinisTextPageColorId(colorId)), SetTextPageColorCallback(fragment))
            }
        } else {
            Toast.makeText(fragment.requireContext(), fragment.app.str(R.string.failed_to_add_text_page), Toast.LENGTH_SHORT).show()
        }
    }
}
