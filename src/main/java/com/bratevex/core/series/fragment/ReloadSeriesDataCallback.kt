/*
 * Turns a loaded series timeline into the list of rows the series screen shows, then hands that
 * list to the fragment and may open the photo picker. Books are walked in order, and each gets a
 * timeline position and a state. The state comes from page counts when there is no order, and from
 * the shipment status when there is one. Delivered books are held back and appended at the end as
 * one bundled row. The fragment's loading state, rows and photo-picker flags are all read and
 * written here, so this must run after the timeline request returns.
 */
package com.bratevex.core.series.fragment

import com.bratevex.core.R
import com.bratevex.core.series.adapter.BookStateComplete
import com.bratevex.core.series.adapter.BookStateInProgress
import com.bratevex.core.series.adapter.BookStateInTransit
import com.bratevex.core.series.adapter.BookStatePrinting
import com.bratevex.core.series.adapter.SeriesBookRow
import com.bratevex.core.series.adapter.SeriesBooksRow
import com.bratevex.core.series.adapter.SeriesRow
import com.bratevex.core.series.adapter.SeriesShipmentRow
import com.bratevex.core.series.adapter.TimelinePosition
import com.bratevex.models.enums.SeriesTimelineBookStatus
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimeline
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.utils.extension.toDate

internal class ReloadSeriesDataCallback(private val runFragment: SeriesFragment, private val group: Group) :
    Function1<SeriesTimeline, Unit> {
    override fun invoke(st: SeriesTimeline) {
        runFragment.seriesTimeline = st
        // Only the first known order id is kept, so a later timeline with a different or null id
        // does not overwrite it.
        if (runFragment.subscriptionId == null) {
            runFragment.subscriptionId = st.orderId
        }
        val rows: MutableList<SeriesRow> = mutableListOf()
        // With null books no rows are built, but loading still stops and the empty list is still
        // applied below.
        st.books?.let { books ->
            // Only the first upcoming shipment gets its own date row
            var hasShipmentRow = false
            val bundle = mutableListOf<SeriesTimelineBook>()
            books.firstOrNull()?.let { firstBook ->
                val pageCount = firstBook.pageCount
                val recommendedPages = group.pagesPerVolume
                // A first book whose page count exactly matches the group's pages per volume gets
                // an empty in-progress row placed ahead of it at FIRST, which pushes the real
                // first book to MIDDLE.
                if (recommendedPages != null && pageCount == recommendedPages) {
                    val book = SeriesTimelineBook.Factory.empty
                    val position = TimelinePosition.FIRST
                    val state = BookStateInProgress(position)
                    rows.add(SeriesBookRow(group, book, state))
                }
            }
            books.forEachIndexed { index, book ->
                val position =
                    when (index) {
                        0 -> {
                            if (rows.size == 0) {
                                TimelinePosition.FIRST
                            } else {
                                TimelinePosition.MIDDLE
                            }
                        }
                        books.size - 1 -> {
                            TimelinePosition.MIDDLE
                        }
                        else -> {
                            TimelinePosition.MIDDLE
                        }
                    }
                // Without an order the state depends only on page count; for example, 40 pages
                // with no pages-per-volume value falls back to 60 and gives in progress, while 100
                // of 100 gives complete.
                if (st.orderId == null) {
                    val state =
                            if (book.pageCount < (group.pagesPerVolume ?: 60)) {
                                BookStateInProgress(position)
                            } else {
                                BookStateComplete(position, null)
                            }
                    rows.add(SeriesBookRow(group, book, state))
                } else {
                    // Here shipmentInfo is non-null because its status matched, so each run block
                    // below yields a state. A null or unlisted status adds no row.
                    when (book.shipmentInfo?.status) {
                        SeriesTimelineBookStatus.IN_PROGRESS -> {
                            val state = BookStateInProgress(position)
                            rows.add(SeriesBookRow(group, book, state))
                        }
                        SeriesTimelineBookStatus.READY_TO_PRINT -> {
                            val state = BookStateComplete(position, null)
                            rows.add(SeriesBookRow(group, book, state))
                        }
                        SeriesTimelineBookStatus.NEXT_SHIPMENT -> {
                            // The date row is added before the book's own row. The flag is set
                            // only when the date converts to non-null, so a later NEXT_SHIPMENT
                            // book with a usable date can still add it.
                            if (!hasShipmentRow) {
                                book.shipmentInfo?.expectedTransactionDate?.toDate()?.let { nextBookDate ->
                                    SeriesShipmentRow(nextBookDate).let { rows.add(it) }
                                    hasShipmentRow = true
                                }
                            }
                            book.shipmentInfo?.run {
                                val date = expectedTransactionDate?.toDate()
                                BookStateComplete(position, date)
                            }?.let { state ->
                                SeriesBookRow(group, book, state).apply { rows.add(this) }
                            }
                        }
                        SeriesTimelineBookStatus.PRINTING -> {
                            book.shipmentInfo?.run {
                                val date = expectedDeliveryDate?.toDate()
                                BookStatePrinting(position, date)
                            }?.let { state ->
                                SeriesBookRow(group, book, state).apply { rows.add(this) }
                            }
                        }
                        SeriesTimelineBookStatus.IN_TRANSIT -> {
                            book.shipmentInfo?.run {
                                val deliveryDate = expectedDeliveryDate?.toDate()
                                BookStateInTransit(position, deliveryDate, trackingUrl)
                            }?.let { state ->
                                SeriesBookRow(group, book, state).apply { rows.add(this) }
                            }
                        }
                        SeriesTimelineBookStatus.DELIVERED -> {
                            // Delivered books get no row of their own here; they are gathered into
                            // the bundle row after the loop.
                            bundle.add(book)
                        }
                        else -> {
                        }
                    }
                }
            }
            if (bundle.isNotEmpty()) {
                // Given delivered books A, B, C, D and E in timeline order, allBooks is E, D, C,
                // B, A and sample is E, D, C, B.
                val sample = bundle.reversed().take(4)
                val allBooks = bundle.reversed()
                val count = bundle.size
                val title = runFragment.app.str(R.string.series_delivered_books_title)
                // The bundle is FIRST only when no other row was built before it.
                val position = if (rows.size > 0) TimelinePosition.MIDDLE else TimelinePosition.FIRST
                val row = SeriesBooksRow(group, sample, allBooks, count, title, position)
                rows.add(row)
            }
        }
        // Rows are stored before updateRows so the redraw reads the new list.
        runFragment.stopLoading()
        runFragment.bookRows = rows
        runFragment.updateRows()
        fun checkOpenPhotoPicker() {
            if (runFragment.shouldOpenPhotoPicker) {
                // The flag is cleared before addPhotos so that a later reload does not open the
                // picker again.
                runFragment.shouldOpenPhotoPicker = false
                if (runFragment.shouldPreselectPhoto) {
                    runFragment.addPhotos(runFragment.preselectedPhotoId)
                } else {
                    runFragment.addPhotos()
                }
            }
        }
        checkOpenPhotoPicker()
    }
}
