/*
 * Shows a series' books as a newest-first list and lets the user open a book or order an
 * additional copy. onCreate reads the group, subscription id and timeline books from the intent
 * that newIntent builds. It wraps each book in a SeriesBookRow and hands the rows to
 * SeriesRowAdapter through updateRows. It then asks BookInfoViewModel for the group's full Book
 * records, which are kept in books. A row tap logs an analytics event and opens
 * SeriesBookActivity. An additional-copy request matches the tapped book against books by id
 * before ordering.
 */
package com.bratevex.core.series.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.book
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.activity.SeriesBookActivity
import com.bratevex.core.databinding.ActivitySeriesBooksBinding
import com.bratevex.core.extension.bratevex.onOrderClick
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.series.adapter.BookStateDelivered
import com.bratevex.core.series.adapter.SeriesAdapterListener
import com.bratevex.core.series.adapter.SeriesBookRow
import com.bratevex.core.series.adapter.SeriesRow
import com.bratevex.core.series.adapter.SeriesRowAdapter
import com.bratevex.core.view.ScrollableLinearLayoutManager
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.nonNull
import com.google.android.gms.wallet.PaymentsClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeriesBooksActivity: Hilt_SeriesBooksActivity() {

    companion object {
        /**
         * The extra keys written here must match the ones read back in onCreate.
         */
        fun newIntent(context: Context,
                      group: Group,
                      subscriptionId: Long?,
                      books: ArrayList<SeriesTimelineBook>): Intent {

            return Intent(context, SeriesBooksActivity::class.java).apply {
                putExtra("EXTRA_GROUP", group)
                putExtra("EXTRA_SUBSCRIPTION_ID", subscriptionId)
                putExtra("EXTRA_BOOKS", books)
            }
        }
    }

    private lateinit var binding: ActivitySeriesBooksBinding
    /**
     * Replaced wholesale in onCreate; the adapter receives this list when it is created, and later
     * updates pass it again through setRows.
     */
    private var rows = mutableListOf<SeriesRow>()
    /**
     * Null until updateRows first runs; that first call creates the adapter and attaches it to the
     * recycler view.
     */
    private var adapter: SeriesRowAdapter? = null
    private lateinit var group: Group
    private var subscriptionId: Long? = null
    private lateinit var viewModel: BookInfoViewModel
    /**
     * Full Book records from loadData; stays null until that request delivers, and additionalCopy
     * does nothing while it is null.
     */
    var books: List<Book>? = null
    @Inject
    lateinit var paymentsClient: PaymentsClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeriesBooksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // group must be set before the rows are built, since every row and the click handler use
        // it.
        group = intent.getParcelableExtra<Group>("EXTRA_GROUP").nonNull { finish() }
        subscriptionId = intent.getLongExtra("EXTRA_SUBSCRIPTION_ID", -1)

        // Highest volume number first
        intent.getParcelableArrayListExtra<SeriesTimelineBook>("EXTRA_BOOKS")
            ?.let { timelineBooks ->
                timelineBooks.sortedBy { it.volumeNumber }
                    .reversed()
                    .map {
                        // For volumes 1, 3, 2 the sort gives 1, 2, 3 and reversing gives 3, 2, 1;
                        // every book is shown in the delivered state.
                        SeriesBookRow(
                            group,
                            it,
                            BookStateDelivered()
                        )
                    }
                    .toMutableList<SeriesRow>()
            }
            ?.let {
                // When EXTRA_BOOKS is absent this block is skipped, so rows stay empty and no
                // adapter is attached.
                rows = it
                updateRows()
            }

        setupToolbar(binding.toolbar, app.str(R.string.series_books_title), 2114388266)
        viewModel = vm(BookInfoViewModel::class.java)

        // Must come after the viewModel assignment above, because loadData calls into it.
        loadData()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    private fun loadData() {
        // Requests books for this group's id with the subscription id read from the intent; the
        // boolean flags are passed as they stand.
        viewModel.getBooks(true, subscriptionId, false, group.id)
            .observeResourceOnce(this) { r ->
                r.process { books = it }
            }
    }

    /**
     * Reuses the adapter when it exists, pushing the current rows and redrawing the whole list;
     * otherwise it builds the adapter with the row-tap handler and listener below.
     */
    private fun updateRows() {
        val a = adapter
        if (a != null) {
            a.setRows(rows)
            a.notifyDataSetChanged()
        } else {
            adapter = SeriesRowAdapter(
                rows,
                app,
                { row ->
                    val book = (row as SeriesBookRow).book
                    Analytics.log(
                        this,
                        Analytics.Event.book.viewed(
                            group.id,
                            properties = hashMapOf(
                                "product_category" to "series",
                                "book_id" to book.id
                            )
                        )
                    )
                    // Passes on the group and subscription id this screen received, plus the
                    // tapped book's volume number and label.
                    val intent = Intent(this, SeriesBookActivity::class.java).apply {
                        putExtra("EXTRA_GROUP", group)
                        putExtra(
                            "EXTRA_VOLUME_COUNT",
                            group.volumeCount
                        )
                        putExtra("EXTRA_VOLUME_NUMBER", book.volumeNumber)
                        putExtra("EXTRA_BOOK_LABEL", book.bookLabel)
                        putExtra("EXTRA_SUBSCRIPTION_ID", subscriptionId)
                    }
                    startActivity(intent)
                },
                object: SeriesAdapterListener {
                    override fun printNow() { }
                    override fun changeStartDate() { }
                    override fun delayShipment() { }
                    override fun addPhotos() { }
                    override fun trackShipment(url: String) { }
                    override fun onReconnectClick() { }
                    override fun onReconnectInfoClick() { }

                    // Neither check disables or hides anything on this screen.
                    override fun isDelayDisabled(): Boolean {
                        return false
                    }

                    override fun shouldHideSubscribeButton(): Boolean {
                        return false
                    }

                    // Matches the tapped timeline book to a loaded Book by id; if loading has not
                    // finished or no id matches, nothing is ordered.
                    override fun additionalCopy(book: SeriesTimelineBook) {
                        books?.find { b -> b.id == book.id }
                            ?.let {

                                group.onOrderClick(
                                    it,
                                    null,
                                    this@SeriesBooksActivity,
                                    paymentsClient,
                                    app,
                                    supportFragmentManager
                                )
                            }
                    }
                }
            )

            // The layout manager and adapter are attached only on the first call, so later updates
            // reuse the same recycler setup.
            binding.recyclerView.layoutManager = ScrollableLinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
        }
    }
}
