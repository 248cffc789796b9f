/*
 * An error callback that dismisses the given dialog and shows the generic error string as a short
 * toast, both on the activity's UI thread; with no activity nothing runs.
 */
package com.bratevex.core.fragment

import android.widget.Toast
import com.bratevex.core.R

internal class ReAuthRemoveDataSourceError(private val fragment: ReAuthDialogFragment) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        fragment.activity?.runOnUiThread {
            fragment.dismiss()
            Toast.makeText(fragment.activity, fragment.app.str(R.string.error_generic), Toast.LENGTH_SHORT).show()
        }
    }
}
