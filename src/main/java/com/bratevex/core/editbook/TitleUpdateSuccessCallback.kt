/*
 * Confirms a saved title with a short toast, then moves on to the order.
 */
package com.bratevex.core.editbook

import android.widget.Toast
import com.bratevex.core.R

internal class TitleUpdateSuccessCallback(
    private val fragment: CustomBookFragment,
) : (String) -> Unit {
    override fun invoke(title: String) {
        Toast.makeText(
            fragment.requireContext(),
            fragment.app.str(R.string.title_successfully_updated),
            Toast.LENGTH_SHORT,
        ).show()
        // The order resumes only after a successful save, and a failure stops at its toast.
        fragment.onOrderClickPostValidate()
    }
}
