/*
 * Edit-fragment action that reloads the book with true, then the volume's moments.
 */
package com.bratevex.fragment

internal object OnCreateEditAction : (EditCustomBookFragment) -> Unit {

    override fun invoke(editFragment: EditCustomBookFragment) {
        editFragment.getBook(true)
        editFragment.getMomentsForVolume()
    }
}
