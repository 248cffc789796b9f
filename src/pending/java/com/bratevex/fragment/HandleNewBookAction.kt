/*
 * Edit-fragment action whose only step is reloading the volume's moments.
 */
package com.bratevex.fragment

internal object HandleNewBookAction : (EditCustomBookFragment) -> Unit {

    override fun invoke(editFragment: EditCustomBookFragment) {
        editFragment.getMomentsForVolume()
    }
}
