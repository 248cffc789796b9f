/*
 * Connects screens to the groups repository, local DAOs and network clients for groups: paging and
 * loading groups, creating a new group and building the intent that opens it, choosing which
 * subscription books and drafts can be shared, condensing contributor actions into stored
 * summaries, reconnecting photo sources, and cover, layout and setting changes. Most methods
 * either return a repository Flow or LiveData tied to viewModelScope, or start a coroutine with
 * the launch or launchIO helpers and report through a callback. The only state held here is the
 * allActiveSeries and allActiveSubscriptions maps, filled by getProgressWidgetOptions. Group
 * creation runs in a fixed order: create remotely, apply color and hardcover, attach a data source
 * or cover, then build the follow-up intent.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.created
import com.bratevex.analytics.product
import com.bratevex.analytics.getProductCategory
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.FacebookAuthorizationActivity
import com.bratevex.core.activity.GooglePhotosAuthorizationActivity
import com.bratevex.core.activity.InstagramAuthorizationActivity
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.core.photosource.repository.InstagramPhotosRepository
import com.bratevex.core.repository.BooksRepository
import com.bratevex.core.repository.MomentsRepository
import com.bratevex.core.subs.SubsRepository
import com.bratevex.core.utility.GroupCreationManager
import com.bratevex.core.widgets.BratevexWidgetConfigureActivity
import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.dao.cards.CardDao
import com.bratevex.models.room.dao.groups.ContributorActionDao
import com.bratevex.models.room.dao.groups.GroupDao
import com.bratevex.models.room.dao.moments.MomentDao
import com.bratevex.models.room.model.app.AppStrings
import com.bratevex.models.room.model.blocks.Banner
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.ContributorAction
import com.bratevex.models.room.model.groups.CoverBundle
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.CoverPickerOptionModel
import com.bratevex.models.room.model.groups.CoverPreviewUrl
import com.bratevex.models.room.model.groups.CustomCoverTemplate
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.invoke
import com.bratevex.models.room.model.groups.GroupBatchPhotoFilter
import com.bratevex.models.room.model.groups.GroupContributor
import com.bratevex.models.room.model.groups.GroupId
import com.bratevex.models.room.model.groups.MomentFilterPreviews
import com.bratevex.models.room.model.groups.NewBook
import com.bratevex.models.room.model.groups.PageLayoutTypeRequest
import com.bratevex.models.room.model.groups.SeriesTimeline
import com.bratevex.models.room.model.groups.Setting
import com.bratevex.models.room.model.groups.home.HomeDraft
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import com.bratevex.models.room.model.instagram.InstagramAccessToken
import com.bratevex.models.room.model.media.PhysicalCropInfo
import com.bratevex.models.room.model.minis.CoverColorSequenceRequest
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.sources.AddLocalDataSource
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.models.room.model.sources.DataSourceHashtags
import com.bratevex.models.room.model.sources.LocalDataSourceMetadata
import com.bratevex.models.room.model.users.Person
import com.bratevex.network.AppStringsClient
import com.bratevex.network.DataSourcesClient
import com.bratevex.network.GroupsClient
import com.bratevex.repositories.GroupCategoryAndType
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.Resource
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.strings.AppStringer
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * repository and groupsClient are internal, so other code in the same module can call them
 * directly as well as through this ViewModel.
 */
