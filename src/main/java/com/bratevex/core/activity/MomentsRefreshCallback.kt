/*
 * On any reply, successful or not, reloads the moments with true and dismisses the activity's
 * dialog if one is showing.
 */
package com.bratevex.core.activity

import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

internal class MomentsRefreshCallback(private val activity: PageDetailsActivity) : Callback<SimpleResponse>()
{
	override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>)
	{
		activity.getMoments(true)
		activity.dialog?.dismiss()
	}
}
