/*
 * Loads a group's subscription state from the repositories and network client, stores it in Room
 * through the DAOs, and turns it into hub rows, call-to-action text and placeholder add-on books
 * for the screens. The main path is fetchSubHubData. It loads orders, then calls fetchSubInfo,
 * which records book size, cover type and the add-on price. fetchSubInfo then inserts placeholder
 * minis for open months of the current year and the five before it, writes the real active and
 * completed books, and rebuilds the SubHubRow table. After that, fetchSubHubData loads the group
 * and posts the CTA text. The mutable fields (groupId, subscription, subscriptionInfo, group,
 * bookSize, coverType, addOnPriceString) are shared state read by later steps, so groupId must be
 * set before any fetch and the fetch order matters. Most other methods wrap one DAO, repository or
 * client call in a coroutine and report through a callback or LiveData.
 */
package com.bratevex.subs

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.bratevex.R
import com.bratevex.extension.app
import com.bratevex.extension.launch
import com.bratevex.extension.launchIO
import com.bratevex.extension.let
import com.bratevex.loyalty.LoyaltyViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.enums.SubHubClickDestination
import com.bratevex.models.enums.SubHubRowType
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.bratevex.models.room.dao.minis.SubBookDao
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao
import com.bratevex.models.room.dao.orders.OrderDao
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao
import com.bratevex.models.room.dao.subs.SubHubRowDao
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.PrintMonthlyMiniBookRequest
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.models.room.model.minis.MinisTextPageColor
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.models.room.model.subs.SubHubBook
import com.bratevex.models.room.model.subs.SubHubFooter
import com.bratevex.models.room.model.subs.SubHubHeader
import com.bratevex.models.room.model.subs.SubHubRow
import com.bratevex.network.GroupsClient
import com.bratevex.repository.DuploRepository
import com.bratevex.repository.GroupsRepository
import com.bratevex.strings.AppStringer
import com.bratevex.utility.SkuUtil
import com.bratevex.utility.SubscriptionInfoPoller
import com.bratevex.utils.Preferences
import com.bratevex.viewmodel.GroupViewModel
import com.facebook.appevents.AppEventsLogger

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers

/**
 * Holds one group's hub state; remote data comes from repo, groupsRepo, duplosRepo and
 * groupsClient, local data from the Room DAOs, and app supplies string lookups for row labels.
 */
