/*
 * Shows one volume of a series book as a four-column grid of pages. From that grid the user can
 * drag pages to reorder them, select pages, open a page's details, edit the cover or preview the
 * book. onCreate reads the group and volume, onViewCreated builds an empty adapter, the grid, the
 * drag helper and the scroll tracking, and onActivityCreated creates the VolumeViewModel and
 * starts the book and moments loads whose observers fill the adapter. The host SeriesBookActivity
 * is shared state: it holds the selecting flag, the middle position, the cache and the
 * neighbouring moment ids. Reorder results reload the moments and can move the volume pager.
 */
package com.bratevex.core.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.Analytics.Event
import com.bratevex.analytics.book
import com.bratevex.analytics.editedCover
import com.bratevex.analytics.productCategory
import com.bratevex.analytics.previewed
import com.bratevex.analytics.rearrangedPage
import com.bratevex.core.R
import com.bratevex.core.activity.EditCoverActivity
import com.bratevex.core.activity.PageDetailsActivity
import com.bratevex.core.activity.PreviewActivity
import com.bratevex.core.activity.SeriesBookActivity
import com.bratevex.core.activity.VolumeNavigationListener
import com.bratevex.core.adapter.VolumeFragmentInteractions
import com.bratevex.core.adapter.VolumePageAdapter
import com.bratevex.core.databinding.FragmentEditBookBinding
import com.bratevex.core.editbook.CustomBookFragment
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.utility.SimpleItemTouchHelperCallback
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.books.ReorderSeriesPages
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.MomentsClient
import com.bratevex.repositories.Resource
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class EditSeriesBookFragment : Hilt_EditSeriesBookFragment(), VolumeFragmentInteractions {

    @Inject
    lateinit var appStringer: AppStringer

    @Inject
    lateinit var momentsClient: MomentsClient

    private val groupViewModel by lazy { vm(GroupViewModel::class.java) }
    /**
     * Created only in onActivityCreated, so any callback that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: VolumeViewModel
    /**
     * Replaced on each getBook call, and each call adds a new observer to the new LiveData.
     */
    private lateinit var liveResourceBook: LiveData<Resource<Book>>
    lateinit var group: Group
    /**
     * Assigned in onAttach, which runs before onViewCreated hands it to the adapter.
     */
    lateinit var listener: VolumeNavigationListener
    private lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var adapter: VolumePageAdapter
    /**
     * Used both to size the cells and as the grid's column count.
     */
    val spanCount = 4
    private var binding: FragmentEditBookBinding? = null
    /**
     * The volume is 1-based, and index is the same volume 0-based: volume 3 gives index 2. getBook
     * passes index, while getMoments and page details pass volume.
     */
    private var volume = 0
    private var index = 0
    private var editBookActivity: SeriesBookActivity? = null
    /**
     * Raised and lowered by onClick in select mode and reset to 0 whenever select mode is entered
     * or left.
     */
    private var selectedCount = 0
    /**
     * Null until the first successful getBook result arrives, so lock checks and book ids read as
     * absent until then.
     */
    private var book: Book? = null
    /**
     * Set only from a successful moments load and read by the preview to build its page list.
     */
    var moments: List<Moment>? = null
        private set

    companion object {
        /**
         * Stores the group and volume under the keys that onCreate reads back.
         */
        fun newInstance(group: Group, volume: Int): EditSeriesBookFragment {
            return EditSeriesBookFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_GROUP", group)
                    putInt("ARG_VOLUME", volume)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Throws if the fragment was created without a group argument, so it must be built through
        // newInstance.
        group = arguments?.getParcelable<Group>("ARG_GROUP")!!
        // getInt yields 0 when the key is absent from non-null arguments, which would make index
        // -1.
        volume = arguments?.getInt("ARG_VOLUME") ?: 1
        index = volume - 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditBookBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the grid's scroll position saved under the same key in onSaveInstanceState.
            val layoutManagerState: Parcelable? = savedInstanceState.getParcelable("editBookFragment.recycler.layout")
            binding?.recyclerView?.layoutManager?.onRestoreInstanceState(layoutManagerState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the state only while the view binding exists.
        binding?.recyclerView?.let {
            outState.putParcelable("editBookFragment.recycler.layout", it.layoutManager?.onSaveInstanceState())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val display = activity?.windowManager?.defaultDisplay
        val layoutSize = ImageUtils.calculateSpanSize(display, spanCount)
        // The adapter starts with no pages and is filled later by the getMoments and getBook
        // observers.
        adapter =
            VolumePageAdapter(layoutSize, ArrayList(), listener, this, group.isSeries, group.volumeCount)

        val layoutManager = GridLayoutManager(activity, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View types 0 and 2 fill the whole row, all others take one cell
                return when (adapter.getItemViewType(position)) {
                    0 -> spanCount
                    2 -> spanCount
                    else -> 1
                }
            }
        }

        with(binding?.recyclerView) {
            this?.adapter = this@EditSeriesBookFragment.adapter
            this?.layoutManager = layoutManager
        }

        // Drags are not started by the touch helper on its own; onLongClick calls startDrag, and
        // only for an unlocked book.
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter))
        itemTouchHelper.attachToRecyclerView(binding?.recyclerView)

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // When scrolling stops, the middle of the fully visible range is published to
                    // the activity: first 4 and last 11 give 7. If no item is fully visible, both
                    // ends are NO_POSITION (-1), so middle is -1.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                        val last = layoutManager.findLastCompletelyVisibleItemPosition()
                        val middle = (first + last) / 2
                        editBookActivity?.middlePosition = middle
                    }
                }
            }
        })

        layoutManager.scrollToPosition(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host is not a SeriesBookActivity.
        editBookActivity = activity as SeriesBookActivity
        viewModel = ViewModelProvider(this).get(VolumeViewModel::class.java)
        // Both initial loads pass refresh false, so the activity cache is kept and the activity's
        // shouldFetch checks choose between server and cache.
        getMoments(false)
        getBook(false)
    }

    override fun onResume() {
        // Select mode is switched off every time the fragment resumes, for example on return from
        // page details.
        editBookActivity?.selecting = false
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Entering and leaving select mode both zero the counter and restore the group title
            // as the action bar title, which throws if the title is null.
            R.id.action_select -> {
                editBookActivity?.selecting = true
                selectedCount = 0
                (activity as SeriesBookActivity).setActionBarTitle(group.title!!)
            }
            R.id.action_done -> {
                editBookActivity?.selecting = false
                selectedCount = 0
                (activity as SeriesBookActivity).setActionBarTitle(group.title!!)
            }
        }

        // The superclass result is returned rather than true.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 2 matches the cover editor launched in onCoverClick. A successful edit
        // reloads the book after clearing the activity cache.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            getBook(true)
        }
    }

    override fun onLongClick(holder: RecyclerView.ViewHolder) {
        // In select mode a long press starts drag-selection from that position. Otherwise it
        // starts a reorder drag only when the book is loaded and unlocked, because a null book
        // makes the isLocked comparison false.
        if (editBookActivity?.selecting == true) {
            binding?.recyclerView?.setDragSelectActive(true, holder.adapterPosition)
        } else {
            if (book?.isLocked == false) {
                itemTouchHelper.startDrag(holder)
            }
        }
    }

    override fun onClick(moment: Moment, position: Int) {
        // While selecting, toggle this page's selection and update the counter
        if (editBookActivity?.selecting == true) {
            moment.selected = !moment.selected
            if (moment.selected) {
                selectedCount++
            } else {
                selectedCount--
            }
            // The counter text lives in the parent CustomBookFragment. If the parent is another
            // type, the label is not updated, but the moment is still saved.
            val fragment = parentFragment as? CustomBookFragment
            fragment?.binding?.selectedPhotos?.text =
                appStringer.strPlural(
                    R.string.single_page_selected,
                    R.string.multiple_pages_selected,
                    selectedCount
                )

            // Persists the toggled selected flag; the completion callback does nothing.
            viewModel.updateMoment(moment) {}

        } else {

            // Outside select mode a tap opens that page's details, passing the 1-based volume and
            // the adapter position.
            val intent = Intent(activity, PageDetailsActivity::class.java).apply {
                putExtra(PageDetailsActivity.EXTRA_GROUP_ID, group.id)
                putExtra(PageDetailsActivity.EXTRA_HARDCOVER, group.isHardcoverPreviewOn)
                putExtra(PageDetailsActivity.EXTRA_BOOK_ID, book?.id)
                putExtra(PageDetailsActivity.EXTRA_VOLUME_NUMBER, volume)
                putExtra(PageDetailsActivity.EXTRA_TYPE, book?.type ?: null)
                putExtra(PageDetailsActivity.EXTRA_PAGE, position)
                putExtra(PageDetailsActivity.EXTRA_BOOK_SIZE, group.bookSize)
            }
            startActivity(intent)
        }
    }

    override fun reorderPages(
        pageIds: List<String>,
        bookId: String?,
        pageMoments: List<Moment?>, fromPosition: Int, toPosition: Int, pagerDirection: Int
    ) {
        // The cast is unchecked, so null entries pass through it to the view model.
        @Suppress("UNCHECKED_CAST")
        val moments = pageMoments as List<Moment>

        // The rearrange event is logged before the lock check, so it is also sent when no reorder
        // happens.
        Analytics.log(
            requireContext(), Event.book.rearrangedPage(
                group.id, modeledCategory = group.productCategory,
                properties = hashMapOf("book_id" to (book?.id ?: ""))
            )
        )

        // book!! throws if the book has not loaded yet. A series book that is unlocked is
        // reordered with page ids on the server. An unlocked book that is not a series uses the
        // custom reorder. A locked book is left unchanged.
        if (book!!.isSeries() && !book!!.isLocked) {
            val list = ReorderSeriesPages(pageIds, bookId)

            viewModel.reorderSeriesPages(list, moments, fromPosition, toPosition)
                .observe(this, Observer {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // After a series reorder the moments reload with a cache clear, the
                            // activity refreshes the neighbouring volumes and the pager moves in
                            // the drag's direction.
                            getMoments(true)
                            (activity as SeriesBookActivity).getMomentsForNeighbors()
                            movePager(pagerDirection)
                        }
                        Resource.Status.ERROR -> {
                            Log.e("EditBookFragment", "reorderPages error: ${it.message}")
                        }
                        else -> {}
                    }
                })
        } else if (!book!!.isLocked) {

            viewModel.reorderCustomPages(moments, fromPosition, toPosition)
                .observe(this, Observer {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            getMoments(true)
                        }
                        Resource.Status.ERROR -> {
                            Log.e("EditBookFragment", "reorderPages error: ${it.message}")
                        }
                        else -> {}
                    }
                })
        }
    }

    /**
     * A positive direction goes to the next volume, a negative one to the previous, and zero stays
     * put.
     */
    private fun movePager(pagerDirection: Int) {
        when {
            pagerDirection > 0 -> {
                listener.next()
            }
            pagerDirection < 0 -> {
                listener.previous()
            }
        }
    }

    override fun onCoverClick() {
        Analytics.log(
            requireContext(),
            Event.book.editedCover(
                group.id, modeledCategory = group.productCategory,
                properties = hashMapOf("book_id" to (book?.id ?: ""))
            )
        )

        // The book may still be null here if it has not loaded.
        val intent = Intent(context, EditCoverActivity::class.java).apply {
            putExtra("EXTRA_GROUP", group)
            putExtra("EXTRA_BOOK", book)
        }

        // The result comes back to onActivityResult under request code 2.
        startActivityForResult(intent, 2)
    }

    override fun onPreviewClick() {
        // Does nothing when the fragment is detached and has no context.
        context?.let { context ->
            Analytics.log(
                context,
                Event.book.previewed(
                    group.id, modeledCategory = group.productCategory,
                    properties = hashMapOf("book_id" to (book?.id ?: ""))
                )
            )

            // The preview opens only once the book is loaded, starting at the first page.
            book?.apply {
                val isFiveBySeven = group.bookSize == BookSize.SIZE_5X7

                startActivity(
                    PreviewActivity.newIntent(
                        context,
                        book = this,
                        pages = bookPagesFromMoments(),
                        startPosition = 0,
                        isFiveBySeven = isFiveBySeven
                    )
                )
            }
        }
    }

    /**
     * Collects each moment's page URL in moment order, skipping moments without one, and returns
     * an empty list while moments is null.
     */
    private fun bookPagesFromMoments(): ArrayList<String> {
        val pages = arrayListOf<String>()
        this.moments?.forEach {
            it.skewyPageUrl?.let { url ->
                pages.add(url)
            }
        }
        return pages
    }

    override val previousMomentId: String?
        get() {
            // Each neighbour id is read from the host activity, and the cast throws if the host is
            // not a SeriesBookActivity.
            return (activity as SeriesBookActivity).getPreviousMomentId()
        }

    override val secondPreviousMomentId: String?
        get() {
            return (activity as SeriesBookActivity).getSecondPreviousMomentId()
        }

    override val nextMomentId: String?
        get() {
            return (activity as SeriesBookActivity).getNextMomentId()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = activity as VolumeNavigationListener
    }

    /**
     * With refresh set, the activity cache is cleared before the request. Observing on
     * viewLifecycleOwner stops updates once the view is destroyed, and it requires a created view.
     */
    private fun getBook(refresh: Boolean) {
        if (refresh) {
            (activity as SeriesBookActivity).clearCache()
        }
        liveResourceBook = viewModel.getBook(
            fromServer = (activity as SeriesBookActivity).shouldFetchBook(index),
            groupId = group.id,
            volumeNumber = index,
        )

        liveResourceBook.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Whatever data the success carries is stored and passed to the adapter, null
                    // included.
                    book = it.data
                    adapter.setBookItem(book)
                }
                Resource.Status.ERROR -> {
                    Log.e("EditBookFragment", "getBook: ${it.message}")
                }
                else -> {}
            }
        })
    }

    /**
     * Called with refresh true after reorders, so that the reload bypasses the activity cache.
     */
    fun getMoments(refresh: Boolean) {
        if (refresh) {
            (activity as SeriesBookActivity).clearCache()
        }
        // Uses the 1-based volume, unlike getBook's index.
        viewModel.momentsForVolume(
            (activity as SeriesBookActivity).shouldFetchMoments(volume),
            group.id, volume
        ).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding?.progress?.visibility = View.VISIBLE
                }
                Resource.Status.SUCCESS -> {
                    binding?.progress?.visibility = View.INVISIBLE
                    // it.data!! throws if a success carries no data; the adapter is updated before
                    // the moments field.
                    adapter.setMoments(it.data!!)
                    this.moments = it.data
                }
                Resource.Status.ERROR -> {
                    binding?.progress?.visibility = View.INVISIBLE
                    Log.e("EditBookFragment", "getMomentsForVolume: ${it.message}")
                }
                else -> {}
            }
        })
    }
}
