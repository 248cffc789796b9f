/*
 * Edit adapter for custom prints. Its header is a single options button showing the book title,
 * and it drops the first-moment spacer.
 */
package com.bratevex.core.editbook

import android.content.Context
import com.bratevex.core.R
import com.bratevex.models.enums.BookCreationModelType

class EditPrintsAdapter(context1: Context, spanCount: Int, listener1: Callbacks) :
    EditBookAdapter(context1, spanCount, 2, listener1) {

    /**
     * Fixed at 1 because headerRows always returns exactly one row, so the two must change
     * together.
     */
    override val headerCount: Int = 1

    override val type = BookCreationModelType.CUSTOM_PRINTS

    override fun headerRows(): ArrayList<Row> {
        val result = arrayListOf<Row>()
        result.add(OptionsButtonRow(
            app.str(R.string.edit_prints_option_prints_title_label), getBookTitle(),
            app.str(R.string.edit_book_option_edit), locked, selecting) { listener.onBookOptionsClick()
        })
        return result
    }

    /**
     * Always 0 for prints.
     */
    override fun tapToHoldMoment(): Int = 0

    /**
     * Left empty so that no spacer item is inserted before the first moment.
     */
    override fun addFirstMomentSpacer(list: MutableList<MomentItem>?) {
        // none
    }

}
