/*
 * Opens BlockActivity for the block named by the URI and finishes the current activity.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri
import com.bratevex.core.activity.BlockActivity
import com.bratevex.core.activity.BratevexActivity

open class Pages : ActionUri() {

    private var pageParam: String? = null

    override fun parseParameters(uri: Uri) {
        pageParam = uri.path
        // The path wins, with its leading slash stripped, so "/help" becomes "help". The page
        // query parameter is used only when the path is null or empty.
        pageParam = if (pageParam.isNullOrEmpty()) uri.getQueryParameter("page") else pageParam?.replace(("^/").toRegex(), "")

        // If neither source gives a name, the block name falls back to "dummy".
        if (pageParam.isNullOrEmpty()) {
            pageParam = "dummy"
        }
    }

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)

        val intent = Intent(activity, BlockActivity::class.java)
        intent.putExtra("EXTRA_BLOCK_NAME", pageParam)
        activity.startActivity(intent)
        activity.finish()
    }

    companion object
}
