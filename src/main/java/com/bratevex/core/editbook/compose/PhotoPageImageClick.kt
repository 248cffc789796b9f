/*
 * Click handler that passes the moment captured at construction to onMomentClick each time it
 * fires.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.moments.Moment

private class PhotoPageImageClick(
    private val onMomentClick: (Moment) -> Unit,
    private val moment: Moment,
) : () -> Unit {
    override fun invoke() {
        onMomentClick(moment)
    }
}
