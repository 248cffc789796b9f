/*
 * Serves the screens for a group's subscription mini books by exposing Room-backed LiveData for
 * the books, subscription info and orders of a parent group. The `groupId` field must be set
 * before the refresh and add-on queries run, because they read it when they are called.
 * `fetchSubAndSubInfo` pulls subscription data through the repository and writes orders, info and
 * books into the DAOs, and the LiveData queries then deliver those rows. Add-on books are created
 * locally with synthetic negative ids. Printing, colour lookups and auto-print settings go to
 * `groupsClient` or the repository and return their results through callbacks.
 */
package com.bratevex.minis

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bratevex.extension.launch
import com.bratevex.extension.launchIO
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.bratevex.models.room.dao.minis.MiniBookDao
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao
import com.bratevex.models.room.dao.orders.OrderDao
import com.bratevex.models.room.model.groups.PrintMonthlyMiniBookRequest
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.models.room.model.minis.ColorSequenceResponse
import com.bratevex.models.room.model.minis.CoverColorSequencePalette
import com.bratevex.models.room.model.minis.MiniBook
import com.bratevex.models.room.model.minis.MinisTextPageColor
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.orders.Order
import com.bratevex.network.GroupsClient
import com.bratevex.repository.Resource
import com.bratevex.utility.SubscriptionInfoPoller
import com.facebook.appevents.AppEventsLogger
import java.text.DateFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Call

