/*
 * Handles the reply to a page deletion. The progress dialog closes on each response before the
 * body is checked, and a refusal goes to the activity's failure action with a localized message.
 */
package com.bratevex.core.activity

import android.app.Activity
import android.app.ProgressDialog
import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

/**
 * Deletes the page locally once the server confirms, and tells the caller with RESULT_OK.
 */
internal class DeletePageCallback(private val progressDialog: ProgressDialog, private val activity: PageDetailsActivity,
																	private val moment: Moment) : Callback<SimpleResponse>()
{
	override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>)
	{
		progressDialog.dismiss()
		// A null body or a null success counts as a refusal; only an exact true deletes the page.
		if (response.body()?.success == true)
		{
			activity.setResult(Activity.RESULT_OK)
			Toast.makeText(activity, activity.app.str("deleted", R.string.deleted), Toast.LENGTH_LONG).show()
			activity.viewModel.deleteMoment(moment)
		}
		else
			activity.mFailureAction.call(activity.app.str("error_delete_page_failed", R.string.error_delete_page_failed))
	}
}
