/*
 * Lets the user choose how to catch up on an in-progress series. It reads the Group from the
 * intent and observes the group checkout once to work out the all-books, Bruce and selected
 * products. It then loads the group's books, and each later change goes through updateUI, which
 * reads the checkout again and rebuilds the header states and the horizontal book list. The
 * product fields, groupBooks and the cached groupCheckout are shared by the click handlers and
 * updateUI. The Bruce change button does nothing until updateUI has stored a checkout.
 */
package com.bratevex.core.series.bruce

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivitySeriesCatchUpBinding
import com.bratevex.core.series.bruce.adapter.SeriesCatchUpBookRow
import com.bratevex.core.series.bruce.adapter.SeriesCatchUpRow
import com.bratevex.core.series.bruce.adapter.SeriesCatchUpRowAdapter
import com.bratevex.core.series.bruce.adapter.SeriesCatchUpSpacerRow
import com.bratevex.core.series.sundry.SeriesProductPicker
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Product
import com.bratevex.repositories.observeOnce
import com.bratevex.utils.Preferences
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.nonNull
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

/**
 * Screen for selecting All Books vs. Bruce on an in-progress series.
 * Shows all series books in a horizontal carousel and lets the user pick between:
 * - All Books (no shipping option)
 * - Bruce books (with shipping option selection)
 */
@AndroidEntryPoint
class SeriesCatchUpActivity : Hilt_SeriesCatchUpActivity() {

    companion object {
        /**
         * Stores the group under "EXTRA_GROUP", the same key onCreate reads back.
         */
        fun newIntent(context: Context, group: Group): Intent {
            val intent = Intent(context, SeriesCatchUpActivity::class.java)
            intent.putExtra("EXTRA_GROUP", group)
            return intent
        }
    }

    private lateinit var binding: ActivitySeriesCatchUpBinding
    private lateinit var group: Group
    private val viewModel: CheckoutViewModel by viewModels()
    private lateinit var booksViewModel: BookInfoViewModel

