/*
 * When a crop reply reports success, stores the moment's new page URL, removes its crop rect from
 * the media and hides the cropper. Failed calls do nothing.
 */
package com.bratevex.core.activity

import com.bratevex.models.room.model.media.MediaCropResponse
import com.bratevex.utils.extension.let
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CropRectCallback(private val activity: PageDetailsActivity) : Callback<MediaCropResponse>
{
	override fun onFailure(call: Call<MediaCropResponse>, t: Throwable)
	{
	}

	override fun onResponse(call: Call<MediaCropResponse>, response: Response<MediaCropResponse>)
	{
		val body = response.body()
		// The lambda receives the body and its moment as non-null values.
		Pair(body, body?.moment).let { response, responseMoment ->
			if (response.success)
			{
				activity.viewModel.updateMomentPageUrl(responseMoment.id, responseMoment.skewyPageUrl ?: "")
				activity.viewModel.removeCropRectFromMedia(responseMoment.id)
				activity.hideCropper(false)
			}
		}
	}
}
