package com.bratevex.core.actionuri

import android.net.Uri
import com.bratevex.utils.extension.nullIfInvalid
import android.os.Bundle
import com.bratevex.core.activity.BratevexActivity

class Subscriptions : ActionUri() {
    companion object {}

    private var groupIdParam: String? = null

    override fun parseParameters(uri: Uri) {
        // As in BookInfo: the path comes with its leading slash ("/42"), and is empty when the id
        // is given as the groupid query parameter.
        groupIdParam = uri.path?.nullIfInvalid() ?: uri.getQueryParameter("groupid")
    }

    override fun execute(activity: BratevexActivity, onComplete: (error: String?) -> Unit) {
        super.execute(activity, onComplete)

        groupIdParam?.toLongOrNull()?.let {
            showBookInfo(activity,
                it,
                null,
                Bundle().apply {
                    putBoolean("EXTRA_SHOW_SUBSCRIPTIONS", true)
                }
            )
        }
    }
}
