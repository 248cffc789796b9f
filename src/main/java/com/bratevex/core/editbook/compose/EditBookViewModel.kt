/*
 * Holds the state behind a book-editing screen and exposes it as LiveData: the group and its
 * parent, the sub book, subscription orders, prices, page limits and the ordered moments of one
 * volume. initializeGroup sets the ids and fetches prices. finishLoading then fills the group,
 * moments, book and auto-ship date, in that order. Reordering, sorting and merging update the
 * LiveData first, save through the repositories afterwards, and the move and sort methods roll
 * back when the save fails. Activity results for added, re-included or copied photos, collages and
 * text pages come back through the result* methods. When variable pages are on, this class also
 * acts as the photo picker's callback.
 */
package com.bratevex.core.editbook.compose

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.book
import com.bratevex.analytics.checkout
import com.bratevex.analytics.productCategory
import com.bratevex.analytics.previewed
import com.bratevex.analytics.started
import com.bratevex.core.Bratevex
import com.bratevex.core.Bratevex.Companion.app
import com.bratevex.core.R
import com.bratevex.core.activity.AddPhotosActivity
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.ChooseBookActivity
import com.bratevex.core.activity.PageDetailsActivity
import com.bratevex.core.activity.PreviewActivity
import com.bratevex.core.activity.TextPageActivity
import com.bratevex.core.extension.buildIntent
import com.bratevex.core.extension.bratevex.readyToPrintBooks
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerCallbacks
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.repository.BooksRepository
import com.bratevex.core.repository.MomentsRepository
import com.bratevex.core.subs.SubsCheckoutViewModel
import com.bratevex.core.subs.SubsRepository
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.products.PageLimits
import com.bratevex.models.room.model.products.Prices
import com.bratevex.models.room.model.subs.AutoPrintJob
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.OrdersRepository
import com.bratevex.repositories.UserRepository
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.extension.let
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Repositories are held for the view model's life; the internal ones are visible across the module
 * to the helper callbacks and tasks that receive this view model.
 */
