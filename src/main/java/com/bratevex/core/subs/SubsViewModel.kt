/*
 * Builds and serves the subscription screen state for the group held in groupId. It fetches
 * subscription orders, subscription info, the group and its gift, stores them through the Room
 * DAOs, and writes the shelf rows that the subHubRows LiveData reads back: a footer, one row per
 * book and year headers. fetchSubHubData drives the main path: orders, then info (which rebuilds
 * placeholder add-on books, stored books and rows), then the group, the auto-ship setting and the
 * call-to-action text. Many methods read and write the shared fields subscription,
 * subscriptionInfo, group, gift and bookSize, so a later step sees what an earlier one stored. The
 * remaining methods forward single requests to the repository, network client or DAOs and report
 * back through callbacks, LiveData or StateFlow.
 */
package com.bratevex.core.subs

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.core.extension.bratevex.printDateDisplayString
import com.bratevex.core.repository.GiftsRepository
import com.bratevex.core.utility.SkuUtil
import com.bratevex.core.utility.SubscriptionInfoPoller
import com.bratevex.duplos.DuploRepository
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
import com.bratevex.models.room.model.gifts.SubscriptionGift
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.PrintMonthlyMiniBookRequest
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.models.room.model.minis.MinisTextPageColor
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.subs.AutoPrintJob
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.models.room.model.subs.SubHubBook
import com.bratevex.models.room.model.subs.SubHubFooter
import com.bratevex.models.room.model.subs.SubHubHeader
import com.bratevex.models.room.model.subs.SubHubRow
import com.bratevex.network.GroupsClient
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.Resource
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.strings.AppStringer
import com.facebook.appevents.AppEventsLogger
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps per-group state in mutable fields instead of passing it between calls. Set groupId first,
 * because subHubRows, getSubHubRows, getCtaText, the row builders, the placeholder inserts, the
 * no-argument fetchSubInfo and inProgressBooks all read that field rather than taking a group id.
 */
