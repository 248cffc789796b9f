/*
 * A constraint layout that inflates a bottom-sheet prompt layout in its initialiser. setBook fills
 * the prompt with a book's preview image, sized to a third of the screen width. It also shows the
 * book's start month and year with its photo count over its photo limit, and a reminder badge
 * string.
 */
package com.bratevex.core.subs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.core.R
import com.bratevex.core.databinding.DialogBottomSheetPromptSendToPrintBookBinding
import com.bratevex.core.extension.app
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.utils.extension.fromDate
import com.bratevex.utils.extension.monthYearString
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.strings.AppStringer

class PromptSendToPrintBook (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val app: AppStringer = context.app()
    val binding: DialogBottomSheetPromptSendToPrintBookBinding

    init {

        binding = DialogBottomSheetPromptSendToPrintBookBinding.inflate(LayoutInflater.from(context), this, true)

    }


    fun setBook(book: SubBook) {

        // For example, a 1080-pixel screen gives an image width of 360.
        val imageWidth = screenWidth() / 3

        binding.skewyView.loadImage(
            book.previewUrl,
            0,
            BookCreationModelType.SUBSCRIPTION_BOOK,
            book.bookSize,
            null,
            null
        )
        val imageHeightRatio = book.heightRatio()
        // The height follows the book's ratio and is truncated by toInt, so a 360 width with a
        // ratio of 1.5 gives a height of 540.
        binding.skewyView.resize(imageWidth, (imageWidth * imageHeightRatio).toInt())

        // A fresh Date is filled from the book's start date so it can be formatted as month and
        // year.
        val date = Date().apply { fromDate(book.startDate()) }
        // The text reads as the month and year, a bar, then the photo count over the limit, for
        // example 12/40.
        binding.dateText.text = "${date.monthYearString()} | ${book.photoCount}/${book.photoLimit}"
        binding.readyToPrintBadge.text = app.str(R.string.sub_send_to_print_reminder_badge)

    }

}
