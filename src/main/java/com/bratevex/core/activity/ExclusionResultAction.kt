/*
 * Shows the result of toggling a moment's exclusion, then rescrolls to the current moment index.
 */
package com.bratevex.core.activity

import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.repositories.Resource

internal class ExclusionResultAction(private val moment: Moment, private val activity: PageDetailsActivity) :
	(Resource<Int>?) -> Unit
{
	override fun invoke(resource: Resource<Int>?)
	{
		if (resource != null)
			when (resource.status)
			{
				Resource.Status.SUCCESS ->
				{
					// Reads moment.excluded as it was captured at construction: false shows the
					// excluded message, and true shows the included message.
					if (!moment.excluded)
						Toast.makeText(activity, activity.app.str("photo_excluded", R.string.photo_excluded),
							Toast.LENGTH_SHORT).show()
					else
						Toast.makeText(activity, activity.app.str("photo_included", R.string.photo_included),
							Toast.LENGTH_SHORT).show()
					activity.onScroll(activity.mMomentIndex)
				}
				// Statuses other than success and error, and a null resource, are ignored.
				Resource.Status.ERROR -> activity.mFailureAction.call(resource.message)
				else -> Unit
			}
	}
}