    /**
     * Stays null until the getGroupBooks callback runs; updateUI returns early while it is null.
     */
    private var groupBooks: List<Book>? = null
    private var seriesCatchUpRowAdapter: SeriesCatchUpRowAdapter? = null
    /**
     * selectedProduct, allBooksProduct and bruceProduct are all assigned in the same first
     * checkout observation, so checking selectedProduct.isInitialized also covers the other two.
     */
    private lateinit var selectedProduct: Product
    private lateinit var allBooksProduct: Product
    private lateinit var bruceProduct: Product
    /**
     * Latest checkout seen by updateUI; only the change button reads it, so the picker cannot open
     * before the first render.
     */
    private var groupCheckout: GroupCheckout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_up, R.anim.stay)
        super.onCreate(savedInstanceState)
        group = intent.getParcelableExtra<Group>("EXTRA_GROUP").nonNull { finish() }
        binding = ActivitySeriesCatchUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        setupToolbar(binding.toolbar, app.str(R.string.series_catch_up_title), R.drawable.ic_core_close)

        booksViewModel = ViewModelProvider(this).get(BookInfoViewModel::class.java)

        // If the first checkout emitted is null, the products are never assigned and both header
        // taps are ignored.
        viewModel.getGroupCheckout().observeOnce(this, { groupCheckout ->
            groupCheckout?.let {
                selectedProduct = it.product
                // All Books product: non-variable shipping speed
                allBooksProduct = it.products?.firstOrNull { p -> !p.isVariableShippingSpeed } ?: it.product
                // Bruce product: variable shipping speed
                bruceProduct = if (it.product.isVariableShippingSpeed) {
                    it.product
                } else {
                    it.products?.firstOrNull { p -> p.isDefault && p.isVariableShippingSpeed }
                        ?: it.products?.firstOrNull { p -> p.isVariableShippingSpeed }
                        ?: it.product
                }
            }
        })

        binding.allBooksView.setOnClickListener {
            // Ignores taps made before the products load or on the option already chosen, so the
            // view model is not asked to select the same product again.
            if (::selectedProduct.isInitialized && selectedProduct.id != allBooksProduct.id) {
                viewModel.selectGroupCheckoutProduct(allBooksProduct)
                selectedProduct = allBooksProduct
                updateUI()
            }
        }

        binding.bruceBooksView.setOnClickListener {
            if (::selectedProduct.isInitialized && selectedProduct.id != bruceProduct.id) {
                viewModel.selectGroupCheckoutProduct(bruceProduct)
                selectedProduct = bruceProduct
                updateUI()
            }
        }

        binding.bruceBooksChangeButton.text = app.str(R.string.series_catch_up_bruce_change_button)
        // Offers every product in the checkout with gc.product as the current one; a null result
        // means nothing was picked and leaves the state unchanged. A pick becomes both the Bruce
        // product and the selection.
        binding.bruceBooksChangeButton.setOnClickListener {
            groupCheckout?.let { gc ->
                SeriesProductPicker.pick(
                    this,
                    gc.products.orEmpty(),
                    gc.product,
                    app,
                ) { product ->
                    if (product != null) {
                        viewModel.selectGroupCheckoutProduct(product)
                        bruceProduct = product
                        selectedProduct = product
                        updateUI()
                    }
                }
            }
        }

        binding.doneButton.text = app.str(R.string.done)
        binding.doneButton.setOnClickListener {
            finish()
        }

        // The spinner stays up until the books arrive; that callback also does the first render.
        binding.loading.visible()
        viewModel.getGroupBooks(this, group) {
            groupBooks = it
            binding.loading.gone()
            updateUI()
        }
    }

    private fun updateUI() {
        // Reads the checkout again on each call, so the labels reflect whatever
        // selectGroupCheckoutProduct has just changed.
        viewModel.getGroupCheckout().observeOnce(this, { gc ->
            groupCheckout = gc
            if (gc == null) return@observeOnce
            groupBooks.let { books ->
                if (books == null) return@observeOnce
                // The selection is judged by the shipping-speed flag, not by comparing ids with
                // allBooksProduct.
                val allBooksSelected = !selectedProduct.isVariableShippingSpeed
                // A null discount counts as zero and hides the label; abs shows a negative stored
                // discount as a positive amount.
                val allBooksDiscount = Math.abs(gc.allBooksDiscount ?: 0f)

                // All-books header
                if (allBooksDiscount != 0f) {
                    binding.allBooksDiscountLabel.visible()
                    binding.allBooksDiscountLabel.text = app.str(
                        R.string.series_catch_up_all_books_discount_format,
                        allBooksDiscount.priceString(Preferences.getLocale(this))
                    )
                } else {
                    binding.allBooksDiscountLabel.gone()
                }
                binding.allBooksLabel.text = app.str(R.string.series_catch_up_all_books_label_format, books.size)
                binding.allBooksDetails.text = app.str(R.string.series_catch_up_all_books_details)
                binding.allBooksCheckImageView.setImageResource(
                    if (allBooksSelected) R.drawable.ic_circle_check_green else R.drawable.ic_circle_grey
                )

                // Bruce header
                binding.bruceBooksCheckImageView.setImageResource(
                    if (allBooksSelected) R.drawable.ic_circle_grey else R.drawable.ic_circle_check_green
                )
                // The button is usable only while Bruce is selected. It is hidden when exactly one
                // variable-speed product exists, because then there is nothing to switch to; zero
                // or two or more keep it visible.
                binding.bruceBooksChangeButton.isEnabled = !allBooksSelected
                binding.bruceBooksChangeButton.visibility =
                    if ((gc.products.orEmpty().filter { it.isVariableShippingSpeed }).size == 1)
                        View.GONE else View.VISIBLE
                binding.bruceBooksLabel.text = app.strPlural(
                    R.string.series_catch_up_bruce_books_label_singular,
                    R.string.series_catch_up_bruce_books_label_multiple,
                    bruceProduct.bookbatchCount
                )
                binding.bruceBooksDetails.text = app.strPlural(
                    R.string.series_catch_up_bruce_books_details_singular,
                    R.string.series_catch_up_bruce_books_details_multiple,
                    bruceProduct.bookbatchCount
                )

                // Recycler rows
                val rows = arrayListOf<SeriesCatchUpRow>()
                // Number of books shipped in each Bruce batch; the first batch gets no date.
                val bruceBooks = bruceProduct.bookbatchCount
                val bookSize = group.bookSize ?: BookSize.SIZE_6X6
                val isHardcover = group.isHardcover(this)
                var startDate = Date()
                // Starts equal to the batch size, so the first book past the first batch moves the
                // date on a month. Example: batch 2, five books gives books 0 and 1 undated, books
                // 2 and 3 dated now+1 month, and book 4 dated now+2 months. With a batch of 0, the
                // first book moves the date and later ones never match again, so every book gets
                // now+1 month.
                var numBooksInDate = bruceBooks
                val horizontalMarginSpacing = Px.fromDP(36f)
                // A leading spacer of 36 dp comes before the first book row.
                rows.add(SeriesCatchUpSpacerRow(horizontalMarginSpacing))
                // The first batch has no date; later books are dated, one month further per batch
                for ((i, book) in books.withIndex()) {
                    if (i < bruceBooks) {
                        rows.add(SeriesCatchUpBookRow(book, bookSize, isHardcover, null))
                    } else {
                        if (numBooksInDate == bruceBooks) {
                            val c = Calendar.getInstance()
                            c.time = startDate
                            c.add(Calendar.MONTH, 1)
                            startDate = c.time
                            numBooksInDate = 0
                        }
                        rows.add(SeriesCatchUpBookRow(book, bookSize, isHardcover, startDate))
                        numBooksInDate++
                    }
                }
                // The adapter is created on the first render; later calls swap its rows and redraw
                // the whole list.
                if (seriesCatchUpRowAdapter != null) {
                    seriesCatchUpRowAdapter!!.rows = rows
                    seriesCatchUpRowAdapter!!.notifyDataSetChanged()
                } else {
                    seriesCatchUpRowAdapter = SeriesCatchUpRowAdapter(rows, app)
                }
                // The layout manager and adapter are set again on every call, including the first
                // one, where the adapter has just been created.
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.adapter = seriesCatchUpRowAdapter
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is the toolbar's close icon; the activity finishes, and super still receives the
        // event.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