class GroupViewModel(
        internal val repository: GroupsRepository,
        private val booksRepo: BooksRepository,
        private val subsRepo: SubsRepository,
        private val momentsRepo: MomentsRepository,
        private val igRepo: InstagramPhotosRepository,
        private val app: AppStringer,
        private val dao: GroupDao,
        private val cardDao: CardDao,
        private val contributorActionDao: ContributorActionDao,
        private val momentDao: MomentDao,
        private val dataSourcesClient: DataSourcesClient,
        internal val groupsClient: GroupsClient,
        private val appStringsClient: AppStringsClient) : ViewModel() {

    fun groups(groupCategoryAndType: GroupCategoryAndType): Flow<PagingData<Group>> {
        // cachedIn keeps loaded pages in viewModelScope so new collectors reuse them. Each call
        // builds a new cached flow, so a screen should keep the returned flow rather than call
        // this again on every collect.
        return repository.groupsForCategory(groupCategoryAndType).cachedIn(viewModelScope)
    }

    fun getGroup(groupId: Long, updateMoments: Boolean, fetchEvenIfDeleted: Boolean = false): LiveData<Resource<Group>> = repository.getGroup(groupId, updateMoments, fetchEvenIfDeleted)
    /**
     * Callback overload: loads the full group once in a coroutine and passes it, or null, to
     * completion instead of exposing a Resource stream.
     */
    fun getGroup(groupId: Long, completion: (Group?) -> Unit) = launch {
        completion(repository.getGroupAsync(groupId))
    }
    /**
     * Same as the callback getGroup, but uses the repository's skinny load.
     */
    fun getGroupSkinny(groupId: Long, completion: (Group?) -> Unit) = launch {
        completion(repository.getGroupSkinnyAsync(groupId))
    }
    /**
     * asLiveData collects the repository flow in the ViewModel's context only while the LiveData
     * has active observers.
     */
    fun getGroupSkinny(groupId: Long, updateMoments: Boolean = true): LiveData<Resource<Group>> = repository.getGroupSkinny(groupId, updateMoments).asLiveData(viewModelScope.coroutineContext)
    fun updateGroup(group: Group) {
        repository.updateGroup(group)
    }
    fun getGroupsExceptId(idList: List<String>): LiveData<Resource<List<Group>>> = repository.getGroupsExceptId(idList)
    fun getHomeSeriesGroups(offset: Int, limit: Int): LiveData<Resource<List<HomeSeriesGroup>>> = repository.getActiveSeries(offset, limit).asLiveData(viewModelScope.coroutineContext)
    fun getHomeSubsGroups(offset: Int, limit: Int): LiveData<Resource<List<HomeSubscriptionGroup>>> = repository.getActiveSubs(offset, limit).asLiveData(viewModelScope.coroutineContext)
    /**
     * Keyed by groupId. In this class only getProgressWidgetOptions writes these maps, and it only
     * adds or overwrites entries, so groups that are no longer active stay until the ViewModel is
     * cleared.
     */
    val allActiveSeries = HashMap<Long, HomeSeriesGroup>()
    val allActiveSubscriptions = HashMap<Long, HomeSubscriptionGroup>()

    /**
     * The three lookups run one after another in one coroutine. With all=false it asks for at most
     * 5 subscriptions, 1 series and 3 drafts; with all=true, 100 of each. The first list passed to
     * onComplete holds the subscription books from active subscriptions followed by those found
     * through drafts.
     */
    fun getShareableGroups(all: Boolean, onComplete: (List<SubBook>, List<HomeSeriesGroup>, List<HomeDraft>) -> Unit) {
        launch {
            val shareableMinis = getShareableSubs(all).toMutableList()
            val shareableSeries = repository.getActiveSeriesAsync(0, if (all) 100 else 1)
            val (mostRecentAddedDrafts, shareableDrafts) = getShareableDrafts(all)

            shareableMinis.addAll(shareableDrafts)
            onComplete.invoke(shareableMinis, shareableSeries, mostRecentAddedDrafts)
        }
    }

    /**
     * Turns raw contributor actions into one stored summary per (relative day, person, action
     * type). The first action of each bucket is the summary row. It gets the bucket size as
     * photoAddedCount and up to five moment page URLs. Example: seven photo additions by one
     * member on the same relative day become one stored row with photoAddedCount 7 and at most 5
     * URLs.
     */
    suspend fun aggregateContributorActions(me: Person, group: Group, contributorActions: List<ContributorAction>) {
        val liveActions = MutableLiveData<List<ContributorAction>>()
        val peopleWithMe = group.people?.toMutableList() ?: mutableListOf()

        // Overwrites the caller's Person object, so actions attributed to the current user display
        // the localized "you" label.
        me.firstName = app.str(R.string.you)
        val peopleMap = HashMap<String, Person>()
        peopleWithMe.forEach {
            peopleMap[it.id] = it
        }

        contributorActions.forEach {
            // actions from people not in the group are attributed to me
            if (peopleMap.containsKey(it.personStringId)) it.person = peopleMap[it.personStringId]
            else it.person = me
        }
        // groupBy uses the key list's equality. Actions resolved through peopleMap share one
        // Person instance per id, so they fall into the same bucket.
        val uniqueKeys = contributorActions.groupBy { listOf(it.date?.relativeTime, it.person, it.contributorActionType) }

        uniqueKeys.values.forEach { contributorDay ->
            val sortedAction = contributorDay[0]
            sortedAction.photoAddedCount = contributorDay.size

            val groupedMomentUrls = ArrayList<String>()
            var shouldCheckForMoments = true
            // Each action adds at most one URL. Checking for exactly 5 after each action therefore
            // caps the list at five.
            contributorDay.forEach { dayAction ->
                if (shouldCheckForMoments) {
                    dayAction.momentId?.toLong()?.let { momentId ->
                        val moment = momentDao.getMomentByIdAsync(momentId)
                        if (moment != null) {
                            moment.skewyPageUrl?.let { url ->
                                groupedMomentUrls.add(url)
                            }
                        } else {
                            val deferredMoment = momentsRepo.getMomentDeferred(momentId, group.id)
                            val moment = deferredMoment.await()
                            if (moment.success) {
                                moment.moment?.skewyPageUrl?.let { url ->
                                    groupedMomentUrls.add(url)
                                }
                                moment.moment?.let {
                                    momentDao.insertAsync(it)
                                }
                            }
                        }
                    }
                }
                if (groupedMomentUrls.size == 5) {
                    shouldCheckForMoments = false
                }
            }

            sortedAction.groupedMomentUrls = groupedMomentUrls
            sortedAction.groupId = group.id
            contributorActionDao.insertAsync(sortedAction)
        }
    }

    /**
     * The first pass resolves each subscription to a usable book. The second pass adds them in the
     * repository's order. A subscription with no usable book (full, or no child book could be
     * created) is left out. A groupId appearing twice adds its book twice.
     */
    suspend fun getShareableSubs(allBooksForHome: Boolean): List<SubBook> {
        val shareableMinis = ArrayList<SubBook>()
        val subscriptionBookMap = HashMap<Long, SubBook>()

        val minis = repository.getActiveSubsAsync(0, if (allBooksForHome) 100 else 5)
        minis.forEach { sub ->
            getSubscriptionBook(sub.groupId)?.let {
                subscriptionBookMap[sub.groupId] = it
            }
        }
        minis.forEach { mini ->
            subscriptionBookMap[mini.groupId]?.let {
                shareableMinis.add(it)
            }
        }
        return shareableMinis
    }
    /**
     * Returns (plain book drafts, subscription books reached through drafts). A draft whose
     * subscription resolves to a book goes only into the second list. Every other draft, including
     * one with subscription details but no usable book, goes into the first list when its
     * bookCreationModelType is a book.
     */
    suspend fun getShareableDrafts(allBooksForHome: Boolean): Pair<List<HomeDraft>, List<SubBook>> {
        val mostRecentAddedDrafts = ArrayList<HomeDraft>()
        val shareableDrafts = ArrayList<SubBook>()
        val subscriptionDraftMap = HashMap<Long, SubBook>()

        val drafts = repository.getHomeDraftsAsync(0, if (allBooksForHome) 100 else 3)
        drafts.forEach { draft ->
            if (draft.subscriptionDetails != null) {
                getSubscriptionBook(draft.groupId)?.let {
                    subscriptionDraftMap[draft.groupId] = it
                }
            }
        }
        drafts.forEach { draft ->
            subscriptionDraftMap[draft.groupId]?.let {
                // add returns true, so the run block below runs only when the map has no book for
                // this draft.
                shareableDrafts.add(it)
            } ?: run {
                if (draft.bookCreationModelType.isBook)
                    mostRecentAddedDrafts.add(draft)
            }
        }
        return Pair(mostRecentAddedDrafts, shareableDrafts)
    }

    /**
     * Returns null when there is no subscription info, no active books, or the chosen book cannot
     * take more photos.
     */
    private suspend fun getSubscriptionBook(groupId: Long): SubBook? {
        // A book with photoCount equal to or above photoLimit is rejected. A book without a bookId
        // gets a child created first; subBook.groupId is then replaced with the new child id.
        suspend fun useSubscriptionBook(subBook: SubBook): SubBook? {
            if (subBook.photoCount >= subBook.photoLimit) {
                return null
            }
            if (subBook.bookId == null) {
                var useBook: SubBook? = null
                subsRepo.addSubscriptionChild(groupId, subBook.month, subBook.year) { id ->
                    id?.let {
                        subBook.groupId = it
                        useBook = subBook
                    }
                }
                // useBook is read as soon as addSubscriptionChild returns, so only an id delivered
                // to the callback before then is used; otherwise this returns null.
                return useBook
            }
            return subBook
        }

        val subInfo = subsRepo.getSubscriptionInfo(groupId)
        subInfo?.let { info ->
            // prefer this month's book, then the only book, then the latest month that still has room
            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            // Calendar.MONTH is zero-based (January is 0), so only books whose month uses the same
            // count match here.
            val currentMonth = Calendar.getInstance()[Calendar.MONTH]
            // Each return here leaves getSubscriptionBook. If the current month's book is full,
            // null is returned and the other books are not tried.
            info.activeBooks?.find { it.year == currentYear && it.month == currentMonth }?.let {
                return useSubscriptionBook(it)
            }
            // With exactly one active book, that book is used whatever its month. No other book
            // exists to fall back to.
            if (info.activeBooks?.size == 1) {
                info.activeBooks?.firstOrNull()?.let {
                    return useSubscriptionBook(it)
                }
                return null
            }
            // maxByOrNull compares only month and ignores year. A book with month 11 from an
            // earlier year therefore wins over a book with month 0 from the current year.
            info.activeBooks?.filter { it.photoCount < it.photoLimit }?.maxByOrNull { it.month }?.let {
                return useSubscriptionBook(it)
            }
        }
        return null
    }

    fun getHomeSubsGroupsAsync(offset: Int, limit: Int, all: Boolean, onComplete: (List<HomeSubscriptionGroup>?) -> Unit) = launch {
        // offset, limit and all go straight to the repository; onComplete may receive null.
        onComplete(repository.getActiveSubsAsync(offset, limit, all))
    }

    fun getHomeDraftGroups(context: Context, offset: Int, limit: Int): LiveData<Resource<List<HomeDraft>>> = repository.getHomeDrafts(context, offset, limit).asLiveData(viewModelScope.coroutineContext)
    fun getPreviousOrderGroups(offset: Int, limit: Int): LiveData<Resource<List<PreviousOrderHomeGroup>>> = repository.getPreviouslyOrderedGroups(offset, limit).asLiveData(viewModelScope.coroutineContext)

    /**
     * Fire-and-forget: the request is enqueued, and both the response and any failure are ignored,
     * so callers get no signal about the outcome.
     */
    fun setBookColor(groupId: Long, colorId: Int) {
        booksRepo.setBookColor(groupId, colorId).enqueue(object : Callback<SimpleResponse> {
            override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
            }

            override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
            }
        })
    }
    /**
     * Always records the choice in preferences, with -1L in place of a subscription id. The
     * repository preview toggle is called only when switching to hardcover, so turning hardcover
     * off changes only the stored preference.
     */
    suspend fun setHardcoverForGroup(context: Context, groupId: Long, isHardcover: Boolean) {
        Preferences.setHardcoverForGroupAndSubscription(context, groupId, -1L, isHardcover)
        if (isHardcover) {
            repository.toggleHardcoverPreview(groupId)
        }
    }

    /**
     * onComplete and onError run in the coroutine started by launchIO, not on a thread chosen
     * here.
     */
    fun createGroup(context: Context, intent: Intent, title: String, manager: GroupCreationManager, onError: () -> Unit, onComplete: (group: Group, followupIntent: Intent) -> Unit) {
        launchIO {
            val newGroup = createGroupSuspend(context, intent, title, manager)
            if (newGroup != null) {
                onComplete(newGroup.first, newGroup.second)
            } else {
                onError()
            }
        }
    }

    /**
     * Returns null when the create call returns nothing, reports no success, carries no group, or
     * the follow-up intent cannot be built. The extras default to -1L or false, meaning "not
     * given"; goToBook clears the caller's extras afterwards.
     */
    suspend fun createGroupSuspend(context: Context, intent: Intent?, title: String, groupCreationManager: GroupCreationManager): Pair<Group, Intent>? {
        val videoDateRange = intent?.getLongExtra("EXTRA_CHINDER_START", -1L) ?: -1L
        val autoAdd = intent?.getBooleanExtra("EXTRA_EXPLAIN_AUTO_ADD", false) ?: false
        val templateId = intent?.getLongExtra("EXTRA_TEMPLATE_ID", -1L) ?: -1L
        val coverBundleId = intent?.getLongExtra("EXTRA_COVER_BUNDLE_ID", -1L) ?: -1L

        // Every new group starts in the DRAFTS category. Type, size and hardcover come from the
        // creation manager.
        val group = Group(title, true, groupCreationManager.type, groupCreationManager.size, GroupCategory.DRAFTS, groupCreationManager.isHardcover)
        val newBook = repository.createGroup(group)
        newBook?.let { book ->
            if (book.success) {
                book.group?.let {
                    val groupId: Long = it.id
                    // Minis and monthbooks get a cover color sequence through the subscriptions
                    // repository, and only monthbooks also store the hardcover choice. Other
                    // products, except hanging prints and wall tiles, get a book color and
                    // hardcover setting.
                    if (it.isMini() || it.isMonthbook()) {
                        if (it.isMonthbook()) {
                            setHardcoverForGroup(context, groupId, groupCreationManager.isHardcover)
                        }
                        subsRepo.setCoverColorSequence(CoverColorSequenceRequest(groupId, groupCreationManager.colorId))
                    } else {
                        if (!it.isHangingPrint() && !it.isWallTile()) {
                            setBookColor(groupId, groupCreationManager.colorId)
                            setHardcoverForGroup(context, groupId, groupCreationManager.isHardcover)
                        }
                    }
                    var localDataSource: LocalDataSourceMetadata? = null
                    // sent when no start date is known
                    var customDate = "1900"
                    // A start timestamp in the intent makes this a "chinder" group. The timestamp
                    // is saved under both per-group preference keys, and its calendar year becomes
                    // customDate. A timestamp of 0 keeps the existing default.
                    if (videoDateRange != -1L) {
                        PreferencesHelper.set(String.format("chinder_stack_original_start_date_%d", groupId), videoDateRange, context)
                        PreferencesHelper.set(String.format("chinder_stack_start_date_%d", groupId), videoDateRange, context)
                        localDataSource = LocalDataSourceMetadata("chinder", Preferences.chinderGuidForGroupId(context, groupId),
                                videoDateRange, videoDateRange, -1L)
                        if (videoDateRange != 0L) {
                            val calendar = Calendar.getInstance()
                            calendar.time = Date(videoDateRange)
                            customDate = calendar[Calendar.YEAR].toString()
                        }
                    } else if (autoAdd) {
                        localDataSource = LocalDataSourceMetadata("autoadd")
                    }

                    Analytics.log(context, Analytics.Event.product.created(groupId, null, null, getProductCategory(it)))
                    // At most one path runs. A local data source takes priority and applies the
                    // cover bundle itself. Otherwise a template wins over a bundle, so a template
                    // id and a bundle id given without a data source apply only the template.
                    if (localDataSource != null) {
                        addLocalDataSource(groupId, localDataSource, customDate, coverBundleId, book)
                    } else if (templateId != -1L) {
                        setCustomCoverTemplate(book, templateId)
                    } else if (coverBundleId != -1L) {
                        setCoverBundle(book, coverBundleId)
                    }
                    goToBook(context, book, intent)?.let { localIntent ->
                        return Pair(it, localIntent)
                    }
                }
            }
        }
        return null
    }

    /**
     * book.group must be non-null. createGroupSuspend reaches this only inside book.group?.let.
     */
    private suspend fun setCoverBundle(book: NewBook, coverBundleId: Long) {
        val bundle = CoverBundle(book.group!!.id, coverBundleId)
        repository.setCoverBundle(bundle)
    }

    private suspend fun setCustomCoverTemplate(book: NewBook, templateId: Long) {
        val template = CustomCoverTemplate(book.group!!.id, templateId)
        repository.setCustomCoverTemplate(template)
    }

    /**
     * onComplete gets true only when the repository returned a response whose success flag is set.
     * A null response counts as false.
     */
    fun setCustomCoverTemplate(groupId: Long, templateId: Long, onComplete: (Boolean) -> Unit) {
        launch {
            val template = CustomCoverTemplate(groupId, templateId)
            val response = repository.setCustomCoverTemplateAsync(template)
            onComplete.invoke(response?.success == true)
        }
    }

    /**
     * The metadata is serialized to JSON with Gson and sent with the group id and customDate. A
     * returned data source is also stored locally. The cover bundle is applied whether or not the
     * add succeeded.
     */
    private suspend fun addLocalDataSource(groupId: Long, localDataSource: LocalDataSourceMetadata, customDate: String?, coverBundleId: Long, book: NewBook) {
        val json = Bratevex.sGson.toJson(localDataSource)
        val addLocal = AddLocalDataSource(groupId, json, customDate)
        val newDataSource: DataSource? = repository.addLocal(addLocal)?.dataSource
        newDataSource?.let {
            insertDataSourceSuspend(it)
        }
        if (coverBundleId != -1L) {
            setCoverBundle(book, coverBundleId)
        }
    }

    /**
     * The new intent first copies every extra from the caller's intent, then sets the new-book
     * extras, which override any same-named keys. Returns null and logs an exception when the book
     * has no group.
     */
    private fun goToBook(context: Context, book: NewBook, intent: Intent?): Intent? {
        if (book.group != null) {
            val localIntent = book.group!!.buildIntent(context)
            intent?.let {
                localIntent.putExtras(it)
            }
            localIntent.putExtra("EXTRA_NEW_BOOK", book)
            localIntent.putExtra("IS_NEW_BOOK", true)
            localIntent.putExtra("EXTRA_IS_PRINTS", book.group!!.isCustomPrints())
            if (book.download != null) {
                localIntent.putExtra("EXTRA_DOWNLOADS_ID", book.download!!.id)
            }
            // Clearing the caller's extras means a second pass over the same intent reads only the
            // defaults, so the start date, template or bundle is not applied again.
            intent?.replaceExtras(Bundle())
            return localIntent
        } else {
            ExceptionUtils.logException(IllegalStateException("GroupViewModel (222): Group must not be null when navigating to group"))
            return null
        }
    }

    fun getDataSources(context: Context, groupId: Long?, removeLocal: Boolean): LiveData<Resource<List<DataSource>>> {
        return repository.getDataSources(context, groupId, removeLocal)
    }

    /**
     * Each call adds a new observer on the repository LiveData, scoped to the activity's
     * lifecycle. Every processed result is passed with the target LiveData and this ViewModel to
     * GroupViewModelReauthDataSources.
     */
    fun getReauthDataSources(activity: BratevexActivity, groupId: Long?): LiveData<GroupsRepository.ReauthSources> {
        val reauthDataSources = MutableLiveData<GroupsRepository.ReauthSources>()
        val model = this
        repository.getDataSources(activity, groupId, true).observe(activity) { res ->
            res.process { dataSources ->
                GroupViewModelReauthDataSources(reauthDataSources, model).invoke(dataSources)
            }
        }
        return reauthDataSources
    }

    /**
     * Request codes 91, 92 and 93 must match the cases in handleReAuthResult. Only the Instagram
     * flow receives the data source id and username. Other source types start nothing.
     */
    fun launchReAuthActivity(fragment: BratevexFragment, type: DataSourceType, sourceEntityId: Long, username: String?) {
        when (type) {
            DataSourceType.PUBLIC_INSTAGRAM, DataSourceType.INSTAGRAM, DataSourceType.INSTAGRAM_GRAPH -> {
                val igAuthIntent = Intent(fragment.context, InstagramAuthorizationActivity::class.java)
                igAuthIntent.putExtra("EXTRA_DATA_SOURCE_ID", sourceEntityId)
                igAuthIntent.putExtra("EXTRA_USERNAME", username)
                fragment.startActivityForResult(igAuthIntent, 91)
            }
            DataSourceType.FACEBOOK -> {
                val fbAuthIntent = Intent(fragment.context, FacebookAuthorizationActivity::class.java)
                fragment.startActivityForResult(fbAuthIntent, 92)
            }
            DataSourceType.GOOGLE -> {
                val googleAuthIntent = Intent(fragment.context, GooglePhotosAuthorizationActivity::class.java)
                fragment.startActivityForResult(googleAuthIntent, 93)
            }
            else -> {
            }
        }
    }

    /**
     * Returns (accessToken, secondaryAccessToken, username). All three are null unless the result
     * is RESULT_OK with a known request code. Code 91 fills only the username and secondary token.
     * Code 93 puts the server auth code in the first slot. Code 90 reads a parcelable token and is
     * not started by launchReAuthActivity.
     */
    fun handleReAuthResult(requestCode: Int, resultCode: Int, data: Intent?): Triple<String?, String?, String?> {
        var accessToken: String? = null
        var secondaryAccessToken: String? = null
        var username: String? = null
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                90 -> {
                    val access_token: InstagramAccessToken? = data?.getParcelableExtra("EXTRA_ACCESS_TOKEN")
                    accessToken = access_token?.accessToken
                }
                91 -> {
                    username = data?.getStringExtra("EXTRA_USERNAME")
                    secondaryAccessToken = data?.getStringExtra("EXTRA_ACCESS_TOKEN")
                }
                92 -> {
                    accessToken = data?.getStringExtra("EXTRA_ACCESS_TOKEN")
                }
                93 -> {
                    accessToken = data?.getStringExtra("EXTRA_SERVER_AUTH_CODE")
                }
            }
        }

        return Triple(accessToken, secondaryAccessToken, username)
    }

    fun reconnectDataSource(dataSourceId: Long, token: String?, apiToken: String?, onSuccess: () -> Unit, onError: (error: String) -> Unit) {
        launchIO {
            // onSuccess and onError are handed to the repository, which decides when and on which
            // thread they run.
            repository.reconnect(dataSourceId, token, apiToken, onSuccess, onError)
        }
    }

    suspend fun insertDataSourceSuspend(dataSource: DataSource) {
        repository.insertDataSource(dataSource)
    }

    fun insertDataSource(dataSource: DataSource) = launch {
        insertDataSourceSuspend(dataSource)
    }

    /**
     * Deletes every banner before inserting. When this finishes, the table holds only the given
     * banner, or none when banner is null.
     */
    internal fun setBanner(banner: Banner?) = launch {
        repository.bannerDao.deleteAllAsync()
        banner?.let {
            repository.bannerDao.insertAsync(it)
        }
    }

    fun updateTitle(group: Group?, title: String, onSuccess: (newTitle: String) -> Unit, onError: () -> Unit) {
        // A null group fails at once through onError without calling the repository.
        if (group != null) {
            repository.updateTitle(group, title, onSuccess, onError)
        } else {
            onError()
        }
    }

    fun getGroupCountDb(onComplete: (Int?) -> Unit) {
        // Runs in viewModelScope on its default dispatcher rather than through the launch helpers.
        viewModelScope.launch {
            val count = dao.getGroupCount()
            onComplete.invoke(count)
        }
    }

    /**
     * Goes through the repository with a callback, unlike setDefaultPageLayoutType, which calls
     * the client directly.
     */
    fun setPageLayoutType(groupId: Long, pageLayoutType: PageLayoutType, onComplete: () -> Unit) = launchIO {
        repository.setDefaultPageLayout(groupId, pageLayoutType) { onComplete() }
    }

    fun fetchContributorActions(groupId: Long, me: Person) {
        launch {
            val createdGroup = repository.getGroupAsync(groupId)
            val contributorActions = repository.fetchContributorActions(groupId)
            // Both the group and its actions are needed. If either load returns null, nothing is
            // aggregated or stored.
            if (createdGroup != null && contributorActions != null) {
                aggregateContributorActions(me, createdGroup, contributorActions)
            }
        }
    }

    fun duplicateGroup(groupId: Long, onSuccess: (Long) -> Unit) = launchIO {
        val duplicateResult = repository.duplicateGroup(groupId)
        // The duplicated card is stored before the group. onSuccess runs only when the response
        // includes a new group, after that group is inserted.
        duplicateResult.newCard?.let { cardDao.insert(it) }
        duplicateResult.newGroup?.let {
            dao.insert(it)
            onSuccess(it.id)
        }
    }

    fun getCoverPhysicalCropInfo(groupId: Long, mediaId: Long, onSuccess: (PhysicalCropInfo) -> Unit) = launchIO {
        val physicalCropInfo = repository.getPhysicalCropInfo(groupId, mediaId)
        // onSuccess runs only when the awaited response carries crop info. Otherwise the caller is
        // not notified.
        physicalCropInfo.await().physicalCropInfo?.let(onSuccess)
    }

    fun getHandle(context: Context?, bearerToken: String?, function: (String) -> Unit) {
        // Does nothing if either argument is null. The callback runs only when the profile lookup
        // returns a result.
        if (context != null && bearerToken != null) {
            launch {
                igRepo.getMe(bearerToken)?.let {
                    function.invoke(it.username)
                }
            }
        }
    }

    /**
     * The message is chosen in order: a background update comes first, then zero added photos
     * means already synced, and any other count goes to the singular/plural resources with that
     * count. Any response without success gives the generic error string.
     */
    fun syncDataSource(dataSourceId: Long, completion: (message: String) -> Unit) = launchIO {
        val syncDataSourceDeferred = dataSourcesClient.syncDataSourceDeferred(ID(dataSourceId))
        val syncDataSource = syncDataSourceDeferred.await()
        if (syncDataSource.success) {
            val newMessage = when {
                syncDataSource.backgroundUpdate -> {
                    app.str(R.string.series_sources_background_update)
                }
                syncDataSource.addedCount == 0 -> {
                    app.str(R.string.series_sources_already_synced)
                }
                else -> {
                    app.strPlural(R.string.series_sources_photo_synced, R.string.series_sources_photos_synced, syncDataSource.addedCount)
                }
            }
            completion.invoke(newMessage!!)
        } else {
            val newMessage = app.str(R.string.error_generic)
            completion.invoke(newMessage)
        }
    }

    /**
     * completion runs after the request finishes. The response is not inspected.
     */
    fun setDataSourceHashtags(sourceId: Long, tags: List<String>, completion: () -> Unit) = launchIO {
        val hashtagsDeferred = dataSourcesClient.setHashtagsDeferred(DataSourceHashtags(sourceId, tags))
        hashtagsDeferred.await()
        completion()
    }

    fun canAddDataSource(groupId: Long, completion: (canAdd: Boolean) -> Unit) = launchIO {
        val dataSourceDeferred = dataSourcesClient.canAddDataSource(GroupId(groupId))
        val response = dataSourceDeferred.await()
        // Reports true only when the request succeeded and the server allows another source. A
        // failed request reads as false.
        completion.invoke(response.success && response.canAdd)
    }

    fun getCoverOptionsAppStrings(completion: (AppStrings) -> Unit) = launchIO {
        val coverPickerStringsDeferred: Deferred<AppStrings> = appStringsClient.getAppStringsDeferred("coverpicker")
        val coverPickerStrings = coverPickerStringsDeferred.await()
        completion.invoke(coverPickerStrings)
    }

    fun getCoverOptions(groupId: Long, completion: (List<CoverPickerOptionModel>?) -> Unit) = launchIO {
        // Categories are included when the "changecover.usecategories" string is missing or
        // exactly "YES". Any other value turns them off. Only locally available options are
        // requested.
        val coverPickerOptions = groupsClient.getCoverPickerOptionsDeferred(groupId, includeCategories = (app.str("changecover.usecategories") == null || "YES" == app.str("changecover.usecategories")),
                availableOnlyLocal = true)
        val options = coverPickerOptions.await()
        completion.invoke(options.availableCoverOptions)
    }

    fun getCurrentCoverBundle(groupId: Long, onComplete: (CoverBundleInfo?) -> Unit) = launch {
        onComplete(repository.getCoverBundle(groupId))
    }
    /**
     * Calls the client directly. The private setCoverBundle used during creation goes through the
     * repository instead.
     */
    fun setCoverBundle(groupId: Long, coverBundle: Long, completion: () -> Unit) = launchIO {
        groupsClient.setCoverBundleDeferred(CoverBundle(groupId, coverBundle)).await()
        completion()
    }

    /**
     * Like the setters below, completion runs once the call completes, and the response body is
     * ignored.
     */
    fun removeCoverBundle(groupId: Long, completion: () -> Unit) = launchIO {
        groupsClient.removeCoverBundleDeferred(GroupId(groupId)).await()
        completion()
    }

    fun setDefaultPageLayoutType(groupId: Long, pageLayoutType: PageLayoutType, completion: () -> Unit) = launchIO {
        groupsClient.setDefaultPageLayout(PageLayoutTypeRequest(groupId, pageLayoutType)).await()
        completion.invoke()
    }

    fun updateSetting(groupId: Long, setting: String, isOn: Boolean, completion: () -> Unit) = launchIO {
        groupsClient.updateSettingDeferred(setting, Setting(groupId, isOn)).await()
        completion.invoke()
    }

    fun getSeriesTimeline(seriesGroupId: Long, momentId: Long?): LiveData<Resource<SeriesTimeline>> {
        return repository.getSeriesTimeline(seriesGroupId, momentId)
    }

    fun getCoverPreviews(groupId: Long, isHardcover: Boolean, filter: String): LiveData<Resource<List<CoverPreviewUrl>>> {
        return repository.getCoverPreviewUrls(groupId, isHardcover, filter)
    }

    /**
     * Starts the refresh on Dispatchers.IO and returns nothing. Callers are not told when it
     * finishes.
     */
    fun updateCoverPreviews(groupId: Long, isHardcover: Boolean, filter: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateCoverPreviewsUrls(groupId, isHardcover, filter)
        }
    }

    /**
     * Series and subscriptions are fetched one after the other, up to 100 each. A series is kept
     * only when its seriesDetails exists and is not the feed series; a null seriesDetails is
     * dropped. Series become options with only the series set, subscriptions with only the
     * subscription set, and the combined list is sorted with
     * GroupViewModelProgressWidgetOptionComparator.
     */
    fun getProgressWidgetOptions(completion: (List<BratevexWidgetConfigureActivity.WidgetOption>) -> Unit) = launchIO {
        val options = mutableListOf<BratevexWidgetConfigureActivity.WidgetOption>()
        val activeSeriesResponse = groupsClient.getActiveSeriesAsync(0, 100)
        val activeSeries = activeSeriesResponse.await().homeSeriesGroups
        val activeMinisAndMonthbooksResponse = groupsClient.getActiveMinisAsync(0, 100)
        val activeMinisAndMonthbooks = activeMinisAndMonthbooksResponse.await().homeSubscriptionGroups

        activeSeries?.let {
            val filteredSeries = ArrayList(it.filter { hs -> hs.seriesDetails?.isBratevexSeriesFeed() == false })
            allActiveSeries += filteredSeries.associateBy({ hs -> hs.groupId }, { hs -> hs })
            val filteredSeriesAsOptions = filteredSeries.map { hs -> BratevexWidgetConfigureActivity.WidgetOption(hs, null) }
            options += filteredSeriesAsOptions
        }
        activeMinisAndMonthbooks?.let {
            allActiveSubscriptions += it.associateBy({ hs -> hs.groupId }, { hs -> hs })
            val minisAsOptions = it.map { hs -> BratevexWidgetConfigureActivity.WidgetOption(null, hs) }
            options += minisAsOptions
        }
        options.sortWith(GroupViewModelProgressWidgetOptionComparator())
        completion(options)
    }

    fun getContributors(groupId: Long, currentPersonId: String): LiveData<Resource<List<GroupContributor>>> {
        return repository.getContributors(groupId, currentPersonId).asLiveData(viewModelScope.coroutineContext)
    }

    fun getContributorActions(groupId: Long): LiveData<List<ContributorAction>> {
        return repository.getContributorActions(groupId)
    }

    fun updateLocalDataSourceMetadata(dataSourceId: Long, metaData: String) = launch {
        val didSucceed = repository.updateDataSourceMetadata(dataSourceId, metaData)
        // The result is only logged. Callers get no success or failure signal.
        Log.d("GroupViewModel", "updateLocalDataSourceMetadata (line 957): success: $didSucceed")
    }

    fun getMomentFilterPreviews(momentId: Long, groupId: Long, completion: (MomentFilterPreviews?) -> Unit) = launch {
        // completion receives null when the call result is null. Otherwise it receives the filters
        // field.
        completion(groupsClient.getMomentFilterPreviews(momentId, groupId)()?.filters)
    }

    fun applyBatchPhotoFilter(groupId: Long, filterImpl: Int, completion: () -> Unit) = launch {
        groupsClient.applyBatchPhotoFilter(GroupBatchPhotoFilter(groupId, filterImpl))
        // completion runs after the request returns. Its result is not checked.
        completion.invoke()
    }

    fun addGroupProperty(groupId: Long, key: String, value: String, completion: () -> Unit) = launch {
        // completion runs once the repository call returns, whatever it did.
        repository.addGroupProperty(groupId, key, value)
        completion.invoke()
    }

    companion object
}
