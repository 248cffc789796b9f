/*
 * Reloads the book with the flag set to true, then fetches the current volume's moments.
 */
package com.bratevex.core.editbook

object CustomBookRefreshBookAndMomentsAction : (EditCustomBookFragment) -> Unit {
    override fun invoke(editFragment: EditCustomBookFragment) {
        editFragment.getBook(true)
        editFragment.getMomentsForVolume()
    }
}
