/*
 * Handles the reply to a date change. The dialog closes on each response, and only a true success
 * with media present stores the date and refreshes pages. Anything else makes the activity's
 * failure action show a generic error.
 */
package com.bratevex.core.activity

import android.app.Activity
import android.app.ProgressDialog
import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.fromDate
import retrofit2.Call
import retrofit2.Response

/**
 * Writes the picked date into the parent page's media once the server confirms, and reloads the
 * page images around the edited page.
 */
internal class EditDateCallback(private val progressDialog: ProgressDialog, private val parentMoment: Moment,
                                private val date: java.util.Date, private val activity: PageDetailsActivity,
                                private val moment: Moment, private val nextMoment: Moment?) : Callback<SimpleResponse>()
{
    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>)
    {
        progressDialog.dismiss()
        val media = parentMoment.media
        if (response.body()?.success == true && media != null)
        {
            activity.setResult(Activity.RESULT_OK)
            // The picked java.util.Date is converted into the model's Date through fromDate before
            // being stored, and the toast shows that stored value.
            media.datePhotoTaken = Date().apply { fromDate(this@EditDateCallback.date) }
            parentMoment.media = media

            activity.invalidateSkewyPageUrlForMoment(parentMoment)
            // A continuation page's own image is invalidated along with its parent's. A page that
            // has a continuation (id above 0, with null counting as 0) invalidates the next page
            // instead, and that next page may be null.
            if (moment.isContinuation())
                activity.invalidateSkewyPageUrlForMoment(moment)
            else if ((moment.continuationMomentId ?: 0L) > 0L)
                activity.invalidateSkewyPageUrlForMoment(nextMoment)

            Toast.makeText(activity, activity.app.str("date_updated_to_", R.string.date_updated_to_, media.datePhotoTaken), Toast.LENGTH_LONG).show()
        }
        else
            activity.mFailureAction.call(activity.app.str("error_generic", R.string.error_generic))
    }
}
