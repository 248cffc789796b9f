/*
 * Declares the callbacks a volume page list uses to report clicks, supply neighbouring moment ids
 * and request a page reorder after a drag.
 */
package com.bratevex.core.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.models.room.model.moments.Moment

interface VolumeFragmentInteractions {
    fun onLongClick(holder: RecyclerView.ViewHolder)
    fun onClick(moment: Moment, position: Int)
    val previousMomentId: String?
    val secondPreviousMomentId: String?
    val nextMomentId: String?
    fun onCoverClick()
    /**
     * VolumePageAdapter passes adapter positions and the full item list, placeholders included,
     * with count set to -1, 0 or 1.
     */
    fun reorderPages(
        pageIds: List<String>,
        nextPageId: String?,
        moments: List<Moment?>,
        newPosition: Int,
        oldPosition: Int,
        count: Int
    )

    fun onPreviewClick()
}
