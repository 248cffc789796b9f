package com.bratevex.fragment

import com.bratevex.core.editbook.EditCustomBookFragment

/**
 * Stateless action passed to notifyFragment; reloads the moments for the volume.
 */
internal object MomentsVolumeAction : (EditCustomBookFragment) -> Unit {

    override fun invoke(editFragment: EditCustomBookFragment) {
        editFragment.getMomentsForVolume()
    }
}
