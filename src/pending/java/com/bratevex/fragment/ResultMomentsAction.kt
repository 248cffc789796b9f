/*
 * Edit-fragment action that reloads the volume's moments; SetTextPageColorCallback dispatches it.
 */
package com.bratevex.fragment

internal object ResultMomentsAction : (EditCustomBookFragment) -> Unit {

    override fun invoke(editFragment: EditCustomBookFragment) {
        editFragment.getMomentsForVolume()
    }
}
