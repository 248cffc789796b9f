/*
 * Builds one book row for the print prompt. The preview image is scaled to a third of the screen
 * width and keeps the book's height ratio. A badge line joins the start month and year with the
 * photo count over the photo limit, and a ready to print label is shown below it.
 */
package com.bratevex.subs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.R
import com.bratevex.databinding.DialogBottomSheetPromptSendToPrintBookBinding
import com.bratevex.extension.app
import com.bratevex.extension.resize
import com.bratevex.extension.screenWidth
import com.bratevex.extension.bratevex.fromDate
import com.bratevex.extension.bratevex.monthYearString
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.strings.AppStringer

class PromptSendToPrintBook @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    // Services
    val app: AppStringer = this.context.app()

    val binding: DialogBottomSheetPromptSendToPrintBookBinding =
        DialogBottomSheetPromptSendToPrintBookBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBook(book: SubBook) {
        // A third of the screen width in integer division, so 1080 gives 360.
        val containerWidth = (screenWidth() / 3)
        binding.skewyView.loadImage(book.previewUrl, 0, null, null, null, null)
        val heightRatio = book.heightRatio()
        // Height is the width times the ratio, truncated: 360 and 1.5 give 540.
        binding.skewyView.resize(containerWidth, (containerWidth * heightRatio).toInt())

        val date = Date()
        date.fromDate(book.startDate())
        val monthYear = date.monthYearString()
        // Reads as the month and year, a bar, then count over limit, such as 12/30.
        val tagBadge = "$monthYear | ${book.photoCount}/${book.photoLimit}"
        binding.dateText.text = tagBadge
        binding.readyToPrintBadge.text = app.str(R.string.sub_send_to_print_reminder_badge)
    }
}
