/*
 * Shows a dialog of choices built from a page's children. The "page" query parameter names a page
 * that BlockViewModel loads asynchronously, each child's text becomes a list item, and picking one
 * opens that child's action uri as a VIEW intent. A missing page parameter, a null page or a page
 * without children just finishes the activity, and dismissing the dialog finishes it too.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.BlockViewModel

class ActionSheet : ActionUri() {
    companion object {}

    private var page: String? = null

    override fun parseParameters(uri: Uri) {
        page = uri.getQueryParameter("page")
    }

    override fun execute(
        activity: BratevexActivity,
        onComplete: (toast: String?) -> Unit
    ) {
        super.execute(activity, onComplete)
        val model = activity.vm(BlockViewModel::class.java)
        page?.let { pageId ->
            model.getPageAsync(pageId) { page ->
                if (page != null && page.children != null) {
                    // Items and children share indices, so the position the dialog reports picks
                    // the matching child in onUri.
                    val children = page.children!!.toTypedArray()
                    val items =
                        children.indices.map { children[it].text }.toTypedArray()
                    // Opens the chosen item's action uri, passing on every query parameter except "page"
                    val onUri = { i: Int ->
                        val builder = Uri.parse(children[i].actionUri).buildUpon()
                        uri.queryParameterNames.forEach { key ->
                            if (key != "page") builder.appendQueryParameter(key, uri.getQueryParameter(key))
                        }
                        activity.startActivity(Intent(Intent.ACTION_VIEW, builder.build()))
                        activity.finish()
                    }
                    // With a query of page=7&src=home, the chosen child's uri gets src=home added
                    // and page=7 is left off.
                    AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        .setTitle(page.title)
                        .setItems(items) { dialog, i ->
                            onUri(i)
                        }
                        .setNegativeButton(activity.app.cancel(), null)
                        .setOnDismissListener { activity.finish() }
                        .show()
                } else {
                    activity.finish()
                }
            }
        } ?: run {
            activity.finish()
        }
    }
}
