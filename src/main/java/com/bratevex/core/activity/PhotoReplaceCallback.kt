/*
 * Dismisses the dialog on every reply, then updates the moment only when the body exists and
 * reports success.
 */
package com.bratevex.core.activity

import android.app.ProgressDialog
import com.bratevex.models.room.model.media.ImageReUpload
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

/**
 * Updates the moment once the replacement photo has been uploaded.
 */
internal class PhotoReplaceCallback(private val dialog: ProgressDialog, private val activity: PageDetailsActivity,
																		private val moment: Moment) : Callback<ImageReUpload>()
{
	override fun onResponse(call: Call<ImageReUpload>, response: Response<ImageReUpload>)
	{
		dialog.dismiss()
		// A null body or success of false leaves the moment untouched.
		response.body()?.let {
			if (it.success)
				activity.updateMomentWithReplacedImage(it, moment)
		}
	}
}