class MinisViewModel(
    private val repo: MinisRepository,
    private val dao: MiniBookDao,
    private val subInfoDao: SubscriptionInfoDao,
    private val orderDao: OrderDao,
    private val groupsClient: GroupsClient,
): ViewModel() {

    /**
     * Parent group used by the refresh and add-on queries; -1 until a caller assigns it.
     */
    var groupId: Long = -1

    /**
     * Each refresh swaps this reference for a new DAO query, so the public getter returns that
     * query only to callers who read it after the refresh.
     */
    private var _inProgressMinis: LiveData<List<MiniBook>> = MutableLiveData()
    val inProgressMinis: LiveData<List<MiniBook>> get() = _inProgressMinis

    private var _completedMinis: LiveData<List<MiniBook>> = MutableLiveData()
    val completedMinis: LiveData<List<MiniBook>> get() = _completedMinis

    private var _addOnMinis: LiveData<List<MiniBook>> = MutableLiveData()
    val addOnMinis: LiveData<List<MiniBook>> get() = _addOnMinis

    /**
     * Active books, read with the DAO's default for the second argument; `refreshCompletedMinis`
     * passes true instead.
     */
    fun refreshInProgressMinis() {
        _inProgressMinis = dao.getMiniBooksByParentGroupId(groupId)
    }

    fun refreshCompletedMinis() {
        _completedMinis = dao.getMiniBooksByParentGroupId(groupId, true)
    }

    /**
     * Add-on books of `groupId` for the given year, including those inserted by
     * `insertAddOnsForYear`.
     */
    fun getAddOnMinis(year: Int) {
        _addOnMinis = dao.getAddOnMiniBooksByParentGroupId(groupId, year)
    }

    /**
     * Subscription Info
     */
    fun subscriptionInfo(groupId: Long): LiveData<SubscriptionInfo> = subInfoDao.getSubscriptionInfoByGroupId(groupId)

    fun subscriptions(groupId: Long): LiveData<List<Order>> = orderDao.getOrdersByGroupId(groupId)

    /**
     * Runs the repository call in the background; `onComplete` receives whatever Long the
     * repository passes back.
     */
    fun addSubscriptionChild(month: Int, year: Int, onComplete: (Long) -> Unit) {
        launchIO {
            repo.addSubscriptionChild(groupId, month, year, onComplete)
        }
    }

    /**
     * Cover Color Picking
     */

    fun getCoverColorPalettes(bookSize: BookSize, coverType: CoverType): LiveData<Resource<List<CoverColorSequencePalette>>> = repo.getCoverColorPalettes(bookSize, coverType).asLiveData(viewModelScope.coroutineContext)

    /**
     * Returns an unexecuted Retrofit `Call`, so the caller chooses whether to enqueue or execute
     * it.
     */
    fun getCoverColorsByPalette(id: Long): Call<ColorSequenceResponse> = repo.getCoverColorsByPalette(id)

    fun getMiniBook(groupId: Long): LiveData<MiniBook> = repo.getMiniBook(groupId)

    /**
     * Addons
     */

    /**
     * Inserts multiple addons for a provided parent groupId
     * @param parentGroupId
     * @param year
     * @param months: List<Int> list of addon months
     */
    fun insertAddOnsForYear(parentGroupId: Long, year: Int, months: List<Int>) {
        launchIO {
            // Inserts one row per entry in order, so an empty list inserts nothing.
            months.forEach {
                val addon = makeAddOnMini(parentGroupId, year, it)
                dao.insertAsync(addon)
            }
        }
    }

    /**
     * Make an addon minis book. Uses uncommon groupId
     */
    private fun makeAddOnMini(parentGroupId: Long, year: Int, month: Int): MiniBook {
        val miniBook = MiniBook()
        // Months 1 to 12 become 11 to 22, which are always two digits. For example, year 2024 and
        // month 3 give "-2024" + "13", which is -202413. Each month of a year therefore gets a
        // distinct negative id.
        val groupId = "-$year" + "${month + 10}"
        miniBook.groupId = groupId.toLong()
        miniBook.parentGroupId = parentGroupId
        miniBook.year = year
        miniBook.month = month
        // `month` is 1-based here. Month 3 gives the month name at index 2, upper-cased in the
        // default locale and cut to three letters, so it yields "MAR 2024" for an English locale.
        miniBook.title = DateFormatSymbols().months[month-1].uppercase(Locale.getDefault()).let { if (it.length >= 3) it.substring(0, 3) else it } + " $year"
        miniBook.addOn = true
        miniBook.photoLimit = 30
        return miniBook
    }

    /**
     * Helper function to update subscription data
     * @param groupId
     */
    fun getSubscriptionInfo(groupId: Long) {
        launchIO {
            fetchSubAndSubInfo(groupId)
        }
    }

    suspend fun getOrdersForGroup(groupId: Long): List<Order> = orderDao.getOrdersByGroupIdAsync(groupId)

    /**
     * Fetch the subscription info and sub. This utility function also updates Minis.
     * @param groupId
     */
    suspend fun fetchSubAndSubInfo(groupId: Long) {
        // A null response or a null `subscriptionInfo` ends the call without touching the
        // database.
        val resp = repo.getSubscriptionInfo(groupId) ?: return
        if (resp.success) {
            val subInfo = resp.subscriptionInfo ?: return
            // Orders are fetched and stored before the info row and the books are written.
            getSubscriptionAsync(groupId)
            subInfoDao.insertAsync(subInfo)

            subInfo.activeBooks?.let { aBooks ->
                dao.removeRealActiveBooks()
                aBooks.forEachIndexed { i, miniBook ->
                    if (miniBook.groupId == 0L) {
                        // Books the server sends without an id get the negated list index, so the
                        // book at index 2 becomes -2.
                        miniBook.groupId = -i.toLong()
                    }
                    miniBook.parentGroupId = groupId

                    // Redeemable books not yet purchased take over the subscription's pending order state
                    if (miniBook.creditStatus?.equals(SubscriptionBookCreditStatus.REDEEMABLE) == true) {
                        if (!miniBook.purchased) {
                            // The flag is only ever set to true here, never cleared, so a false or
                            // null value on the subscription leaves the book's own value alone.
                            if (subInfo.orderProcessPending == true) {
                                miniBook.orderProcessPending = true
                            }
                        }
                    }

                    // Whether a book is free depends on `isFreeBook` and the subscription's
                    // `subFreeBook` value. A false result leaves `free` as it already was.
                    if (miniBook.isFreeBook(subInfo.subFreeBook)) {
                        miniBook.free = true
                    }
                }
                dao.insertAsync(aBooks)
            }

            subInfo.completedBooks?.let { cBooks ->
                cBooks.forEachIndexed { i, miniBook ->
                    if (miniBook.groupId == 0L) {
                        miniBook.groupId = -i.toLong()
                    }
                    miniBook.parentGroupId = groupId
                }
                dao.insertAsync(cBooks)
            }
        }
    }

    /**
     * Get subscription data
     * @param groupId
     */
    private suspend fun getSubscriptionAsync(groupId: Long) {
        val resp = repo.getSubscription(groupId)
        // Orders are stored only on a successful response that carries a non-empty list. Any other
        // response leaves the stored orders unchanged.
        if (resp?.success == true) {
            if (!resp.orders.isNullOrEmpty()) {
                resp.orders?.let { orderDao.insertAsync(it) }
            }
        }
    }

    fun deleteTempAddOns() {
        launchIO {
            dao.deleteTempAddOns()
        }
    }


    /**
     * Prints a book through Groups
     */
    fun printBook(book: MiniBook, completion: (errorString: String) -> Unit) {
        launchIO {
            // `await()` suspends until the print request finishes, so the refresh and the callback
            // run only after the server has answered.
            val resp = groupsClient.printMonthlyMiniBook(PrintMonthlyMiniBookRequest(book.parentGroupId, book.groupId)).await()
            // Reload minis book cache
            this@MinisViewModel.getSubscriptionInfo(book.parentGroupId)
            // The callback receives the response's `error` field as it stands.
            completion(resp.error)
        }
    }

    fun logFacebookSubscriptionStartedEvent(context: Context, parentGroupId: Long) {
        val parameters = Bundle().apply {
            putString("chatgroupid", parentGroupId.toString())
        }
        // Logs a "Subscribe" app event that carries the parent group id as the "chatgroupid"
        // parameter.
        AppEventsLogger.newLogger(context).logEvent("Subscribe", parameters)
    }

    /**
     * Gets the available colors in the background color picker
     */
    fun getTextPageColors(completion: (colors: List<MinisTextPageColor>) -> Unit) {
        launchIO {
            // The whole colour list is passed to `completion` once the request completes.
            val response = groupsClient.getMinisTextPageColorsAsync().await()
            completion(response.colors)
        }
    }

    /**
     * Gets the color for said moment
     */
    fun getTextPageColor(momentId: Long, completion: (color: MinisTextPageColor) -> Unit) {
        launchIO {
            val response = groupsClient.getTextPageColorAsync(momentId).await()
            completion(response.color)
        }
    }

    /**
     * Each call builds a new poller for the group, passing 1000L and 30 to `poll`, and exposes its
     * status flow as LiveData.
     */
    fun pollOrderStatus(groupId: Long): LiveData<SubscriptionInfoPoller.PollingStatus> = SubscriptionInfoPoller(groupId, repo, Dispatchers.Main).poll(1000L, 30).asLiveData()

    /**
     * Shared by every decrement in this view model so their read-modify-write steps run one at a
     * time.
     */
    private val photoCountMutex = Mutex()

    fun decrementPhotoCountForGroupId(groupId: Long) {
        launch {
            // Without the lock, two decrements for the same book could both read the same count
            // and one subtraction would be lost.
            photoCountMutex.withLock {
                // If no stored book matches the id, nothing changes and nothing is written.
                dao.getMiniBookByGroupIdAsync(groupId)?.let {
                    it.photoCount -= 1
                    dao.updateAsync(it)
                }
            }
        }
    }

    fun getAutoPrintOptIn(orderId: Long, onComplete: (AutoPrintOptIn) -> Unit) {
        launch {
            // `onComplete` receives whatever `AutoPrintOptIn` the repository returns for the
            // order.
            val resp = repo.getAutoPrintOptIn(orderId)
            onComplete(resp)
        }
    }

    fun setAutoPrintOptIn(optIn: Boolean, orderId: Long) {
        launch {
            // Sends a new object that holds only the opt-in flag and the order id.
            val autoPrintOptIn = AutoPrintOptIn().apply {
                this.optIn = optIn
                this.orderId = orderId
            }
            repo.setAutoPrintOptIn(autoPrintOptIn)
        }
    }
}
