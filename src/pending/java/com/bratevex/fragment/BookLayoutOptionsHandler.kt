/*
 * Applies book layout options. With cover layout version 1 the what's-new button is hidden.
 * Otherwise the what's-new dialog opens on its own when the fragment allows it. Either way the
 * button then gets a listener that opens the dialog, and the options are stored.
 */
package com.bratevex.fragment

import android.view.View
import android.widget.Button
import com.bratevex.R
import com.bratevex.extension.gone
import com.bratevex.models.room.model.books.BookLayoutOptions

/**
 * The suppression covers onWhatsNewClick, which ignores its view argument.
 */
@Suppress("UNUSED_PARAMETER")
internal class BookLayoutOptionsHandler(val fragment: CustomBookFragment) : (BookLayoutOptions) -> Unit {

    override fun invoke(bookLayoutOptions: BookLayoutOptions) {
        if (bookLayoutOptions.coverLayoutVersion == 1) {
            fragment.view?.findViewById<Button>(R.id.whatsNew)?.gone()
        } else if (fragment.shouldShowWhatsNewDialog()) {
            fragment.showWhatsNewDialog(true)
        }
        fragment.view?.findViewById<Button>(R.id.whatsNew)?.setOnClickListener { onWhatsNewClick(it) }
        fragment.bookLayoutOptions = bookLayoutOptions
    }

    private fun onWhatsNewClick(view: View) {
        fragment.showWhatsNewDialog(false)
    }
}
