package com.bratevex.fragment

import com.bratevex.core.editbook.EditCustomBookFragment

/**
 * Same effect as MomentsVolumeAction: reloads the moments for the volume.
 */
internal object HandleNewBookAction : (EditCustomBookFragment) -> Unit {

    override fun invoke(editFragment: EditCustomBookFragment) {
        editFragment.getMomentsForVolume()
    }
}
