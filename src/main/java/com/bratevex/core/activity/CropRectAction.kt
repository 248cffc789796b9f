/*
 * Reacts to a Resource<Int> by driving the activity's loading view.
 */
package com.bratevex.core.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.repositories.Resource

/**
 * Reloads the crop rect of the moment once the resource has loaded.
 */
internal class CropRectAction(private val activity: PageDetailsActivity, private val moment: Moment) :
	(Resource<Int>) -> Unit
{
	override fun invoke(resource: Resource<Int>)
	{
		// The first lambda hides the spinner and refetches the moment's crop rect for mType, the
		// second shows the spinner, and the third hides it and shows the message in an alert.
		resource.process(
			{
				activity.binding.loading.visibility = View.GONE
				activity.viewModel.getCropRect(moment, activity.mType)
			},
			{
				activity.binding.loading.visibility = View.VISIBLE
			},
			{
				activity.binding.loading.visibility = View.GONE
				AlertDialog.Builder(activity)
					.setMessage(it)
					.setPositiveButton(activity.app.ok(), null)
					.show()
			})
	}
}
