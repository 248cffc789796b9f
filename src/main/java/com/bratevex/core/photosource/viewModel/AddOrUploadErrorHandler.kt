/*
 * Error callback that shows the message as a short toast, run on the UI thread so it can be
 * invoked from any thread.
 */
package com.bratevex.core.photosource.viewModel

import android.widget.Toast
import com.bratevex.core.activity.BratevexActivity

internal class AddOrUploadErrorHandler(
    private val activity: BratevexActivity
): (String) -> Unit  {
    override fun invoke(error: String) {
        activity.runOnUiThread {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
        }
    }
}
