/*
 * Shows one volume of a custom book as a two-column grid of page tiles that can be reordered by
 * dragging, toggled in a select mode, and opened for detail, cover editing, preview or contributor
 * management. Group id, volume number and a contributor flag are read from the arguments in
 * onCreate. onViewCreated then binds the layout, hosts a Compose auto-ship dialog, builds the
 * adapter and starts observers for the moments, group and book. It also attaches the grid layout,
 * the drag helper and the decorations. Adapter callbacks either go to the view models, launch
 * activities or are forwarded to the parent fragment through Interactions.
 */
package com.bratevex.core.editbook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.book
import com.bratevex.analytics.previewed
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.R
import com.bratevex.core.activity.PageDetailsActivity
import com.bratevex.core.contributor.ContributorActivity
import com.bratevex.core.databinding.FragmentNewEditBookBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.bratevex.printDateMonthDay
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.core.utility.SimpleItemTouchHelperCallback
import com.bratevex.core.view.itemdecoration.BookPageItemDecoration
import com.bratevex.core.view.itemdecoration.StartOffsetItemDecoration
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.media.PhysicalCropInfo
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.SpreadPositionalData
import com.bratevex.repositories.Resource
import com.bratevex.repositories.ResultCallback
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.Px
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.let
import java.util.ArrayList

/**
 * Open so subclasses can swap the adapter, the main decoration, headerCount and the auto-ship and
 * photo-count hooks; it also serves as the adapter's callback target.
 */
open class EditCustomBookFragment : Hilt_EditCustomBookFragment(), EditBookAdapter.Callbacks {
    /**
     * Implemented by the parent fragment, which is picked up in onAttach; when the parent does not
     * implement it, these calls are silently dropped.
     */
    interface Interactions {
        fun onBookOptionsClick()
        fun onSelectClick()
        /**
         * Receives the adapter position midway between the first and last visible items on every
         * scroll.
         */
        fun setMiddlePosition(position: Int)
    }

    val volumeViewModel: VolumeViewModel by viewModels()
    val groupViewModel: GroupViewModel by viewModels()
    val subsViewModel: SubsViewModel by viewModels()

    /**
     * Assigned in onViewCreated; the span lookup, moment results and selectMode all read it, so
     * they must not run before the view exists.
     */
    lateinit var adapter: EditBookAdapter
    /**
     * Built around the adapter and started from onLongClick for drag-to-reorder.
     */
    lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Held only between onViewCreated and onDestroyView, so view access after that goes through
     * null checks.
     */
    private var binding: FragmentNewEditBookBinding? = null
    var group: Group? = null
    var book: Book? = null

    var groupId: Long = -1
        private set
    /**
     * getBook passes volume - 1 while momentsForVolume passes volume unchanged, so the two loads
     * use different indexing for the same number.
     */
    var volume: Int = -1
        private set
    var activityListener: Interactions? = null
        private set
    /**
     * When true, tapping a moment toggles its selection instead of opening its details.
     */
    private var selecting = false
    private var hasContributors = false
    private val type = BookCreationModelType.CUSTOM_BOOK
    /**
     * Read by the auto-ship dialog and by preview analytics; while null, the dialog has no print
     * date and a delay count of 0.
     */
    var subBook: SubBook? = null
        private set

    /**
     * Counts the rows shown before the pages and is passed to both the adapter and the page
     * decoration. It must hold its final value before either is created in onViewCreated, because
     * both take it at construction.
     */
    open var headerCount = 2

    /**
     * Each access builds a new decoration using the current headerCount.
     */
    protected open val mainItemDecoration: RecyclerView.ItemDecoration
        get() = BookPageItemDecoration(R.id.volumePageNumber, Px.fromDP(16f), headerCount)

