/*
 * Shows a camera-roll series step that lists a group's books, with header and placeholder rows,
 * and starts photo picking for the current book. onResume calls update, which reloads the group
 * and its books through the view models, stores them in books, moves startDate forward and calls
 * updateRows. updateRows builds the row list and gives it to a single RecyclerView adapter on the
 * UI thread. Photos picked in CameraRollAddPhotosActivity come back through onActivityResult,
 * which uploads them, moves startDate to the newest photo date and calls update again.
 */
package com.bratevex.core.series.cameraroll.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.SeriesBookActivity
import com.bratevex.core.databinding.FragmentCrSeriesFirstBooksStepBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.series.cameraroll.activity.CameraRollAddPhotosActivity
import com.bratevex.core.series.cameraroll.activity.CameraRollSeriesActivity
import com.bratevex.core.series.cameraroll.adapter.FirstBook
import com.bratevex.core.series.cameraroll.adapter.SeriesFirstBooksBookRow
import com.bratevex.core.series.cameraroll.adapter.SeriesFirstBooksHeaderRow
import com.bratevex.core.series.cameraroll.adapter.SeriesFirstBooksRow
import com.bratevex.core.series.cameraroll.adapter.SeriesFirstBooksRowAdapter
import com.bratevex.core.series.cameraroll.adapter.SeriesFirstBooksRowType
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.first
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class SeriesFirstBooksFragment :
    Hilt_SeriesFirstBooksFragment() {

    companion object : CameraRollSeriesStepFragmentCompanion<SeriesFirstBooksFragment>(SeriesFirstBooksFragment::class.java)

    private lateinit var booksViewModel: BookInfoViewModel
    private lateinit var addMediaViewModel: AddMediaViewModel
    /**
     * Set in onCreateView, so the safe calls below do nothing before the view exists.
     */
    private var binding: FragmentCrSeriesFirstBooksStepBinding? = null
    /**
     * Created once by the first updateRows; later calls only replace its rows.
     */
    private var adapter: SeriesFirstBooksRowAdapter? = null
    /**
     * Assigned only in updateActionButton; the adapter's third callback clicks it, so that method
     * must have run before the callback fires.
     */
    lateinit var actionButton: Button

    /**
     * Stays null until a non-empty book list arrives, because update ignores an empty response;
     * while null, updateRows shows the empty-state rows.
     */
    var books: List<FirstBook>? = null
    /**
     * Only moves forward: update and onActivityResult replace it only with a later date, or set it
     * when it is still null.
     */
    var startDate: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        booksViewModel = vm()
        addMediaViewModel = vm()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_cr_series_first_books_step, container, false)

        binding = FragmentCrSeriesFirstBooksStepBinding.bind(view)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)

        return view
    }

    override fun onResume() {
        super.onResume()

        // updateRows renders at once from the cached books; update's callbacks render again when
        // fresh data arrives.
        update()
        updateRows()
    }

    fun update() {
        viewModel.getGroup(group.id, true).observeResourceOnce(this) { resource ->
            resource.process { group = it }
        }

        booksViewModel.getBooksForGroup(true, group.id).observeResourceOnce(this) { resource ->
            resource.process { booksResponse ->
                when {
                    booksResponse.isNotEmpty() -> {

                        // True when the response has more books than are held. On the first load
                        // books is null and counts as 0, so any non-empty response marks its last
                        // book. For example, with 2 held and 3 returned, only the third book is
                        // highlighted.
                        val replace = booksResponse.size > (books?.size ?: 0)
                        books = booksResponse.map { book ->
                            FirstBook(book, replace && book.id == booksResponse.lastOrNull()?.id)
                        }

                        booksResponse.lastOrNull()?.endDate?.toDate()?.also { bookDate ->
                            if (startDate?.let { bookDate > it } != false) {
                                startDate = bookDate
                            }
                        }

                        updateRows()
                    }
                }
            }
        }
    }

    fun updateRows() {
        val rows = mutableListOf<SeriesFirstBooksRow>()
        var scrollToPosition: Int? = null

        val books = books
        if (books != null) {

            // Elvis binds tighter than <, so this tests exactly one book whose page count, with
            // null counted as 0, is under 60.
            if (books.size == 1 && books.first()?.book?.pageCount ?: 0 < 60) {
                rows.add(SeriesFirstBooksHeaderRow(
                    app.str(R.string.cr_series_first_book_not_full_header_title),
                    app.str(R.string.cr_series_first_book_not_full_header_subtitle)))
                // Puts the negated page count in the position slot, so a 40-page book gives -40.
                rows.add(SeriesFirstBooksBookRow(group, null, (books.first()?.book?.pageCount ?: 0) * -1, true, null))

            } else {
                if (books.size < 2) {
                    rows.add(SeriesFirstBooksHeaderRow(
                        app.str(R.string.cr_series_first_header_title),
                        app.str(R.string.cr_series_first_header_subtitle)))
                }

                // Positions are 1-based, while scrollToPosition is the 0-based list index of the
                // highlighted book.
                var position = 1
                books.forEach { book ->
                    rows.add(SeriesFirstBooksBookRow(group, book, position, true, null))

                    if (book.highlighted) {
                        scrollToPosition = position - 1
                    }

                    position += 1
                }
                
                // The extra button row is added only when the last book holds exactly 60 pages.
                if (books.lastOrNull()?.book?.pageCount == 60) {
                    rows.add(SeriesFirstBooksBookRow(group, null, position,
                        true, app.str(R.string.cr_series_first_make_another_book_button)))
                }
            }
        } else {
            rows.add(SeriesFirstBooksHeaderRow(
                app.str(R.string.cr_series_first_header_empty_title),
                app.str(R.string.cr_series_first_header_empty_subtitle)))
            rows.add(SeriesFirstBooksBookRow(group, null, 1,
                true, app.str(R.string.cr_series_first_pick_photos_button)))
            rows.add(SeriesFirstBooksBookRow(group, null, 2, false, null))
        }

        // Throws if the fragment is no longer attached to an activity.
        requireActivity().runOnUiThread {
            val adapter = adapter
            if (adapter != null) {
                adapter.rows = rows
                adapter.notifyDataSetChanged()
            } else {
                this.adapter = SeriesFirstBooksRowAdapter(rows,
                    { pickPhotos() },
                    { book -> // onBooksRowClick
                        Intent(activity, SeriesBookActivity::class.java).apply {
                            putExtra("EXTRA_GROUP", group)
                            putExtra("EXTRA_VOLUME_COUNT", group.volumeCount)
                            putExtra("EXTRA_VOLUME_NUMBER", book.volumeNumber)
                            putExtra("EXTRA_BOOK_LABEL", book.bookLabel)
                            startActivity(this)
                        }
                    },
                    { actionButton.performClick() },
                    app)

                // Attaching happens only here, on the first call; later calls reuse the adapter
                // through notifyDataSetChanged.
                binding?.recyclerView?.adapter = this.adapter
            }

            scrollToPosition?.also { binding?.recyclerView?.scrollToPosition(it) }

            (activity as? CameraRollSeriesActivity)?.apply {
                // Lets the host CameraRollSeriesActivity refresh itself after the rows change.
                update()
            }
        }
    }

    fun pickPhotos() {
        (context to startDate).let { context, startDate ->
            val fromWeek = 60

            val totalPages = group.totalPageCount
            val pages = group.pagesPerVolume ?: 60
            // Page count already in the unfinished book: with 130 total pages and 60 per volume,
            // 130 % 60 gives 10. It is 0 when the total is unknown.
            val curBookPageCount = if (totalPages != null) totalPages % pages else 0

            // onActivityResult does not check this request code, so any RESULT_OK that reaches
            // this fragment is processed.
            startActivityForResult(
                CameraRollAddPhotosActivity.newIntent(context,
                    groupId = group.id,
                    startDate = startDate,
                    selectedPhotoCount = curBookPageCount,
                    maxPhotos = group.pagesPerVolume ?: fromWeek),
                1)
        }
    }

    override fun getToolbarTitle(): String? {
        val multipleBooks = (books?.size ?: 0) > 1
        // The title is shown only when there is more than one book; otherwise it is an empty
        // string.
        return if (multipleBooks) group.title else ""
    }

    override fun getToolbarIcon(): Int? {
        val atLeastOneBook = (books?.size ?: 0) > 0
        return if (atLeastOneBook) R.drawable.ic_core_close else 2114388266
    }

    override fun updateActionButton(actionButton: Button, actionButtonArrow: View) {
        this.actionButton = actionButton

        // Counts the adapter's BOOK-type rows, not the books list, so the result depends on the
        // last rows built.
        val multipleBooks = (adapter?.rows?.count { it.type == SeriesFirstBooksRowType.BOOK } ?: 0) > 1
        if (multipleBooks) {
            actionButton.visible()
            actionButton.text = app.str(R.string.cr_series_set_up_button)
            // Marked as selected only when more than one real book is loaded.
            actionButton.isSelected = (books?.size ?: 0) > 1
            actionButtonArrow.visible()

        } else {
            actionButton.gone()
            actionButtonArrow.gone()
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Canceled or failed picks are dropped before any upload starts.
            resultCode != Activity.RESULT_OK -> return
        }

        ((activity as? BratevexActivity)?.let { activity ->

            addMediaViewModel.addOrUploadPhotos(activity, data, group.id, false).observe(this) { photoIds ->
                data?.getParcelableArrayListExtra<MomentUpload>("EXTRA_MOMENT_UPLOADS")?.also { uploads ->

                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").let { dateFormat ->
                        uploads.mapNotNull { it.dateTaken }.maxOrNull()?.let { dateFormat.parse(it) }?.also { photoDate ->
                            if (photoDate > startDate) {
                                // Dates are parsed with the fixed yyyy-MM-dd HH:mm:ss pattern, so
                                // the string maximum taken above is also the latest time.
                                // startDate is replaced only by a later photo date.
                                startDate = photoDate
                            }
                        }
                    }
                }

                // Runs on each emission from addOrUploadPhotos, reloading the group and books
                // after the upload.
                update()
            }
        } ?: run {
            // When the host is not a BratevexActivity, the result is ignored.
            return
        })
    }

    /**
     * This step never blocks moving forward.
     */
    override fun canStepForward() = true
}
