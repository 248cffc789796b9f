/*
 * Invalidates the page URL for an uploaded moment twice, about 5 and 35 seconds after the call,
 * and notifies onHashInvalidate after each one.
 */
package com.bratevex.core.photosource.viewModel

import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.room.model.moments.Moment
import kotlinx.coroutines.delay

internal suspend fun invalidateHashOnMomentUpload(volumeViewModel: VolumeViewModel,
                                                  moment: Moment,
                                                  onHashInvalidate : () -> Unit) {
    // Invalidate hash after 5 seconds delay
    delay(5000)
    // Cancelling the calling coroutine during either delay skips the invalidations still pending.
    volumeViewModel.invalidateSkewyPageUrlForMoment(moment.id)
    onHashInvalidate()
    // Invalidate hash after 35 seconds total delay
    delay(30000)
    volumeViewModel.invalidateSkewyPageUrlForMoment(moment.id)
    onHashInvalidate()
}
