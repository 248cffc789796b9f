/*
 * Applies book layout options to the fragment's screen, then stores them on the fragment.
 */
package com.bratevex.core.editbook

import android.widget.Button
import com.bratevex.core.R
import com.bratevex.models.room.model.books.BookLayoutOptions
import com.bratevex.utils.extension.gone

internal class BookLayoutOptionsHandler(private val fragment: CustomBookFragment) : (BookLayoutOptions) -> Unit {
    override fun invoke(options: BookLayoutOptions) {
        // Cover layout version 1 hides the upgrade button. Any other version opens the what's-new
        // dialog with true, but only when the fragment says it should.
        if (options.coverLayoutVersion == 1) {
            fragment.view?.findViewById<Button>(R.id.upgradeNewDesigns)?.gone()
        } else {
            if (fragment.shouldShowWhatsNewDialog()) {
                fragment.showWhatsNewDialog(true)
            }
        }

        // The listener is attached even when the button was just hidden, and it opens the dialog
        // with false.
        fragment.view?.findViewById<Button>(R.id.upgradeNewDesigns)?.setOnClickListener {
            fragment.showWhatsNewDialog(false)
        }
        fragment.bookLayoutOptions = options
    }
}
