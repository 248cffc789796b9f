package com.bratevex.core.activity

import com.bratevex.core.filters.fragment.MomentPhotoFiltersDialog
import com.bratevex.models.room.model.groups.MomentFilterPreviews
import com.bratevex.models.room.model.moments.Moment

/**
 * Shows the filter previews of one page. A chosen filter is applied on the server; a new page URL
 * is then written to the moment with its filter, saved and the pages reloaded. A null URL leaves
 * the page unchanged, and no previews show no dialog.
 */
class FilterPreviewsCallback(private val moment: Moment, private val activity: PageDetailsActivity) : Function1<MomentFilterPreviews?, Unit> {
    override fun invoke(previews: MomentFilterPreviews?) {
        previews ?: return
        val currentFilterId = moment.media?.photoFilter ?: 0
        MomentPhotoFiltersDialog(previews, currentFilterId, false) { selectedFilterId, _ ->
            activity.volumeViewModel.applyPhotoFilter(moment.id, selectedFilterId) { url ->
                if (url != null) {
                    moment.skewyPageUrl = url
                    moment.media?.photoFilter = selectedFilterId
                    activity.viewModel.updateMomentMedia(moment.id, moment)
                    activity.getMoments(true)
                }
            }
        }.show(activity.supportFragmentManager, "dialog")
    }
}