class SubsViewModel(
    private val repo: SubsRepository, private val groupsRepo: GroupsRepository, private val duplosRepo: DuploRepository,
    private val app: AppStringer, private val dao: SubBookDao, private val subHubDao: SubHubRowDao,
    val subInfoDao: SubscriptionInfoDao,
    private val orderDao: OrderDao,
    private val groupsClient: GroupsClient,
    private val coverColorSequenceCategoryDao: CoverColorSequenceCategoryDao,
    private val bookCoverColorSequenceDao: BookCoverColorSequenceDao
) : ViewModel() {

    /**
     * Uses the groupId field rather than a parameter, so that field must be set first; onComplete
     * goes straight to the repository, which decides when and with what id it runs.
     */
    fun addSubscriptionChild(month: Int, year: Int, onComplete: (Long?) -> Unit) {
        launchIO {
            repo.addSubscriptionChild(groupId, month, year, onComplete)
        }
    }

    /**
     * The repository's Flow becomes LiveData built on viewModelScope's context, so its collection
     * is tied to the ViewModel's job.
     */
    fun getCoverColorCategories(
        bookSize: BookSize,
        coverType: CoverType
    ) = repo.getCoverColorCategories(bookSize, coverType).asLiveData(viewModelScope.coroutineContext)

    fun getCoverColorByCategory(categoryId: Long) = repo.getCoverColorByCategory(categoryId).asLiveData(viewModelScope.coroutineContext)


    fun getMiniBook(groupId: Long) = repo.getSubBook(groupId)


    /**
     * Keys are years and values are 1-based month numbers; every pair becomes one placeholder
     * SubBook whose parent is the current groupId field.
     */
    private suspend fun insertAddOns(addOns: HashMap<Int, List<Int>>) {
        addOns.forEach { (year, monthsAvailable) ->
            insertAddOnsForYearSuspend(groupId, year, monthsAvailable)
        }
    }

    private suspend fun insertAddOnsForYearSuspend(groupId: Long, year: Int, monthsAvailable: List<Int>) {
        monthsAvailable.forEach { month -> dao.insertAsync(makeAddOnMini(groupId, year, month)) }
    }

    /**
     * Make an add-on mini, that is, a placeholder mini for the subscription hub.
     */
    private fun makeAddOnMini(groupId: Long, year: Int, month: Int) = SubBook().apply {
        // Placeholder id is the negated year followed by month + 10. For example, year 2023, month
        // 3 gives "-2023" + "13" = -202313. Adding 10 keeps the suffix two digits for months 1 to
        // 12, so different months never share an id, and the negative value makes createSubHubBook
        // route it to the add-on dialog.
        setGroupId("${-year}${10 + month}".toLong())
        setParentGroupId(groupId)
        setYear(year)
        setMonth(month)
        // month is 1-based while DateFormatSymbols is 0-based; the title keeps the first three
        // letters of the default-locale name, uppercased, e.g. "MAR 2023" in English.
        val monthsName = DateFormatSymbols().months[month - 1]
        setTitle("${monthsName.uppercase(Locale.US).take(3)} $year")
        isAddOn = true
        setPhotoLimit(30)
    }

    /**
     * The returned SubscriptionInfo is discarded; callers observe subscriptionInfo(groupId) or the
     * book DAOs for the result.
     */
    fun getSubscriptionInfo(groupId: Long) {
        launchIO {
            fetchSubAndSubInfo(groupId)
        }
    }

    suspend fun getOrdersForGroup(groupId: Long) = orderDao.getOrdersByGroupIdAsync(groupId)

    /**
     * Locked books are later drawn with the check icon by createSubHubBook.
     */
    suspend fun markBookPrinted(groupId: Long) {
        dao.lockBook(groupId)
    }

    /**
     * Returns null without touching state when the response is missing, unsuccessful or carries no
     * info. Otherwise it sets the subscriptionInfo field, refreshes orders (which may replace
     * subscription), stores the info, then rewrites the books. Unlike insertSubBooksFromSubInfo,
     * it does not copy the book size onto the books.
     */
    suspend fun fetchSubAndSubInfo(groupId: Long): SubscriptionInfo? {
        val subInfoResponse = repo.getSubscriptionInfo(groupId)
        if (subInfoResponse?.getSuccess() != true) return null
        val subInfo = subInfoResponse.getSubscriptionInfo() ?: return null
        subscriptionInfo = subInfo
        getSubscriptionAsync(groupId)
        subInfoDao.insertAsync(subInfo)
        subInfo.getActiveBooks()?.let { activeBooks ->
            // Replace the stored active books with the freshly fetched ones.
            dao.removeRealActiveBooks()
            activeBooks.forEachIndexed { index, activeBook ->
                // Books without a group id get a negative placeholder id.
                if (activeBook.getGroupId() == 0L) activeBook.setGroupId(-index.toLong())
                activeBook.setParentGroupId(groupId)
                // A redeemable, unpurchased book is flagged as pending only while the subscription
                // as a whole reports an order in process.
                if (activeBook.getCreditStatus() == SubscriptionBookCreditStatus.REDEEMABLE && !activeBook.getPurchased() && subInfo.getOrderProcessPending()) {
                    activeBook.setOrderProcessPending(true)
                }
                if (activeBook.isFreeBook(subInfo.getSubFreeBook())) activeBook.setFree(true)
                // Color is picked by 1-based month, so month 3 takes ordered index 2. A shorter
                // list falls back to its first color, and with no sequence the cover color is set
                // to null.
                val coverColors = subInfo.getCoverColorSequence()?.getOrderedColors()
                var cc = coverColors?.getOrNull(activeBook.getMonth() - 1)
                if (cc == null) cc = coverColors?.firstOrNull()
                activeBook.setCoverColor(cc)
            }
            dao.insertAsync(activeBooks)
        }
        // Completed books lacking an id get the same -year then month+10 form as add-on
        // placeholders, e.g. December 2022 becomes -202222.
        subInfo.getCompletedBooks()?.let { completedBooks ->
            completedBooks.forEachIndexed { index, completedBook ->
                // Books without a group id get a negative placeholder id.
                if (completedBook.getGroupId() == 0L) completedBook.setGroupId("-${completedBook.getYear()}${(completedBook.getMonth() + 10)}".toLong())
                completedBook.setParentGroupId(groupId)
            }
            dao.insertAsync(completedBooks)
        }
        return subInfo
    }

    /**
     * Only a successful, non-empty response replaces subscription with its first order and stores
     * the orders; the list returned is read from the response whatever its success flag.
     */
    private suspend fun getSubscriptionAsync(groupId: Long): List<Order>? {
        val subRes = repo.getSubscription(groupId)
        if (subRes.getSuccess()) {
            val subOrders = subRes.getOrders()
            if (!subOrders.isNullOrEmpty()) {
                subscription = subOrders.firstOrNull()
                orderDao.insertAsync(subOrders)
            }
        }
        return subRes.getOrders()
    }

    /**
     * Builds a year-to-months map for the current year and the five before it, and deletes
     * previously inserted temporary add-ons so the caller can insert a fresh set.
     */
    private suspend fun setupAvailableAddOns(): HashMap<Int, List<Int>> {
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        val prevOrders = HashMap<Int, List<Int>>()
        for (y in currentYear downTo currentYear - 5) {
            addAvailableMonthsForYear(prevOrders, y)
        }
        dao.deleteTempAddOns()
        return prevOrders
    }

    /**
     * Drops the book's month from its year's list; years missing from the map and months not in
     * the list leave the map unchanged. remove matches the Int month as an element, not as an
     * index.
     */
    private fun removeBookFromAvailableAddOns(prevOrders: HashMap<Int, List<Int>>, book: SubBook) {
        if (prevOrders.containsKey(book.getYear())) {
            val months = prevOrders[book.getYear()]?.toMutableList()
            months?.remove(book.getMonth())
            prevOrders.put(book.getYear(), months!!)
        }
    }

    /**
     * Adds one 1-based month number per entry of DateFormatSymbols().months, then stores the list
     * under the year, replacing any earlier one.
     */
    private fun addAvailableMonthsForYear(prevOrders: HashMap<Int, List<Int>>, year: Int) {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val months = ArrayList<Int>()
        DateFormatSymbols().months.forEachIndexed { index, _ ->
            if (year == currentYear) {
                months.add(index + 1)
            } else months.add(index + 1)
        }
        prevOrders.put(year, months)
    }

    /**
     * Candidate months minus those held by active or completed books become placeholders; e.g. an
     * active March 2023 book removes 3 from 2023's list, so no placeholder is made for it.
     */
    private suspend fun setupAddOnBooks(subInfo: SubscriptionInfo) {
        val orders = setupAvailableAddOns()
        subInfo.getActiveBooks()?.forEach { book -> removeBookFromAvailableAddOns(orders, book) }
        subInfo.getCompletedBooks()?.forEach { book -> removeBookFromAvailableAddOns(orders, book) }
        insertAddOns(orders)
    }

    /**
     * Persist all book/mini data from a [subInfo] to Room with [parentGroupId] as their parent group id.
     */
    private suspend fun insertSubBooksFromSubInfo(subInfo: SubscriptionInfo, parentGroupId: Long) {
        // Same id, parent, pending, free and cover-color rewriting as fetchSubAndSubInfo, plus
        // copying the subscription's book size onto every active and completed book.
        subInfo.getActiveBooks()?.let { activeBooks ->
            dao.removeRealActiveBooks()
            activeBooks.forEachIndexed { index, activeBook ->
                if (activeBook.getGroupId() == 0L) activeBook.setGroupId((-index).toLong())
                activeBook.setParentGroupId(parentGroupId)
                if (activeBook.getCreditStatus() == SubscriptionBookCreditStatus.REDEEMABLE && !activeBook.getPurchased() && subInfo.getOrderProcessPending()) {
                    activeBook.setOrderProcessPending(true)
                }
                if (activeBook.isFreeBook(subInfo.getSubFreeBook())) activeBook.setFree(true)
                val coverColors = subInfo.getCoverColorSequence()?.getOrderedColors()
                var cc = coverColors?.getOrNull(activeBook.getMonth() - 1)
                if (cc == null) cc = coverColors?.firstOrNull()
                activeBook.setCoverColor(cc)
                activeBook.setBookSize(subInfo.getBookSize())
            }
            dao.insertAsync(activeBooks)
        }
        subInfo.getCompletedBooks()?.let { completedBooks ->
            completedBooks.forEachIndexed { index, completedBook ->
                if (completedBook.getGroupId() == 0L) completedBook.setGroupId("-${completedBook.getYear()}${(completedBook.getMonth() + 10)}".toLong())
                completedBook.setParentGroupId(parentGroupId)
                completedBook.setBookSize(subInfo.getBookSize())
            }
            dao.insertAsync(completedBooks)
        }
    }

    // Data from subscription
    var subscriptionInfo: SubscriptionInfo? = null
    /**
     * All orders from the last fetch. subscription is the one the hub treats as current:
     * fetchSubscriptions sets it to the first order, and fetchSubHubData then changes it to the
     * first active order.
     */
    var subscriptions: List<Order>? = null
    var subscription: Order? = null

    // Data from associated group
    var group: Group? = null

    /**
     * Read only by setupSubHubRows to decide whether the rewards row is added.
     */
    var rewardsAvailable = false
        private set

    /**
     * -1 means unset; fetches, add-on placeholders, row ids and getSubHubRows all read this field,
     * so it must be assigned before they run.
     */
    var groupId = -1L

    /**
     * Recomputed by getCtaText from the group owner and the stored person id.
     */
    var isOwner = true

    var lastClickedSubHubBook: SubHubBook? = null

    /**
     * Computed from bookSize on every read, so it follows the value fetchSubInfo sets.
     */
    val isMonthbook get() = bookSize == BookSize.SIZE_5X7

    var bookSize = BookSize.SIZE_5X7
    var coverType = CoverType.SOFT

    /**
     * Localized price of the monthly SKU for the current size and cover, set by fetchSubInfo and
     * copied into each book row; it stays empty until then.
     */
    var addOnPriceString = ""

    // LiveData streams
    private val _ctaText = MutableLiveData<Pair<String, String?>>()
    /**
     * first is the title and second an optional subtitle, which is null for the reactivate and
     * subscribe prompts.
     */
    val ctaText: LiveData<Pair<String, String?>> = _ctaText

    private val _settings = MutableLiveData<Boolean>()
    /**
     * Posted, always as true, only for a subscribed owner in getCtaText.
     */
    val settings: LiveData<Boolean> = _settings


    /**
     * Posts the text for the subscription hub call-to-action. Non-owners and owners with an
     * active subscription see the in-progress count; otherwise the CTA offers to reactivate an
     * existing subscription or to subscribe.
     */
    suspend fun getCtaText(context: Context) {
        val appContext = context.app()
        val personId = Preferences.personId(context)
        val groupOwnerId = group?.getOwner()?.getId()
        // isOwner becomes true only when the loaded group's owner id equals the stored person id;
        // with no group loaded, the owner id is null.
        Pair(groupOwnerId, personId).let { ownerId, currentUserId ->
            isOwner = ownerId == currentUserId
        }
        // The count feeds the plural-string lookup for the in-progress message, in both the
        // non-owner and subscribed-owner branches.
        val inProgressCount = dao.getInProgress(groupId).size
        if (!isOwner) {
            appContext.strPlural(R.string.sub_hub_cta_in_progress_sing, R.string.sub_hub_cta_in_progress_plural, inProgressCount, inProgressCount).let { r1 ->
                appContext.str(R.string.sub_hub_cta_subtitle).let { r2 ->
                    _ctaText.postValue(Pair(r1, r2))
                }
            }
        } else {
            when {
                subscriptionInfo?.getSubscribed() == true && isOwner -> {
                    appContext.strPlural(R.string.sub_hub_cta_in_progress_sing, R.string.sub_hub_cta_in_progress_plural, inProgressCount, inProgressCount).let { r1 ->
                        appContext.str(R.string.sub_hub_cta_subtitle).let { r2 ->
                            _ctaText.postValue(Pair(r1,r2))
                        }
                    }
                    _settings.postValue(true)
                }
                // An owner who is not subscribed but has a stored subscription order sees the
                // reactivate prompt; with no order, the subscribe prompt.
                subscription != null -> _ctaText.postValue(Pair(appContext.str(R.string.minis_hub_cta_reactivate), null))
                else -> _ctaText.postValue(Pair(appContext.str(R.string.minis_hub_cta_subscribe), null))
            }
        }
    }


    /**
     * Room-backed LiveData, so observers see new values whenever the fetch methods insert info for
     * this group.
     */
    fun subscriptionInfo(groupId: Long): LiveData<SubscriptionInfo> {
        return subInfoDao.getSubscriptionInfoByGroupId(groupId)
    }

    fun subscriptions(groupId: Long): LiveData<List<Order>> {
        return orderDao.getOrdersByGroupId(groupId)
    }

    fun printBook(book: SubBook, completion: (error: String?) -> Unit) {
        launchIO {
            val printRequest = PrintMonthlyMiniBookRequest(book.getParentGroupId(), book.getGroupId())
            val response = groupsClient.printMonthlyMiniBook(printRequest).await()
            // Refreshes, then locks the book locally only when the response carries no error.
            // Completion receives that error afterwards.
            fetchSubAndSubInfo(book.getParentGroupId())
            if (response.getError() == null) markBookPrinted(book.getGroupId())
            completion(response.getError())
        }
    }

    /**
     * Send the event when a user starts a monthly sub.
     */
    fun logFacebookSubscriptionStartedEvent(context: Context, groupId: Long) {
        // Logs a custom "Subscribe" event through the Facebook SDK, passing the group id as a
        // string parameter.
        val parameters = Bundle()
        parameters.putString("chatgroupid", groupId.toString())
        AppEventsLogger.newLogger(context).logEvent("Subscribe", parameters)
    }

    fun getTextPageColors(completion: (colors: List<MinisTextPageColor>) -> Unit) {
        launchIO {
            groupsClient.getMinisTextPageColorsAsync().await().let { textPageColorResponse ->
                completion(textPageColorResponse.getColors())
            }
        }
    }

    fun getTextPageColor(momentId: Long, completion: (textPageColor: MinisTextPageColor) -> Unit) {
        launchIO {
            groupsClient.getTextPageColorAsync(momentId).await().let { textPageColorResponse ->
                completion(textPageColorResponse.getColor())
            }
        }
    }

    /**
     * Poll for order status changes.
     */
    fun pollOrderStatus(groupId: Long) = SubscriptionInfoPoller(groupId, repo, Dispatchers.Main)
            .poll(1000, 30).asLiveData()


    /**
     * Reads, decrements and writes back the stored book; nothing happens when no book has the id,
     * and no floor is applied, so a count of 0 becomes -1.
     */
    fun decrementPhotoCountForGroupId(groupId: Long) {
        launch {
            dao.getSubBookByGroupIdAsync(groupId)?.let { book ->
                book.setPhotoCount(book.getPhotoCount() - 1)
                dao.updateAsync(book)
            }
        }
    }

    /**
     * The fetched opt-in goes straight to onComplete once the repository call returns.
     */
    fun getAutoPrintOptIn(orderId: Long, onComplete: (autoPrint: AutoPrintOptIn) -> Unit) {
        launch {
            onComplete(repo.getAutoPrintOptIn(orderId))
        }
    }

    fun setAutoPrintOptIn(enable: Boolean, orderId: Long) {
        launch {
            AutoPrintOptIn().apply {
                setOptIn(enable)
                setOrderId(orderId)
            }.let { optIn -> repo.setAutoPrintOptIn(optIn) }
        }
    }

    /**
     * Which rows become selected or unselected is decided by the DAO's changeSelection.
     */
    fun selectCategory(categoryId: Long) {
        launch {
            coverColorSequenceCategoryDao.changeSelection(categoryId)
        }
    }

    fun selectBookCoverSequence(categoryId: Long) {
        launch {
            bookCoverColorSequenceDao.changeSelection(categoryId)
        }
    }

    /**
     * onComplete is skipped when no category matches the id.
     */
    fun getCoverCategory(id: Long, onComplete: (CoverColorSequenceCategory) -> Unit) {
        launch {
            coverColorSequenceCategoryDao.getByCategoryId(id)?.let{cat -> onComplete(cat)}
        }
    }

    fun updateChildPhotoCount(groupId: Long, newCount: Int) {
        launch {
            Log.d("blarg", "updatePhotoCountInDb: SubsViewModel ")
            repo.updateChildPhotoCount(groupId, newCount)
        }
    }

    /**
     * Only launches the checkout view model's subscribe; all arguments, including onGroupCreated,
     * pass through unchanged.
     */
    fun subscribe(
        context: Context,
        owner: LifecycleOwner,
        group: Group?,
        groupViewModel: GroupViewModel,
        subsCheckoutViewModel: SubsCheckoutViewModel,
        sku: String,
        bookSize: BookSize,
        numChildren: Int,
        loyaltyVm: LoyaltyViewModel?,
        onGroupCreated: (result: Group?) -> Unit
    ) {
        launch {
            subsCheckoutViewModel.subscribe(
                context, owner, group, groupViewModel, sku, bookSize, numChildren, loyaltyVm, onGroupCreated
            )
        }
    }

    /**
     * Order matters. Orders are fetched first so that setupSubHubRows, run inside fetchSubInfo,
     * can label the footer annual or monthly from subscription. fetchSubInfo and fetchGroup then
     * fill subscriptionInfo and group, which getCtaText needs to set isOwner and pick the CTA.
     */
    fun fetchSubHubData(context: Context, onComplete: (group: Group?) -> Unit) {
        launch {
            val orders = fetchSubscriptions(groupId)
            // Replaces the first order chosen by fetchSubscriptions with the first active one, or
            // null when none is active, so an owner without an active order gets the subscribe
            // prompt.
            subscription = orders?.firstOrNull { it.isActive() }
            subscriptionInfo = fetchSubInfo(groupId)
            group = fetchGroup(groupId)
            getCtaText(context) // Posts the CTA text for the hub screen
            onComplete(group)
        }
    }

    private suspend fun fetchGroup(groupId: Long): Group? {
        group = groupsRepo.fetchGroupSkinny(groupId)?.getGroup()
        return group
    }

    private suspend fun fetchSubscriptions(groupId: Long): List<Order>? {
        return getSubscriptionAsync(groupId).also {
            subscriptions = it
            subscription = it?.firstOrNull()
        }
    }

    fun fetchSubInfo() {
        launch { fetchSubInfo(groupId) }
    }

    /**
     * Has the same early null returns as fetchSubAndSubInfo. On success, a missing size or cover
     * falls back to 5x7 and soft before the SKU price lookup, so the price, book rows and
     * isMonthbook all use one size. Placeholders are written before the real books, and rows are
     * rebuilt last from what Room then holds.
     */
    suspend fun fetchSubInfo(groupId: Long): SubscriptionInfo? {
        val subInfoResponse = repo.getSubscriptionInfo(groupId)
        if (subInfoResponse?.getSuccess() != true) return null
        val subInfo = subInfoResponse.getSubscriptionInfo() ?: return null
        bookSize = subInfo.getBookSize() ?: BookSize.SIZE_5X7
        coverType = subInfo.getCoverType() ?: CoverType.SOFT
        subscriptionInfo = subInfo
        subInfoDao.insertAsync(subInfo)

        SkuUtil.getMonthlySkuForSizeCover(bookSize, coverType).let { skuToFetchPricesFor ->
            addOnPriceString = duplosRepo.getLocalizedPrice(skuToFetchPricesFor)
        }

        setupAddOnBooks(subInfo)
        insertSubBooksFromSubInfo(subInfo, groupId)
        setupSubHubRows(subInfo)
        return subInfo
    }

    /**
     * Rows are numbered in insertion order through rowNum. A subscribed group starts with the
     * footer and the optional rewards row, then books follow in DAO order. A year header is added
     * after each year's run, when the next book has an earlier year, and once at the end: years
     * 2024, 2024, 2023 give book, book, header 2024, book, header 2023. With no books, only a
     * header titled 0 is added.
     */
    private suspend fun setupSubHubRows(subInfo: SubscriptionInfo) {
        val subBooks = dao.getAllSubBooksByParentGroupIdAsync(subInfo.getGroupId())
        val rows = ArrayList<SubHubRow>()
        var rowNum = 0
        if (subInfo.getSubscribed()) {
            val subTypeString = if (subscription?.getProduct()?.isAnnual() == true) {
                app.str(R.string.sub_hub_footer_annual)
            } else app.str(R.string.sub_hub_footer_monthly)
            val nextPaymentDate = subInfo.getSubNextPayment()?.getMonthDayYear()
            rows.add(createSubHubFooter(subTypeString, nextPaymentDate).apply { row = rowNum++ })
            if (rewardsAvailable) rows.add(createSubHubRewards().apply { row = rowNum++ })
        }
        var prevDivider = 0
        subBooks.forEach { book ->
            if (book.getYear() < prevDivider && prevDivider != 0) {
                rows.add(createSubHubHeader(prevDivider).apply { row = rowNum++ })
            }
            rows.add(createSubHubBook(book).apply { row = rowNum++ })
            prevDivider = book.getYear()
        }
        rows.add(createSubHubHeader(prevDivider).apply { row = rowNum++ })
        subHubDao.deleteAndInsert(rows)
    }

    /**
     * Row id is the year itself.
     */
    private fun createSubHubHeader(year: Int) = SubHubRow().apply {
        setId(year)
        setGroupId(this@SubsViewModel.groupId)
        setType(SubHubRowType.HEADER)
        setHeader(SubHubHeader().apply { title = year.toString() })
    }

    /**
     * Shares id -1 with the footer row.
     */
    private fun createSubHubRewards() = SubHubRow().apply {
        setId(-1)
        setGroupId(this@SubsViewModel.groupId)
        setType(SubHubRowType.REWARDS)
    }

    private fun createSubHubBook(subBook: SubBook) = SubHubRow().apply {
        // Row id is the book's group id converted to Int; placeholder ids such as -202313 fit that
        // range.
        setId(subBook.getGroupId().toInt())
        setGroupId(this@SubsViewModel.groupId)
        setType(SubHubRowType.BOOK)
        setBook(SubHubBook().apply {
            setGroupId(subBook.getGroupId())
            setParentGroupId(subBook.getParentGroupId())
            setYear(subBook.getYear())
            setMonth(subBook.getMonth())
            setAddOnPriceString(this@SubsViewModel.addOnPriceString)
            displayType = if (isMonthbook) app.str(R.string.monthbook) else app.str(R.string.monthly_mini)
            // Locked books, such as those marked by markBookPrinted, get the check icon before the
            // photo count is checked; unlocked books with photos get the red dot.
            statusIconRes = when {
                subBook.getLocked() -> R.drawable.ic_circle_check_small_gray_900
                subBook.getPhotoCount() > 0 -> R.drawable.ic_circle_red_300
                else -> null
            }
            // An id of exactly 0 fails the first branch, so it leads to ADD_PHOTOS even when
            // photos exist.
            clickDestination = when {
                // Book exists on server and at least one photo has been added, so this book
                // can be edited.
                (getGroupId() > 0) && subBook.getPhotoCount() > 0 -> SubHubClickDestination.EDIT_BOOK
                // Book without photos yet.
                getGroupId() >= 0L -> SubHubClickDestination.ADD_PHOTOS
                // Negative ids are placeholders, offered as add-ons.
                else -> SubHubClickDestination.ADD_ON_DIALOG
            }
            // Full month name from the 1-based month; getOrNull leaves the title null for a month
            // outside the array.
            title = DateFormatSymbols().months.getOrNull(this.getMonth() - 1)
            imageRatio = (if (isMonthbook) "5.2:7" else "1:1")
            // No cover image is shown until at least one photo has been added, whatever the
            // preview url holds.
            coverUrl = if (subBook.getPhotoCount() == 0) null else subBook.getPreviewUrl()
            coverDrawableRes = R.drawable.background_white_gray_200_1dp
            plusIconColor = "#7A899F"
            titleColorHex = "#7A899F"

            // Books with a credit status get the brand styling.
            subBook.getCreditStatus()?.let {
                coverDrawableRes = R.drawable.background_brand_75_brand_600_1dp
                plusIconColor = "#008177"
                // The title turns dark only when a cover image is shown.
                titleColorHex = if (coverUrl != null) "#27303F" else "#008177"
            }

            // Future months of the current year are faded and not clickable.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            // Calendar.MONTH is 0-based, so month + 1 is the current 1-based month. In March
            // (MONTH 2), this year's books for April onward are faded, while earlier years and
            // past months are untouched. This runs after the credit styling and overrides it.
            if ((getYear() == year) && (getMonth() > month + 1)) {
                Log.d("SubsViewModel", "createSubHubBook (line 609): $month && ${getMonth()}")
                clickDestination = SubHubClickDestination.NONE
                coverDrawableRes = R.drawable.background_white_gray_200_1dp_dashed
                plusIconColor = null
                titleColorHex = "#B8C3D1"
            }
            // Runs last so a shown cover hides the plus icon even on a credit-styled book.
            if (coverUrl != null) plusIconColor = null

        })
    }

    /**
     * Row id -1, the same as the rewards row; the next payment date string goes into the subtitle
     * as given.
     */
    private fun createSubHubFooter(subtitle: String, nextPaymentDate: String?) = SubHubRow().apply {
        setId(-1)
        setGroupId(this@SubsViewModel.groupId)
        setType(SubHubRowType.FOOTER)
        setFooter(SubHubFooter().apply {
            title = subtitle
            this.subtitle = "Next billing date: $nextPaymentDate"
        })
    }

    /**
     * Reads the rows for the current groupId field, as written by setupSubHubRows.
     */
    fun getSubHubRows() = subHubDao.allByGroupId(groupId)

    /**
     * No group id is passed to the DAO here, unlike the other book queries.
     */
    fun inProgressBooks(function: (List<SubBook>) -> Unit) {
        launch {
            function(dao.getAllWithPhotos())
        }
    }

}
