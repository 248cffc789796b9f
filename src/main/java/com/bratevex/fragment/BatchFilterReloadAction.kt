package com.bratevex.fragment

import com.bratevex.core.editbook.EditCustomBookFragment

/**
 * Reloads the book, passing true, and the volume's moments.
 */
internal object BatchFilterReloadAction : (EditCustomBookFragment) -> Unit {

    override fun invoke(editFragment: EditCustomBookFragment) {
        editFragment.getBook(true)
        editFragment.getMomentsForVolume()
    }
}
