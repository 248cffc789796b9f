/*
 * On a successful title update, shows a short confirmation toast and then resumes the order flow.
 */
package com.bratevex.fragment

import android.widget.Toast
import com.bratevex.R

internal class BookTitleUpdatedCallback(private val fragment: CustomBookFragment) :
    (String) -> Unit {
    override fun invoke(value: String) {
        Toast.makeText(
            fragment.requireContext(),
            fragment.app.str(R.string.title_successfully_updated),
            Toast.LENGTH_SHORT
        ).show()
        // Called after the toast so ordering continues only once the title has been saved.
        fragment.onOrderClickPostValidate()
    }
}
