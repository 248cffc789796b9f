/*
 * Shows one group's excluded pages as a four-column grid split into month sections, and lets the
 * user re-include them, delete them or delete all of them. onCreate reads the group from the
 * intent. getData then observes the view model's excluded list. On the first emission it also
 * fetches per-month excluded counts from BooksClient, builds month sections and blank placeholder
 * moments, and wraps the moment adapter in a sectioned adapter. As the user scrolls, the adapter
 * calls loadMore, which asks the view model for more pages ten at a time; onClick either toggles a
 * selection or opens page details. Every successful change sets ADD_PHOTOS_RESULT so the caller
 * can tell that something changed.
 */
package com.bratevex.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bratevex.core.R
import com.bratevex.core.adapter.NewExcludedMomentAdapter
import com.bratevex.core.adapter.SectionedGridRecyclerViewAdapter
import com.bratevex.core.databinding.ActivityExcludedBinding
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.books.ExcludedPages
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.BooksClient
import com.bratevex.network.utils.Callback
import com.bratevex.repositories.Resource
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormatSymbols
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class ExcludedActivity : Hilt_ExcludedActivity(), NewExcludedMomentAdapter.PageLoader, NewExcludedMomentAdapter.ClickListener {

    /**
     * Set only once onCreateOptionsMenu runs; until then toggleEmptyState and toggleSelectMode
     * leave the menu items alone.
     */
    private var editMenu: Menu? = null

    private val binding: ActivityExcludedBinding by lazy { ActivityExcludedBinding.inflate(layoutInflater) }

    lateinit var viewModel: VolumeViewModel
    lateinit var group: Group
    /**
     * Start index of the next page that loadMore will request; it grows by ten with each request.
     */
    private var nextIndex: Int = 0

    @Inject
    lateinit var booksClient: BooksClient

    @Inject
    lateinit var appStringer: AppStringer

    /**
     * When true, taps toggle a moment's selection instead of opening its details; it changes only
     * through toggleSelectMode.
     */
    private var selecting = false

    lateinit var adapter: NewExcludedMomentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Falls back to a default Group when the extra is missing, so group.id is then whatever
        // Group() holds.
        group = intent.getParcelableExtra(ARG_GROUP) ?: Group()

        setupToolbar()
        getData()

        binding.excludedInclude.setOnClickListener { includeSelected() }
        binding.excludedDelete.setOnClickListener { deleteSelected() }
        binding.excludedDeleteAll.setOnClickListener { deleteAll() }
        // Default result for the caller; include, delete and delete-all replace it with
        // ADD_PHOTOS_RESULT when they succeed.
        setResult(Activity.RESULT_CANCELED)
    }

    private fun getData() {
        // Captured by the observer below so the network request is made on the first emission
        // only, not on every later change to the list.
        var first = true
        binding.recyclerView.layoutManager = GridLayoutManager(this, MOMENT_COLUMNS)
        // Starts with an empty list; moments arrive through setMoments from the observer. The last
        // argument is a span size computed from the display for four columns.
        adapter = NewExcludedMomentAdapter(this, ArrayList(), this, this, ImageUtils.calculateSpanSize(windowManager.defaultDisplay, MOMENT_COLUMNS.toDouble()))

        viewModel = ViewModelProvider(this).get(VolumeViewModel::class.java)
        viewModel.excludedForGroup(group.id).observe(this) {
            if (it != null) adapter.setMoments(it)
            // An empty list only turns the empty state on here; it is turned off by the network
            // response when the server reports excluded pages.
            if (it != null && it.size == 0) toggleEmptyState(true)
            if (first) {
                first = false
                // Inside this callback, it is the list from the first emission, and it decides
                // below whether placeholders are stored.
                enqueueCall(booksClient.getExcludedPages(group.id, 0, 0, true), object : Callback<ExcludedPages>() {
                    override fun onResponse(call: Call<ExcludedPages>?, response: Response<ExcludedPages>?) {
                        if (response != null && response.isSuccessful) {
                            val pages = response.body()
                            // Empty only when the server reports a count of exactly zero; a
                            // missing body or dateInfo falls into the else branch.
                            val empty = pages != null && pages.dateInfo != null && pages.dateInfo!!.excludedCount == 0
                            if (empty) {
                                adapter.setMoments(emptyList())
                                toggleEmptyState(true)
                            } else {
                                toggleEmptyState(false)
                                binding.recyclerView.setHasFixedSize(true)

                                val moments = ArrayList<Moment>()
                                val sections = ArrayList<SectionedGridRecyclerViewAdapter.Section>()
                                // Without monthly counts the method returns after hiding the empty
                                // state, and the recycler view then has a layout manager but no
                                // adapter.
                                val monthlyCounts: JSONObject = pages?.dateInfo?.monthlyCounts ?: return
                                getSectionsAndPlaceholders(monthlyCounts, sections, moments)

                                // Only store the placeholders if the observed list is empty
                                if (it != null && it.size == 0) {
                                    // Placeholders are written through the view model only when
                                    // the first emission was empty, so an already stored list is
                                    // left as it is.
                                    viewModel.insertMoments(moments)
                                }

                                // The sectioned adapter wraps the moment adapter and shows a
                                // header from R.layout.section at each section's start position.
                                val sectionAdapter = SectionedGridRecyclerViewAdapter(this@ExcludedActivity, R.layout.section, R.id.section_text, binding.recyclerView,
                                        adapter)
                                sectionAdapter.setSections(sections.toTypedArray())
                                binding.recyclerView.adapter = sectionAdapter
                            }
                        }
                    }

                    // Walks monthlyCounts as year keys that map to objects of month-number keys
                    // and counts. For each month it adds a section titled with the locale month
                    // name and the year, starting at the running counter. It then adds one blank
                    // excluded placeholder per counted page, with consecutive positions. Example:
                    // a year with month "3" count 2, then month "4" count 1, gives sections at 0
                    // and 2 and placeholders at 0, 1 and 2. Sections follow the JSONObject's key
                    // order.
                    private fun getSectionsAndPlaceholders(obj: JSONObject, sections: ArrayList<SectionedGridRecyclerViewAdapter.Section>, moments: ArrayList<Moment>) {
                        var counter = 0

                        val iter = obj.keys()
                        while (iter.hasNext()) {
                            val key = iter.next()
                            val nextYear = obj[key] as JSONObject

                            val months = nextYear.keys()
                            while (months.hasNext()) {
                                val monthInt = months.next()
                                // The cast throws if a count is not an Int.
                                val monthCount = nextYear[monthInt] as Int
                                // Month keys are 1-based numbers; toInt throws on a key that is
                                // not numeric.
                                val monthName = "${intToMonthString(monthInt.toInt())} $key"
                                sections.add(SectionedGridRecyclerViewAdapter.Section(counter, monthName))
                                for (j in 1..monthCount) {
                                    val moment = Moment().apply {
                                        skewyPageUrl = ""
                                        groupId = group.id
                                        excluded = true
                                        position = counter
                                    }
                                    moments.add(moment)
                                    counter++
                                }
                            }
                        }
                    }

                })
            }

        }
    }

    internal fun toggleEmptyState(empty: Boolean) {
        // INVISIBLE rather than GONE keeps the empty view's space in the layout.
        binding.excludedEmpty.visibility = if (empty) View.VISIBLE else View.INVISIBLE

        //You can no longer delete if there aren't any
        binding.excludedDeleteAll.isEnabled = !empty

        //You can no longer select if there aren't any
        val selectItem = editMenu?.findItem(R.id.action_select)
        selectItem?.isEnabled = !empty
    }

    /**
     * Each press observes a fresh result from includeSelectedMoments. On success it leaves select
     * mode, which clears selections, and reports the change; errors are only logged.
     */
    private fun includeSelected() {
        viewModel.includeSelectedMoments(group.id).observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    Toast.makeText(this, "Photo(s) included", Toast.LENGTH_SHORT).show()
                    toggleSelectMode(false)
                    setResult(ADD_PHOTOS_RESULT)
                }
                Resource.Status.ERROR -> Log.e("ExcludedActivity", "includeSelectedMoments: Error")
                else -> {}
            }
        }
    }

    private fun deleteSelected() {
        // The callback receives the number of deleted moments. It then leaves select mode and
        // marks the result as changed.
        viewModel.deleteSelectedMomentsAsync(group.id) { numDeleted ->
            Toast.makeText(this, "$numDeleted Photo(s) deleted", Toast.LENGTH_SHORT).show()
            toggleSelectMode(false)
            setResult(ADD_PHOTOS_RESULT)
        }
    }

    private fun deleteAll() {
        // Asks for confirmation first, and on success closes the screen. The cancel label comes
        // from appStringer.
        AlertDialog.Builder(this)
                .setTitle("Delete All?")
                .setMessage("Are you sure you want to delete all excluded pages?")
                .setPositiveButton("Delete All") { _, _ ->
                    viewModel.deleteAllExcludedForGroup(group.id).observe(this@ExcludedActivity) {
                        when (it.status) {
                            Resource.Status.SUCCESS -> {
                                Toast.makeText(this@ExcludedActivity, "Excluded photos deleted", Toast.LENGTH_SHORT).show()
                                setResult(ADD_PHOTOS_RESULT)
                                finish()
                            }
                            Resource.Status.ERROR -> Log.e("ExcludedActivity", "deleteAll: Error")
                            else -> {}
                        }
                    }
                }
                .setNegativeButton(appStringer.cancel(), null)
                .show()
    }

    override fun onClick(moment: Moment, position: Int) {
        if (selecting) {
            // Selection is stored on the Moment and saved through the view model, not kept in this
            // activity.
            moment.selected = !moment.selected
            viewModel.updateMoment(moment)
        } else {
            // Outside select mode, this opens page details at the tapped adapter position, as a
            // custom book, with the group's print-pack flag and book size.
            val i = Intent(this@ExcludedActivity, PageDetailsActivity::class.java).apply {
                putExtra(PageDetailsActivity.EXTRA_GROUP_ID, group.id)
                putExtra(PageDetailsActivity.EXTRA_TYPE, BookCreationModelType.CUSTOM_BOOK)
                putExtra(PageDetailsActivity.EXTRA_PAGE, position)
                putExtra(PageDetailsActivity.EXTRA_HAS_PRINT_PACK, group.hasPrintPack)
                putExtra(PageDetailsActivity.EXTRA_BOOK_SIZE, group.bookSize)
            }
            startActivity(i)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.excluded_pages_menu, menu)
        editMenu = menu
        // Titles are taken from appStringer by key, with the matching string resource passed
        // alongside.
        editMenu?.findItem(R.id.action_select)?.title = appStringer.str("excluded_action_select", R.string.excluded_action_select)
        editMenu?.findItem(R.id.action_cancel)?.title = appStringer.str("excluded_action_cancel", R.string.excluded_action_cancel)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_cancel -> toggleSelectMode(false)
            R.id.action_select -> toggleSelectMode(true)
        }

        // Both handled items still reach super, so the return value is whatever the base class
        // decides.
        return super.onOptionsItemSelected(item)
    }

    private fun toggleSelectMode(selecting: Boolean) {

        this.selecting = selecting

        // Select and cancel are shown alternately, so exactly one of them is visible once the menu
        // exists.
        editMenu?.findItem(R.id.action_select)?.isVisible = !selecting
        editMenu?.findItem(R.id.action_cancel)?.isVisible = selecting

        binding.excludedDeleteAll.visibility = if (selecting) View.GONE else View.VISIBLE
        binding.excludedDelete.visibility = if (selecting) View.VISIBLE else View.GONE
        binding.excludedInclude.visibility = if (selecting) View.VISIBLE else View.GONE

        // Leaving select mode clears every selection through the view model, so the next session
        // starts with none.
        if (!selecting) deselectAll()
    }

    private fun deselectAll() {
        viewModel.deselectAllMoments()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        // finish is called first; super then handles up navigation as usual.
        return super.onSupportNavigateUp()
    }

    /**
     * monthInt is 1-based: 1 gives months[0], the locale's first month, and 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    fun intToMonthString(monthInt: Int): String {
        val symbols = DateFormatSymbols.getInstance(resources.configuration.locale)
        return symbols.months[monthInt - 1]
    }

    /**
     * Requests a page only when the adapter reaches the start of the next unrequested one.
     * Example: with nextIndex at 0, position 0 loads from 0 and sets nextIndex to 10; positions 1
     * to 9 do nothing; position 10 loads from 10.
     */
    override fun loadMore(position: Int) {
        if (position >= nextIndex) {
            viewModel.excludedForGroupPage(this, group.id, nextIndex)
            nextIndex += 10
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = appStringer.str("excluded_pages", R.string.excluded_pages)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        // Home shows a close icon, and onSupportNavigateUp finishes the activity.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_core_close)
    }

    companion object {

        /**
         * Puts the group under ARG_GROUP; without that extra, onCreate uses a default Group.
         */
        fun newIntent(context: Context, group: Group): Intent {
            val intent = Intent(context, ExcludedActivity::class.java).apply {
                putExtra(ARG_GROUP, group)
            }
            return intent
        }

        private const val MOMENT_COLUMNS = 4
        private const val ARG_GROUP = "ARG_GROUP"
        /**
         * Result code sent back when the excluded set changed; internal so callers in this module
         * can compare against it.
         */
        internal const val ADD_PHOTOS_RESULT = 10

    }
}
