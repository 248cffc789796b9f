/*
 * Forwards each completed edit of the activity's text field to updateCaptionProgress, detaching
 * itself first so that text changes made during that update do not call back into it.
 */
package com.bratevex.core.activity

import android.text.Editable
import android.text.TextWatcher

class CaptionTextWatcher(private val activity: EditCaptionActivity) : TextWatcher {

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    override fun afterTextChanged(editable: Editable) {
        // Disable text watcher while updating
        activity.mEditText?.removeTextChangedListener(this)
        // Re-attached only after the update returns, so a trimming setText inside
        // updateCaptionProgress is not seen by this watcher.
        activity.updateCaptionProgress(editable.toString())
        activity.mEditText?.addTextChangedListener(this)
    }
}
