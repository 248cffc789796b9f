package com.bratevex.actionuri

import android.content.Intent
import android.net.Uri
import com.bratevex.activity.BlockActivity
import com.bratevex.activity.BratevexActivity

/**
 * Opens the page specified by the intent data
 *
 * Args:
 *    page: (String) passed in through the path of the link
 *
 *    Requirements:
 *     Page names must coincide with block names.
 *
 * @constructor create a new Pages ActionUri
 */
open class Pages internal constructor() : ActionUri() {

    private var pageParam: String? = null

    override fun parseParameters(uri: Uri) {
        // A non-empty path wins over the page query parameter. Only one leading slash is stripped,
        // e.g. "/gifts" becomes "gifts".
        pageParam = if (uri.path != null && uri.path!!.isNotEmpty()) {
            uri.path!!.replace(Regex("^/"), "")
        } else {
            uri.getQueryParameter("page")
        }

        // An empty result still yields a block name, so BlockActivity always receives a non-empty
        // name.
        if (pageParam == null || pageParam!!.isEmpty())
            pageParam = "dummy"
    }

    /**
     * Open the block activity for the parsed page
     */
    override fun execute(activity: BratevexActivity, onComplete: (page: String) -> Unit) {
        super.execute(activity, onComplete)

        val intent = Intent(activity, BlockActivity::class.java)
        intent.putExtra("EXTRA_BLOCK_NAME", pageParam)
        activity.startActivity(intent)

        activity.finish()
    }
}
