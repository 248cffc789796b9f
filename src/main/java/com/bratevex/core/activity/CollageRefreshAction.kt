package com.bratevex.core.activity

/**
 * Reloads the collage layout and media of the moment, then refreshes the moments.
 */
internal class CollageRefreshAction(private val activity: PageDetailsActivity,
																		private val momentId: Long) : () -> Unit
{
	// Reloads only the moment given at construction, then all moments.
	override fun invoke()
	{
		activity.viewModel.getCollageLayoutAndMedia(activity.mGroupId, momentId)
		activity.getMoments(true)
	}
}
