/*
 * Receives page limits, which may be null, and stores them on the view model. It then starts
 * adding photos with the held media view model, activity, intent and collage settings.
 */
package com.bratevex.core.editbook.compose

import android.content.Intent
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.products.PageLimits

internal class PageLimitCallback(
    private val viewModel: EditBookViewModel,
    private val addMediaViewModel: AddMediaViewModel,
    private val activity: BratevexActivity,
    private val data: Intent?,
    private val makeCollage: Boolean,
    private val pageLayoutType: PageLayoutType?
) : (PageLimits?) -> Unit {

    override fun invoke(limits: PageLimits?) {
        // Limits are stored before addPhotos so that anything reading viewModel.limits during the
        // add sees them; a null replaces any earlier limits.
        viewModel.limits = limits
        viewModel.addPhotos(
            addMediaViewModel,
            activity,
            data,
            viewModel,
            makeCollage,
            pageLayoutType
        )
    }
}
