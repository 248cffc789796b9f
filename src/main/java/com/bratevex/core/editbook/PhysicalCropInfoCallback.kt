/*
 * When invoked, passes the given physical crop info unchanged to the supplied completion function.
 */
package com.bratevex.core.editbook

import com.bratevex.models.room.model.media.PhysicalCropInfo

internal class PhysicalCropInfoCallback(
    private val onComplete: (PhysicalCropInfo) -> Unit
) : Function1<PhysicalCropInfo, Unit> {
    override fun invoke(physicalCropInfo: PhysicalCropInfo) {
        onComplete(physicalCropInfo)
    }
}
