/*
 * Single step: asks the edit fragment to load the moments for its volume.
 */
package com.bratevex.fragment

internal object MomentsVolumeAction : (EditCustomBookFragment) -> Unit {

    override fun invoke(editFragment: EditCustomBookFragment) {
        editFragment.getMomentsForVolume()
    }
}