class SubsViewModel(
    internal val repo: SubsRepository,
    private val groupsRepo: GroupsRepository,
    internal val duplosRepo: DuploRepository,
    private val giftsRepo: GiftsRepository,
    private val app: AppStringer,
    internal val dao: SubBookDao,
    private val subHubDao: SubHubRowDao,
    private val subInfoDao: SubscriptionInfoDao,
    private val orderDao: OrderDao,
    private val groupsClient : GroupsClient,
    internal val coverColorSequenceCategoryDao: CoverColorSequenceCategoryDao,
    internal val bookCoverColorSequenceDao: BookCoverColorSequenceDao,
) : ViewModel() {



    companion object



    /**
     * Set by setupSubHubRows when the fetched group carries a gift id; otherwise it stays null.
     * getExpiringGiftDate reads it.
     */
    var gift: SubscriptionGift? = null
        private set
    /**
     * Copied from the gift in setupSubHubRows, or 0 when the gift has no quantity. Null means no
     * gift id has been seen, which makes isGiftBook false for every book.
     */
    private var giftQuantity: Int? = null
    var subscriptions: List<Order>? = null
        private set
    /**
     * The order the screen treats as current. fetchSubscriptions takes the first order,
     * fetchSubHubData then prefers the first active one, and fetchSubAndSubInfo and
     * getSubscriptionAsync overwrite it as well. When it has no paymentMethod, or is null, footers
     * are flagged as needing payment.
     */
    var subscription: Order? = null
    var subscriptionInfo: SubscriptionInfo? = null
    /**
     * Stays -1 until a caller assigns the group; no method in this class sets it.
     */
    var groupId: Long = -1L
    var group: Group? = null
    /**
     * Defaults to true and is recomputed only in getCtaText.
     */
    var isOwner = true
    /**
     * The auto-ship value as first read from the repository, kept apart from the current value in
     * autoShipSetting.
     */
    var initialAutoShipSetting = false
        private set
    /**
     * Defaults to 5x7 and soft until fetchSubInfo reads both from the subscription info. Together
     * they pick the monthly SKU behind addOnPriceString, and through isMonthbook they set each
     * book row's name and image ratio.
     */
    private var bookSize: BookSize = BookSize.SIZE_5X7
    private var coverType: CoverType = CoverType.SOFT
    private var addOnPriceString: String = ""
    /**
     * True for 5x7 books, including before fetchSubInfo has run, since 5x7 is the default.
     */
    fun isMonthbook() = bookSize == BookSize.SIZE_5X7

    var lastClickedSubHubBook: SubHubBook? = null

    /**
     * The stored sub hub rows of the current groupId, which must be set before this is read.
     */
    val subHubRows: LiveData<List<SubHubRow>>
        /**
         * Each read queries the DAO again with the current groupId, so a LiveData obtained earlier
         * keeps following the group it was built for.
         */
        @JvmName("subHubRowsLive") get() = subHubDao.allByGroupId(groupId)

    /**
     * Posts a title and an optional subtitle to ctaText. It reads group, subscription,
     * subscriptionInfo and giftQuantity, which is why fetchSubHubData calls it last. The branches
     * are tested in order: a non-owner always gets the in-progress count. An owner with an active
     * subscription also gets it, unless a gift exists and no payment method is on file, which
     * posts null. A stored but inactive subscription gets the reactivate text, and no subscription
     * gets the subscribe text.
     */
    suspend fun getCtaText(context: Context) {
        val cta = context.app()
        // isOwner compares the group owner's id with the person id kept in preferences.
        Pair(group?.owner?.id, Preferences.personId(context)).let { ownerId, personId ->
            isOwner = ownerId == personId
        }

        // Counts the in-progress books of the field groupId; the count chooses the singular or
        // plural string, so one book picks the singular resource.
        val inProgressList = dao.getInProgress(groupId)
        val inProgressCount = inProgressList.size
        when {
            !isOwner -> {
                _ctaText.postValue(Pair(
                    cta.strPlural(
                        R.string.sub_hub_cta_in_progress_sing,
                        R.string.sub_hub_cta_in_progress_plural,
                        inProgressCount,
                        inProgressCount
                    ),
                    cta.str(R.string.sub_hub_cta_subtitle)
                ))
            }
            subscriptionInfo?.subscribed == true && isOwner -> {
                // A gift with quantity above 0 on an order without a payment method hides the call
                // to action.
                val requiresPayment = (giftQuantity ?: 0) > 0 && subscription?.paymentMethod == null
                when {
                    requiresPayment -> _ctaText.postValue(null)
                    else -> _ctaText.postValue(Pair(
                        cta.strPlural(
                            R.string.sub_hub_cta_in_progress_sing,
                            R.string.sub_hub_cta_in_progress_plural,
                            inProgressCount,
                            inProgressCount
                        ),
                        cta.str(R.string.sub_hub_cta_subtitle)
                    ))
                }
                // settings becomes true only in this branch; no other path in this class posts to
                // it.
                _settings.postValue(true)
            }
            subscription != null -> {
                _ctaText.postValue(Pair(
                    cta.str(R.string.minis_hub_cta_reactivate),
                    null,
                ))
            }
            else -> {
                _ctaText.postValue(Pair(
                    cta.str(R.string.minis_hub_cta_subscribe),
                    null,
                ))
            }
        }
    }

    fun subscriptionInfo(groupId: Long) = subInfoDao.getSubscriptionInfoByGroupId(groupId)

    fun subscriptions(groupId: Long) : LiveData<List<Order>> = orderDao.getOrdersByGroupId(groupId)

    /**
     * Hands onComplete straight to the repository, which decides when to call it and with what id.
     */
    fun addSubscriptionChild(month: Int, year: Int, onComplete: (Long?) -> Unit) {
        launchIO {
            repo.addSubscriptionChild(groupId, month, year, onComplete)
        }
    }
    /**
     * Add On functionality:
     * On the bookshelf, there will be placeholder cells for "Add On" cell.
     * those placeholder cells save a free cell for a given month to be an add on.
     * Adding a month to the shelf will replace the entry with a real one
     */
    private suspend fun insertAddOns(addOnYearsAndMonthsMap : HashMap<Int, List<Int>>) {
        // Each year's remaining months become placeholder books under the field groupId.
        for ((year, months) in addOnYearsAndMonthsMap) {
            insertAddOnsForYearSuspend(groupId, year, months)
        }
    }

    private suspend fun insertAddOnsForYearSuspend(
        groupId: Long,
        year: Int,
        months: List<Int>
    ) {
        for (month in months) {
            val addOnMini = makeAddOnMini(groupId, year, month)
            dao.insertAsync(addOnMini)
        }
    }

    /**
     * Builds a placeholder book for one month. Its groupId is the negated year followed by the
     * month plus 10, so March 2024 gives "-2024" + "13" = -202413. Months 1 to 12 become the two
     * digits 11 to 22, so each month gets its own id, and the negative id routes the row in
     * createSubHubBook. The title is the first three letters of the month name in upper case, for
     * example "MAR 2024" in an English locale, and photoLimit is fixed at 30.
     */
    internal fun makeAddOnMini(groupId: Long, year: Int, month: Int): SubBook {
        val addOnMini = SubBook()
        addOnMini.groupId = "${-year}${(month + 10)}".toLong()
        addOnMini.parentGroupId = groupId
        addOnMini.year = year
        addOnMini.month = month
        // month counts from 1 while the months array counts from 0, hence month - 1; names shorter
        // than three letters are kept whole.
        addOnMini.title = "${DateFormatSymbols().months[month - 1].uppercase(Locale.US).let {
            if (it.length >= 3) {
                it.substring(0, 3)
            } else {
                it
            }
        }} $year"
        addOnMini.addOn = true
        addOnMini.photoLimit = 30
        return addOnMini
    }

    /**
     * function is skipped when the fetch returns null.
     */
    fun getSubscriptionInfo(groupId: Long, function: ((t: SubscriptionInfo) -> Unit)? = null) {
        launchIO {
            fetchSubAndSubInfo(groupId)?.let { t->
                function?.invoke(t)
            }
        }
    }

    suspend fun getOrdersForGroup(groupId: Long) = orderDao.getOrdersByGroupIdAsync(groupId)

    suspend fun markBookPrinted(groupId: Long) {
        // printBook calls this only after a print request that comes back without an error.
        dao.lockBook(groupId)
    }

    suspend fun fetchSubAndSubInfo(groupId: Long) : SubscriptionInfo? {
        // subscription becomes the first fetched order, or null when there is none.
        subscription = repo.fetchSubscription(groupId)?.firstOrNull()
        // The fetched info is returned, not the field another fetch at the same time may replace.
        return repo.fetchSubInfo(groupId).also { subscriptionInfo = it }
    }

    /**
     * onComplete receives the id of the first stored order for the group after the fetch, or -1
     * when no order is stored.
     */
    fun preFetchSubAndSubInfo(groupId: Long, onComplete: (Long) -> Unit) {
        launch {
            fetchSubAndSubInfo(groupId)
            onComplete(getOrdersForGroup(groupId).firstOrNull()?.id ?: -1L)
        }
    }

    /**
     * Only a successful, non-empty response replaces subscription and stores the orders. The
     * orders are returned either way, so a failed call can yield null or an empty list while
     * subscription keeps its old value.
     */
    private suspend fun getSubscriptionAsync(groupId: Long): List<Order>? {
        val res = repo.getSubscription(groupId)
        if (res.success && !res.orders.isNullOrEmpty()) {
            subscription = res.orders?.firstOrNull()
            res.orders?.let {
                orderDao.insertAsync(it)
            }
        }
        return res.orders
    }

    /**
     * Returns a map from year to candidate months for the current year and the five before it, for
     * example 2024 down to 2019, which is six entries. Before returning it calls deleteTempAddOns
     * on the DAO, ahead of setupAddOnBooks inserting the new placeholders.
     */
    private suspend fun setupAvailableAddOns() : HashMap<Int,List<Int>> {
        val today = Calendar.getInstance()
        var startYear = today.get(Calendar.YEAR)
        val finalMap = HashMap<Int, List<Int>>()
        val yearLimit = startYear - 5
        if (yearLimit <= startYear) {
            do {
                addAvailableMonthsForYear(finalMap, startYear)
                startYear--
            } while (startYear >= yearLimit)
        }
        dao.deleteTempAddOns()
        return finalMap
    }

    /**
     * Takes the book's month out of its year's list so that no placeholder is inserted for a month
     * that already has a book. A year missing from the map is left alone, and a month missing from
     * the list changes nothing.
     */
    private fun removeBookFromAvailableAddOns(
        map: HashMap<Int, List<Int>>,
        book: SubBook
    ) {
        if (map.containsKey(book.year)) {
            val monthsList = map[book.year]?.toMutableList()
            monthsList?.remove(book.month)
            map[book.year] = monthsList as List<Int>
        }
    }

    /**
     * @param map map to put the [year] entry into
     * @param year year to add to the map
     */
    private fun addAvailableMonthsForYear(
        map: HashMap<Int, List<Int>>,
        year: Int
    ) {
        // Fills the year's list with one month number per entry of the locale's month-name array,
        // counting from 1.
        val today = Calendar.getInstance()
        val currentYear = today.get(Calendar.YEAR)
        val currentMonth = today.get(Calendar.MONTH)
        val monthsList = ArrayList<Int>()

        DateFormatSymbols().months.forEachIndexed { index, month ->
            if (year == currentYear) {
                monthsList.add(index + 1)
            } else {
                monthsList.add(index + 1)
            }
        }
        map[year] = monthsList
    }


    /**
     * Asks the server to print the book, then refetches the subscription and info whatever the
     * outcome. The stored book is locked only when the response has no error. completion receives
     * the error text, or null on success.
     */
    fun printBook(book: SubBook, completion:(String?) -> Unit) {
        launchIO {
            val response = groupsClient.printMonthlyMiniBook(
                PrintMonthlyMiniBookRequest(
                    book.parentGroupId,
                    book.groupId
                )
            ).await()
            fetchSubAndSubInfo(book.parentGroupId)
            if (response.error == null) markBookPrinted(book.groupId)
            completion(response.error)
        }
    }
    
    /**
     * Logs a Facebook "Subscribe" app event with the group id as the chatgroupid parameter.
     */
    fun logFacebookSubscriptionStartedEvent(context: Context, groupId: Long) {
        val params = Bundle()
        params.putString("chatgroupid", groupId.toString())
        AppEventsLogger.newLogger(context).logEvent("Subscribe", params)
    }

    /**
     * Passes the response's color list to completion, even when that list is null.
     */
    fun getTextPageColors(completion: (List<MinisTextPageColor>?) -> Unit) {
        launchIO {
            val response = groupsClient.getMinisTextPageColorsAsync().await()
            completion(response.colors)
        }
    }

    fun getTextPageColor(momentId: Long, completion: (MinisTextPageColor?) -> Unit) {
        launchIO {
            val response = groupsClient.getTextPageColorAsync(momentId).await()
            completion(response.color)
        }
    }

    /**
     * Wraps the poller's flow, run on the main dispatcher, as LiveData for the given group.
     */
    fun pollOrderStatus(groupId: Long) =
        SubscriptionInfoPoller(groupId, repo, Dispatchers.Main)
            .poll(1000,30).asLiveData()

    /**
     * Serializes photo count updates, so two decrements launched together cannot read the same
     * count and lose one.
     */
    private val photoCountMutex = Mutex()

    /**
     * Reads, decrements and writes back the stored book's photo count under the mutex; a group
     * with no stored book is skipped.
     */
    fun decrementPhotoCountForGroupId(groupId: Long) {
        launch {
            photoCountMutex.withLock {
                dao.getSubBookByGroupIdAsync(groupId)?.let {
                    it.photoCount = it.photoCount - 1
                    dao.updateAsync(it)
                }
            }
        }
    }

    /**
     * onComplete receives the repository result as it is, including null.
     */
    fun getAutoPrintOptIn(orderId: Long, onComplete: (AutoPrintOptIn?) -> Unit) {
        launch {
            val response = repo.getAutoPrintOptIn(orderId)
            onComplete(response)
        }
    }

    /**
     * Nothing reports success or failure back to the caller.
     */
    fun setAutoPrintOptIn(optIn: Boolean, orderId: Long) {
        launch {
            val optInObj = AutoPrintOptIn().also {
                it.optIn = optIn
                it.orderId = orderId
            }
            repo.setAutoPrintOptIn(optInObj)
        }
    }

    /**
     * The selection change happens in the DAO; nothing is returned to the caller.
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
     * onComplete is not called when no sequence is selected for the category.
     */
    fun getBookCoverSequence(category: Long, onComplete: (BookCoverColorSequence) -> Unit) {
        launch {
            bookCoverColorSequenceDao.selectedSequenceByCategoryId(category)?.let {
                onComplete(it)
            }
        }
    }

    /**
     * Reads the selected category from the DAO; onComplete is not called when none is selected.
     */
    fun getCoverCategory(category: Long, onComplete: (CoverColorSequenceCategory) -> Unit) {
        launch {
            coverColorSequenceCategoryDao.getSelectedSequence()?.let {
                onComplete(it)
            }
        }
    }

    /**
     * Collects the repository flow as LiveData in the view model's coroutine context.
     */
    fun getCoverColorCategories(bookSize: BookSize, coverType: CoverType): LiveData<Resource<List<CoverColorSequenceCategory>>> {
        return repo.getCoverColorCategories(bookSize, coverType).asLiveData(viewModelScope.coroutineContext)
    }

    fun getCoverColorByCategory(categoryId: Long): LiveData<Resource<List<BookCoverColorSequence>>> {
        return repo.getCoverColorByCategory(categoryId).asLiveData(viewModelScope.coroutineContext)
    }

    fun getMiniBook(groupId: Long) = repo.getSubBook(groupId)

    /**
     * Returns the message only while the subscription info does not report hasBooks and the gift
     * has subscriptionYears. Otherwise it returns null, including before the gift or the info has
     * loaded.
     */
    fun getExpiringGiftDate(isMonthbook: Boolean) : String? {
        var finalString: String? = null
        Pair(gift, subscriptionInfo).let { (subGift, subInfo) ->
            if (subInfo?.hasBooks != true) {
                if (subGift?.subscriptionYears != null) {
                    finalString =
                        "Your gift is active until ${subGift.getExpirationDateString(isMonthbook)}"
                }
            }
        }
        return finalString
    }

    fun updateChildPhotoCount(groupId: Long, newCount: Int) {
        launch {
            Log.d("blarg", "updatePhotoCountInDb: SubsViewModel ")
            repo.updateChildPhotoCount(groupId, newCount)
        }
    }

    /**
     * This is the main loading path, and the order of steps matters. Orders come first, so
     * subscription is chosen before fetchSubInfo builds rows that read its payment method and
     * annual flag. The group and the auto-ship setting follow, and getCtaText runs last because it
     * reads all of them. onComplete receives the group, or null when it could not be fetched.
     */
    fun fetchSubHubData(context: Context, onComplete: (Group?) -> Unit) {
        launch {
            fetchSubscriptions(groupId).apply {
                // Replaces the first order that fetchSubscriptions set with the first active
                // order, falling back to the first order; stays null when no orders came back.
                subscription = this?.firstOrNull {
                    it.isActive()
                } ?: this?.firstOrNull()
            }
            subscriptionInfo = fetchSubInfo(groupId)
            group = fetchGroup(groupId)
            getAutoShipSettingAsync(groupId)
            getCtaText(context)
            onComplete(group)
        }
    }

    /**
     * Whether the auto-ship dialog is open; only the three auto-ship handlers near the end of the
     * class change it.
     */
    private val _showAutoShipDialog = MutableStateFlow(false)
    val showAutoShipDialog: StateFlow<Boolean> = _showAutoShipDialog

    private val _autoShipSetting = MutableStateFlow(false)
    val autoShipSetting: StateFlow<Boolean> = _autoShipSetting

    /**
     * Stores the repository value as both the initial and the current auto-ship setting, then
     * returns it.
     */
    suspend fun getAutoShipSettingAsync(groupId: Long) : Boolean {
        val autoShipSetting = repo.getAutoShipSetting(groupId)
        initialAutoShipSetting = autoShipSetting
        _autoShipSetting.value = autoShipSetting
        return _autoShipSetting.value
    }

    /**
     * Updates the group field as a side effect; a failed fetch sets it to null.
     */
    private suspend fun fetchGroup(groupId: Long): Group? {
        this.group = groupsRepo.fetchGroupSkinny(groupId)?.group
        return group
    }

    /**
     * Unlike getSubscriptionAsync, this also sets subscription after a failed response, to the
     * first returned order or to null.
     */
    private suspend fun fetchSubscriptions(groupId: Long): List<Order>? {
        subscriptions = getSubscriptionAsync(groupId)
        subscription = subscriptions?.firstOrNull()
        return subscriptions
    }

    /**
     * Launches the suspend overload with the field groupId.
     */
    fun fetchSubInfo() {
        launch {
            fetchSubInfo(groupId)
        }
    }

    /**
     * When the repository returns info, this updates bookSize, coverType, subscriptionInfo and the
     * stored copy, prices the monthly SKU, and then rebuilds the stored books and the rows. A null
     * result leaves every field unchanged and returns null.
     */
    suspend fun fetchSubInfo(groupId: Long) : SubscriptionInfo? {
        return repo.getSubscriptionInfo(groupId)?.let { subInfo ->
            bookSize = subInfo.bookSize ?: BookSize.SIZE_5X7
            coverType = subInfo.coverType ?: CoverType.SOFT
            subscriptionInfo = subInfo
            subInfoDao.insertAsync(subInfo)

            // addOnPriceString must be set before setupSubHubRows runs, because every book row
            // copies it.
            val monthlySubSku = SkuUtil.getMonthlySkuForSizeCover(bookSize, coverType)
            addOnPriceString = duplosRepo.getLocalizedPrice(monthlySubSku)

            // Mini stuff
            setupAddOnBooks(subInfo)
            // Runs after the add-on placeholders are inserted and before setupSubHubRows, which
            // reads every stored book of the group, placeholders included, to build the rows.
            insertSubBooksFromSubInfo(subInfo, groupId)
            setupSubHubRows(subInfo)
            subInfo
        } ?: null
    }

    /**
     * Prices each SKU in turn and keeps the input order.
     */
    suspend fun getLocalizedPriceStringForSku(skuPriceList: List<DuploRepository.SkuPrice>) : List<String> {
        val labelList = mutableListOf<String>()
        for (skuPrice in skuPriceList) {
            labelList.add(duplosRepo.getLocalizedPrice(skuPrice))
        }
        return labelList
    }

    /**
     * Rebuilds every row of the shelf and replaces the stored rows in one deleteAndInsert call.
     * Row numbers run from 0. A footer comes first when there is a gift of more than one or an
     * active subscription, then one row per stored book. A year header is added only when a book's
     * year is lower than the one before it, so it follows that year's books. For example, books
     * from 2024, 2024 and 2023 give the footer at 0, books at 1 and 2, header 2024 at 3, book 4,
     * and header 2023 at 5.
     */
    private suspend fun setupSubHubRows(subInfo: SubscriptionInfo) {
        val books = dao.getAllSubBooksByParentGroupIdAsync(subInfo.groupId)
        var rowNumber = 0
        val rows = mutableListOf<SubHubRow>()
        var lastYear = 0
        val nowCal = Calendar.getInstance()
        val currentYear = nowCal.get(Calendar.YEAR)
        val currentMonth = nowCal.get(Calendar.MONTH)
        val currentTimeYearMonths = currentYear * 12 + currentMonth
        val upcomingMonths = 3

        // Gifts
        fetchGroup(groupId)
        // The group is refetched here so that gift and giftQuantity follow its current gift id;
        // without a gift id, both keep their earlier values.
        group?.let {
            it.giftId?.let { id ->
                gift = giftsRepo.getSubscriptionGift(id.toInt())
                giftQuantity = gift?.quantity ?: 0
            }
        }
        // Every footer is flagged as needing payment when the current subscription has no payment
        // method, or when there is no subscription at all.
        val requirePayment = subscription?.paymentMethod == null

        // A gift of more than one takes the footer slot ahead of the plan footer, so the gift text
        // shows instead of the billing date.
        if ((giftQuantity ?: 0) > 1) {
            val gift = createSubHubFooter(
                app.str(
                    R.string.sub_hub_footer_gift,
                    giftQuantity
                )!!,
                null,
                requirePayment
            ).copy(
                row = rowNumber++,
            )
            rows.add(gift)
        } else if (subInfo.subscribed) {
            val footerName = if (subscription?.product?.isAnnual == true) {
                app.str(R.string.sub_hub_footer_annual)
            } else {
                app.str(R.string.sub_hub_footer_monthly)
            }
            rows += createSubHubFooter(
                footerName!!,
                subInfo.subNextPayment?.monthDayYear,
                requirePayment
            ).copy(
                row = rowNumber++,
            )
        }

        // A book counts as a gift book when giftQuantity is set and the book falls within the next
        // three months, or fewer months ahead than the gift quantity. In June 2024, now is 2024*12
        // + 5 = 24293. July gives 24295 - 24292 = 3, which is inside the window. August gives 4
        // for the first test and 3 for the second, so it is a gift book only when the quantity is
        // above 3. Earlier books give negative differences and always count.
        fun isGiftBook(book: SubBook): Boolean {
            return giftQuantity?.let {
                val bookYearMonths = book.year * 12 + book.month
                // currentTimeYearMonths counts months from 0, book.year * 12 + book.month from 1
                bookYearMonths - (currentTimeYearMonths - 1) <= upcomingMonths
                        || bookYearMonths - currentTimeYearMonths < it
            } ?: false
        }

        for (book in books) {
            if (book.year < lastYear && lastYear != 0) {
                rows += createSubHubHeader(lastYear).copy(
                    row = rowNumber++,
                )
            }
            val row = createSubHubBook(book, isGiftBook(book))
            // Fix the row
            val finalRow = row.copy(
                row = rowNumber,
            )
            rows += finalRow

            lastYear = book.year
            rowNumber++
        }

        // The closing header labels the last year seen; with no books it carries 0.
        rows += createSubHubHeader(lastYear).copy(
            row = rowNumber++,
        )
        subHubDao.deleteAndInsert(rows)
    }

    /**
     * The header's id reuses the year value, while book rows use the book's groupId and the footer
     * uses -1.
     */
    private fun createSubHubHeader(lastYear: Int): SubHubRow {
        return SubHubRow(
            groupId = groupId,
            type = SubHubRowType.HEADER,
            id = lastYear,
            header = SubHubHeader(
                title = lastYear.toString(),
            ),
            book = null,
            footer = null,
        )
    }

    /**
     * Turns a stored book into a shelf row. Defaults are set first, then overridden in order for
     * subscription credit books, future months, cover images and auto-ship, so a later step wins;
     * for example, an auto-ship job replaces the locked or photo status icon.
     */
    private fun createSubHubBook(book: SubBook, isGiftBook: Boolean): SubHubRow {
        val daName = isMonthbook().let {
            if (it) {
                app.str(R.string.monthbook)
            } else {
                app.str(R.string.monthly_mini)
            }
        }

        val bookImageRatioIsMonthly = isMonthbook().let {
            if (it) {
                "5.2:7"
            } else {
                "1:1"
            }
        }
        // True only for gift-window books that carry a credit status; such books can open the
        // editor even when their id is negative.
        val hasExtraGiftFreeBooks = isGiftBook && book.creditStatus != null

        // A book without photos shows no cover image, even when a preview URL exists.
        val coverImage =
            if (book.photoCount == 0) {
                null
            } else {
                book.previewUrl
            }
        return SubHubRow(
            id = book.groupId.toInt(),
            groupId = groupId,
            type = SubHubRowType.BOOK,
            header = null,
            footer = null,
            book = SubHubBook(
                groupId = book.groupId,
                parentGroupId = book.parentGroupId,
                year = book.year,
                month = book.month,
                addOnPriceString =  addOnPriceString,
                displayType = daName,
                statusIconRes = if (book.locked) R.drawable.ic_circle_check_small_gray_900 else if (book.photoCount > 0) R.drawable.ic_circle_red_300 else null,
                coverIconDrawableRes = null,
                coverDrawableTitle = null,
                coverDrawableRes = R.drawable.background_white_gray_200_1dp,
                titleColorHex = "#7A899F",
                plusIconColor = "#7A899F",
                title = DateFormatSymbols().months.getOrNull(book.month - 1),
                imageRatio = bookImageRatioIsMonthly,
                coverUrl = coverImage,
                clickDestination = when {
                    // Negative ids come from add-on placeholders or from server books that had no
                    // id. Placeholders open the add-on dialog; the others go to adding photos.
                    book.groupId < 0 && !hasExtraGiftFreeBooks -> {
                        if (book.groupId < 0 && book.addOn) {
                            SubHubClickDestination.ADD_ON_DIALOG
                        } else {
                            SubHubClickDestination.ADD_PHOTOS
                        }
                    }
                    // && binds tighter than ||, so any book with no photos goes to adding photos,
                    // as does a non-positive id outside the gift credit case. Only the remaining
                    // books open the editor.
                    book.groupId <= 0 && !hasExtraGiftFreeBooks || book.photoCount <= 0 -> SubHubClickDestination.ADD_PHOTOS
                    else -> SubHubClickDestination.EDIT_BOOK
                }
            ).apply {
                // cover image / drawable
                (book.creditStatus != null).let { isSubscriptionBook ->
                    if (isSubscriptionBook) {
                        // For a credit book that is both a gift and purchased, the gift styling
                        // applies.
                        if (isGiftBook) {
                            // GIFT BOOK
                            coverDrawableRes = R.drawable.background_blue_200_1dp
                            plusIconColor = "#627AE5"
                            titleColorHex = "#627AE5"
                            coverDrawableTitle = "Gift"
                        } else if (book.purchased) {
                            // PREMIUM SUB BOOK
                            coverDrawableRes = R.drawable.background_brand_75_brand_600_1dp
                            plusIconColor = "#008177"
                            // The title turns dark when a cover image is shown, and uses the brand
                            // color over the plain background otherwise.
                            titleColorHex = if (coverUrl != null) "#27303F" else "#008177"
                        }
                    }
                }

                // Clear future month plus icons & month label
                val calendar = Calendar.getInstance()
                val currentYear = calendar.get(Calendar.YEAR)
                val currentMonth = calendar.get(Calendar.MONTH)

                // month counts from 1 and Calendar.MONTH from 0, so currentMonth + 1 is the
                // current month. In June (5), months 7 to 12 of this year count as future. Books
                // in later years are not checked here.
                if (year == currentYear && month > currentMonth + 1) {
                    Log.d("SubsViewModel", "createSubHubBook (line 609): " + currentMonth + " && " + month)
                    // This is a future [subscription] book
                    clickDestination = SubHubClickDestination.NONE
                    if (isGiftBook) {
                        coverDrawableTitle = "Gift"
                        coverDrawableRes = R.drawable.background_blue_200_1dp
                        coverIconDrawableRes = R.drawable.ic_gift_tag
                        titleColorHex = "#7A899F"
                        plusIconColor = "#8AA3ED"
                    } else {
                        coverDrawableRes = R.drawable.background_white_gray_200_1dp_dashed
                        plusIconColor = null
                        titleColorHex = "#B8C3D1"
                    }
                }

                // Hide plus icon when rendering image
                if (coverUrl != null) {
                    // Runs after the future-month block, so a cover image always hides the plus
                    // icon.
                    plusIconColor = null
                }

                // Auto Ship secondary row text
                autoShipDetails = book.autoPrintJob?.printDateDisplayString(app)

                // Balance status dot with auto ship scheduled
                if (autoShipDetails != null) {
                    // Set last, so a scheduled auto-ship job's blue dot replaces the locked or red
                    // status icon.
                    statusIconRes = R.drawable.ic_circle_blue_brand
                }
            },
        )
    }

    /**
     * Every footer uses id -1. The subtitle appears only when there is a next payment date, as
     * "Next billing date: " followed by that date.
     */
    private fun createSubHubFooter(name: String, nextPaymentDate: String?, requirePayment: Boolean): SubHubRow {
        return SubHubRow(
            id = -1,
            groupId = groupId,
            type = SubHubRowType.FOOTER,
            header = null,
            book = null,
            footer = SubHubFooter(
                title = name,
                subtitle = nextPaymentDate?.let { "Next billing date: $it" },
                needsPayment = requirePayment
            )
        )
    }

    /**
     * Starts from every candidate month of the last six years, removes the months already taken by
     * active or completed books, and inserts placeholders for the rest.
     */
    private suspend fun setupAddOnBooks(subInfo: SubscriptionInfo) {
        val finalMap = setupAvailableAddOns()

        subInfo.activeBooks?.let { activeBooks ->
            for (book in activeBooks) {
                removeBookFromAvailableAddOns(finalMap, book)
            }
        }
        subInfo.completedBooks?.let { completedBooks ->
            for (book in completedBooks) {
                removeBookFromAvailableAddOns(finalMap, book)
            }
        }
        insertAddOns(finalMap)
    }

    /**
     * Writes server books into the DAO with the local fields filled in. Active books are inserted
     * after removeRealActiveBooks is called, while completed books are added without any removal.
     */
    private suspend fun insertSubBooksFromSubInfo(subInfo: SubscriptionInfo, groupId: Long) {
        subInfo.activeBooks?.let { activeBooks ->
            dao.removeRealActiveBooks()
            // A book with server id 0 gets the negative id its add-on placeholder would have,
            // "-2024" + "13" for March 2024, so the book and the placeholder for a month share one
            // id.
            activeBooks.forEachIndexed { _, book ->
                if (book.groupId == 0L) book.groupId = "-${book.year}${(book.month + 10)}".toLong()
                book.parentGroupId = groupId
                // Only redeemable, unpurchased books take the pending order flag, and only while
                // the subscription has an order in process; other books keep what the server sent.
                if (book.creditStatus == SubscriptionBookCreditStatus.REDEEMABLE && !book.purchased) {
                    if (subInfo.orderProcessPending) {
                        book.orderProcessPending = true
                    }
                }
                if (book.isFreeBook(subInfo.subFreeBook)) {
                    book.free = true
                }
                // Cover colors are chosen by month at index month - 1 of the ordered list. When
                // the list is shorter, the first color is used, and with no sequence the color is
                // null.
                book.coverColor = subInfo.coverColorSequence?.orderedColors?.getOrNull(book.month - 1)
                    ?: subInfo.coverColorSequence?.orderedColors?.firstOrNull()
                book.bookSize = subInfo.bookSize
            }
            dao.insertAsync(activeBooks)
        }
        subInfo.completedBooks?.let { completedBooks ->
            completedBooks.forEachIndexed { index, book ->
                if (book.groupId == 0L) book.groupId = "-${book.year}${(book.month + 10)}".toLong()
                // Completed books get the same id fallback, but no credit, free-book or color
                // handling.
                book.parentGroupId = groupId
                book.bookSize = subInfo.bookSize
            }
            dao.insertAsync(completedBooks)
        }
    }


    /**
     * Same query as subHubRows, using groupId as it is at call time.
     */
    fun getSubHubRows() = subHubDao.allByGroupId(groupId = groupId)



    // Properties
    private var _ctaText = MutableLiveData<Pair<String,String?>?>()
    /**
     * Null means no call to action should show; the second value is an optional subtitle.
     */
    val ctaText: LiveData<Pair<String,String?>?>
        get() = _ctaText

    private var _settings = MutableLiveData<Boolean>()
    val settings: LiveData<Boolean>
        get() = _settings

    private var _inProgressMinis: LiveData<List<SubBook>> = MutableLiveData<List<SubBook>>()
    private var _completedMinis: LiveData<List<SubBook>> = MutableLiveData<List<SubBook>>()
    private var _addOnMinis: LiveData<List<SubBook>> = MutableLiveData<List<SubBook>>()

    // Functions
    fun inProgressBooks(function: (list: List<SubBook>) -> Unit) {
        // function is not called when the DAO returns null.
        launch {
            dao.getInProgress(groupId)?.let {
                function(it)
            }
        }
    }

    // Auto Ship
    fun onOpenAutoShipDialogClicked() {
        // Confirm and dismiss below both just reset this to false.
        _showAutoShipDialog.value = true
    }

    fun onAutoShipDialogConfirm() {
        _showAutoShipDialog.value = false
    }

    fun onAutoShipDialogDismiss() {
        _showAutoShipDialog.value = false
    }

    /**
     * Looks up the stored book first. When there is no book for jobGroupId, nothing is requested
     * and onComplete is never called; otherwise the overload that takes the date first is called.
     */
    fun delayAutoShip(
        jobGroupId: Long,
        delayDate: Date,
        onComplete: (AutoPrintJob?) -> Unit,
    ) {
        launch {
            dao.getSubBookByGroupIdAsync(jobGroupId)?.let { book ->
                // the request and the stored book's update are in SubsViewModelDelayAutoShip.kt
                delayAutoShip(delayDate, jobGroupId, onComplete)
            }
        }
    }
}
