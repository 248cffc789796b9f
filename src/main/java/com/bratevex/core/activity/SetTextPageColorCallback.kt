package com.bratevex.core.activity

import android.app.Activity
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

/**
 * Runs for any response: closes the progress dialog, marks the book changed and reloads the
 * moments, as the edit screen's callback of the same name does.
 */
internal class SetTextPageColorCallback(private val activity: PageDetailsActivity) : Callback<SimpleResponse>() {
    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        activity.dialog?.dismiss()
        activity.setResult(Activity.RESULT_OK)
        activity.getMoments(true)
    }
}
