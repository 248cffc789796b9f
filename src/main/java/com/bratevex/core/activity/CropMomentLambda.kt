package com.bratevex.core.activity

import com.bratevex.models.room.model.moments.Moment

/**
 * After a collage cell is cropped, the current page takes the page image the server returned.
 */
internal class CropMomentLambda(private val activity: PageDetailsActivity) : (Moment, Moment) -> Unit
{
	override fun invoke(responseMoment: Moment, currentMoment: Moment)
	{
		currentMoment.skewyPageUrl = responseMoment.skewyPageUrl
		activity.viewModel.updateMoment(currentMoment)
	}
}
