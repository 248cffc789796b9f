/*
 * Stores each orientation swap info emitted for the activity, replacing the previous value without
 * refreshing the UI.
 */
package com.bratevex.core.activity.cards

import com.bratevex.models.room.model.cards.OrientationSwapInfo

/**
 * A handler for the observer in fetchOrientationSwapInfo
 */
internal class FetchOrientationSwapInfoHandler(
    private val activity: EditCardActivity
) : (OrientationSwapInfo) -> Unit {
    override fun invoke(it: OrientationSwapInfo) {
        activity.orientationSwapInfo = it
    }
}
