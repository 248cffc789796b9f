/*
 * Reloads the book, passing true, and then loads the volume's moments on the given edit fragment.
 */
package com.bratevex.fragment

internal object BatchFilterReloadAction : (EditCustomBookFragment) -> Unit {

    override fun invoke(editFragment: EditCustomBookFragment) {
        editFragment.getBook(true)
        editFragment.getMomentsForVolume()
    }
}
