/*
 * Handles the server's reply to a crop request. After closing the progress dialog, a successful
 * reply either refreshes the book's cover URLs and saves the book, or, for a collage, passes the
 * returned moment and the current moment to CropMomentLambda.
 */
package com.bratevex.core.activity

import android.app.ProgressDialog
import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.models.room.model.media.MediaCropResponse
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.let
import retrofit2.Call
import retrofit2.Response
import java.util.Locale

internal class CropCallback(private val progressDialog: ProgressDialog, private val activity: PageDetailsActivity,
														private val isCollage: Boolean)
	: Callback<MediaCropResponse>()
{
	override fun onResponse(call: Call<MediaCropResponse>, response: Response<MediaCropResponse>)
	{
		progressDialog.dismiss()
		// A null body counts as failure here and leads to the toast.
		if (response.body()?.success == true)
		{
			if (!isCollage)
			{
				activity.mBook?.let()
				{
					it.skewyUrl = withUpdate(it.skewyUrl)
					it.cover = withUpdate(it.cover)
					activity.viewModel.updateBook(it)
				}
			}
			else if (response.body() != null)
			{
				Pair(response.body()?.moment, activity.mCurrentMoment).let(CropMomentLambda(activity))
			}
		}
		else
			Toast.makeText(activity, activity.app.str("failed_to_crop_cover", R.string.failed_to_crop_cover),
				Toast.LENGTH_SHORT).show()
	}

	/**
	 * Removes any earlier update parameter and appends the current time, so "pic?id=3&update=17"
	 * becomes "pic?id=3&update=" plus the current millis; Locale.ROOT keeps the digits ASCII.
	 */
	private fun withUpdate(url: String?): String =
		String.format(Locale.ROOT, "%s&update=%d", url?.replace(Regex("&update=\\d+"), ""),
			System.currentTimeMillis())
}
