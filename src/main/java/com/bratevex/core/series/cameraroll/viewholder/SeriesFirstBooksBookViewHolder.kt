/*
 * Shows one book slot in a series' first-books list. `create` inflates the row and sets the fixed
 * button labels once. `bind` fills in the per-item label, cover, buttons and dimming. Holders are
 * recycled, so `bind` first resets the cover and hides all three buttons, then shows only the ones
 * the current item needs.
 */
package com.bratevex.core.series.cameraroll.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemCrSeriesFirstbooksBookBinding
import com.bratevex.core.series.cameraroll.adapter.FirstBook
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import java.io.File
import java.net.URI
import kotlin.math.abs

class SeriesFirstBooksBookViewHolder(private val binding: ListItemCrSeriesFirstbooksBookBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(
            parent: ViewGroup,
            app: AppStringer
        ): SeriesFirstBooksBookViewHolder {

            val binding = ListItemCrSeriesFirstbooksBookBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            binding.keepAddingButton.text = app.str(R.string.cr_series_first_keep_adding_photos_button)
            binding.editBookButton.text = app.str(R.string.cr_series_first_edit_book_button)

            return SeriesFirstBooksBookViewHolder(binding)
        }
    }

    fun bind(
        group: Group,
        book: FirstBook?,
        number: Int,
        isEligible: Boolean,
        info: String?,
        pickPhotosHandler: () -> Unit,
        editBookHandler: (Book) -> Unit,
        app: AppStringer
    ) {

        // This reset has to come before every branch below, because a recycled holder still shows
        // the buttons and cover of its previous item.
        binding.skewy.setAsEmpty(false)
        binding.pickPhotosButton.gone()
        binding.keepAddingButton.gone()
        binding.editBookButton.gone()

        binding.pickPhotosButton.setOnClickListener { pickPhotosHandler.invoke() }
        binding.keepAddingButton.setOnClickListener { pickPhotosHandler.invoke() }

        // A negative number carries a page count instead of a volume number
        if (number < 0) {
            // For example, a number of -12 produces a page-count label for 12 pages via `abs`.
            binding.bookLabel.text = app.str(R.string.cr_series_page_count, abs(number))
        } else {
            // A saved book's own label takes priority over the generated volume label, such as the
            // one for number 3.
            binding.bookLabel.text = book?.book?.bookLabel ?: app.str(R.string.cr_series_first_book_volume_, number)
        }

        // The cover is drawn only when the group has a `bookSize`; otherwise the view stays in its
        // reset state.
        group.bookSize?.let { bookSize ->
            val isLocal = book?.book?.coverMedia?.photo?.isLocalFile == true
            if (isLocal) {
                book?.book?.coverMedia?.fileName?.let {
                    // `fileName` must be a URI string, because `URI.create` throws
                    // `IllegalArgumentException` on malformed input and `File(URI)` requires an
                    // absolute file-scheme URI.
                    val file = File(URI.create(it))
                    binding.skewy.setFile(file, bookSize, group.isHardcover(binding.root.context))
                }

            } else {
                // For a non-local cover, `cover` is preferred over `skewyUrl`.
                binding.skewy.setUrl(
                    book?.book?.cover ?: book?.book?.skewyUrl ?: "",
                    bookSize,
                    group.isHardcover(binding.root.context)
                )
            }
        }

        // A saved book with fewer than 60 pages gets "keep adding" instead of "edit"; for example,
        // 45 pages shows "keep adding" and 60 shows "edit".
        book?.book?.let { savedBook ->

            if (savedBook.pageCount < 60) {
                // The text is set again here because the branch without a saved book may have
                // relabelled this recycled button on an earlier bind.
                binding.keepAddingButton.text = app.str(R.string.cr_series_first_keep_adding_photos_button)
                binding.keepAddingButton.visible()
            } else {
                binding.editBookButton.visible()
                binding.editBookButton.setOnClickListener { editBookHandler.invoke(savedBook) }
            }

        } ?: run {

            // With no saved book, a button appears only for a page-count slot, and it is labelled
            // "add more photos".
            if (number < 0) {
                binding.keepAddingButton.text = app.str(R.string.cr_series_first_add_more_photos_button)
                binding.keepAddingButton.visible()
            }

        }

        // A non-null info string turns the pick-photos button on, with the info as its text.
        info?.let {
            binding.pickPhotosButton.text = it
            binding.pickPhotosButton.visible()
        }

        // This is set on every bind so a recycled row that was dimmed returns to full opacity.
        binding.root.alpha = if (isEligible) 1f else 0.5f
    }

}
