/*
 * Backs the home screen: it turns repository flows into LiveData lists and runs one refresh
 * routine that fetches each section in turn, clearing that section's loading flag and then working
 * out the banners and whether the home screen is empty. The loading flags start true and only
 * fetchHomeGroups clears them, so it must run before the spinners go away. checkForBanners runs
 * inside that routine and sets foundGiftSubBanner, which the empty check later reads in the same
 * coroutine. The other methods are one-shot coroutines that report through callbacks or write to
 * repositories.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bratevex.core.repository.GiftsRepository
import com.bratevex.duplos.DuploRepository
import com.bratevex.models.room.model.blocks.Banner
import com.bratevex.models.room.model.gifts.RedeemableGift
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.home.HomeDraft
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import com.bratevex.models.room.model.orders.OrderDescriptor
import com.bratevex.models.room.model.orders.OutstandingShippingSummary
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.models.room.model.support.SupportHours
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.OrdersRepository
import com.bratevex.repositories.SettingsRepository
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.nullIfEmpty

class HomeViewModel(
    private val groupsRepo: GroupsRepository,
    private val settingsRepository: SettingsRepository,
    private val ordersRepo: OrdersRepository,
    private val giftsRepo: GiftsRepository,
    private val duploRepo: DuploRepository
) : ViewModel() {

    /**
     * Flow collection runs in viewModelScope's context, so it stops when the ViewModel is cleared;
     * the limit of 100 is the same page size fetchHomeGroups requests.
     */
    val activeSubs: LiveData<List<HomeSubscriptionGroup>> = groupsRepo.activeSubs(100).asLiveData(viewModelScope.coroutineContext)

    val activeSeries: LiveData<List<HomeSeriesGroup>> = groupsRepo.activeSeries(100).asLiveData(viewModelScope.coroutineContext)

    /**
     * Covers both subscriptions and series: fetchHomeGroups posts false only after both have been
     * fetched.
     */
    var _activeSubsLoading = MutableLiveData(true)
        private set
    val drafts: LiveData<List<HomeDraft>> = groupsRepo.homeDrafts(1).asLiveData(viewModelScope.coroutineContext)

    var _draftsLoading = MutableLiveData(true)
        private set
    val pastOrders: LiveData<List<PreviousOrderHomeGroup>> = groupsRepo.pastOrders(1).asLiveData(viewModelScope.coroutineContext)

    var _pastOrdersLoading = MutableLiveData(true)
        private set
    val outstandingShipments: LiveData<List<OutstandingShippingSummary>> = ordersRepo.outstandingShippingSummaries().asLiveData(viewModelScope.coroutineContext)

    var _outstandingShipmentsLoading = MutableLiveData(true)
        private set
    /**
     * Gets a value only when the repository returns non-null hours, so observers may never receive
     * one.
     */
    var _supportHours = MutableLiveData<SupportHours>()
        private set

    /**
     * Goes false only once all three banner lookups in checkForBanners have finished.
     */
    private var _bannersLoading = MutableLiveData(true)

    // Home Screen Banners
    private var _giftSubBanner = MutableLiveData<RedeemableGift>()
    /**
     * Plain field read by fetchHomeGroups in the same coroutine, because postValue delivers later
     * on the main thread and LiveData.value could still be stale; it is never reset to null, so a
     * gift found on an earlier run still counts.
     */
    private var foundGiftSubBanner: RedeemableGift? = null
    var _reauthBanner = MutableLiveData<GroupsRepository.ReauthSources>()
        private set
    private var _expiringPaymentBanner = MutableLiveData<PaymentMethod>()

    var _isHomeEmpty = MutableLiveData<Boolean>()
        private set

    fun getActiveSubsLoading(): LiveData<Boolean> = _activeSubsLoading

    fun getDraftsLoading(): LiveData<Boolean> = _draftsLoading

    fun getPastOrdersLoading(): LiveData<Boolean> = _pastOrdersLoading

    fun getOutstandingShipmentsLoading(): LiveData<Boolean> = _outstandingShipmentsLoading

    val supportHours: LiveData<SupportHours>
        get() = _supportHours

    fun getBannersLoading(): LiveData<Boolean> = _bannersLoading

    val giftSubBanner: LiveData<RedeemableGift>
        get() = _giftSubBanner

    val reauthBanner: LiveData<GroupsRepository.ReauthSources>
        get() = _reauthBanner

    fun getExpiringPaymentBanner(): LiveData<PaymentMethod> {
        return _expiringPaymentBanner
    }

    val isHomeEmpty: LiveData<Boolean>
        get() = _isHomeEmpty

    /**
     * Steps run one after another, so each loading flag flips only after its own fetch, and
     * banners are checked before the empty test that depends on them.
     */
    fun fetchHomeGroups(context: Context) {
        launch {
            val subs = groupsRepo.fetchSubs(0, 100)
            val series = groupsRepo.getActiveSeriesAsync(0, 100, true)

            _activeSubsLoading.postValue(false)

            checkForBanners(context)

            val outstanding = ordersRepo.fetchOutstandingShippingSummaries()
            _outstandingShipmentsLoading.postValue(false)

            val drafts = groupsRepo.fetchHomeDrafts(0, 1)
            _draftsLoading.postValue(false)

            val pastOrders = groupsRepo.fetchPastOrders(0, 3)
            _pastOrdersLoading.postValue(false)

            val hours = settingsRepository.getSupportHours()
            if (hours != null) {
                _supportHours.postValue(hours)
            }

            // Typed as nullable lists so null fetch results count as empty; e.g. five empty or
            // null results and no gift gives true, while a single draft gives false.
            val isTotallyEmpty = listOf<List<Any>?>(subs, series, drafts, pastOrders, outstanding).all { it.isNullOrEmpty() } && foundGiftSubBanner == null
            _isHomeEmpty.postValue(isTotallyEmpty)
        }
    }

    /**
     * Prompts only when the newest order id is above the stored one, then stores that id even if
     * it is lower; e.g. stored 40 with ids 38 and 45 prompts and stores 45, and a second run with
     * 45 stays silent; a null or empty list changes nothing.
     */
    fun checkForNewRecentOrders(context: Context, onPromptForReview: () -> Unit) {
        launch {
            val maxRecentOrderId: Long = Preferences.getMaxRecentOrderId(context)
            val orderDescriptors: List<OrderDescriptor>? = ordersRepo.getOrderDescriptors()
            if (!orderDescriptors.isNullOrEmpty()) {
                val maxOrderId: Long = orderDescriptors.maxOf { it.orderId }
                if (maxOrderId > maxRecentOrderId) {
                    onPromptForReview()
                }
                Preferences.setMaxRecentOrderId(context, maxOrderId)
            }
        }
    }

    /**
     * Uses the skinny remote fetch; a null response reaches the callback as null.
     */
    fun fetchGroup(groupId: Long, onComplete: (Group?) -> Unit) {
        launch {
            val groupDetailLiteResponse = groupsRepo.fetchGroupSkinny(groupId)
            onComplete(groupDetailLiteResponse?.group)
        }
    }

    /**
     * Reads through getGroupAsync with false, unlike fetchGroup's remote call.
     */
    fun fetchCachedGroup(groupId: Long, onComplete: (Group?) -> Unit) {
        launch {
            val group = groupsRepo.getGroupAsync(groupId, false)
            onComplete(group)
        }
    }

    /**
     * Each lookup posts only when it returns non-null, so a banner from an earlier call stays
     * visible if its source now returns null.
     */
    suspend fun checkForBanners(context: Context) {
        giftsRepo.getFirstRedeemable()?.let { giftSubscriptionBanner ->
            foundGiftSubBanner = giftSubscriptionBanner
            _giftSubBanner.postValue(giftSubscriptionBanner)
        }

        // The posted value can be null when nothing needs reauth, which clears the banner.
        groupsRepo.fetchDataSources(context, null)?.let { dataSources ->
            _reauthBanner.postValue(getReauthDataSources(dataSources))
        }

        ordersRepo.getExpiringPaymentMethod()?.let {
            _expiringPaymentBanner.postValue(it)
        }

        _bannersLoading.postValue(false)
    }

    /**
     * Keeps active, undismissed sources that have a name and sorts them into expired or expiring
     * lists. Each list has its own name map, so each name is added to a list at most once; names
     * already added fall to the log branch.
     */
    fun getReauthDataSources(dataSources: List<DataSource>): GroupsRepository.ReauthSources? {
        val nonDismissedDataSources = dataSources.filter { !it.userDismissed && it.isActive }
        val addedSources: MutableMap<String, DataSource> = mutableMapOf()
        val addedExpiringSources: MutableMap<String, DataSource> = mutableMapOf()
        val expiredSources: MutableList<DataSource> = mutableListOf()
        val expiringSources: MutableList<DataSource> = mutableListOf()
        var hasExpiringSoon = false
        nonDismissedDataSources.forEach { dataSource ->
            val dataSourceName: String = dataSource.name() ?: return@forEach
            when {
                groupsRepo.isUniqueLegacyInstagram(dataSource, addedSources, dataSourceName) || groupsRepo.isUniqueExpiredSource(dataSource, addedSources, dataSourceName) -> {
                    addedSources[dataSourceName] = dataSource
                    expiredSources.add(dataSource)
                    // Any expired source also sets the flag, so it is true whenever expiredSources
                    // is non-empty.
                    hasExpiringSoon = true
                }

                groupsRepo.isUniqueExpiringSource(dataSource, addedExpiringSources, dataSourceName) -> {
                    addedExpiringSources[dataSourceName] = dataSource
                    expiringSources.add(dataSource)
                    // 10 days in milliseconds
                    if (groupsRepo.isExpiringInTMinus(dataSource, 864000000L)) {
                        hasExpiringSoon = true
                    }
                }

                else -> {
                    Log.d("GroupViewModel", "getInstagramDataSources (line 336): skipping $dataSourceName already added.")
                }
            }
        }

        // Builds a result only when listOfNotNull keeps at least one of the two nullIfEmpty
        // results; otherwise it returns null.
        if (listOfNotNull(expiredSources.nullIfEmpty(), expiringSources.nullIfEmpty()).isNotEmpty()) {
            return GroupsRepository.ReauthSources(expiredSources.nullIfEmpty(), expiringSources.nullIfEmpty(), hasExpiringSoon)
        }
        return null
    }

    fun onShippingSummaryDismiss(summary: OutstandingShippingSummary) {
        launch {
            ordersRepo.dismissShippingSummary(summary)
        }
    }

    /**
     * Dismisses every source in both lists before posting null, so the banner hides only after all
     * dismissals have run.
     */
    fun onReauthDismiss(reauthSources: GroupsRepository.ReauthSources) {
        launch {
            reauthSources.expiredSources?.forEach {
                groupsRepo.dismissDataSource(it)
            }
            reauthSources.expiringSources?.forEach {
                groupsRepo.dismissDataSource(it)
            }
            _reauthBanner.postValue(null)
        }
    }

    /**
     * Deleting before inserting leaves exactly the given banner stored; a null banner just empties
     * the table, and the reverse order would wipe the new row.
     */
    fun setBanner(banner: Banner?) {
        launch {
            groupsRepo.bannerDao.deleteAllAsync()
            banner?.let { groupsRepo.bannerDao.insertAsync(it) }
        }
    }
}
