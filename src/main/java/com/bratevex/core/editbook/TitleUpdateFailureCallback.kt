/*
 * Reports a failed title update with a short toast, and unlike the success path it does not
 * continue the order flow.
 */
package com.bratevex.core.editbook

import android.widget.Toast
import com.bratevex.core.R

internal class TitleUpdateFailureCallback(
    private val fragment: CustomBookFragment,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(
            fragment.requireContext(),
            fragment.app.str(R.string.failed_to_update_title),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
