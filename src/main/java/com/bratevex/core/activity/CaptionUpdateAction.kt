/*
 * Saves an edited caption for a moment. Invoking it starts an asynchronous caption update on the
 * activity's view model, then hides the loading view and closes the dialog fragment.
 */
package com.bratevex.core.activity

import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.models.enums.CaptionType
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.extension.gone


class CaptionUpdateAction(
    private val activity: PageDetailsActivity,
    private val moment: Moment,
    private val caption: String,
    private val forceOverflow: Boolean,
    private val fragment: BreakfastDialogFragment,
    private val captionType: CaptionType?
) : Function0<Unit> {
    override fun invoke() {
        // The outcome arrives later through CaptionUpdateResultCallback, so the dialog closes
        // before success or failure is known.
        activity.viewModel.setCaptionAsync(
            moment.id,
            caption,
            true,
            forceOverflow,
            CaptionUpdateResultCallback(fragment, activity, captionType, moment)
        )
        activity.binding.loading.gone()
        fragment.dialog?.dismiss()
        fragment.dismiss()
    }
}
