package com.bratevex.core.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bratevex.repositories.Resource

/**
 * Shows the loading indicator while the resource loads and an alert if it fails.
 */
internal class ProcessResourceAction(private val activity: PageDetailsActivity) : (Resource<Int>) -> Unit
{
	override fun invoke(resource: Resource<Int>)
	{
		// The lambdas cover success, loading and error in that order. The indicator is hidden in
		// every case but loading.
		resource.process(
			{
				activity.binding.loading.visibility = View.GONE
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
