/*
 * Routes a tapped series row to the fragment action for its row type. For the status, book and
 * bundle types the row is cast to its concrete class to get the data the action needs. Any other
 * type does nothing.
 */
package com.bratevex.core.series.fragment

import com.bratevex.core.series.adapter.SeriesBookRow
import com.bratevex.core.series.adapter.SeriesBooksRow
import com.bratevex.core.series.adapter.SeriesRow
import com.bratevex.core.series.adapter.SeriesRowType
import com.bratevex.core.series.adapter.SeriesStatusRow

internal class UpdateRowsCallback(private val runFragment: SeriesFragment) : Function1<SeriesRow, Unit> {
    override fun invoke(row: SeriesRow) {
        when (row.rowType) {
            SeriesRowType.SETTINGS -> {
                runFragment.showOptions()
            }
            SeriesRowType.CONTRIBUTORS -> {
                runFragment.manageContributors()
            }
            SeriesRowType.STATUS -> {
                // The cast relies on STATUS rows always being SeriesStatusRow; any other class
                // would throw ClassCastException.
                val statusRow = row as SeriesStatusRow
                runFragment.handleStatusAction(statusRow.action)
            }
            SeriesRowType.REAUTH -> {
                runFragment.showInstagramReAuthDialog(runFragment.groupId)
            }
            SeriesRowType.SUBSCRIBE -> {
                runFragment.subscribe(false)
            }
            SeriesRowType.SUBSCRIPTION -> {
                runFragment.changeSubscription()
            }
            SeriesRowType.BOOK -> {
                val bookRow = row as SeriesBookRow
                runFragment.showBook(bookRow.book)
            }
            SeriesRowType.BOOKS -> {
                // Shows the full reversed list of delivered books, not the sample of at most four
                // shown in the row.
                val booksRow = row as SeriesBooksRow
                runFragment.showBooks(booksRow.allBooks)
            }
            else -> {
            }
        }
    }
}
