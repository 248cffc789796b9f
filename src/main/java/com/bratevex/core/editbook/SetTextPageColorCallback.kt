/*
 * Runs when the text page colour request answers, whatever the outcome. It reloads the fragment's
 * group and tells the edit screen to reload its volume moments.
 */
package com.bratevex.core.editbook

import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

internal class SetTextPageColorCallback(private val fragment: CustomBookFragment) : Callback<SimpleResponse>() {
    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        fragment.requestGroup(fragment.groupId)
        fragment.notifyFragment(RefreshMomentsAfterColorSet)
    }
}
