/*
 * Shows an app-update dialog that cannot be dismissed and has an OK primary button, which runs the
 * given callback and then closes the dialog.
 */
package com.bratevex.core.extension.bratevex

import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.view.BratevexDialog
import com.bratevex.models.room.model.duplo.DuploDialog

fun BratevexActivity.showUpdateRational(
    onClick: OnButtonClickBlock
) {
    val dialog = DuploDialog().also {
        it.title = app.str(R.string.app_update_title)
        it.body = app.str(R.string.app_update_body)
        it.primaryCta = app.ok()
        it.dismissible = false
    }

    val builder = BratevexDialog.Builder(this)
        .setData(this, dialog, true)

    builder.show().also { alertDialog ->
        builder.primaryCta?.setOnClickListener {
            // onClick runs before dismiss, so the callback runs while the dialog is still showing.
            onClick()
            alertDialog.dismiss()
        }
    }
}
