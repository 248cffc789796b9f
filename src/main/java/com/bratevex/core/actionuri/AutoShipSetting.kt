/*
 * Hands a numeric groupid query parameter to showBookInfo, with EXTRA_TRY_LAUNCH_SETTINGS and
 * EXTRA_AUTO_SHIP_SETTING both set to true.
 */
package com.bratevex.core.actionuri

import android.net.Uri
import android.os.Bundle

import com.bratevex.core.activity.BratevexActivity

class AutoShipSetting : ActionUri() {
    companion object {}

    private var groupId: Long? = null

    override fun parseParameters(uri: Uri) {
        // A missing or non-numeric groupid such as "abc" leaves groupId null, and execute then
        // starts nothing.
        groupId = uri.getQueryParameter("groupid")?.toLongOrNull()
    }

    override fun execute(
        activity: BratevexActivity,
        onComplete: (toast: String?) -> Unit
    ) {
        super.execute(activity, onComplete)
        groupId?.let {
            showBookInfo(activity, it, null, Bundle().apply {
                putBoolean("EXTRA_TRY_LAUNCH_SETTINGS", true)
                putBoolean("EXTRA_AUTO_SHIP_SETTING", true)
            })
        }
    }
}