class EditBookViewModel(
    internal val subsRepo: SubsRepository,
    internal val momentsRepo: MomentsRepository,
    internal val groupsRepo: GroupsRepository,
    internal val booksRepo: BooksRepository,
    private val ordersRepo: OrdersRepository,
    private val userRepo: UserRepository,
) : ViewModel(), PhotoPickerCallbacks {

    /**
     * Choices from the add-photo menu. onAddPhotoSelect maps the three photo choices to picker
     * sources and TEXT_PAGE to the text page screen.
     */
    enum class AddPhotoSource {
        LOCAL_PHOTOS,
        GOOGLE_PHOTOS,
        TEXT_PAGE,
        EXCLUDED_PHOTOS,
    }

    /**
     * Id of the volume group being edited; it starts at -1. A negative value is a placeholder that
     * initializeGroup reads a month and year from. Only positive ids are fetched as real groups.
     */
    var groupId: Long = -1
    /**
     * Volume number passed to the book and moment fetches; set only by initializeGroup.
     */
    var volume: Int = 1
        private set
    /**
     * Falls back to groupId when no parent id is given, so a top-level group acts as its own
     * parent.
     */
    var parentGroupId: Long = -1
        private set
    private var locale: Locale = Locale.US
    /**
     * When true, openPhotoPicker passes no picker callbacks.
     */
    private var isGift: Boolean = false

    // state
    var subscription: Order? = null
        private set
    /**
     * All orders for the group passed to getSubscriptionInfo; subscription is chosen from this
     * list.
     */
    private var subscriptions: List<Order>? = null
    var subBook: SubBook? = null
    private var prices: Prices? = null
    var limits: PageLimits? = null
    /**
     * Set by checkForPhotoNotification when a picker selection passes the base page count.
     * checkForPageLimit consumes it once, locking page limits before photos are added.
     */
    private var setPageLimitControl: Boolean = false
    /**
     * Insertion position saved by onAddPhotoSelect; getMinMomentIndex falls back to it.
     */
    private var middleIndex: Int = 0
    /**
     * pageMax is the picker's selection limit and the CTA target for add-on or single-orderable
     * books; pageMin is the CTA target for other subscription books. Both start at 30.
     */
    var pageMax: Int = 30
    var pageMin: Int = 30
    /**
     * Largest image count among the collage layouts for the parent group's size, filled by
     * getCollageMaxPhotos; 0 until then.
     */
    var collageMaxPhotos: Int = 0
        private set
    /**
     * Whether this group had pending uploads at the last momentUploadCount update; it lets that
     * mapping detect when uploads finish.
     */
    var isSyncing = false
    var group: Group? = null
        private set
    var parentGroup: Group? = null
        private set
    var book: Book? = null
    var subscriptionInfo: SubscriptionInfo? = null
    private var type: BookCreationModelType = BookCreationModelType.CUSTOM_BOOK

    // observables
    private val _selecting = MutableLiveData<Boolean>()
    val selecting: LiveData<Boolean> get() = _selecting
    internal val _groupTitle = MutableLiveData<String?>()
    val groupTitle: LiveData<String?> get() = _groupTitle

    private val _isLocked = MutableLiveData<Boolean>()
    val isLocked: LiveData<Boolean> get() = _isLocked

    private val _autoShipDate = MutableLiveData<Date?>()
    val autoShipDate: LiveData<Date?> get() = _autoShipDate

    /**
     * getBook replaces this with the repository's LiveData for the loaded book. newBook and
     * coverUrl read whichever instance is current when they are accessed, so observers attached
     * before getBook watch the initial null holder.
     */
    private var _book: LiveData<Book?> = MutableLiveData(null)
    val newBook: LiveData<Book?> get() = _book
    internal val _coverUrl = MutableLiveData<String?>()
    /**
     * Each access builds a new mapped LiveData, so callers should observe one instance. As a side
     * effect, each non-null book emitted is copied into book. The cover falls back to the URL
     * posted by getBook, then to an empty string.
     */
    val coverUrl: LiveData<String> get() = newBook.map {
        if (it != null) {
            book = it
        }
        it?.cover ?: _coverUrl.value ?: ""
    }

    val _momentsForVolume = MutableLiveData<List<Moment>?>()
    val momentsForVolume: LiveData<List<Moment>?> get() = _momentsForVolume

    private val _showSendToPrint = MutableLiveData<Boolean>()
    val showSendToPrint: LiveData<Boolean> get() = _showSendToPrint

    private val _bottomSheetContent = MutableLiveData<BottomSheetType?>()
    val bottomSheetContent: LiveData<BottomSheetType?> get() = _bottomSheetContent

    private val _showSingleOrderCheckout = MutableLiveData<Boolean>()
    val showSingleOrderCheckout: LiveData<Boolean> get() = _showSingleOrderCheckout

    val _selectedMoments = MutableLiveData<List<Moment>>()
    val selectedMoments: LiveData<List<Moment>> get() = _selectedMoments
    /**
     * Title length limit of 15 until getGroup posts the group's own limit.
     */
    private val _maxTitleCharacterCount = MutableLiveData<Int>(15)
    val maxTitleCharacterCount: LiveData<Int> get() = _maxTitleCharacterCount
    val _daysUntilExpiry = MutableLiveData<String?>()
    val daysUntilExpiry: LiveData<String?> get() = _daysUntilExpiry
    val _isCreditExtendable = MutableLiveData<Boolean>(false)
    val isCreditExtendable: LiveData<Boolean> get() = _isCreditExtendable
    /**
     * Recomputed whenever the selection, the selection mode or the group title changes. In
     * selection mode it shows a count: 1 gives "1 Photo Selected" and 3 gives "3 Photos Selected".
     * Otherwise it shows the group title.
     */
    val titleText: LiveData<String> = MediatorLiveData<String>().apply {
        fun update() {
            val selected = selecting.value
            value = if (selected == true) {
                val selectedSize = _selectedMoments.value?.size ?: 0
                "$selectedSize Photo${if (selectedSize == 1) "" else "s"} Selected"
            } else {
                _groupTitle.value
            }
        }

        addSource(_selectedMoments) { update() }
        addSource(selecting) { update() }
        addSource(_groupTitle) { update() }
    }
    private val _ctaText = MutableLiveData<String?>()
    val ctaText: LiveData<String?> get() = _ctaText
    val _ctaTextSecondary = MutableLiveData<String?>()
    val ctaTextSecondary: LiveData<String?> get() = _ctaTextSecondary
    val _ctaTextEnabled = MutableLiveData<Boolean>(true)
    val ctaTextEnabled: LiveData<Boolean> get() = _ctaTextEnabled
    /**
     * Counts pending uploads that belong to groupId. When the count drops to zero after a
     * non-empty update, loadMomentUploadCount is launched; isSyncing then records whether uploads
     * remain, so the reload runs only on that transition. Like any mapped LiveData, this runs only
     * while observed, and each access builds a new one.
     */
    val momentUploadCount: LiveData<Int> get() = momentsRepo.pendingUploads().map { uploads ->
        val groupUploads = uploads.filter { it.groupId == groupId }
        if (groupUploads.isEmpty() && isSyncing) {
            launch {
                loadMomentUploadCount()
            }
        }
        isSyncing = groupUploads.isNotEmpty()
        groupUploads.size
    }
    val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> get() = _loading

    // functions
    fun initializeGroup(
        groupId: Long,
        parentGroupId: Long?,
        volume: Int,
        locale: Locale,
        isGift: Boolean,
        onComplete: () -> Unit,
    ) {
        // Fields are set before the coroutine starts, so code run from onComplete sees the new
        // ids, volume, locale and gift flag.
        this.groupId = groupId
        this.volume = volume
        this.parentGroupId = parentGroupId ?: groupId
        this.locale = locale
        this.isGift = isGift

        // fake group needed to trigger creation of one later; its id encodes the year and month
        if (groupId < 0) {
            // Worked example with a placeholder id of -123415: the last two digits, 15, minus 10
            // give month 5, and the four digits after the sign give year 1234.
            val month = groupId.toString().takeLast(2).toInt() - 10
            val year = groupId.toString().substring(1).take(4).toInt()
            subBook = SubBook().apply {
                this.month = month
                this.year = year
            }
        }

        // Prices are fetched before onComplete runs, so the caller can rely on them for the photo
        // notice.
        launch {
            fetchPrices()
            onComplete()
        }
    }

    /**
     * Prefers an active order, then the first order, and leaves subscription null when the group
     * has no orders. subscriptionInfo is loaded separately and is read by updateCta, the banner
     * and the checkout flow.
     */
    suspend fun getSubscriptionInfo(
        group: Group
    ) {
        subscriptions = ordersRepo.getOrdersForSubAsync(group.id)
        subscription = subscriptions?.firstOrNull { it.isActive() } ?: subscriptions?.firstOrNull()
        subscriptionInfo = subsRepo.getSubscriptionInfo(group.id)
    }

    /**
     * Moves the selected moments as one block so they land just before beforeMoment. The target
     * starts at beforeMoment's position and drops by one for each selected moment above it, since
     * removing those shifts it up. Example: with A B C D E, B and D selected and E as target, the
     * index goes from 4 to 2, removal leaves A C E, and insertion gives A C B D E. The block keeps
     * selection order, not list order.
     */
    fun moveSelectedPhotos(beforeMoment: Moment) {
        val moments = momentsForVolume.value ?: return
        val selectedMoments = selectedMoments.value ?: return

        val newMoments = moments.toMutableList()
        // If beforeMoment is not in the list, indexOf gives -1, and the clamp below puts the block
        // at the start.
        val beforeIndex = newMoments.indexOf(beforeMoment)
        var index = beforeIndex
        selectedMoments.forEach {
            if (moments.indexOf(it) < beforeIndex) {
                index--
            }
        }

        newMoments.removeAll(selectedMoments)
        newMoments.addAll(if (index < 0) 0 else index, selectedMoments)
        // Nothing is posted or saved when the order did not change.
        if (newMoments != moments) {
            // The new order is shown at once; if the repository reports the reorder was not saved,
            // the previous list is posted back.
            _momentsForVolume.postValue(newMoments)
            launch {
                val didUpdate = momentsRepo.reorderPagesAsync(newMoments)
                if (!didUpdate) {
                    _momentsForVolume.postValue(moments)
                }
            }
        }
    }

    /**
     * Appends the selected moments after the rest, in selection order. Unlike moveSelectedPhotos,
     * it posts and saves even when the order is unchanged.
     */
    fun moveSelectedPhotosToEnd() {
        val moments = momentsForVolume.value ?: return
        val selectedMoments = selectedMoments.value ?: return

        val newMoments = moments.toMutableList().apply {
            removeAll(selectedMoments)
            addAll(selectedMoments)
        }
        _momentsForVolume.postValue(newMoments)
        launch {
            val didUpdate = momentsRepo.reorderPagesAsync(newMoments)
            if (!didUpdate) {
                _momentsForVolume.postValue(moments)
            }
        }
    }

    // Oldest photo date first; moments without a date come first.
    private fun oldToNewMomentOrder(moments: List<Moment>) = moments.sortedBy { it.date?.isoString }

    // Newest photo date first.
    private fun newToOldMomentOrder(moments: List<Moment>) = moments.sortedByDescending { it.date?.isoString }

    // The order the moments were added in (ascending ids).
    private fun dateAddedMomentOrder(moments: List<Moment>) = moments.sortedBy { it.id }

    /**
     * Applies one of the three orderings and, like the move methods, shows it first and reverts if
     * the save fails. Dates are compared as ISO strings. sortedBy puts moments with no date first,
     * while the descending order puts them last.
     */
    private fun sortMoments(sort: (List<Moment>) -> List<Moment>) {
        val moments = momentsForVolume.value ?: return
        val newOrder = sort(moments.toMutableList())
        if (newOrder != moments) {
            _momentsForVolume.postValue(newOrder)
            launch {
                val didUpdate = momentsRepo.reorderPagesAsync(newOrder)
                if (!didUpdate) {
                    _momentsForVolume.postValue(moments)
                }
            }
        }
    }

    fun sortMomentsOldToNew() {
        sortMoments { moments -> oldToNewMomentOrder(moments) }
    }

    fun sortMomentsNewToOld() {
        sortMoments { moments -> newToOldMomentOrder(moments) }
    }

    fun sortMomentsByDateAdded() {
        sortMoments { moments -> dateAddedMomentOrder(moments) }
    }

    suspend fun fetchPrices() {
        // Prices depend on the user's selected market; with no market a null id is passed.
        prices = booksRepo.getPricesAsync(false, userRepo.selectedUserMarket()?.id?.toLong())
    }

    fun setPrices(prices: Prices?) {
        this.prices = prices
    }

    fun setBottomSheetType(type: BottomSheetType?) {
        _bottomSheetContent.postValue(type)
    }

    fun setShowSendToPrint(show: Boolean) {
        _showSendToPrint.postValue(show)
    }

    fun setShowSingleOrderCheckout(show: Boolean) {
        _showSingleOrderCheckout.postValue(show)
    }

    fun fetchEditBookData(
        shouldShowBreakfast: Boolean = false,
        onComplete: (Boolean, Group?, SubBook?) -> Unit,
    ) {
        launch {
            // The callback's values come from loadEditBookData, which runs in a coroutine.
            loadEditBookData(shouldShowBreakfast, onComplete)
        }
    }


    // Internal functions
    internal suspend fun getCollageMaxPhotos() {
        // Needs the parent group's book size; without it collageMaxPhotos keeps its old value. The
        // model type defaults to subscription book when group is not loaded. Example: layouts with
        // 2, 4 and 6 image items give 6.
        parentGroup?.bookSize?.let { bookSize ->
            val modelType = group?.type ?: BookCreationModelType.SUBSCRIPTION_BOOK
            momentsRepo.getCollageLayouts(bookSize, modelType)?.let { layouts ->
                collageMaxPhotos = layouts.maxByOrNull { it.layoutModel?.imageItems?.size ?: 0 }?.layoutModel?.imageItems?.size ?: 0
            }
        }
    }

    /**
     * Posts a date only when three things hold: a print job exists for the group, auto ship is
     * enabled in subscriptionInfo, and the sub book's credit is redeemable. Otherwise autoShipDate
     * keeps its previous value. subscriptionInfo and subBook must be loaded first.
     */
    internal suspend fun updateAutoPrintBanner() {
        val isAutoShipEnabled = subscriptionInfo?.autoSettings?.autoShipEnabled == true
        val printJob = groupsRepo.getAutoPrintJob(groupId)
        if (printJob != null && isAutoShipEnabled && subBook?.creditStatus == SubscriptionBookCreditStatus.REDEEMABLE) {
            // The string is read in UTC, with the fraction cut to milliseconds.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            printJob.printDate?.isoString?.let {
                // SimpleDateFormat.parse throws ParseException when the text does not match the
                // pattern.
                _autoShipDate.postValue(dateFormatter.parse(it.take(23)))
            }
        }
    }

    /**
     * The title is posted only on success, and onComplete runs with the result either way.
     */
    fun updateGroupTitle(title: String, onComplete: (Boolean) -> Unit) {
        launch {
            val success = groupsRepo.setGroupTitleAsync(groupId, title)
            if (success) {
                // update saved title
                _groupTitle.postValue(title)
            }
            onComplete(success)
        }
    }

    /**
     * Leaving selection mode also clears the selection, which titleText then reflects.
     */
    fun setSelectMode(select: Boolean) {
        _selecting.postValue(select)
        if (!select) {
            _selectedMoments.postValue(arrayListOf())
        }
    }

    /**
     * A null list from the repository is shown as empty. The CTA is refreshed only when
     * parentGroup is loaded, and onComplete receives whether this is the last volume.
     */
    suspend fun getMoments(onComplete: (Boolean) -> Unit) {
        momentsRepo.fetchMomentsForVolume(groupId, volume.toLong()) { moments, isLastVolume ->
            _momentsForVolume.postValue(moments.orEmpty())
            parentGroup?.let { updateCta(it, moments) }
            onComplete(isLastVolume)
        }
    }

    /**
     * Chooses the order button text for subscription groups; for other groups it posts null. It
     * counts the passed moments, else the current list, and uses the sub book's photo count only
     * when both are null.
     */
    fun updateCta(group: Group, moments: List<Moment>? = null) {
        var value: String? = null
        val pageMoments = moments ?: (_momentsForVolume.value)
        if (group.isSubscription()) {
            // Not subscribed and holding no redeemable credit: offer setup when there is no order,
            // else reactivation. Both branches return before the enabled flag is touched.
            if (subscriptionInfo?.subscribed == false && subBook?.creditStatus != SubscriptionBookCreditStatus.REDEEMABLE) {
                if (subscription == null) {
                    _ctaText.postValue(app.str(R.string.order_button_setup_sub))
                    return
                } else {
                    Log.d("EditBookViewModel", "updateCta (line 433): credit status: ${subBook?.creditStatus}")
                    _ctaText.postValue(app.str(R.string.order_button_reactivate_sub))
                    return
                }
            }

            // A sub book already listed among the completed books gets the buy-again label.
            if (subscriptionInfo?.completedBooks?.any { it.bookId == subBook?.bookId } == true) {
                value = app.str(R.string.order_button_buy_again)
            } else if (subBook?.activeAddOn == true || subBook?.creditStatus == SubscriptionBookCreditStatus.SINGLE_ORDERABLE) {
                if ((pageMoments?.size ?: 0) >= pageMax) {
                    value = app.str(R.string.order_button_buy_now)
                    _ctaTextEnabled.postValue(true)
                } else {
                    ((pageMoments?.size ?: subBook?.photoCount) to pageMax).let { size, max ->
                        if (size == max) {
                            // Equality here is reached only when there is no moment list and the
                            // sub book's photo count equals pageMax, because a list at or above
                            // pageMax took the branch above.
                            value = app.str(
                                R.string.order_button_need_min_photos,
                                max
                            )
                            _ctaTextEnabled.postValue(false)
                        } else {
                            // Example: with pageMax 40 and 33 moments, the label asks for 7 more
                            // photos and the button stays enabled.
                            value = app.str(
                                R.string.order_button_only_need_x_more_photos,
                                max - size
                            )
                            _ctaTextEnabled.postValue(true)
                        }
                    }
                }
            } else if ((pageMoments?.size ?: 0) >= pageMin) {
                // Example: with pageMin 30 and 30 or more moments, the button reads send to print
                // and the secondary text is cleared.
                value = app.str(R.string.order_button_send_to_print)
                _ctaTextEnabled.postValue(true)
                _ctaTextSecondary.postValue(null)
            } else {
                ((pageMoments?.size ?: subBook?.photoCount) to pageMin).let { size, min ->
                    if (size == min) {
                        value = app.str(
                            R.string.order_button_need_min_photos,
                            min
                        )
                        _ctaTextEnabled.postValue(false)
                    } else {
                        // Example: with pageMin 30 and 22 moments, 30 minus 22 asks for 8 more
                        // photos.
                        value = app.str(
                            R.string.order_button_only_need_x_more_photos,
                            min - size
                        )
                        _ctaTextEnabled.postValue(true)
                    }
                }
            }
        }
        // Subscription groups that reach here post the chosen label; other groups post null.
        _ctaText.postValue(value)
    }

    private suspend fun fetchGroup(id: Long): Group? {
        // Also overwrites parentGroup with the fetched group, or with null when the fetch finds
        // none.
        parentGroup = groupsRepo.fetchGroupSkinny(id)?.group
        return parentGroup
    }

    private fun createNewBook(
        momentIDs: ArrayList<Long>,
        bookSize: BookSize,
        context: BratevexActivity,
    ) {
        // Shows a naming dialog. The positive button hands the typed title, the moment ids, the
        // size and the activity to CreateBookClickAction; the negative button only dismisses.
        BreakfastDialogFragment().apply {
            setMessage(app.str("please_name_your_custom_book", R.string.please_name_your_custom_book))
            val input = EditText(context)
            input.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            setView(input)
            setPositiveButton(app.ok(), CreateBookClickAction(input, this@EditBookViewModel, momentIDs, bookSize, context, this))
            setNegativeButton(app.cancel(), DismissDialogAction(this))
            show(context.supportFragmentManager, "enter title")
        }
    }

    fun showCopyToDialog(
        activity: BratevexActivity,
        isPastSubscription: Boolean,
        momentIds: ArrayList<Long>,
    ) {
        val dialogFragment = BreakfastDialogFragment()
        dialogFragment.setTitle(app.str("add_selected_photos_to", R.string.add_selected_photos_to))
        // Past subscriptions get only the two new-book choices; otherwise a third entry opens the
        // existing-book chooser.
        val choices = if (isPastSubscription) {
            arrayOf(
                app.str("new_custom_6x6_book", R.string.new_custom_6x6_book),
                app.str("new_custom_8x8_book", R.string.new_custom_8x8_book)
            )
        } else {
            arrayOf(
                app.str("new_custom_6x6_book", R.string.new_custom_6x6_book),
                app.str("new_custom_8x8_book", R.string.new_custom_8x8_book),
                app.str("existing_book", R.string.existing_book)
            )
        }
        val adapter = ArrayAdapter(
            activity,
            android.R.layout.simple_list_item_1, choices
        )
        val listView = ListView(activity)
        listView.adapter = adapter
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                when (position) {
                    0 -> {
                        createNewBook(momentIds, BookSize.SIZE_6X6, activity)
                    }
                    1 -> {
                        createNewBook(momentIds, BookSize.SIZE_8X8, activity)
                    }
                    else -> {
                        val intent = Intent(activity, ChooseBookActivity::class.java)
                        intent.putExtra("EXTRA_TITLE", app.str("add_photos_to_", R.string.add_photos_to_, momentIds.size))
                        // The parent group id goes along as the selection argument only when
                        // parentGroup is loaded.
                        parentGroup?.let {
                            intent.putExtra("EXTRA_SELECTION_ARGS", it.id.toString())
                        }
                        intent.putExtra("EXTRA_MOMENT_IDS", momentIds.toLongArray())
                        // Request code 5 brings the chosen book back to the activity's onActivityResult.
                        activity.startActivityForResult(intent, 5)
                    }
                }
            }
        dialogFragment.setNegativeButton(app.cancel(), DismissDialog(dialogFragment))
        dialogFragment.setView(listView)
        dialogFragment.show(activity.supportFragmentManager, "add photos to")
    }

    /**
     * Toggles a moment. With delete false an already selected moment stays selected, so the call
     * only adds. A new list is posted each time so observers receive a new value.
     */
    fun selectMoment(moment: Moment, delete: Boolean = true) {
        val selected = ArrayList(_selectedMoments.value ?: arrayListOf())
        if (!selected.contains(moment)) {
            selected.add(moment)
        } else if (delete) {
            selected.remove(moment)
        }
        this@EditBookViewModel._selectedMoments.postValue(selected)
    }

    fun deselectAllMoments() {
        this@EditBookViewModel._selectedMoments.postValue(arrayListOf())
    }

    /**
     * Returns false when nothing is selected, or when the parent group has custom guts (after
     * showing a message). Returns true once the dialog is scheduled. The dialog opens only after
     * the coroutine has checked for other groups.
     */
    fun copyTo(
        activity: BratevexActivity
    ): Boolean {
        val moments = _selectedMoments.value
        if (!moments.isNullOrEmpty()) {
            val selectedMomentIds = ArrayList(moments.map { it.id })
            if (parentGroup?.hasCustomGuts == true) {
                AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setMessage(app.str("custom_guts_message", R.string.custom_guts_message)).setPositiveButton(app.ok(), null)
                    .show()
                return false
            }
            // Stays true when the repository returns null, so the existing-book option is hidden
            // in that case too.
            var isPastSubscription = true
            launch {
                groupsRepo.getGroupsExceptIdAsync(parentGroup?.id.toString())?.let {
                    isPastSubscription = it.isEmpty()
                }
                showCopyToDialog(activity, isPastSubscription, selectedMomentIds)
            }
            return true
        }
        return false
    }

    /**
     * Merges the selected moments into one collage page placed at the first selected moment's
     * position. On success the moments are reloaded and onComplete gets the new page id. The
     * selection is cleared whether or not the merge worked.
     */
    fun onCollageMerge(onComplete: (Long) -> Unit) {
        val selected = _selectedMoments.value
        if (!selected.isNullOrEmpty()) {
            val momentId = selected.firstOrNull()
            momentId?.let {
                val momentIds = ArrayList(selected.map { it.id })
                launch {
                    val id = momentsRepo.createAndMergeCollagePage(groupId, momentIds, it.position, null)
                    id?.let {
                        getMoments {}
                        onComplete(it)
                    }
                    deselectAllMoments()
                }
            }
        }
    }


    // Data loading
    suspend fun getGroup() {
        // Placeholder and unset ids skip the group fetch. The book's lock state and the title
        // limit are posted only when present.
        if (groupId > 0) {
            group = groupsRepo.getGroupAsync(groupId, false)
            group?.book?.let {
                _isLocked.postValue(it.isLocked)
            }
            groupsRepo.getMaxTitleCharacterCount(groupId)?.let {
                _maxTitleCharacterCount.postValue(it)
            }
        }
        if (parentGroupId > 0) {
            parentGroup = groupsRepo.fetchGroupSkinny(parentGroupId)?.group
        }
    }

    /**
     * Posts the cover URL at once, then swaps _book for the repository's LiveData of that book.
     * When no book is found, both stay as they were.
     */
    suspend fun getBook(groupId: Long, volume: Int) {
        val book = booksRepo.fetchBook(groupId, volume)
        book?.let {
            _coverUrl.postValue(it.cover)
            _book = booksRepo.bookById(it.id)
        }
    }

    fun onMomentClick(moment: Moment, activity: BratevexActivity) {
        // Needs the activity, the parent group and the book. The fallback runs when the
        // three-value let returns null, and it reports the values through debugThrow.
        Triple(activity, parentGroup, book).let { c, g, b ->
            c.startActivity(Intent(c, PageDetailsActivity::class.java).apply {
                // The group id comes from the book, not from this view model's groupId.
                putExtra(PageDetailsActivity.EXTRA_GROUP_ID, b.groupId)
                putExtra(PageDetailsActivity.EXTRA_HARDCOVER, g.isHardcover(c))
                putExtra(PageDetailsActivity.EXTRA_BOOK_ID, b.id)
                putExtra(PageDetailsActivity.EXTRA_VOLUME_NUMBER, volume)
                putExtra(PageDetailsActivity.EXTRA_TYPE, b.type)
                putExtra(PageDetailsActivity.EXTRA_MOMENT_ID, moment.id)
                putExtra(PageDetailsActivity.EXTRA_BOOK_SIZE, g.bookSize)
            })
        } ?: run {
            ExceptionUtils.debugThrow("context: ${activity}, group: ${parentGroup}, book: $book")
        }
    }

    fun excludeMoments(momentsIn: List<Moment>? = null) {
        launch { ExcludeMomentsTask(momentsIn, this@EditBookViewModel).run() }
    }

    fun onEditCoverClick(activity: BratevexActivity) {
        (parentGroup?.id to book?.coverMedia?.mediaId).let { parentGroupId, mediaId ->
            launch { onEditCoverClick(parentGroupId, mediaId, activity) }
        }
    }

    fun onPreviewClick(activity: BratevexActivity) {
        // Monthbooks log the preview with the group and sub book ids. Other products log the
        // parent group, its category and the book id, which is an empty string when no book is
        // loaded.
        if (parentGroup?.isMonthbook() == true) {
            Analytics.log(
                activity,
                Analytics.Event.book.previewed(
                    group?.id,
                    subBook?.groupId
                )
            )
        } else {
            val eventProperties = hashMapOf("book_id" to (book?.id ?: ""))
            Analytics.log(
                activity,
                Analytics.Event.book.previewed(
                    parentGroup?.id,
                    modeledCategory = parentGroup?.productCategory,
                    properties = eventProperties
                )
            )
        }

        // The preview opens only when a book is loaded.
        book?.let { book ->
            val is5x7 = parentGroup?.bookSize == BookSize.SIZE_5X7
            val photoUris = bookPagesFromMoments()
            val intent = PreviewActivity.newIntent(activity, book, photoUris, 0, is5x7)
            activity.startActivity(intent)
        }
    }

    /**
     * Collects page image URLs in list order and skips moments without one, so positions here can
     * differ from positions in the moment list.
     */
    private fun bookPagesFromMoments(): ArrayList<String> {
        val list = arrayListOf<String>()
        momentsForVolume.value?.forEach { moment ->
            moment.skewyPageUrl?.let {
                list.add(it)
            }
        }
        return list
    }

    fun onAddPhotoSelect(activity: BratevexActivity, option: AddPhotoSource, middleIndex: Int) {
        // Saved before branching so a later add can use it as the fallback position in
        // getMinMomentIndex.
        this.middleIndex = middleIndex
        when (option) {
            AddPhotoSource.LOCAL_PHOTOS -> openPhotoPicker(activity, PhotoSourceType.LOCAL)
            AddPhotoSource.GOOGLE_PHOTOS -> openPhotoPicker(activity, PhotoSourceType.GOOGLE_PHOTOS)
            AddPhotoSource.TEXT_PAGE -> startTextPageActivity(activity)
            AddPhotoSource.EXCLUDED_PHOTOS -> openPhotoPicker(activity, PhotoSourceType.EXCLUDED)
        }
    }

    fun openPhotoPicker(
        activity: BratevexActivity,
        photoSourceType: PhotoSourceType?,
        startDate: Long? = null,
        endDate: Long? = null,
        albumID: String? = null,
    ) {
        val d1: Date? = startDate?.run { Date(this@run) }
        val d2: Date? = endDate?.run { Date(this@run) }
        // This view model is passed as picker callbacks only when the variable pages flag is on
        // and the book is not a gift; otherwise customButtonText and checkForPhotoNotification are
        // not reached from the picker.
        val photoPickerCallbacks = if (FeatureFlag.MONTHBOOK_VARIABLE_PAGES.isOn() && !isGift) this else null
        var initialFilterState = Preferences.getFilterStateForGroup(activity, groupId)
        // Without a saved filter, default to the given album and dates or to the sub book's period
        if (initialFilterState.start == null && initialFilterState.end == null && initialFilterState.albumId == null) {
            subBook?.let {
                subscription?.subscriptionBillingPlan?.let { plan ->
                    val month = it.month
                    val year = it.year
                    val monthsPerBook = 12 / plan.numberOfBooks
                }
            }
            // With no saved filter, the default uses the given album, the given start or the sub
            // book's start, and the given end or the sub book's end. The end uses the plan's book
            // count, or 12 when there is no plan.
            initialFilterState = FilterState().apply {
                albumId = albumID
                start = d1 ?: subBook?.startDate()
                end = d2 ?: subBook?.endDate(subscription?.subscriptionBillingPlan?.numberOfBooks ?: 12)
            }
        }
        val analyticsPhotoPickerContext =
            if (parentGroup?.isMini() == true) {
                AnalyticsPhotoPickerContext.MINIS
            } else {
                AnalyticsPhotoPickerContext.MONTHBOOKS
            }
        // pageMax becomes the picker's limit. Photos already in the volume are passed by file
        // name, and moments without one are skipped.
        val pickerOptions = PhotoPickerOptions(pageMax, analyticsPhotoPickerContext).apply {
            this.groupId = this@EditBookViewModel.groupId
            this.parentGroupId = this@EditBookViewModel.parentGroupId
            this.analyticContext = analyticsPhotoPickerContext.contextName
            this.addedPhotos = momentsForVolume.value?.mapNotNullTo(arrayListOf()) { it.mediaFileName }
            this.productCategory = group?.productCategory
            // The excluded source gets no filter and leaves the saved one alone. Every other
            // source gets the initial filter, which is also saved for the group.
            if (photoSourceType != PhotoSourceType.EXCLUDED) {
                this.filterState = initialFilterState
                Preferences.setFilterStateForGroup(activity, this@EditBookViewModel.groupId, this.filterState)
            }
        }

        // With a source, the picker opens it directly, using request code 4 for excluded photos
        // and 3 otherwise. With no source, it opens with none chosen under request code 3.
        var startedSource = false
        photoSourceType?.let {
            startedSource = true
            activity.startActivityForResult(
                UniversalPhotoPickerActivity.newIntentOpenSource(
                    activity,
                    photoSourceType,
                    PhotoSourceType.subscriptionPhotoSources(),
                    pickerOptions,
                    photoPickerCallbacks
                ),
                if (photoSourceType == PhotoSourceType.EXCLUDED) 4 else 3
            )
        }
        if (!startedSource) {
            activity.startActivityForResult(
                UniversalPhotoPickerActivity.newIntentNoSourceSelected(
                    activity,
                    PhotoSourceType.subscriptionPhotoSources(),
                    pickerOptions,
                    photoPickerCallbacks
                ),
                3
            )
        }
    }

    /**
     * Stores the returned limits, possibly null, before calling onComplete. This method shares its
     * name with the setPageLimitControl flag; calls with arguments reach this method.
     */
    fun setPageLimitControl(groupId: Long, lock: Boolean, onComplete: (PageLimits?) -> Unit) {
        launch {
            limits = groupsRepo.setPageLimitControl(groupId, lock)
            onComplete(limits)
        }
    }

    fun startTextPageActivity(
        activity: BratevexActivity
    ) {
        // Uses the same request code 3 as the photo pickers.
        activity.startActivityForResult(TextPageActivity.newIntent(activity), 3)
    }

    /**
     * Shows loading and disables the button, then refreshes subscription info and reloads the sub
     * book. A subscribed group, or one holding a redeemable credit, goes to onSendToPrint;
     * anything else starts the minis checkout. With no parent group or no sub book, it shows an
     * error toast and stops loading.
     */
    fun onSubOrderClickPostValidate(
        subsCheckoutViewModel: SubsCheckoutViewModel,
        activity: BratevexActivity,
        personId: Long,
        onSendToPrint: (Boolean, String?) -> Unit,
    ) {
        _loading.postValue(true)
        _ctaTextEnabled.postValue(false)

        launch {
            val group = parentGroup
            if (group == null) {
                Toast.makeText(activity, "Error: Subscription info not found", Toast.LENGTH_SHORT).show()
                _loading.postValue(false)
                return@launch
            }

            subsRepo.fetchSubInfo(group.id)
            // The sub book is reloaded for this view model's group; personId is not used.
            subBook = subsRepo.getSubBookAsync(this@EditBookViewModel.groupId)

            subBook?.let { subBook ->
                subscriptionInfo?.let { info ->
                    if (info.subscribed || subBook.creditStatus == SubscriptionBookCreditStatus.REDEEMABLE) {
                        // Outcomes: add-on or single-orderable books report false with no message,
                        // and so do books already gone to print. A pending order reports false
                        // with "Credit Pending". Only the remaining case reports true.
                        if (subBook.activeAddOn || this@EditBookViewModel.subBook?.creditStatus == SubscriptionBookCreditStatus.SINGLE_ORDERABLE) {
                            onSendToPrint(false, null)
                        } else if (this@EditBookViewModel.subBook?.goneToPrint == true) {
                            onSendToPrint(false, null)
                        } else if (this@EditBookViewModel.subBook?.orderProcessPending == true) {
                            onSendToPrint(false, "Credit Pending")
                        } else {
                            onSendToPrint(true, null)
                        }
                    } else {
                        // Only monthbook parent groups log the checkout start; the product label
                        // depends on whether the sub book itself is a monthbook.
                        if (group.isMonthbook()) {
                            Analytics.log(
                                activity.application,
                                Analytics.Event.checkout.started(
                                    parentGroup?.id,
                                    modeledCategory = parentGroup?.productCategory,
                                    properties = hashMapOf(
                                        "items" to "[${this@EditBookViewModel.groupId}]",
                                        "products" to if (subBook.isMonthbook()) "[${Analytics.ProductCategory.MONTHBOOKS.categoryName}]" else "[${Analytics.ProductCategory.MONTHLY_MINIS.categoryName}]"
                                    )
                                )
                            )
                        }

                        // checkout
                        subsCheckoutViewModel.startMinisSubscriptionCheckout(activity, subBook.parentGroupId, info.readyToPrintBooks(), activity)
                        _loading.postValue(false)
                        return@launch
                    }
                }
                // Reached after onSendToPrint, or when subscriptionInfo is null; both paths clear
                // loading and re-enable the button.
                _loading.postValue(false)
                _ctaTextEnabled.postValue(true)
            } ?: run {
                Toast.makeText(activity, "Error: Subscription info not found", Toast.LENGTH_SHORT).show()
                _loading.postValue(false)
            }
        }
    }

    /**
     * Acts only on RESULT_OK with ids present. The ids arrive as strings and are matched against
     * each excluded moment's id as text. Matches are toggled back on, the volume is reloaded, and
     * loading clears in getMoments' callback.
     */
    fun resultReincludePhotos(resultCode: Int, data: Intent?) {
        val reincludedMomentIDs = data?.getStringArrayExtra("EXTRA_MOMENT_IDS")?.toList()
        if (resultCode == Activity.RESULT_OK && reincludedMomentIDs != null) {
            _loading.postValue(true)
            launch {
                val moments = booksRepo.getExcludedMoments(groupId)
                    ?.filter { reincludedMomentIDs.contains(it.id.toString()) }
                moments?.let {
                    momentsRepo.togglePages(it, true)
                }
                getMoments { _loading.postValue(false) }
            }
        }
    }

    /**
     * The boolean under "RETURN_MOMENT_ID" becomes showTips. When the result lists uploads and the
     * sub book's count plus the new ones exceeds pageMax, page limits are locked first; for
     * example, 28 plus 5 is 33, above 30. Every path ends in checkForGroupCreate.
     */
    fun resultAddPhotos(activity: BratevexActivity, addMediaViewModel: AddMediaViewModel, resultCode: Int, data: Intent?) {
        val showTips = data?.getBooleanExtra("RETURN_MOMENT_ID", false) ?: false
        val layoutType = Bratevex.addPhotosManager.pageLayoutType
        val addedPhotosCount = data?.getParcelableArrayListExtra<Parcelable>("EXTRA_MOMENT_UPLOADS")?.size

        if (addedPhotosCount != null) {
            val totalPhotoCount = (subBook?.photoCount ?: 0) + addedPhotosCount
            if (totalPhotoCount > pageMax) {
                setPageLimitControl(groupId, true) { pageLimits ->
                    limits = pageLimits
                    checkForGroupCreate(resultCode, this, activity, addMediaViewModel, data, showTips, layoutType)
                }
            } else {
                checkForGroupCreate(resultCode, this, activity, addMediaViewModel, data, showTips, layoutType)
            }
        } else {
            checkForGroupCreate(resultCode, this, activity, addMediaViewModel, data, showTips, layoutType)
        }
    }

    /**
     * Order matters: getGroup sets parentGroup, which getMoments' callback needs to refresh the
     * CTA, and the banner reads subBook and subscriptionInfo set earlier. Loading clears at the
     * end. It acts on the passed view model.
     */
    internal suspend fun finishLoading(
        editBookViewModel: EditBookViewModel
    ) {
        editBookViewModel.getGroup()
        editBookViewModel.getMoments {}
        editBookViewModel.getBook(editBookViewModel.groupId, editBookViewModel.volume)
        editBookViewModel.updateAutoPrintBanner()
        editBookViewModel._loading.postValue(false)
    }

    internal fun addPhotos(
        viewModel: AddMediaViewModel,
        activity: BratevexActivity,
        data: Intent?,
        editBookViewModel: EditBookViewModel,
        showTips: Boolean,
        layoutType: PageLayoutType?
    ) {
        // Observes the add-or-upload LiveData with the activity as lifecycle owner, so updates
        // stop with the activity; each emitted value goes to AddPhotosListCallback.
        viewModel.addOrUploadPhotos(activity, data,
            editBookViewModel.groupId, false, editBookViewModel.parentGroupId).observe(activity) {
            AddPhotosListCallback(editBookViewModel, showTips, layoutType, viewModel, activity)(it)
        }
    }

    internal fun checkForPageLimit(
        editBookViewModel: EditBookViewModel,
        viewModel: AddMediaViewModel,
        activity: BratevexActivity,
        data: Intent?,
        showTips: Boolean,
        layoutType: PageLayoutType?
    ) {
        // The flag is cleared before the request, so only this add locks the limits;
        // PageLimitCallback receives the result and the add's inputs.
        if (editBookViewModel.setPageLimitControl) {
            editBookViewModel.setPageLimitControl = false
            editBookViewModel.setPageLimitControl(editBookViewModel.groupId, true,
                PageLimitCallback(editBookViewModel, viewModel, activity, data, showTips, layoutType)
            )
        } else {
            addPhotos(viewModel, activity, data, editBookViewModel, showTips, layoutType)
        }
    }

    /**
     * With RESULT_OK, loading starts. Real groups go straight to the page-limit check, while a
     * placeholder first creates the group for the sub book's month and year through
     * GroupCreateCallback. On any other result, the screen closes when the group is still a
     * placeholder or has zero pages.
     */
    private fun checkForGroupCreate(
        resultCode: Int,
        editBookViewModel: EditBookViewModel,
        activity: BratevexActivity,
        viewModel: AddMediaViewModel,
        data: Intent?,
        showTips: Boolean,
        layoutType: PageLayoutType?
    ) {
        if (resultCode == Activity.RESULT_OK) {
            editBookViewModel._loading.postValue(true)
            if (editBookViewModel.groupId > 0) {
                checkForPageLimit(editBookViewModel, viewModel, activity, data, showTips, layoutType)
            } else {
                // debugThrow fires when the month-and-year let returns null.
                if (null == (editBookViewModel.subBook?.month to editBookViewModel.subBook?.year).let { month, year ->
                        GroupCreateCallback(editBookViewModel, viewModel, activity, data, showTips, layoutType)(month, year)
                    })
                    ExceptionUtils.debugThrow("Failed to create group")
            }
        } else {
            if (editBookViewModel.groupId < 0 || editBookViewModel.group?.totalPageCount == 0) {
                activity.finish()
            }
        }
    }

    fun addSubscriptionChild(
        month: Int,
        year: Int,
        onComplete: (Long?) -> Unit,
    ) {
        // onComplete is handed to the repository unchanged, together with the parent group id.
        launchIO {
            subsRepo.addSubscriptionChild(parentGroupId, month, year, onComplete)
        }
    }

    /**
     * On failure, loading stops and a toast names the parent group. On success, the chosen group
     * opens with FLAG_ACTIVITY_CLEAR_TOP and this activity finishes.
     */
    fun resultChooseBook(
        activity: BratevexActivity,
        addMediaViewModel: AddMediaViewModel,
        data: Intent?,
    ) {
        _loading.postValue(true)
        // The group id and moment ids are forced non-null below, so the result must carry both
        // extras.
        val groupId = data?.getLongExtra("EXTRA_GROUP_ID", -1)
        val type = data?.getSerializableExtra("EXTRA_TYPE") as BookCreationModelType
        val momentIds = data?.getLongArrayExtra("EXTRA_MOMENT_IDS")?.asList()
        addMediaViewModel.addMomentsToGroup(activity, groupId!!, momentIds!!, null, {
            _loading.postValue(false)
            Toast.makeText(
                activity,
                app.str("failed_to_add_photos_to_", R.string.failed_to_add_photos_to_, parentGroup?.title),
                Toast.LENGTH_LONG
            ).show()

        }, {
            _loading.postValue(false)
            val intent = groupId.buildIntent(activity, type)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
            activity.finish()
        })
    }

    /**
     * Stores this group and the layout in the shared addPhotosManager before opening the collage
     * picker; resultAddPhotos reads the layout back. Bundle.getInt returns 0 for a missing key, so
     * the four-square and 4-photo defaults apply only when there are no extras. The id must be a
     * valid ordinal of PageLayoutType.
     */
    fun resultPickCollage(
        activity: BratevexActivity,
        addMediaViewModel: AddMediaViewModel,
        data: Intent?,
    ) {
        val collageType = data?.extras?.getInt("COLLAGE_TYPE_ID") ?: PageLayoutType.COLLAGE_FOUR_SQUARE.ordinal
        val maxPhotos = data?.extras?.getInt("EXTRA_MAX_PHOTOS") ?: 4
        Bratevex.addPhotosManager.apply {
            this.groupId = this@EditBookViewModel.groupId
            this.pageLayoutType = PageLayoutType.values()[collageType]
        }
        activity.startActivityForResult(
            AddPhotosActivity.newIntentCollage(activity, groupId, maxPhotos), 3)
    }

    /**
     * A missing color id reads as 0. The text and color go to addTextPage in a coroutine.
     */
    fun onRequestSubTextPage(activity: BratevexActivity, data: Intent?) {
        (data?.getStringExtra("EXTRA_TEXT") to data?.getLongExtra("EXTRA_COLOR_ID", 0)).let { text, colorID ->
            launch { addTextPage(text, colorID, activity) }
        }
    }

    /**
     * Returns the earliest list position among the given ids, or middleIndex when none match or
     * there is no list. Example: ids at positions 7 and 3 give 3. The code here never returns
     * null.
     */
    internal fun getMinMomentIndex(momentIds: List<Long>): Int? {
        return (_momentsForVolume.value?.let { moments ->
            var minMomentIndex = Int.MAX_VALUE
            moments.forEachIndexed { index, moment ->
                if (momentIds.contains(moment.id)) {
                    minMomentIndex = minOf(minMomentIndex, index)
                }
            }
            if (minMomentIndex == Int.MAX_VALUE) middleIndex
            else minMomentIndex
        }) ?: middleIndex
    }

    /**
     * The label shows the current count, so 12 gives "Continue with 12 photos", and no second line
     * is returned.
     */
    override fun customButtonText(currentCount: Int): Pair<String, String?> {
        return "Continue with $currentCount photos" to null
    }

    /**
     * Acts only when the sub book's photo limit is within the base page count and the selection
     * exceeds that base; the base is 30 when prices are missing. Otherwise completion is never
     * called.
     */
    override fun checkForPhotoNotification(activity: BratevexActivity, selectedCount: Int, completion: (Pair<String, String>?, Int) -> Unit) {
        val monthbookPriceLimit = subBook?.photoLimit ?: 0
        val basePrice = prices?.monthbook?.pagesIncludedInBasePrice ?: 30
        if (monthbookPriceLimit <= basePrice) {
            if (selectedCount > (prices?.monthbook?.pagesIncludedInBasePrice ?: 30)) {
                // For non-gift groups, when the flag is not yet set, it is set, and the notice
                // with the max page count (60 by default) shows while the user has seen it fewer
                // than three times. Example: a seen count of 2 shows the notice and stores 3.
                if (setPageLimitControl.not() && parentGroup?.giftId == null) {
                    setPageLimitControl = true
                    val variablePagesCount = Preferences.seenVariablePages(activity)
                    if (variablePagesCount == 0 || variablePagesCount == 1 || variablePagesCount == 2) {
                        completion(
                            app.str(R.string.variable_pages_toast_title, prices?.monthbook?.maxPages ?: 60) to app.str(R.string.variable_pages_30_toast),
                            prices?.monthbook?.maxPages ?: 60
                        )
                        Preferences.setSeenVariablePages(activity, variablePagesCount + 1)
                        return
                    }
                }
                // Reached when the notice is not shown; completion gets no message and the max
                // page count.
                completion(null, prices?.monthbook?.maxPages ?: 60)
            }
        }
    }

    fun delayAutoShip(groupId: Long, delayDate: Date, onComplete: (AutoPrintJob?) -> Unit) {
        // The task receives this view model, and onComplete is passed on to it.
        launch {
            // Note the argument order: the task takes the date first.
            AutoShipDelayTask(delayDate, this@EditBookViewModel, groupId, onComplete).run()
        }
    }

}
