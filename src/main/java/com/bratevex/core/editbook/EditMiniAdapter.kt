/*
 * Edit-screen adapter for subscription books. Its header holds an optional auto-ship row followed
 * by a cover row whose taps are forwarded to the listener.
 */
package com.bratevex.core.editbook

import android.content.Context
import com.bratevex.models.enums.BookCreationModelType

open class EditMiniAdapter(context1: Context, spanCount: Int, listener1: Callbacks) :
    EditBookAdapter(context1, spanCount, 2 , listener1) {

    override val type = BookCreationModelType.SUBSCRIPTION_BOOK
    override var headerCount = 1

    override fun headerRows(): ArrayList<Row> {
        var count = 0
        val result = arrayListOf<Row>()
        autoShipData?.let {
            result.add(AutoShipHeaderRow(it))
            count++
        }
        result.add(CoverRow(getCoverUrl(), getSpineUrl(), getBackUrl(), locked, selecting,
            false, { listener.onEditCoverClick() },
            { listener.onPreviewClick() },
            { listener.onSelectClick() }))
        count++
        headerCount = count
        return result
    }

}
