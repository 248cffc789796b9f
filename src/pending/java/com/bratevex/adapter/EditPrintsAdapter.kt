/*
 * Specializes EditBookAdapter for custom prints. It adds a single header row whose options button
 * calls the listener's onBookOptionsClick, and it adds no spacer before the first moment.
 */
package com.bratevex.adapter

import android.content.Context
import com.bratevex.R
import com.bratevex.models.enums.BookCreationModelType

class EditPrintsAdapter(
    context1: Context,
    imageSize1: Int,
    listener1: EditBookAdapter.Callbacks,
) : EditBookAdapter(context1, imageSize1, 2, listener1) {

    override val type = BookCreationModelType.CUSTOM_PRINTS
    /**
     * Equals the number of rows that headerRows below adds.
     */
    override val headerCount = 1

    override fun headerRows(): ArrayList<Row> = ArrayList<Row>().apply {
        add(OptionsButtonRow(app.str(R.string.edit_prints_option_prints_title_label), bookTitle, app.str(R.string.edit_book_option_edit), locked, selecting) { listener.onBookOptionsClick() })
    }

    override fun tapToHoldMoment() = 0
    override fun addFirstMomentSpacer(list: List<MomentItem>) {}
}
