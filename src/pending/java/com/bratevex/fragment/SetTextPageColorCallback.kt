/*
 * Finishes a text-page color request by reloading the group and having the edit fragment reload
 * moments. The response is never inspected, so this refresh runs for any reply that reaches
 * onResponse.
 */
package com.bratevex.fragment

import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

internal class SetTextPageColorCallback(private val fragment: CustomBookFragment) : Callback<SimpleResponse>() {
    override fun onResponse(call: Call<SimpleResponse?>, response: Response<SimpleResponse?>) {
        fragment.requestGroup(fragment.groupId)
        fragment.notifyFragment(ResultMomentsAction)
    }
}
