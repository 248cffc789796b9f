/*
 * Drives the screen for one series group: it reads launch arguments, loads the group, prices, book
 * colors, layout options, data sources, subscription orders and the series timeline through view
 * models, and shows everything as one list of SeriesRow items in a RecyclerView. updateRows is the
 * hub. Load callbacks, the upload observer and download polling each update fragment fields and
 * then call it, and it rebuilds the list in a fixed order. While books are still being produced,
 * startLoading fills bookRows with placeholder rows and a gradient view sweeps across the loading
 * container until stopLoading. Child screens are started with request codes, and onActivityResult
 * routes each result back into reloads or a subscribe flow.
 */
package com.bratevex.core.series.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.book
import com.bratevex.analytics.checkout
import com.bratevex.analytics.started
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.activity.AddPhotosActivity
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.ChinderActivity
import com.bratevex.core.activity.ExcludedActivity
import com.bratevex.core.activity.SeriesBookActivity
import com.bratevex.core.contributor.ContributorActivity
import com.bratevex.core.databinding.FragmentSeriesBinding
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.extension.bratevex.onOrderClick
import com.bratevex.core.extension.bratevex.startOrder
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.ReAuthDialogFragment
import com.bratevex.core.fragment.ReAuthLearnMoreBottomSheet
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.series.activity.SeriesBooksActivity
import com.bratevex.core.series.adapter.BookStateLoading
import com.bratevex.core.series.adapter.BookStateType
import com.bratevex.core.series.adapter.SeriesBookRow
import com.bratevex.core.series.adapter.SeriesBooksRow
import com.bratevex.core.series.adapter.SeriesContributorsRow
import com.bratevex.core.series.adapter.SeriesDiscountRow
import com.bratevex.core.series.adapter.SeriesReauthRow
import com.bratevex.core.series.adapter.SeriesRow
import com.bratevex.core.series.adapter.SeriesRowAdapter
import com.bratevex.core.series.adapter.SeriesStartDateRow
import com.bratevex.core.series.adapter.SeriesStatusAction
import com.bratevex.core.series.adapter.SeriesStatusLevel
import com.bratevex.core.series.adapter.SeriesStatusRow
import com.bratevex.core.series.adapter.SeriesSubscriptionRow
import com.bratevex.core.series.adapter.TimelinePosition
import com.bratevex.core.series.cameraroll.activity.CameraRollAddPhotosActivity
import com.bratevex.core.series.settings.activity.SeriesSettingsActivity
import com.bratevex.core.series.sundry.SeriesDelay
import com.bratevex.core.series.sundry.SeriesSubscriptionPicker
import com.bratevex.core.series.viewholder.SeriesSubscribeRowViewHolder
import com.bratevex.core.service.setAutoAddGroupId
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.core.view.ScrollableLinearLayoutManager
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.NewSeriesViewModel
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.core.viewmodel.PromosViewModel
import com.bratevex.core.viewmodel.SeriesViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.CoverType
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PromoTileContextFlag
import com.bratevex.models.enums.SeriesTimelineBookStatus
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.books.BookLayoutOptions
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.CoverBundleResponse
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimeline
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.products.Prices
import com.bratevex.models.room.model.promos.PromoTile
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.network.GroupsClient
import com.bratevex.network.utils.Callback
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.extension.visible
import com.google.android.gms.wallet.PaymentsClient
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer
import javax.inject.Inject
import kotlin.math.ceil
import retrofit2.Call
import retrofit2.Response

/**
 * The formatters below are built from bare patterns with the default locale, which the
 * SimpleDateFormat lint suppression allows.
 */
