/*
 * Handles the server reply to a location change for a moment. On success it shows a toast for a
 * non-empty location, rebuilds the stored recent-locations list, invalidates cached page URLs for
 * the moment and a linked neighbour, sets RESULT_OK and refreshes the views. A missing body or a
 * failed response goes to the activity's failure action with any server message.
 */
package com.bratevex.core.activity

import android.app.Activity
import android.app.ProgressDialog
import android.widget.Toast

import com.bratevex.core.R
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.utils.Callback
import com.bratevex.utils.Preferences

import retrofit2.Call
import retrofit2.Response

class SetLocationCallback(private val progressDialog: ProgressDialog, private val location: String, private val activity: PageDetailsActivity, private val moment: Moment) : Callback<SimpleResponse?>() {
    override fun onResponse(call: Call<SimpleResponse?>, response: Response<SimpleResponse?>) {
        progressDialog.dismiss()
        val statusResponse = response.body()
        if (statusResponse != null && statusResponse.success) {
            if (location.isNotEmpty()) {
                Toast.makeText(activity, activity.app.str("location_updated_to_", R.string.location_updated_to_, location), Toast.LENGTH_LONG).show()
            }
            // Most recent location first, keeping at most five entries
            val locations = Preferences.locations(activity)
            val locationList: MutableList<String> = ArrayList(locations)
            // Removing an existing entry first prevents duplicates. For example, with [B, A, C]
            // and location A, the list becomes [B, C], then [A, B, C].
            if (locationList.contains(location)) {
                locationList.remove(location)
            }
            // An empty location is never added to the list, although an existing empty entry is
            // still removed above.
            if (location.isNotEmpty()) {
                locationList.add(0, location)
            }
            while (locationList.size > 5) {
                locationList.removeAt(locationList.size - 1)
            }
            activity.invalidateSkewyPageUrlForMoment(moment)
            // Linked moments are invalidated too: the previous moment for a continuation, and the
            // next moment when a positive continuation id is set.
            if (moment.isContinuation()) {
                activity.invalidateSkewyPageUrlForMoment(activity.getPreviousMoment())
            } else if ((moment.continuationMomentId ?: 0L) > 0L) {
                activity.invalidateSkewyPageUrlForMoment(activity.getNextMoment())
            }
            activity.setResult(Activity.RESULT_OK)
            activity.updateViews(moment)
            Preferences.setLocations(locationList.toSet(), activity)
        } else {
            activity.mFailureAction.call(statusResponse?.message)
        }
    }

}