    companion object {
        // The id is stored under the group-id key, which dataFromArguments reads back as groupId.
        fun newInstance(bookId: Long, volume: Int, hasContributors: Boolean): EditCustomBookFragment {
            return EditCustomBookFragment().apply {
                val args = Bundle()
                args.putLong("EXTRA_GROUP_ID", bookId)
                args.putInt("EXTRA_VOLUME_NUMBER", volume)
                args.putBoolean("GROUP_HAS_CONTRIBUTORS", hasContributors)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataFromArguments()
    }

    private fun dataFromArguments() {
        // The callback passed in finishes the host activity.
        groupId = arguments.getGroupId { activity?.finish() }
        volume = arguments?.getInt("EXTRA_VOLUME_NUMBER").nonNullOrBust(
            "Volume number probs shouldn't be null", 1
        )
        // A missing flag means no contributor header, leaving headerCount at 2.
        hasContributors = arguments?.getBoolean("GROUP_HAS_CONTRIBUTORS") ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? Interactions)?.let {
            activityListener = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        activityListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not kept here; onViewCreated binds the returned root and stores it.
        return FragmentNewEditBookBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentNewEditBookBinding.bind(view).also {
            this.binding = it
        }
        // The dialog recomposes whenever showAutoShipDialog emits a new value.
        binding.compose.setContent {
            val showAutoShip by subsViewModel.showAutoShipDialog.collectAsState()
            AutoShipAlertDialog(
                show = showAutoShip,
                onDelay = AutoShipDialogDismissAction(this),
                onConfirm = AutoShipDialogConfirmAction(subsViewModel),
            )
        }
        val ctx = context.nonNullOrBust("Context must not be null yo", default = Activity()) { activity?.finish() }

        if (hasContributors) {
            // One more header row makes room for the contributor entry before the pages.
            headerCount = 3
        }
        // Created before the loaders start because the moments result is submitted straight into
        // the adapter.
        adapter = getEditBookAdapter(ctx)

        // Each loader observes with viewLifecycleOwner, so results stop arriving once the view is
        // destroyed.
        getAutoShipSettings()
        getMomentsForVolume()
        fetchGroup()
        getBook(false)

        binding.recyclerView.adapter = adapter
        val layoutManager = getGridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutManager
        // The callback drives the adapter's move handling; dragging begins only through
        // onLongClick.
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter))
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        configureItemDecorations(binding)

        // reports the page in the middle of the visible range to the parent
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                // For example, with positions 4 through 9 visible, the parent is told 6, using
                // integer division.
                activityListener?.setMiddlePosition((first + last) / 2)
            }
        })
    }

    /**
     * Hook for subclasses; the base class loads no auto-ship settings.
     */
    open fun getAutoShipSettings() {
        // noop
    }

    fun configureItemDecorations(binding: FragmentNewEditBookBinding?) {
        binding?.let {
            // Clears all existing decorations first, so repeated calls do not stack offsets.
            while (binding.recyclerView.itemDecorationCount > 0) {
                binding.recyclerView.removeItemDecorationAt(0)
            }

            // The 72dp start offset goes in before the page decoration, so it comes first in the
            // decoration order.
            binding.recyclerView.addItemDecoration(StartOffsetItemDecoration(Px.fromDP(72f)))
            binding.recyclerView.addItemDecoration(mainItemDecoration)
        }
    }

    protected open fun getEditBookAdapter(context: Context): EditBookAdapter {
        return EditBookAdapter(
            context,
            ImageUtils.calculateSpanSize(requireActivity().windowManager.defaultDisplay, 2.0),
            headerCount,
            this
        )
    }

    private fun fetchGroup() {
        groupViewModel.getGroup(groupId, false).observe(viewLifecycleOwner) { r: Resource<Group>? ->
            r?.process(object : ResultCallback<Group>() {
                override fun success(data: Group, message: String?) {
                    group = data
                    // group is assigned before the handler runs, so the handler and later clicks
                    // see the loaded value.
                    GroupLoadHandler(this@EditCustomBookFragment)(data)
                }
            })
        }
    }

    /**
     * Pass true to force a fresh load, as after a successful cover edit; every call adds another
     * observer.
     */
    fun getBook(reload: Boolean) {
        volumeViewModel.getBook(reload, groupId, volume - 1).observe(
            viewLifecycleOwner,
            Observer {
                it?.process(object : ResultCallback<Book>() {
                    override fun success(data: Book, message: String?) {
                        book = data
                        BookLoadHandler(this@EditCustomBookFragment)(data)
                    }
                })
            }
        )
    }

    private fun getGridLayoutManager(context: Context?, spanCount: Int): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Moment tiles take one of the two spans so pages sit side by side; headers and
                // any other row fill the full width.
                return when (adapter.getItemViewType(position)) {
                    EditBookAdapter.RowType.MOMENT.ordinal -> 1
                    else -> 2
                }
            }
        }
        return layoutManager
    }

    fun getMomentsForVolume() {
        volumeViewModel.momentsForVolume(
            true,
            groupId,
            volume
        ).observe(viewLifecycleOwner) {
            it?.process(object : ResultCallback<List<Moment>>() {
                override fun success(data: List<Moment>, message: String?) {
                    adapter.submitMoments(data)
                    // Caches the order as loaded, then flags the book as editable once the moments
                    // are known.
                    volumeViewModel.orderedVolumeMoments = data
                    volumeViewModel.canEditBook = true

                    // Only selected non-cover moments count; for example, a selected cover plus 3
                    // selected pages out of 5 gives 3.
                    updatePhotoCountInDb(groupId, data.filterNot { it.isCover }.count { it.selected })
                }
            })
        }
    }

    /**
     * Base implementation only logs; subclasses that persist the count override it.
     */
    open fun updatePhotoCountInDb(groupId: Long, count: Int) {
        Log.d("blarg", "updatePhotoCountInDb: EditCustomBookFragment ")
    }

    private fun getPhysicalCropInfo(function: (PhysicalCropInfo) -> Unit) {
        val groupId = group?.id
        // Both ids come from the loaded group, not from the groupId argument, so this depends on
        // fetchGroup having succeeded.
        val coverMediaId = group?.book?.coverMedia?.mediaId
        Pair(groupId, coverMediaId).let { gid, cmid ->
            groupViewModel.getCoverPhysicalCropInfo(gid, cmid, PhysicalCropInfoCallback(function))
        }
    }

    override fun onMomentClick(moment: Moment, position: Int) {
        if (selecting) {
            volumeViewModel.setSelected(moment.id, !moment.selected)
        } else {
            // Needs the context plus a loaded group and book; if that let yields null, debugThrow
            // reports all three values instead.
            Triple(context, group, book).let { ctx, g, b ->
                val intent = Intent(activity, PageDetailsActivity::class.java).apply {
                    putExtra(PageDetailsActivity.EXTRA_GROUP_ID, g.id)
                    putExtra(
                        PageDetailsActivity.EXTRA_HARDCOVER,
                        g.isHardcover(ctx)
                    )
                    putExtra(PageDetailsActivity.EXTRA_BOOK_ID, b.id)
                    putExtra(PageDetailsActivity.EXTRA_VOLUME_NUMBER, volume)
                    putExtra(PageDetailsActivity.EXTRA_TYPE, b.type)
                    putExtra(PageDetailsActivity.EXTRA_MOMENT_ID, moment.id)
                    putExtra(PageDetailsActivity.EXTRA_BOOK_SIZE, g.bookSize)
                }
                startActivity(intent)
            } ?: ExceptionUtils.debugThrow("context: $context, group: $group, book: $book")
        }
    }

    override fun onLongClick(holder: RecyclerView.ViewHolder) {
        // Long press starts a drag on the given row through the touch helper.
        itemTouchHelper.startDrag(holder)
    }

    override fun onSpreadErrorClick(data: SpreadPositionalData) {
        // The spread's positional data is handed to the view model along with this group's id.
        volumeViewModel.correctSpreadPosition(groupId, data)
    }

    override fun onAutoShipMoreInfoClick() {
        subsViewModel.onOpenAutoShipDialogClicked()
    }

    @Composable
    fun AutoShipAlertDialog(
        show: Boolean,
        onDelay: () -> Unit,
        onConfirm: () -> Unit,
    ) {
        // Nothing is composed while show is false.
        if (show) {
            val date = subBook?.autoPrintJob?.printDateMonthDay()
            // A missing print job or delay count counts as never delayed.
            val delayCount = subBook?.autoPrintJob?.delayedCount ?: 0
            val alreadyDelayed = delayCount > 0
            BreakfastTheme {
                AutoShipAlertDialogContent(
                    onConfirm = onConfirm,
                    hasBeenDelayed = alreadyDelayed,
                    fragment = this,
                    onDelay = onDelay,
                    printDate = date.orEmpty(),
                )()
            }
        }
    }

    override fun onBookOptionsClick() {
        activityListener?.onBookOptionsClick()
    }

    override fun onEditCoverClick() {
        getPhysicalCropInfo { cropInfo ->
            volumeViewModel.onEditCoverClick(context, group, book)?.let {
                it.putExtra("EXTRA_PHYSICAL_CROP_INFO", cropInfo)
                startActivityForResult(it, 2)
            }
        }
    }

    override fun onPreviewClick() {
        // Preview analytics are logged only for monthbook groups; the preview itself opens for any
        // group.
        group?.let {
            if (it.isMonthbook) {
                Analytics.log(
                    requireContext(),
                    Analytics.Event.book.previewed(group?.id, subBook?.groupId)
                )
            }
        }
        // Pages are passed in the adapter's current order; when the view model returns no intent,
        // nothing is started.
        volumeViewModel.onPreviewClick(
            context = context,
            group = group,
            book = book,
            moments = adapter.momentItems?.map { it.moment }?.let(::ArrayList)
        )?.let(this::startActivity)
    }

    override fun onSelectClick() {
        activityListener?.onSelectClick()
    }

    override fun onManageContributorsClick() {
        context?.let {
            // Request code 3 is matched in onActivityResult, where result code 99 closes the host
            // activity.
            startActivityForResult(
                ContributorActivity.newIntent(it, groupId, false),
                3,
            )
        }
    }

    override fun reorderPages(moments: List<Moment>, updateCoverImage: Boolean) {
        val liveData = volumeViewModel.reorderPages(moments)
        // Observed with the fragment itself as owner, so the result is still handled if the view
        // is destroyed first.
        liveData.observe(this@EditCustomBookFragment) { r ->
            if (r?.success() == true && updateCoverImage) {
                // The cached cover URL is dropped only when the reorder succeeded and the caller
                // flagged a cover change.
                book?.id?.let {
                    volumeViewModel.invalidateCoverUrl(it)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 is the cover editor launched from onEditCoverClick; on success the book
        // is reloaded bypassing cached data.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            getBook(true)
        } else if (requestCode == 3 && resultCode == 99) {
            activity?.finish()
        }
    }

    fun selectMode(selecting: Boolean) {
        this.selecting = selecting
        adapter.selectMode(selecting)
        binding?.recyclerView?.layoutManager?.let {
            val firstCompletelyVisibleItemPosition =
                (it as? GridLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            // Entering select mode near the top, with the first fully visible position below 3,
            // scrolls smoothly so position 3 snaps to the top. For example, from position 0 the
            // list moves down to 3.
            if (firstCompletelyVisibleItemPosition != null && firstCompletelyVisibleItemPosition < 3 && selecting) {
                val smoothScroller = object : LinearSmoothScroller(context) {
                    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                }
                smoothScroller.targetPosition = 3
                binding?.recyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }
}