@SuppressLint("SimpleDateFormat")
@AndroidEntryPoint
class SeriesFragment : Hilt_SeriesFragment() {
    /**
     * Argument keys used by newInstance and read back in onViewCreated, plus request codes.
     * onActivityResult picks its branch by comparing against these codes, so each one must stay
     * distinct.
     */
    companion object {
        private const val ARG_GROUP_ID = "ARG_GROUP_ID"
        private const val ARG_DOWNLOADS_ID = "ARG_DOWNLOADS_ID"
        private const val ARG_POLL_DOWNLOADS = "ARG_POLL_DOWNLOADS"
        private const val ARG_PHOTO_ID = "ARG_PHOTO_ID"
        private const val ARG_SHOULD_PRESELECT_PHOTO = "ARG_SHOULD_PRESELECT_PHOTO"
        private const val ARG_HIDE_CONTRIBUTOR = "ARG_HIDE_CONTRIBUTOR"
        private const val REQUEST_CODE_INSTAGRAM = 1
        private const val REQUEST_CODE_ACCESS_COVER_BUNDLE = 2
        private const val REQUEST_CODE_VIEW_CONTRIBUTORS = 5
        private const val REQUEST_CODE_ADD_PHOTOS = 6
        private const val REQUEST_CODE_OPTIONS = 7
        private const val REQUEST_CODE_BOOK = 8
        private const val REQUEST_CODE_PROMPT_CARD = 9

        /**
         * Packs the launch options into the arguments bundle. For example, newInstance(42) stores
         * group id 42, sets ARG_POLL_DOWNLOADS to true because no downloads id is given, and sets
         * both preselect and hide flags to false.
         */
        fun newInstance(
            groupId: Long,
            downloadsId: Long? = null,
            preselectedPhotoId: Long? = null,
            shouldPreselectPhoto: Boolean = false,
            shouldHideContributorInvite: Boolean = false
        ): SeriesFragment {
            val fragment = SeriesFragment()
            val args = Bundle()
            args.putLong(ARG_GROUP_ID, groupId)
            // Exactly one of the downloads id or the poll flag is written. onGroupLoad later
            // checks only whether the ARG_DOWNLOADS_ID key is present to decide whether to add
            // placeholder books.
            downloadsId?.let { args.putLong(ARG_DOWNLOADS_ID, downloadsId) } ?: run { args.putBoolean(ARG_POLL_DOWNLOADS, true) }
            preselectedPhotoId?.let { args.putLong(ARG_PHOTO_ID, it) }
            args.putBoolean(ARG_SHOULD_PRESELECT_PHOTO, shouldPreselectPhoto)
            args.putBoolean(ARG_HIDE_CONTRIBUTOR, shouldHideContributorInvite)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until onViewCreated binds it, so every use goes through a safe call.
     */
    internal var binding: FragmentSeriesBinding? = null
    private lateinit var viewModel: BookInfoViewModel
    /**
     * Scoped to the host activity, so this instance is shared with other fragments in the same
     * activity.
     */
    internal val newSeriesViewModel: NewSeriesViewModel by activityViewModels()
    private val volumeViewModel: VolumeViewModel by activityViewModels()
    private lateinit var groupViewModel: GroupViewModel
    private lateinit var addMediaViewModel: AddMediaViewModel
    internal lateinit var checkoutViewModel: CheckoutViewModel
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var bookInfoViewModel: BookInfoViewModel
    private lateinit var seriesViewModel: SeriesViewModel
    /**
     * Sync text and progress computed in getStatusRows are posted here, so the host activity can
     * show them outside this fragment.
     */
    private lateinit var downloadProgressViewModel: SeriesFragmentDownloadProgressViewModel

    @Inject
    lateinit var groupsClient: GroupsClient

    @Inject
    lateinit var paymentsClient: PaymentsClient

    /**
     * Stays -1 until onViewCreated reads the arguments. The value keys per-group preferences and
     * every group request.
     */
    internal var groupId = -1L
    internal var downloadsId: Long? = null
    internal var pollDownloads = false
    internal var shouldPreselectPhoto = false
    internal var preselectedPhotoId: Long? = null
    private var shouldHideContributorInvite = false

    /**
     * Acts as a one-shot guard on the cover bundle request. requestCustomCoverInfo clears it
     * before calling the network, so repeated group loads do not fetch again; onCoverBundleChange
     * sets it back to true.
     */
    private var shouldRequestCoverBundle = true
    /**
     * Read once in onResume and cleared before reloadData runs, so a single set triggers a single
     * reload.
     */
    internal var reloadOnResume = false
    internal var shouldOpenPhotoPicker = false
    /**
     * These three fields feed getStatusRows. The in-progress flag and remaining count come from
     * updateRoxieStatus. The finished flag is set by downloadComplete when the last poll update
     * was a roxie update.
     */
    private var serverRoxieInProgress = false
    private var serverRoxieRemaining = 0
    private var serverRoxieFinished = false

    /**
     * These three fields are filled by the load callbacks and read by updateRows and the action
     * handlers. Until group is set, updateRows returns without building anything.
     */
    internal var group: Group? = null
    internal var dataSources: List<DataSource>? = null
    internal var seriesTimeline: SeriesTimeline? = null

    /**
     * The LiveData is kept so reloadData can remove its old observers before observing a fresh
     * one. Without that, each reload would stack another observer.
     */
    private var reauthSources: GroupsRepository.ReauthSources? = null
    private var reauthSourcesLiveData: LiveData<GroupsRepository.ReauthSources>? = null

    private val promosViewModel by lazy {
        vm(PromosViewModel::class.java)
    }

    internal var prices: Prices? = null
    internal var coverBundle: CoverBundleInfo? = null
    internal var promoTile: PromoTile? = null

    /**
     * rows is the full list handed to the adapter and is cleared on every rebuild. bookRows holds
     * the book section, including loading placeholders; it survives rebuilds and is appended after
     * the status rows.
     */
    private val rows: MutableList<SeriesRow> = mutableListOf()
    internal var bookRows: MutableList<SeriesRow> = mutableListOf()
    private var layoutManager: ScrollableLinearLayoutManager? = null
    private var adapter: SeriesRowAdapter? = null

    /**
     * True while placeholder book rows are shown. While it is set, scrolling is off, tapping an
     * empty book does nothing, and the start-date row is left out.
     */
    private var isLoading = false
    internal var canChangeStartDate = false
    internal var delayDisabled = false

    internal var bookLayoutOptions: BookLayoutOptions? = null
    internal var chinderDataSourceId = -1L
    private var chinderPhotoCount = 0

    /**
     * Prevents a second sweep from starting while one is running. stopLoading clears it, and
     * animateLoadingView also clears it when the real books have arrived.
     */
    private var isAnimating = false

    /**
     * Patterns used in status text: month and day with year, month and day only, full weekday
     * name, and hour with AM/PM marker.
     */
    private val dateFormatter = SimpleDateFormat("MMM d, yyyy")
    private val monthDayFormatter = SimpleDateFormat("MMM d")
    private val dayFormatter = SimpleDateFormat("EEEE")
    private val timeFormatter = SimpleDateFormat("h aa")

    /**
     * These indices record positions in rows at the time of the last rebuild, and -1 means no such
     * row. updateStartDate compares the last fully visible position against startDateRowIndex.
     */
    private var subscribeButtonRowIndex = -1
    private var startDateRowIndex = -1

    private var isOwner = true

    /**
     * While true, subscribe returns early and the subscribe button is disabled. downloadingStatus
     * and updateRoxieStatus set it; downloadComplete clears it.
     */
    private var isDownloading = false
    private var downloadingCurrent = 0
    private var downloadingTotal = 0

    /**
     * totalPendingUploadCount is a high-water mark of pendingUploadCount and resets only when the
     * pending count drops to zero, so progress can be computed as (total - pending) / total.
     */
    private var isSyncing = false
    private var pendingUploadCount = 0
    private var totalPendingUploadCount = 0

    /**
     * True when any data source's local metadata contains "cameraroll". Returns false when
     * dataSources is null or empty. After the first match the loop keeps going but no longer
     * checks.
     */
    private val isCameraRollSeries: Boolean
        get() {
            var returnValue = false
            dataSources?.forEach { source ->
                if (!returnValue) {
                    returnValue = source.local?.metadata?.contains("cameraroll") == true
                }
            }

            return returnValue
        }

    internal var subscriptionId: Long? = null
    internal var subscriptions: List<Order>? = null

    internal var bookColors = arrayListOf<BookColor>()

    /**
     * Only inflates the layout. The binding is attached afterwards in onViewCreated with bind.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_series, container, false)
    }

    /**
     * View models are created and arguments read before any observer or load starts, because those
     * loads use groupId. The four loads run independently, and each result ends in a rebuild that
     * does nothing until the group has arrived.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSeriesBinding.bind(view)

        viewModel = vm(BookInfoViewModel::class.java)
        groupViewModel = vm(GroupViewModel::class.java)
        addMediaViewModel = vm(AddMediaViewModel::class.java)
        checkoutViewModel = vm(CheckoutViewModel::class.java)
        orderViewModel = vm(OrderViewModel::class.java)
        bookInfoViewModel = vm(BookInfoViewModel::class.java)
        seriesViewModel = vm(SeriesViewModel::class.java)
        // The host must be a BratevexActivity. This model is scoped to it so the status posted
        // here is shared beyond this fragment.
        downloadProgressViewModel = (activity as BratevexActivity).vm(SeriesFragmentDownloadProgressViewModel::class.java)

        // Bundle.getLong returns 0 for a missing key, so -1 appears only when there are no
        // arguments at all.
        groupId = arguments?.getLong(ARG_GROUP_ID) ?: -1L
        // Read with getSerializable so that a missing key gives null instead of 0. The long
        // written by putLong comes back as a boxed Long.
        downloadsId = arguments?.getSerializable(ARG_DOWNLOADS_ID) as? Long
        pollDownloads = arguments?.getBoolean(ARG_POLL_DOWNLOADS) == true
        shouldPreselectPhoto = arguments?.getBoolean(ARG_SHOULD_PRESELECT_PHOTO) == true
        shouldHideContributorInvite = arguments?.getBoolean(ARG_HIDE_CONTRIBUTOR) == true
        preselectedPhotoId = arguments?.getSerializable(ARG_PHOTO_ID) as? Long
        // The photo picker is flagged as pending only for a real photo id. Both null and -1 count
        // as no photo.
        shouldOpenPhotoPicker = preselectedPhotoId != null && preselectedPhotoId != -1L

        binding?.subscribeButton?.setOnClickListener {
            subscribe(false)
        }
        binding?.startDateLabel?.text = app.str(R.string.series_start_date_label)
        binding?.changeStartDateButton?.text = app.str(R.string.series_start_date_change_button_title)
        binding?.changeStartDateButton?.setOnClickListener {
            changeStartDate()
        }

        // The emitted list holds this group's pending moment uploads. Its size drives the sync
        // progress. When the size reaches zero the high-water total is reset, so the next batch
        // starts its progress from 0.
        addMediaViewModel.momentUploadsForGroup(groupId).observe(viewLifecycleOwner) {
            isSyncing = !it.isEmpty()

            pendingUploadCount = it.size
            if (pendingUploadCount == 0) {
                totalPendingUploadCount = 0
            }

            updateRows()
        }

        // Each promo tile result is handed to PromoTileCallback together with this fragment.
        promosViewModel.getPromoTileByFlag(PromoTileContextFlag.SERIES).observe(viewLifecycleOwner) {
            it.process(PromoTileCallback(this))
        }

        // All four loads run at the same time, and their completion order is not fixed.
        getBookColors()
        getPrices(null)
        requestGroup()
        getBookLayoutOptions()

        // Registered here and unregistered in onDestroyView, so onEvent is only delivered while
        // the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Chooses one of three pickers. Camera-roll series use the dated camera-roll screen when a
     * non-empty book exists and the add-photos screen otherwise. All other series use the
     * universal picker with the default sources. Every route returns under
     * REQUEST_CODE_ADD_PHOTOS.
     */
    internal fun addPhotos(photoId: Long? = null) {
        val activity = activity ?: return

        if (isCameraRollSeries) {
            // Camera-roll photos are picked relative to the first non-empty book's end date.
            // Without such a row, the add-photos screen is used instead.
            val date = (bookRows.firstOrNull { it is SeriesBookRow && !it.book.isEmpty } as? SeriesBookRow)?.book?.endDate?.toDate()
            if (date != null) {
                startActivityForResult(CameraRollAddPhotosActivity.newIntent(activity, groupId, date, photoId), REQUEST_CODE_ADD_PHOTOS)
            } else {
                startActivityForResult(AddPhotosActivity.newIntent(activity, groupId, AnalyticsPhotoPickerContext.SERIES, true), REQUEST_CODE_ADD_PHOTOS)
            }
        } else {
            // The options carry this fragment's group id and the series analytics context into the
            // picker.
            val options = PhotoPickerOptions(60, AnalyticsPhotoPickerContext.SERIES).apply {
                this.groupId = this@SeriesFragment.groupId
                analyticContext = "series"
                productCategory = Analytics.ProductCategory.SERIES
            }
            startActivityForResult(
                UniversalPhotoPickerActivity.newIntentNoSourceSelected(
                    requireContext(),
                    PhotoSourceType.defaultPhotoSources(),
                    options
                ), REQUEST_CODE_ADD_PHOTOS
            )
        }
    }

    /**
     * Draws one pass of the loading sweep. It stops and empties the container once rows contains
     * book rows and none of them is loading. Otherwise it adds a gradient view whose end edge is
     * pinned to the container's start, which places it just outside the left edge.
     */
    private fun animateLoadingView(fragment: SeriesFragment, root: ConstraintLayout?) {
        val activity = fragment.activity ?: return

        val showBookRowSize = fragment.rows.filterIsInstance<SeriesBookRow>().size
        // With zero book rows the first test fails, so the sweep keeps running. Note that the
        // check reads rows, the last rebuilt list, not bookRows.
        if (showBookRowSize > 0 && fragment.rows.filterIsInstance<SeriesBookRow>().none { it.state.type == BookStateType.LOADING }) {
            fragment.isAnimating = false
            root?.gone()
            root?.removeAllViews()
            return
        }

        // The fixed id lets the ConstraintSet calls below and in runLoadingAnimation find this
        // view.
        val view = View(activity).apply {
            id = R.id.loadingView
            setBackgroundResource(R.drawable.loading_gradient)
        }

        root?.addView(view)

        val set = ConstraintSet()
        set.clone(root)
        // The width is given in dp and converted to pixels, so the sweep band is 120dp wide on any
        // screen.
        set.constrainWidth(view.id, Px.fromDP(120f))

        root?.let {
            set.connect(view.id, ConstraintSet.END, root.id, ConstraintSet.START)
            set.connect(view.id, ConstraintSet.TOP, root.id, ConstraintSet.TOP)
            set.connect(view.id, ConstraintSet.BOTTOM, root.id, ConstraintSet.BOTTOM)
        }

        set.applyTo(root)

        root?.let {
            // The post lets the start constraints be laid out first, so the transition has a
            // starting position to animate from.
            root.post {
                runLoadingAnimation(root, view, fragment)
            }
        }
    }

    /**
     * Needs the timeline's order id, the expected date of the book marked NEXT_SHIPMENT, and an
     * attached activity. If any of them is missing, no dialog is shown.
     */
    internal fun delayShipment() {
        val order = seriesTimeline?.orderId
        val upcomingDate = seriesTimeline?.books?.firstOrNull { it.shipmentInfo?.status == SeriesTimelineBookStatus.NEXT_SHIPMENT }?.shipmentInfo?.expectedTransactionDate?.toDate()
        val activity = activity

        showDelayDialog(order ?: return, upcomingDate ?: return, activity ?: return)
    }

    /**
     * Builds one item for each entry in SeriesDelay.dayCounts. Each item shows a count label on
     * the first line and, on the second, the weekday and hour of printDate plus that many days.
     * options is filled in the same order, so the tapped index maps straight to a day count.
     */
    private fun showDelayDialog(orderId: Long, printDate: Date, activity: FragmentActivity): AlertDialog {

        val options = mutableListOf<Int>()
        val dates = SeriesDelay.dayCounts.map {
            val calendar = Calendar.getInstance()
            calendar.time = printDate
            calendar.add(Calendar.DAY_OF_YEAR, it)

            val count = app.strPlural(
                R.string.series_delay_option_format_singular,
                R.string.series_delay_option_format_multiple,
                it
            )
            val date = app.str(R.string.series_delay_date_format, dayFormatter.format(calendar.time), timeFormatter.format(calendar.time))

            options.add(it)
            SpannableString("$count\n$date").apply {
                // The span starts just after the count and its newline and covers only the date.
                // For example, a 6-character count and a 12-character date give a span from 7 to
                // 19, drawn at 80% size.
                setSpan(RelativeSizeSpan(0.8F), count.length + 1, count.length + 1 + date.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(getString(R.string.series_delay_alert_title))
            .setItems(dates.toTypedArray()) { _: DialogInterface, which: Int -> delayShipmentChosen(orderId, options, which) }
            .setNegativeButton(app.cancel()) { _, _ -> }
            .show()
    }

    /**
     * index is the position tapped in the dialog. The matching day count goes to the view model,
     * and DelayShipmentReload receives the result.
     */
    private fun delayShipmentChosen(orderId: Long, options: List<Int>, index: Int) {
        viewModel.seriesShipmentDelay(orderId, options.get(index), DelayShipmentReload(this))
    }

    /**
     * Builds status rows in a fixed order: active subscription, chinder photos, roxie in progress,
     * roxie finished, then downloading. As a side effect it updates the upload high-water mark and
     * posts sync text and progress to the activity-scoped view model.
     */
    private fun getStatusRows(): List<SeriesRow> {
        val statusRows = mutableListOf<SeriesRow>()
        // The active-order status is shown only for the subscription whose id matches the
        // timeline's order id.
        val order = subscriptions?.firstOrNull { seriesTimeline?.orderId == it.id }
        if (order?.isActive() == true) {
            addActiveOrderStatus(statusRows)
        }

        if (chinderPhotoCount > 0) {
            val title = app.strPlural(
                R.string.series_status_chinder_title_singular,
                R.string.series_status_chinder_title_multiple,
                chinderPhotoCount
            )
            val subtitle = app.str(R.string.series_status_chinder_subtitle)
            statusRows.add(SeriesStatusRow(title, subtitle, SeriesStatusLevel.INFO, SeriesStatusAction.CHINDER))
        }

        if (serverRoxieInProgress) {
            val title = app.str(R.string.series_status_server_roxie_in_rogress_title)
            val subtitle = app.str(R.string.series_status_server_roxie_in_progress_subtitle_format, serverRoxieRemaining)
            statusRows.add(SeriesStatusRow(title, subtitle, SeriesStatusLevel.INFO, SeriesStatusAction.SHOW_EXCLUDES))
        }

        if (serverRoxieFinished) {
            val title = app.str(R.string.series_status_server_roxie_finished_title)
            val subtitle = app.str(R.string.series_status_server_roxie_finished_subtitle)
            statusRows.add(SeriesStatusRow(title, subtitle, SeriesStatusLevel.INFO, SeriesStatusAction.SHOW_EXCLUDES))
        }

        var syncText: String? = null
        var syncProgress: Float? = null
        // Worked example: 10 uploads pending makes the total 10. Later 4 remain, so complete is 6,
        // the text is "4" and progress is 0.6. If only a download is running and nothing is
        // pending, the total is 0, and text and progress stay null.
        if (isDownloading || isSyncing) {
            val pending = pendingUploadCount

            if (pending > totalPendingUploadCount) {
                totalPendingUploadCount = pending
            }

            val total = totalPendingUploadCount
            val complete = total - pending

            if (isDownloading) {
                val subtitle = app.str(R.string.series_status_downloading_title)
                statusRows.add(
                    SeriesStatusRow(
                        subtitle,
                        null,
                        SeriesStatusLevel.INFO,
                        SeriesStatusAction.NONE,
                        isDownloading = true
                    )
                )
            }

            // Because total is raised to at least pending above, this equals the pending count.
            // The floor of zero guards the division below from running with nothing left.
            val remaining = maxOf(total - complete, 0)

            if (remaining > 0) {
                syncText = "$remaining"
                syncProgress = complete.toFloat() / total.toFloat()
            }
        }

        // Uses postValue so this can run from any thread. A pair of nulls tells observers there is
        // nothing to show.
        downloadProgressViewModel.status.postValue(Pair(syncText, syncProgress))

        return statusRows
    }

    /**
     * Adds the first status that applies, in this order: an arrival date, then the next ship date,
     * then pages left on the in-progress book. Returns true only when one of the first two was
     * added.
     */
    private fun addActiveOrderStatus(statusRows: MutableList<SeriesRow>): Boolean {
        val nextArrival = nextArrivalDate()
        if (nextArrival != null) {
            val title = app.str(R.string.series_active_subscription_next_book_arrives_format, monthDayFormatter.format(nextArrival))
            statusRows.add(SeriesStatusRow(title, null, SeriesStatusLevel.INFO, SeriesStatusAction.NONE))
            return true
        }

        val nextShipDate = seriesTimeline?.books?.firstOrNull { it.shipmentInfo?.status == SeriesTimelineBookStatus.NEXT_SHIPMENT }?.shipmentInfo?.expectedTransactionDate?.toDate()
        if (nextShipDate != null) {
            // A future date that is not forced to the order processor and has no processing
            // pending gets a day-and-hour text if SeriesDelay still allows delaying it, or a full
            // date otherwise. Any other case shows the printing-soon text.
            val subtitle = if (nextShipDate >= Date() && seriesTimeline?.forcedToOrderProcessor != true && seriesTimeline?.orderProcessPending != true) {
                if (SeriesDelay.isDateDelayable(nextShipDate)) {
                    app.str(R.string.series_active_subscription_next_book_arrives_day_format, dayFormatter.format(nextShipDate), timeFormatter.format(nextShipDate))
                } else {
                    app.str(R.string.series_active_subscription_next_book_arrives_date_format, dateFormatter.format(nextShipDate))
                }
            } else {
                app.str(R.string.series_active_subscription_next_book_printing_soon_text)
            }
            statusRows.add(SeriesStatusRow(subtitle, null, SeriesStatusLevel.INFO, SeriesStatusAction.NONE))
            return true
        }

        val progressBook = seriesTimeline?.books?.firstOrNull { it.shipmentInfo?.status == SeriesTimelineBookStatus.IN_PROGRESS }
        if (progressBook != null) {
            // Falls back to 60 pages when the group has no per-volume count. For example, a book
            // at 42 pages shows 18 of 60 pages to go.
            val pagesPerBook = group?.pagesPerVolume ?: 60
            val text = app.str(
                R.string.series_active_subscription_next_book_complete_format,
                (pagesPerBook - progressBook.pageCount),
                pagesPerBook
            )
            statusRows.add(SeriesStatusRow(text, null, SeriesStatusLevel.INFO, SeriesStatusAction.NONE))
        }
        return false
    }

    /**
     * A book in transit wins. Otherwise the first book marked next shipment or printing supplies
     * its expected delivery date. Returns null when there is neither.
     */
    private fun nextArrivalDate(): Date? {
        val inTransit = seriesTimeline?.books?.firstOrNull { it.shipmentInfo?.status == SeriesTimelineBookStatus.IN_TRANSIT }?.shipmentInfo?.expectedDeliveryDate?.toDate()
        if (inTransit != null) {
            return inTransit
        }

        return seriesTimeline?.books?.firstOrNull { it.shipmentInfo?.status == SeriesTimelineBookStatus.NEXT_SHIPMENT || it.shipmentInfo?.status == SeriesTimelineBookStatus.PRINTING }?.shipmentInfo?.expectedDeliveryDate?.toDate()
    }

    /**
     * Does nothing while a download runs. The checkout-started event is logged before the activity
     * check. When SubscribeOrderCallback, applied to the group and its matching order, yields
     * null, the group's own onOrderClick flow is used instead.
     */
    internal fun subscribe(isOpeningOtherSubscription: Boolean) {
        if (isDownloading) {
            return
        }

        Analytics.log(
            requireContext(), Analytics.Event.checkout.started(
                groupId, properties = hashMapOf("product_category" to "series")
            )
        )

        val activity = activity ?: return
        val group = this.group
        val incompleteOrder = subscriptions?.firstOrNull { seriesTimeline?.orderId == it.id }

        Pair(group, incompleteOrder).let(SubscribeOrderCallback(isOpeningOtherSubscription, this@SeriesFragment, activity)) ?: kotlin.run {
            group?.onOrderClick(null, subscriptions, activity, paymentsClient, app, parentFragmentManager)
        }
    }

    /**
     * Rebuilds rows from the current fields in this order: contributors, subscription, reauth,
     * status rows, discount, camera-roll progress, book rows, start date. It also configures the
     * subscribe button and start-date bar outside the list. Adapter work runs on the UI thread.
     */
    internal fun updateRows() {
        val safeGroup = this.group ?: return

        rows.clear()

        val owner = safeGroup.owner
        // The fragment is treated as owner only when the group owner's id equals the stored person
        // id. A group with no owner counts as not owned unless that stored id is also null.
        isOwner = owner?.id == Preferences.personId(activity)

        val people = safeGroup.people
        if (people != null && people.size > 0) {
            rows.add(SeriesContributorsRow(people.size))
        }

        // Holds the order matching the timeline's order id, for the subscribe button binding
        // below. It stays null when there is no match.
        var subscription: Order? = null
        subscriptions?.apply {
            val currentSubscription = firstOrNull { seriesTimeline?.orderId == it.id }
            if (currentSubscription != null) {
                subscription = currentSubscription
                // Only show the subscription row if there are multiple subscriptions
                if (size > 1) {
                    rows.add(SeriesSubscriptionRow(currentSubscription))
                }
            }
        }

        // A reauth row is added only after reloadData has stored a non-empty ReauthSources.
        reauthSources?.let {
            rows.add(SeriesReauthRow(it))
        }

        rows.addAll(getStatusRows())

        if (isOwner) {
            val type = safeGroup.type
            val bookSize = safeGroup.bookSize
            val safePrices = prices
            if (type != null && bookSize != null && safePrices != null) {
                // The price depends on group type, book size, hard or soft cover, the current
                // cover bundle and the first unlocked volume. It is only computed once type, size
                // and prices are all known.
                val priceWithBundle = safePrices.calculatePrice(type, bookSize, if (safeGroup.isHardcover(activity)) CoverType.HARD else CoverType.SOFT, coverBundle, safeGroup.firstUnlockedVolume)

                val order = subscriptions?.firstOrNull()
                val priceString = priceWithBundle.priceString(order.getLocale(requireContext()))
                // Records the current row count, before the later rows are added, as the subscribe
                // index.
                subscribeButtonRowIndex = rows.size

                // Counts books still waiting to ship, meaning those marked next shipment or ready
                // to print. The count is passed to the button binder next to the price text.
                val unfulfilledBooks = bookRows.filter { it as? SeriesBookRow != null && ((it).book?.shipmentInfo?.status == SeriesTimelineBookStatus.NEXT_SHIPMENT || it.book?.shipmentInfo?.status == SeriesTimelineBookStatus.READY_TO_PRINT) }

                binding?.subscribeButton?.let {
                    SeriesSubscribeRowViewHolder.bindButton(it, priceString, subscription, unfulfilledBooks.size, app)
                }
            }
            // Mirrors the early return in subscribe, so the button cannot be tapped during a
            // download.
            binding?.subscribeButton?.isEnabled = !isDownloading
        } else {
            binding?.subscribeButton?.gone()
        }

        promoTile?.let {
            rows.add(SeriesDiscountRow(it))
        }

        // For camera-roll series, the first book with an end date decides the hint. A full book
        // shows the series-in-progress text. Otherwise the pages still needed are shown, for
        // example 60 - 45 = 15 pages.
        if (isCameraRollSeries) {
            (bookRows.firstOrNull { it as? SeriesBookRow != null && ((it).book?.endDate != null) } as? SeriesBookRow)?.book?.let { book ->
                safeGroup.pagesPerVolume?.let { pagesPerVolume ->
                    if (book.pageCount == pagesPerVolume) {
                        val title = app.str(R.string.cr_series_series_in_progress_title)
                        val subtitle = app.str(R.string.cr_series_series_in_progress_subtitle, pagesPerVolume)
                        rows.add(SeriesStatusRow(title, subtitle, SeriesStatusLevel.INFO, SeriesStatusAction.ADD_PHOTOS, false, R.drawable.ic_arrow_down))
                    } else {
                        val title = app.str(R.string.cr_series_book_in_progress_title)
                        val subtitle = app.strPlural(
                                R.string.cr_series_book_in_progress_subtitle_singular,
                                R.string.cr_series_book_in_progress_subtitle_multiple,
                                pagesPerVolume - book.pageCount
                            )
                        rows.add(SeriesStatusRow(title, subtitle, SeriesStatusLevel.INFO, SeriesStatusAction.ADD_PHOTOS, false, R.drawable.ic_arrow_down))
                    }
                }
            }
        }

        // Book rows, including loading placeholders, always come after every status row.
        rows.addAll(bookRows)

        startDateRowIndex = -1
        // Takes the earliest start date across book rows. A multi-book row contributes its first
        // book's date. The result is null when no row has a date, and the label then shows the
        // still-loading text.
        val startDate = bookRows.mapNotNull { it -> (it as? SeriesBooksRow)?.books?.firstOrNull()?.startDate?.toDate() ?: (it as? SeriesBookRow)?.book?.startDate?.toDate() }.minWithOrNull(Comparator.naturalOrder())
        // The start-date row is added only after loading ends and when there is a non-empty single
        // book or any multi-book row.
        if (!isLoading && bookRows.any { (it as? SeriesBookRow)?.book?.isEmpty == false || (it as? SeriesBooksRow != null) }) {
            startDateRowIndex = rows.size
            binding?.startDate?.text = startDate?.let { dateFormatter.format(startDate) } ?: app.str(R.string.series_start_date_still_loading_photos)
            // The info flag is true only when the start date can be changed and the subscription
            // list is loaded and empty. A null list counts as 1, so the flag is false.
            val infoVisible = if (!canChangeStartDate) false else (subscriptions?.size ?: 1) == 0
            rows.add(SeriesStartDateRow(startDate, infoVisible, TimelinePosition.LAST))

            // Same rule as the info flag: the change button shows only when changing is allowed
            // and there are no subscriptions.
            binding?.changeStartDateButton?.visibility = if (!canChangeStartDate) View.GONE else if ((subscriptions?.size ?: 1) != 0) View.GONE else View.VISIBLE
        }

        // updateRows is also reached from network and view-model callbacks, so adapter and view
        // work are moved onto the UI thread.
        activity?.runOnUiThread {
            // On later calls the existing adapter gets the new rows and refreshes everything. The
            // first call creates the adapter, layout manager and scroll listener once.
            adapter?.let {
                it.setRows(rows)
                it.notifyDataSetChanged()
            } ?: kotlin.run {
                adapter = SeriesRowAdapter(
                    rows,
                    app,
                    UpdateRowsCallback(this),
                    SeriesFragmentAdapterListener(this, this)
                )
                layoutManager = ScrollableLinearLayoutManager(activity)
                binding?.recyclerView?.layoutManager = layoutManager
                binding?.recyclerView?.adapter = adapter
                (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

                binding?.recyclerView?.addOnScrollListener(SeriesFragmentScrollListener(this))
            }

            // Each rebuild starts a new Timer that runs SeriesFragmentScheduledTask once after 500
            // ms.
            Timer().schedule(SeriesFragmentScheduledTask(this), 500)

            // While loading, the loading container is aligned with the first laid-out child tagged
            // "book-holder", found by walking the children in order, and then the sweep starts.
            if (isLoading) {
                binding?.loadingContainer?.post {
                    layoutManager?.let { layoutManager ->
                        var firstVisibleView: View? = null
                        var i = 0
                        while (i < layoutManager.childCount && firstVisibleView == null) {
                            layoutManager.getChildAt(i)?.let { viewForPosition ->
                                if (viewForPosition.tag == "book-holder") {
                                    firstVisibleView = viewForPosition
                                }
                            }

                            i++
                        }

                        firstVisibleView?.let { firstVisibleView ->
                            val set = ConstraintSet()
                            set.clone(binding?.rootLayout)
                            // Moving the container's top margin to the holder's top lines the
                            // sweep up with the placeholder books.
                            set.setMargin(binding?.loadingContainer?.id ?: 0, ConstraintSet.TOP, firstVisibleView.top)
                            set.applyTo(binding?.rootLayout)
                        }
                    }

                    binding?.loadingContainer?.post {
                        animateLoading()
                    }
                }
            }
        }
    }

    /**
     * The floating start-date bar shows only when nothing is animating or loading, there are no
     * subscriptions, a non-empty book exists, and the start-date row is not yet fully visible. For
     * example, row index 7 with last fully visible position 4 shows the bar. An index of -1 never
     * shows it.
     */
    internal fun updateStartDate() {
        layoutManager?.let {
            if (!isAnimating && !isLoading && (subscriptions?.size ?: 0) == 0) {
                val shouldDisplayStartDate = bookRows.any { (it as? SeriesBookRow)?.book?.isEmpty == false } && it.findLastCompletelyVisibleItemPosition() < startDateRowIndex
                if (shouldDisplayStartDate) {
                    binding?.startDateLayout?.visible()
                    binding?.startDateSeparator?.visible()
                } else {
                    binding?.startDateLayout?.gone()
                    binding?.startDateSeparator?.gone()
                }
            } else {
                binding?.startDateLayout?.gone()
                binding?.startDateSeparator?.gone()
            }
        }
    }

    /**
     * The flag is cleared before reloading, so one request causes exactly one reload.
     */
    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            reloadOnResume = false
            reloadData()
        }
    }

    /**
     * Registered in onCreate so the listener is in place before the bottom sheet can return. A
     * true result opens the reauth dialog for this group.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener("REAUTH_LEARN_MORE_REQUEST") { _, bundle ->
            val shouldRefreshDatasource = bundle.getBoolean("REAUTH_LEARN_MORE_RESULT")
            if (shouldRefreshDatasource) {
                showInstagramReAuthDialog(groupId)
            }
        }
    }

    /**
     * Finds the first SeriesBookRow whose position is highlighted and scrolls smoothly to it.
     * return@forEachIndexed only skips to the next row, and the -1 check keeps the first match.
     */
    private fun showHighlightedBooks() {
        var highlightedIndex = -1
        rows.forEachIndexed { i, row ->
            (row as? SeriesBookRow)?.state?.position?.let {
                if (highlightedIndex == -1 && it.isHighlighted()) {
                    highlightedIndex = i
                    return@forEachIndexed
                }
            }
        }

        if (highlightedIndex != -1) {
            binding?.recyclerView?.smoothScrollToPosition(highlightedIndex)
        }
    }

    /**
     * Runs only when the host activity's intent asks to explain auto-add. If no auto-add group is
     * stored (-1), a yes sets this group at once. Otherwise a second dialog, built from the group
     * title and a product word, must also be confirmed.
     */
    private fun handleAutoAdd(intent: Intent, group: Group) {
        intent.getBooleanExtra("EXTRA_EXPLAIN_AUTO_ADD", false).apply {
            if (!this) {
                return
            }

            // The product name in the message depends on the group type: one text for sixty-page
            // series, a prints text for any other type.
            val title = if (group.type == BookCreationModelType.SIXTY_PAGE_SERIES) {
                app.str(R.string.photo_book_series)
            } else {
                app.str(R.string.prints)
            }

            AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
                .setTitle(app.str("enable_auto_add", R.string.enable_auto_add))
                .setMessage(app.str(R.string.enable_auto_add_message, title))
                .setPositiveButton(app.yes()) { _, _ ->
                    if (Preferences.autoAddGroupId(activity) == -1L) {
                        requireActivity().setAutoAddGroupId(group.id)
                    } else {
                        AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
                            .setTitle(app.str("auto_add", R.string.auto_add))
                            .setMessage(
                                app.str(
                                    "auto_add_warning",
                                    R.string.auto_add_warning,
                                    group.title,
                                    app.str(
                                        if (group.isPrints()) "print_pack" else "book",
                                        if (group.isPrints()) R.string.print_pack else R.string.book
                                    )
                                )
                            )
                            .setPositiveButton(app.yes()) { _, _ ->
                                requireActivity().setAutoAddGroupId(group.id)
                            }
                            .setNegativeButton(app.no(), null)
                            .show()
                    }
                }
                .setNegativeButton(app.no(), null)
                .show()
        }
    }

    /**
     * Every call adds a fresh observer tied to the view lifecycle, and each emission goes to
     * RequestGroupCallback. Polling calls this again when it completes.
     */
    private fun requestGroup() {
        groupViewModel.getGroup(groupId, true).observe(viewLifecycleOwner) {
            it.process(RequestGroupCallback(this))
        }
    }

    /**
     * isRoxie remembers which callback fired last: roxie updates set it and download updates clear
     * it. On completion the group is requested again, and downloadComplete uses the flag to decide
     * whether to show the roxie-finished status.
     */
    internal fun pollDownloads(groupId: Long) {
        var isRoxie = false
        seriesViewModel.poll(
            this,
            groupId,
            {
                requestGroup()
                downloadComplete(isRoxie)
            },
            roxie = { message, remainingImages ->
                isRoxie = true
                updateRoxieStatus(message, remainingImages)
            },
            downloading = { current, total ->
                isRoxie = false
                downloadingStatus(current, total)
            }
        )
    }

    /**
     * Each non-null result is handed to BookColorsCallback with this fragment.
     */
    private fun getBookColors() {
        bookInfoViewModel.getBookColors().observe(viewLifecycleOwner) {
            it?.process(BookColorsCallback(this))
        }
    }

    /**
     * Loads the layout options for this group and passes each non-null result to
     * BookLayoutOptionsCallback.
     */
    private fun getBookLayoutOptions() {
        bookInfoViewModel.getBookLayoutOptions(groupId).observe(viewLifecycleOwner) {
            it?.process(BookLayoutOptionsCallback(this))
        }
    }

    /**
     * Stores whatever prices arrive and rebuilds the rows. The first load passes null for the id.
     */
    internal fun getPrices(seriesUUID: Long?) {
        bookInfoViewModel.getPricesAsync(seriesUUID) { seriesPrices ->
            this@SeriesFragment.prices = seriesPrices
            updateDetailsAndPrice()
        }
    }

    /**
     * Only series groups fetch a cover bundle, and only while the guard is set. A response with no
     * body leaves coverBundle null. Both branches end in a rebuild, so the price row picks up the
     * current bundle.
     */
    internal fun requestCustomCoverInfo(group: Group) {
        if (group.isSeries && shouldRequestCoverBundle) {
            shouldRequestCoverBundle = false
            enqueueCall(groupsClient.getCurrentCoverBundle(group.id), object :
                Callback<CoverBundleResponse>() {
                override fun onResponse(call: Call<CoverBundleResponse>, response: Response<CoverBundleResponse>) {
                    coverBundle = response.body()?.currentCoverBundle
                    updateDetailsAndPrice()
                }
            })
        } else {
            updateDetailsAndPrice()
        }
    }

    /**
     * Runs after the group arrives: it rebuilds rows, reloads dependent data, adds placeholders,
     * handles a one-shot subscribe request and offers auto-add.
     */
    internal fun onGroupLoad() {
        updateRows()
        reloadData()

        if (arguments?.containsKey(ARG_DOWNLOADS_ID) != true) {
            // The placeholder count is the number of books the pages fill, rounded up. For
            // example, 130 pages at 60 per volume gives ceil(2.17) = 3 placeholders. It is skipped
            // when a downloads id was passed in.
            startLoading(ceil((group?.totalPageCount ?: 0).toDouble() / (group?.pagesPerVolume ?: 60)).toInt())
        }

        // This flag is per group and consumed once: it is removed before subscribe runs, so the
        // checkout opens only on this load.
        if (PreferencesHelper.get("subscribe:$groupId", false, activity)) {
            PreferencesHelper.unset("subscribe:$groupId", activity)
            subscribe(isOpeningOtherSubscription = false)
        }

        group?.let { safeGroup ->
            activity?.intent?.let { intent ->
                handleAutoAdd(intent, safeGroup)
            }
        }
    }

    /**
     * Marks the download as running and stores the remaining image count for the roxie status row.
     * message is not shown here.
     */
    internal fun updateRoxieStatus(message: String, remainingImages: Int) {
        isDownloading = true

        serverRoxieInProgress = true
        serverRoxieRemaining = remainingImages

        updateRows()
    }

    /**
     * Adds placeholders for the downloaded total: 150 items at 60 per volume gives 3. With no
     * per-volume count it uses 3. startLoading ignores this once bookRows holds anything, so
     * repeated updates add no more rows.
     */
    internal fun downloadingStatus(current: Int, total: Int) {
        isDownloading = true

        updateDownloadAmounts(current, total)

        group?.pagesPerVolume?.let { pagesPerVolume ->
            startLoading(ceil(total.toDouble() / pagesPerVolume).toInt())
        } ?: run { startLoading(3) }

        updateRows()

        reloadSeriesData()
    }

    private fun updateDownloadAmounts(current: Int, total: Int) {
        downloadingTotal = total
        downloadingCurrent = current
    }

    /**
     * Clears the running flags, marks roxie as finished only if the last update was a roxie one,
     * and removes the loading state.
     */
    private fun downloadComplete(isRoxie: Boolean) {
        isDownloading = false
        serverRoxieInProgress = false

        if (isRoxie) {
            serverRoxieFinished = true
        }

        stopLoading()
    }

    private fun updateDetailsAndPrice() {
        updateRows()
    }

    /**
     * Requires a loaded group because of the non-null assertion. The guard is reset first so
     * requestCustomCoverInfo fetches the bundle again.
     */
    fun onCoverBundleChange() {
        reloadSeriesData()
        shouldRequestCoverBundle = true
        requestCustomCoverInfo(group!!)
    }

    /**
     * Adds placeholder book rows only when the count is non-zero and bookRows is empty. Their
     * positions draw the timeline: 1 gives SINGLE, and 3 gives FIRST, MIDDLE, LAST. A negative
     * count sets loading without adding rows. Scrolling is turned off until stopLoading.
     */
    private fun startLoading(pageCount: Int) {
        if (pageCount != 0 && bookRows.isEmpty()) {
            isLoading = true

            if (pageCount == 1) {
                bookRows.add(SeriesBookRow(group, SeriesTimelineBook.Factory.empty, BookStateLoading(TimelinePosition.SINGLE)))
            } else if (pageCount >= 1) {
                for (i in 1..pageCount) {
                    bookRows.add(
                        SeriesBookRow(
                            group,
                            SeriesTimelineBook.Factory.empty,
                            BookStateLoading(
                                when (i) {
                                    1 -> TimelinePosition.FIRST
                                    pageCount -> TimelinePosition.LAST
                                    else -> TimelinePosition.MIDDLE
                                }
                            )
                        )
                    )
                }
            }

            layoutManager?.setScrollable(false)

            updateRows()
        }
    }

    /**
     * Safe to call repeatedly, since it returns unless loading. It turns scrolling back on,
     * empties the sweep container and rebuilds rows without the start-date suppression.
     */
    internal fun stopLoading() {
        if (!isLoading) {
            return
        }

        isLoading = false
        isAnimating = false

        layoutManager?.setScrollable(true)

        binding?.loadingContainer?.gone()
        binding?.loadingContainer?.removeAllViews()

        rows.clear()
        updateRows()
    }

    /**
     * Starts a sweep only if none is running. The container is made visible before the gradient
     * view is added.
     */
    internal fun animateLoading() {
        if (isAnimating) {
            return
        }

        isAnimating = true
        binding?.loadingContainer?.let { root ->
            root.visible()
            animateLoadingView(this, root)
        }
    }

    /**
     * The ending constraints move the view's start edge to the container's end, so ChangeBounds
     * slides it from just off the left edge to just off the right edge over 1500 ms.
     * AnimateLoadingTransitionListener receives the container and fragment.
     */
    private fun runLoadingAnimation(root: ConstraintLayout, view: View, fragment: SeriesFragment) {
        val endingSet = ConstraintSet()
        endingSet.clone(root)

        endingSet.clear(view.id, ConstraintSet.END)
        endingSet.connect(view.id, ConstraintSet.START, root.id, ConstraintSet.END)

        val transition = ChangeBounds()
        transition.setDuration(1500).addListener(AnimateLoadingTransitionListener(root, fragment))

        // beginDelayedTransition must run before the new constraints are applied so the starting
        // bounds are captured. Applying them in a post keeps that order.
        TransitionManager.beginDelayedTransition(root, transition)
        root.post {
            endingSet.applyTo(root)
        }
    }

    /**
     * Sends every book marked next shipment on the current order. The first callback shows a toast
     * on the UI thread, using a default sent-to-print text when there is no message. The second
     * opens a confirmation showing the summary's cost text, or an empty string.
     */
    internal fun printNow() {
        val orderId = seriesTimeline?.orderId
        val bookIds = seriesTimeline?.books?.filter { it.shipmentInfo?.status == SeriesTimelineBookStatus.NEXT_SHIPMENT }?.map { it.id }
        if (orderId != null && bookIds != null) {
            volumeViewModel.trySendVolumeToPrint(bookIds, orderId, { errorMessage ->
                ThreadUtils.runOnUiThread(
                    Runnable {
                        Toast.makeText(requireContext(), errorMessage ?: "Your book has been sent to print", Toast.LENGTH_SHORT).show()
                    }
                )
            }, { masterOrder, provisionalPurchaseSummary ->
                val cost = provisionalPurchaseSummary?.displayMessage ?: ""
                SeriesBookActivity.showSendToPrintConfirmationDialog(cost, parentFragmentManager, SendToPrintConfirmed(this, bookIds, provisionalPurchaseSummary, masterOrder, orderId))
            })
        }
    }

    /**
     * Reloads data sources only when none are cached, always reloads subscriptions, and swaps the
     * reauth observer. Each enter is paired with a callback that receives dispatchGroup. The
     * notify block then settles canChangeStartDate, rebuilds rows and reloads the timeline.
     */
    fun reloadData() {
        val dispatchGroup = DispatchGroup()
        dataSources?.let {
            dataSources
        } ?: activity?.let {
            dispatchGroup.enter()
            groupViewModel.getDataSources(it, groupId, true).observeResourceOnce(this) { resource ->
                resource.process(DataSourcesCallback(this, dispatchGroup))
            }
        }

        // This cast needs the host to be a BratevexActivity. An empty reauth result is not stored,
        // so an earlier non-empty value stays.
        val activity = (activity as BratevexActivity)
        activity.let {
            reauthSourcesLiveData?.removeObservers(this)
            reauthSourcesLiveData = groupViewModel.getReauthDataSources(it, groupId)
            reauthSourcesLiveData?.observe(this) { reauthSources ->
                if (reauthSources.isNotEmpty()) { this.reauthSources = reauthSources }
            }
        }

        dispatchGroup.enter()
        orderViewModel.getSubscriptionOrders(groupId).observeResourceOnce(this) { resource ->
            resource.process(SubscriptionsCallback(this, dispatchGroup))
        }

        dispatchGroup.notify {
            val entranceDataSource = dataSources?.firstOrNull()

            // canChangeStartDate is forced off only when there are no subscriptions, nothing is
            // loading or downloading, and CanChangeStartDateCallback, applied to the sources and
            // the first source, yields null.
            if (subscriptions?.size ?: 0 == 0 && !isLoading && !isDownloading &&
                Pair(dataSources, entranceDataSource).let(CanChangeStartDateCallback(this)) == null
            ) {
                canChangeStartDate = false
            }

            updateRows()
            reloadSeriesData()
        }
    }

    /**
     * Requests the timeline for the group and the selected subscription id, which may be null. The
     * group captured at call time goes to ReloadSeriesDataCallback.
     */
    internal fun reloadSeriesData() {
        group?.let { safeGroup ->
            groupViewModel.getSeriesTimeline(safeGroup.id, subscriptionId).observeResourceOnce(this) { resource ->
                resource.process(ReloadSeriesDataCallback(this, safeGroup))
            }
        }
    }

    /**
     * Only hides the button for non-owners. Showing it again is left to updateRows.
     */
    fun updateSubscribeButton() {
        if (!isOwner) {
            binding?.subscribeButton?.gone()
        }
    }

    /**
     * EventBus delivers events to methods named onEvent. Only a granted permission with this
     * identifier triggers the chinder check.
     */
    fun onEvent(event: BratevexActivity.PermissionEvent) {
        if (event.identifer == "BOOK_INFO_ACTIVITY_WRITE_EXTERNAL_STORAGE" && event.isGranted) {
            checkChinder()
        }
    }

    /**
     * Launches chinder automatically only on the first run for this group with photos available,
     * tracked by a per-group preference. The stored count appears as a status row at the next
     * rebuild, since this method does not rebuild.
     */
    private fun checkChinder() {
        val photoCount = chinderPhotosAvailable()
        if (photoCount > 0) {
            if (PreferencesHelper.get(String.format("chinder_first_time_%d", groupId), true, activity)) {
                PreferencesHelper.set(String.format("chinder_first_time_%d", groupId), false, activity)
                launchChinder(firstTime = true)
            }
        }
        chinderPhotoCount = photoCount
    }

    /**
     * Uses the activity's fragment manager and the dialog's simple class name as its tag. Nothing
     * is shown when the fragment is detached.
     */
    internal fun showInstagramReAuthDialog(groupId: Long) {
        val fm = activity?.supportFragmentManager
        activity?.let {
            fm?.let {
                ReAuthDialogFragment.newInstance(groupId).show(it, ReAuthDialogFragment::class.java.simpleName)
            }
        }
    }

    internal fun showReAuthLearnMoreBottomSheet() {
        val fm = activity?.supportFragmentManager
        activity?.let {
            fm?.let {
                ReAuthLearnMoreBottomSheet.newInstance().show(it, ReAuthLearnMoreBottomSheet::class.java.simpleName)
            }
        }
    }

    /**
     * Returns 0 unless a per-group stack start date preference exists. Otherwise it queries
     * external images using ChinderActivity's selection, ordered by date taken, and returns the
     * row count if there is at least one row. The finally block closes the cursor on every return
     * path.
     */
    private fun chinderPhotosAvailable(): Int {
        val startDateMillis = PreferencesHelper.get(String.format("chinder_stack_start_date_%d", groupId), -1L, activity)
        if (startDateMillis > -1L) {
            var cursor: Cursor? = null
            try {
                activity?.let { safeActivity ->
                    safeActivity.contentResolver?.let {
                        cursor = it.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            null,
                            ChinderActivity.getSelection(),
                            ChinderActivity.getSelectionArgs(safeActivity, groupId),
                            MediaStore.Images.ImageColumns.DATE_TAKEN + " ASC"
                        )
                    }
                }

                cursor?.let {
                    if (it.moveToFirst()) {
                        return it.count
                    }
                }

                return 0
            } finally {
                cursor?.close()
            }
        } else {
            return 0
        }
    }

    /**
     * Request code 10 is not among the constants, so no branch in onActivityResult's switch
     * handles it. The reauth handling at the top of that method still runs.
     */
    private fun launchChinder(firstTime: Boolean) {
        val intent = Intent(activity, ChinderActivity::class.java)
        intent.putExtra("EXTRA_GROUP_ID", groupId)
        intent.putExtra("EXTRA_GROUP_TITLE", group?.title ?: "")
        intent.putExtra("EXTRA_DATASOURCE_ID", chinderDataSourceId)
        intent.putExtra("EXTRA_FIRST_TIME", firstTime)
        startActivityForResult(intent, 10)
    }

    /**
     * An order id of 0 is passed as null. An OK result opens the subscribe flow for another
     * subscription, and any result reloads the data.
     */
    fun showOptions() {
        if (group == null || activity == null) {
            return
        }

        val orderId = seriesTimeline?.orderId
        val intent = SeriesSettingsActivity.newIntent(requireActivity(), group!!, if (orderId == 0L) null else orderId)
        intent.putExtra("EXTRA_HIDE_CONTRIBUTOR", shouldHideContributorInvite)
        startActivityForResult(intent, REQUEST_CODE_OPTIONS)
    }

    /**
     * A result code of 99 from this screen finishes the host activity.
     */
    internal fun manageContributors() {
        activity?.let {
            startActivityForResult(ContributorActivity.newIntent(it, groupId, false), REQUEST_CODE_VIEW_CONTRIBUTORS)
        }
    }

    /**
     * Tapping an empty book opens the photo picker unless placeholders are still loading.
     * Otherwise it logs a view event and opens the book screen with the group, volume details and
     * the camera-roll flag.
     */
    internal fun showBook(book: SeriesTimelineBook) {
        if (book.isEmpty) {
            // When we are in the upload state people can tap on the loading book to add photos.
            if (!isLoading) {
                addPhotos(null)
            }
            return
        }

        Analytics.log(
            requireContext(), Analytics.Event.book.viewed(
                groupId, properties = hashMapOf(
                    "product_category" to "series",
                    "book_id" to book.id
                )
            )
        )

        group.let { safeGroup ->
            safeGroup?.let {
                val intent = Intent(activity, SeriesBookActivity::class.java)
                intent.putExtra("EXTRA_GROUP", safeGroup)
                intent.putExtra("EXTRA_VOLUME_COUNT", safeGroup.volumeCount)
                intent.putExtra("EXTRA_VOLUME_NUMBER", book.volumeNumber)
                intent.putExtra("EXTRA_BOOK_LABEL", book.bookLabel)
                intent.putExtra("EXTRA_CAMERA_ROLL_SERIES", isCameraRollSeries)
                intent.putExtra("EXTRA_SUBSCRIPTION_ID", subscriptionId)
                startActivityForResult(intent, REQUEST_CODE_BOOK)
            }
        }
    }

    /**
     * Uses the chosen subscription id first and the timeline's order id second.
     */
    internal fun showBooks(books: List<SeriesTimelineBook>) {
        val safeGroup = this.group
        val activity = this.activity
        if (safeGroup != null && activity != null) {
            val order = subscriptionId ?: seriesTimeline?.orderId
            startActivity(SeriesBooksActivity.newIntent(activity, safeGroup, order, ArrayList(books)))
        }
    }

    /**
     * Returns early unless the group's last notification has a data source with a type. The
     * account name comes from the instagram field, or from instagramGraph when that is absent.
     */
    private fun startReconnectDataSource() {
        val lastNotification = group?.lastNotification ?: return

        val dataSource = lastNotification.dataSource ?: return
        val type = dataSource.type ?: return
        groupViewModel.launchReAuthActivity(this, type, dataSource.id, dataSource.instagram?.name ?: dataSource.instagramGraph?.name)
    }

    /**
     * Returns early without an attached activity. Actions with no case here, such as NONE, are
     * ignored.
     */
    internal fun handleStatusAction(action: SeriesStatusAction) {
        val activity = activity ?: return

        when (action) {
            SeriesStatusAction.RECONNECT_DATASOURCE -> startReconnectDataSource()
            SeriesStatusAction.CHINDER -> launchChinder(firstTime = false)
            SeriesStatusAction.SHOW_EXCLUDES -> {
                group?.apply {
                    startActivity(ExcludedActivity.newIntent(activity, this))
                }
            }

            SeriesStatusAction.SHOW_HIGHLIGHTED_BOOKS -> showHighlightedBooks()
            SeriesStatusAction.ADD_PHOTOS -> addPhotos(photoId = null)
            else -> { }
        }
    }

    /**
     * Returns early when subscriptions have not loaded or the fragment is detached.
     * ChangeSubscriptionListener handles the choice.
     */
    internal fun changeSubscription() {
        if (subscriptions == null || activity == null) {
            return
        }

        SeriesSubscriptionPicker.pick(requireActivity(), subscriptions!!, ChangeSubscriptionListener(this))
    }

    internal fun trackShipment(trackingUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(trackingUrl)
        startActivity(intent)
    }

    /**
     * Works only when the first data source has an Instagram Graph token. The picker opens
     * straight on the Instagram source, and its result comes back under REQUEST_CODE_INSTAGRAM to
     * set the new start date.
     */
    internal fun changeStartDate() {
        val entranceDataSource = dataSources?.firstOrNull()
        val activity = activity

        val accessToken = entranceDataSource?.instagramGraph?.token?.token
        if (entranceDataSource != null && activity != null && accessToken != null) {
            val options = PhotoPickerOptions(1, AnalyticsPhotoPickerContext.SERIES).apply {
                analyticContext = "series"
                this.accessToken = accessToken
                productCategory = Analytics.ProductCategory.SERIES
            }
            startActivityForResult(UniversalPhotoPickerActivity.newIntentOpenSource(activity, PhotoSourceType.INSTAGRAM, listOf(PhotoSourceType.INSTAGRAM), options), REQUEST_CODE_INSTAGRAM)
        }
    }

    /**
     * Skipped when there is no data source id. Both completion hooks are no-op objects.
     */
    internal fun reconnect(dataSourceId: Long?, type: String?, userId: String?) {
        dataSourceId?.let {
            groupViewModel.reconnectDataSource(dataSourceId, type, userId, ReconnectNoOpAction, ReconnectNoOpCallback)
        }
    }

    /**
     * Reauth handling runs for every result, before the request-code switch. With a calling
     * context, the account handle is fetched through HandleChangedCallback. Otherwise reconnect
     * runs, which does nothing without a data source id. The default of -1 is used when the extra
     * is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val bratevexActivity = activity as? BratevexActivity ?: return

        val (type, token, callingContext) = groupViewModel.handleReAuthResult(requestCode, resultCode, data)
        val dataSourceId = data?.getLongExtra("EXTRA_DATA_SOURCE_ID", -1L)?.nullIfInvalid()

        callingContext?.let {
            groupViewModel.getHandle(bratevexActivity, token, HandleChangedCallback(callingContext, bratevexActivity, this, dataSourceId, type, token))
        } ?: run {
            reconnect(dataSourceId, type, token)
        }

        when (requestCode) {
            REQUEST_CODE_INSTAGRAM -> {
                // The first returned media item's createdTime is in seconds, so it is multiplied
                // by 1000. Photos dated before that day are then excluded from the group.
                if (resultCode == Activity.RESULT_OK) {
                    data?.getSerializableExtra("MEDIA_UPLOAD_TYPE")?.let {
                        if (it is MediaUploadType) {
                            ViewModelProvider(this).get<AddMediaViewModel>(AddMediaViewModel::class.java).getRemoteMedia(
                                it
                            ) { addedMedia ->
                                addedMedia.firstOrNull()?.let { item ->
                                    item.createdTime?.let { createdTime ->
                                        val date = Date(createdTime * 1000L)
                                        // The server receives the cutoff as a plain year-month-day
                                        // string built from the device's time zone.
                                        val format = SimpleDateFormat("yyyy-MM-dd")
                                        viewModel.excludePhotosBeforeDate(groupId, format.format(date), OnActivityResultReload(this))
                                    }
                                }
                            }
                        } else {
                            null
                        }
                    }
                }
            }

            REQUEST_CODE_ACCESS_COVER_BUNDLE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Refresh group to get a new cover bundle
                    onCoverBundleChange()
                }
            }

            REQUEST_CODE_VIEW_CONTRIBUTORS -> {
                if (resultCode == 99) {
                    bratevexActivity.finish()
                }
            }

            // Runs whatever the result code. The picked data is added or uploaded to the group,
            // and a reload happens only when the first returned id is 0.
            REQUEST_CODE_ADD_PHOTOS -> {
                val addMediaViewModel = ViewModelProvider(this).get<AddMediaViewModel>(AddMediaViewModel::class.java)
                group?.let {
                    addMediaViewModel.addOrUploadPhotos(bratevexActivity, data, it.id, false).observe(this) { ids ->
                        ids.takeIf { ids.isNotEmpty() }
                        ?.firstOrNull()?.let { safeId ->
                            if (safeId == 0L) {
                                reloadData()
                            }
                        }
                    }
                }
            }

            REQUEST_CODE_OPTIONS -> {
                if (resultCode == Activity.RESULT_OK) {
                    subscribe(isOpeningOtherSubscription = true)
                }
                // Runs after an optional subscribe, so the screen reflects any order change.
                reloadData()
            }

            REQUEST_CODE_BOOK -> {
                reloadData()
            }

            // Starts an order for the loaded group. Nothing happens if the group is null.
            REQUEST_CODE_PROMPT_CARD -> {
                group?.startOrder(null, paymentsClient, app, bratevexActivity)
            }
        }
    }
}
