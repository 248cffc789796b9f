package com.bratevex.core.activity

import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.SpreadPositionalData

/**
 * Once the page is copied, opens the spread crop over the page and its copy, and puts the copy
 * right of the page after the moments are fetched again.
 */
internal class SpreadMomentCallback(private val moment: Moment, private val activity: PageDetailsActivity,
																		private val momentId: Long) : (List<Long>) -> Unit
{
	override fun invoke(momentIds: List<Long>)
	{
		// Exactly one id was sent, so the first id back is its copy.
		val duplicatedMomentId = momentIds[0]
		activity.startActivityForResult(
			CropActivity.newIntentCropAsSpread(activity, momentId, duplicatedMomentId, moment.getFullUrl()),
			PageDetailsActivity.REQUEST_CROP_SPREAD
		)

		// The position is corrected only after the updated moments are in, so it works on the copy.
		activity.viewModel.getUpdatedMoments(activity.mGroupId, activity.mVolumeNumber)
		{
			activity.viewModel.correctSpreadPosition(activity.mGroupId,
				SpreadPositionalData(momentId, duplicatedMomentId, true, false, true, false, false))
		}
	}
}
