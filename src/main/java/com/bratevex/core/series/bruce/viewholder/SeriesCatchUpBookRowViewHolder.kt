/*
 * Shows one book in the catch-up list as a cover plus a month label. bind uses the cover URL if
 * there is one, else skewyUrl, and hides the cover when neither exists. It then labels a dated row
 * with the uppercased month, adding the year only when the date is outside the current year. An
 * undated row gets the "today" string in black instead.
 */
package com.bratevex.core.series.bruce.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesCatchUpBookBinding
import com.bratevex.core.series.viewholder.SeriesTimelineRowViewHolder
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.books.Book
import com.bratevex.utils.strings.AppStringer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("SimpleDateFormat")
class SeriesCatchUpBookRowViewHolder constructor(
    private val binding: ListItemSeriesCatchUpBookBinding
) : SeriesTimelineRowViewHolder(binding.root) {

    /**
     * Both patterns use the default locale, which is why the lint warning is suppressed; this
     * holder reuses them on every bind.
     */
    private val monthFormatter: SimpleDateFormat = SimpleDateFormat("MMMM")
    private val monthYearFormatter: SimpleDateFormat = SimpleDateFormat("MMMM yyyy")

    companion object {
        fun create(parent: ViewGroup): SeriesCatchUpBookRowViewHolder {
            val binding = ListItemSeriesCatchUpBookBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return SeriesCatchUpBookRowViewHolder(
                binding
            )
        }
    }

    @SuppressLint("DefaultLocale")
    fun bind(book: Book, bookSize: BookSize, hardcover: Boolean, date: Date?, app: AppStringer) {
        val bookUrl = book.cover ?: book.skewyUrl
        // INVISIBLE rather than GONE keeps the cover's layout space when there is no URL.
        binding.bookCover.visibility = if (bookUrl != null) View.VISIBLE else View.INVISIBLE
        bookUrl?.also {
            binding.bookCover.setUrl(it, bookSize = bookSize, isHardCover = hardcover)
        }

        // One Calendar first gives the current year, then is set to the row date to read that
        // date's year, so currentYear must be read before its time is replaced. For example, a
        // date in this year shows just the month name, and an older one shows the month and year.
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)

        date?.also {
            binding.monthLabel.setTextColor(binding.root.context.resources.getColor(R.color.gray_700))
            now.time = date

            // Dates in the current year show only the month
            if (now.get(Calendar.YEAR) == currentYear) {
                binding.monthLabel.text = monthFormatter.format(it).uppercase(java.util.Locale.getDefault())
            } else {
                binding.monthLabel.text = monthYearFormatter.format(it).uppercase(java.util.Locale.getDefault())
            }
        } ?: run {
            binding.monthLabel.setTextColor(binding.root.context.resources.getColor(R.color.black))
            binding.monthLabel.text = app.str(R.string.catch_up_plan_book_today)
        }
    }
}
