/*
 * Handles the outcome of an asynchronous caption update. On success it closes the dialog and asks
 * the activity to refresh its layout for the caption type and moment. On failure it hides the
 * loading view, closes the dialog and shows a short toast.
 */
package com.bratevex.core.activity

import android.view.View
import android.widget.Toast

import com.bratevex.core.R
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.models.enums.CaptionType
import com.bratevex.models.room.model.moments.Moment

class CaptionUpdateResultCallback(private val fragment: BreakfastDialogFragment, private val activity: PageDetailsActivity, private val captionType: CaptionType?, private val moment: Moment) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, caption: String?) {
        if (success) {
            fragment.dialog?.dismiss()
            activity.updateLayoutIfNecessary(captionType, moment)
        } else {
            activity.binding.loading.visibility = View.GONE
            fragment.dialog?.dismiss()
            Toast.makeText(activity, activity.app.str("failed_to_update_caption", R.string.failed_to_update_caption), Toast.LENGTH_SHORT).show()
        }
    }
}
