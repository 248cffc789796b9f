/*
 * Shows a short toast saying the book title update failed, using the fragment's context and the
 * app's strings.
 */
package com.bratevex.fragment

import android.widget.Toast
import com.bratevex.R

internal class BookTitleUpdateFailedCallback(private val fragment: CustomBookFragment) :
    () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is detached when this runs.
        Toast.makeText(
            fragment.requireContext(),
            fragment.app.str(R.string.failed_to_update_title),
            Toast.LENGTH_SHORT
        ).show()
    }
}
