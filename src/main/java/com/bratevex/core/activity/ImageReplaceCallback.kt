/*
 * Handles the upload of an edited replacement image. On success it deletes the local edited file
 * and updates the moment. On failure it offers a retry that re-runs replaceImageLocal with a fresh
 * progress dialog.
 */
package com.bratevex.core.activity

import android.app.ProgressDialog
import android.net.Uri
import android.util.Log
import com.bratevex.core.R
import com.bratevex.models.room.model.media.ImageReUpload
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.utils.Callback
import com.google.android.material.snackbar.Snackbar
import java.io.File
import retrofit2.Call
import retrofit2.Response

internal class ImageReplaceCallback(private val progressDialog: ProgressDialog?, private val editedImageUri: Uri?,
																		private val activity: PageDetailsActivity, private val moment: Moment)
	: Callback<ImageReUpload>()
{
	override fun onResponse(call: Call<ImageReUpload>, response: Response<ImageReUpload>)
	{
		progressDialog?.dismiss()
		// A reply that succeeded with a null body does nothing further. For example, HTTP 200 with
		// no body fails both branches, while an HTTP error with an error body reaches the
		// snackbar.
		if (response.isSuccessful || response.errorBody() != null)
		{
			val replaceMedium = response.body()
			if (replaceMedium != null && replaceMedium.success)
			{
				// Deletion failure is only logged; the moment is still updated.
				val fdelete = File(editedImageUri?.path)
				if (fdelete.exists())
					if (!fdelete.delete())
						Log.d("Bratevex", "Failed to delete $fdelete")
				activity.updateMomentWithReplacedImage(replaceMedium, moment)
			}
			else if (replaceMedium != null || !response.isSuccessful)
				Snackbar.make(activity.binding.recyclerView,
					activity.app.str("photo_failed_to_upload",
						R.string.photo_failed_to_upload), Snackbar.LENGTH_SHORT).setAction(
					activity.app.str("retry", R.string.retry))
				{
					// The retry builds a non-cancelable dialog and hands it to replaceImageLocal
					// with the same moment and URI.
					val dialog = ProgressDialog(activity)
					dialog.setCancelable(false)
					dialog.setMessage(activity.app.str("updating_",
						R.string.updating_))
					dialog.show()
					activity.replaceImageLocal(moment, dialog, editedImageUri)
				}.show()
		}
	}
}
