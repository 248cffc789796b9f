package com.bratevex.core.activity

import android.app.Activity
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentResponse
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

/**
 * After the continuation page's text is moved back onto the photo as its caption: the
 * continuation page is gone, so it is deleted locally and the returned page gets the normal
 * layout. originalMoment is the page the caption edit started on.
 */
internal class ChangeCaptionCallback(private val activity: PageDetailsActivity, private val responseMoment: Moment,
																		private val originalMoment: Moment?) : Callback<MomentResponse>()
{
	override fun onResponse(call: Call<MomentResponse>, response: Response<MomentResponse>)
	{
		val body = response.body()
		if (body?.success == true)
		{
			activity.viewModel.deleteMoment(responseMoment)
			// The layout is switched on the page the server returned, not on the deleted one.
			activity.selectLayout(PageLayoutType.NORMAL, true, body.moment)
			activity.setResult(Activity.RESULT_OK)
			activity.captionFinal(body.moment)
		}
		else if (body?.message != null)
			activity.mFailureAction.call(body.message)
	}
}
