/*
 * Takes the account handle returned to the home screen and reconnects the data source through the
 * fragment. When that handle differs from the one the source already holds, it asks for
 * confirmation first.
 */
package com.bratevex.core.fragment

import androidx.appcompat.app.AlertDialog

private class ActivityResultHandleCallback(
    private val handleFromSource: String?,
    private val fragment: HomeFragment,
    private val dataSourceId: Long?,
    private val accessToken: String?,
    private val longLivedToken: String?
) : Function1<String?, Unit> {
    override fun invoke(handle: String?) {
        // A null handle counts as different unless handleFromSource is also null. With no attached
        // context, the mismatch path does nothing.
        if (handle != handleFromSource) {
            fragment.context?.let { context ->
                AlertDialog.Builder(context)
                    .setMessage("The Instagram account @${handleFromSource} will be replaced with @${handle}, are you sure you want to make this change?")
                    .setPositiveButton("Continue") { _, _ ->
                        fragment.reconnect(dataSourceId, accessToken, longLivedToken)
                    }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        } else fragment.reconnect(dataSourceId, accessToken, longLivedToken)
    }
}
