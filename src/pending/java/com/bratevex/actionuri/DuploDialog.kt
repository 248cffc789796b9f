/*
 * Shows a dialog for a key read from the query, with its content fetched asynchronously through a
 * view model. Dismissing the dialog finishes the calling activity. Without a key, execute returns
 * after the base call and shows nothing.
 */
package com.bratevex.actionuri

import android.net.Uri
import android.util.Log
import com.bratevex.activity.BratevexActivity
import com.bratevex.extension.bratevex.vm
import com.bratevex.view.BratevexDialog
import com.bratevex.viewmodel.DuploViewModel

class DuploDialog(private var key: String? = null) : ActionUri() {

    companion object {}

    override fun parseParameters(uri: Uri) {
        // This overwrites a key given to the constructor, and sets it to null when the query has
        // no key.
        key = uri.getQueryParameter("key")
    }

    override fun execute(activity: BratevexActivity, onComplete: (value: String) -> Unit) {
        super.execute(activity, onComplete)
        val key = this.key?: return
        activity.vm(DuploViewModel::class).getDuploDialog(key) { data ->
            activity.runOnUiThread {
                val builder = BratevexDialog.Builder(activity)
                builder.setData(activity, data)
                builder.setOnDismissListener {
                    Log.d("DuploDialogActionUri", "execute (line 30): dismiss")
                    activity.finish()
                }
                val dialog = builder.show()
                // without a CTA uri the primary button just closes the dialog
                if (data.primaryCtaUri.isNullOrBlank()) {
                    builder.getPrimaryCta()?.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
