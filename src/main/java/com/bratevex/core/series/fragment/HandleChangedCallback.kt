/*
 * Callback that gets a handle and reconnects the data source with the stored id and tokens. If the
 * handle differs from the source's handle, it first asks the user to confirm the account change.
 */
package com.bratevex.core.series.fragment

import androidx.appcompat.app.AlertDialog
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity

class HandleChangedCallback(
    private val handleFromSource: String,
    private val activity: BratevexActivity,
    private val fragment: SeriesFragment,
    private val dataSourceId: Long?,
    private val accessToken: String?,
    private val longLivedToken: String?
) : (String) -> Unit {
    override fun invoke(handle: String) {
        // Example: source handle "a" with new handle "b" shows the replace dialog, while "a" with
        // "a" reconnects at once; pressing Cancel only closes the dialog, so nothing is
        // reconnected.
        if (handle != handleFromSource) {
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setMessage("The Instagram account @$handleFromSource will be replaced with @$handle, are you sure you want to make this change?")

            alertDialogBuilder.setPositiveButton("Continue") { dialog, which ->
                fragment.reconnect(
                    dataSourceId,
                    accessToken,
                    longLivedToken
                )
            }.setNegativeButton("Cancel", null).show()
        } else {
            fragment.reconnect(dataSourceId, accessToken, longLivedToken)
        }
    }
}
