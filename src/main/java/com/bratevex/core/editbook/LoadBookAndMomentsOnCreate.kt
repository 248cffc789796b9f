/*
 * Initial load for the edit screen: fetches the book, passing true, then the volume's moments.
 */
package com.bratevex.core.editbook

internal object LoadBookAndMomentsOnCreate : (EditCustomBookFragment) -> Unit {
    override fun invoke(fragment: EditCustomBookFragment) {
        fragment.getBook(true)
        fragment.getMomentsForVolume()
    }
}
