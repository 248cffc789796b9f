package com.bratevex.actionuri

import android.net.Uri
import android.os.Bundle
import com.bratevex.activity.BratevexActivity

/**
 * Opens the book info screen for the group whose id is given in the uri.
 * Passes EXTRA_SHOW_SUBSCRIPTIONS as true in the extra bundle.
 *
 * Args:
 *    groupid in uri
 *
 * @constructor create a new Subscriptions
 */
class Subscriptions internal constructor() : ActionUri() {

    private var groupIdParam: String? = null

    override fun parseParameters(uri: Uri) {
        // A non-empty path wins over groupid. For example, "/42" gives "42".
        val path = uri.path?.removePrefix("/")
        groupIdParam = if (!path.isNullOrEmpty()) path else uri.getQueryParameter("groupid")
    }

    override fun execute(activity: BratevexActivity, onComplete: (page: String) -> Unit) {
        super.execute(activity, onComplete)

        // A missing or non-numeric id returns after super.execute without opening anything.
        val groupId = groupIdParam?.toLongOrNull() ?: return

        val bundle = Bundle()
        bundle.putBoolean("EXTRA_SHOW_SUBSCRIPTIONS", true)
        showBookInfo(activity, groupId, null, bundle)
    }
}
