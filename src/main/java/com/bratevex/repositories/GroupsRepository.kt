/*
 * Combines the groups, data-source and notification clients with Room DAOs, so that groups, their
 * contributors, home-screen lists, data sources, cover previews and series timelines are fetched,
 * merged with stored rows and saved. Screen reads come from DAO Flows or LiveData wrapped by
 * networkBoundResource or NetworkBoundResource objects, and their fetch results are written back
 * to the same tables those reads observe. Suspend methods fetch directly, write with the async DAO
 * calls and return what they fetched, while several methods only forward a request and hand back
 * its response or a Deferred. Where a fetched group is saved here, several fields are first copied
 * from the stored row. Home lists get a one-based sortOrder from response order and a showAll flag
 * derived from the response total.
 */
package com.bratevex.repositories

import androidx.paging.ExperimentalPagingApi
import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.enums.PageLimitControl
import com.bratevex.models.room.dao.blocks.BannerDao
import com.bratevex.models.room.dao.books.BookDao
import com.bratevex.models.room.dao.groups.ContributorActionDao
import com.bratevex.models.room.dao.groups.CoverPreviewUrlDao
import com.bratevex.models.room.dao.groups.DownloadsDao
import com.bratevex.models.room.dao.groups.GroupContributorDao
import com.bratevex.models.room.dao.groups.GroupDao
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao
import com.bratevex.models.room.dao.groups.SeriesTimelineBookDao
import com.bratevex.models.room.dao.groups.SeriesTimelineDao
import com.bratevex.models.room.dao.groups.home.HomeDraftDao
import com.bratevex.models.room.dao.groups.home.HomeSeriesGroupDao
import com.bratevex.models.room.dao.groups.home.HomeSubscriptionGroupDao
import com.bratevex.models.room.dao.groups.home.PreviousOrderHomeGroupDao
import com.bratevex.models.room.dao.sources.DataSourceDao
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.ChangeTitle
import com.bratevex.models.room.model.groups.ContributorAction
import com.bratevex.models.room.model.groups.CoverBundle
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.CoverPreviewUrl
import com.bratevex.models.room.model.groups.CoverPreviewUrls
import com.bratevex.models.room.model.groups.CustomCoverTemplate
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupContributor
import com.bratevex.models.room.model.groups.GroupProperty
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.models.room.model.groups.GroupsResponse
import com.bratevex.models.room.model.groups.HomeInfoResponse
import com.bratevex.models.room.model.groups.NewBook
import com.bratevex.models.room.model.groups.NewGroup
import com.bratevex.models.room.model.groups.PageLayoutTypeRequest
import com.bratevex.models.room.model.groups.SeriesTimeline
import com.bratevex.models.room.model.groups.Setting
import com.bratevex.models.room.model.groups.home.HomeDraft
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import com.bratevex.models.room.model.media.PhysicalCropResponse
import com.bratevex.models.room.model.orders.SubscriptionCreditCheckoutRequest
import com.bratevex.models.room.model.orders.SubscriptionCreditCheckoutResponse
import com.bratevex.models.room.model.sources.AddDataSource
import com.bratevex.models.room.model.sources.AddLocalDataSource
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.models.room.model.sources.DataSourceReconnect
import com.bratevex.models.room.model.sources.DataSources
import com.bratevex.models.room.model.sources.DisconnectDataSource
import com.bratevex.models.room.model.sources.LocalDataSourceMetadata
import com.bratevex.models.room.model.sources.UpdateLocalDataSourceMetadata
import com.bratevex.models.room.model.subs.AutoPrintJob
import com.bratevex.models.room.model.subs.PageLimitRequest
import com.bratevex.network.DataSourcesClient
import com.bratevex.network.GroupsClient
import com.bratevex.network.NotificationsClient
import com.bratevex.network.utils.ApiResponse
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.extension.greaterThan
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.safeLet
import com.bratevex.utils.extension.toDate
import com.google.gson.GsonBuilder
import com.haroldadmin.cnradapter.NetworkResponse
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds one client or DAO per backing store; the internal members can be reached from elsewhere in
 * the module, and bannerDao is public.
 */
class GroupsRepository(
  internal val groupsClient: GroupsClient,
  private val notificationsClient: NotificationsClient,
  internal val dataSourcesClient: DataSourcesClient,
  private val downloadsDao: DownloadsDao,
  internal val groupDao: GroupDao,
  private val groupRemoteKeyDao: GroupRemoteKeyDao,
  private val bookDao: BookDao,
  internal val dataSourceDao: DataSourceDao,
  val bannerDao: BannerDao,
  internal val timelineDao: SeriesTimelineDao,
  internal val timelineBookDao: SeriesTimelineBookDao,
  private val contributorActionsDao: ContributorActionDao,
  private val coverPreviewUrlDao: CoverPreviewUrlDao,
  internal val homeSeriesDao: HomeSeriesGroupDao,
  internal val homeSubDao: HomeSubscriptionGroupDao,
  internal val homeDraftDao: HomeDraftDao,
  internal val previousOrderDao: PreviousOrderHomeGroupDao,
  internal val groupContributorDao: GroupContributorDao
) : BaseRepository() {
  /**
   * The query lambda limits the observed rows to pageSize, while the fetch asks the server for the
   * given page of that size.
   */
  fun getActiveSeries(page: Int, pageSize: Int): Flow<Resource<List<HomeSeriesGroup>>> = networkBoundResource(
    query = { homeSeriesDao.allFlowLimit(pageSize) },
    fetch = { groupsClient.getActiveSeries(page, pageSize) },
    saveFetchResult = { networkCall ->
      if (networkCall is NetworkResponse.Success) {
        // Only a Success response is written; server, network and unknown errors leave the stored
        // rows as they were.
        val response = networkCall.body.homeSeriesGroups
        val total = networkCall.body.total
        val returnList = arrayListOf<HomeSeriesGroup>()
        // sortOrder is one-based and follows response order: the item at index 0 gets 1 and the
        // item at index 2 gets 3.
        response?.forEachIndexed { index, item ->
          item.sortOrder = index + 1
          // Every item in a response gets the same showAll value, derived from the total; when the
          // server sends no total, showAll is false.
          item.showAll = total?.let { it.greaterThan(3) } ?: false
          returnList.add(item)
        }
        // The table is replaced with this page, so rows from an earlier fetch that are missing
        // from this response no longer show.
        homeSeriesDao.deleteAndInsert(returnList)
      }
    }
  )

  /**
   * Unlike getActiveSeries, the fetched subscriptions are inserted one at a time and the table is
   * not cleared first.
   */
  fun getActiveSubs(page: Int, pageSize: Int): Flow<Resource<List<HomeSubscriptionGroup>>> = networkBoundResource(
    query = { homeSubDao.allFlowLimit(pageSize) },
    fetch = { groupsClient.getActiveSubscriptions(page, pageSize) },
    saveFetchResult = { networkCall ->
      if (networkCall is NetworkResponse.Success) {
        val response = networkCall.body.homeSubscriptionGroups
        val total = networkCall.body.total
        response?.forEachIndexed { index, item ->
          item.sortOrder = index + 1
          item.showAll = total?.let { it.greaterThan(3) } ?: false
          homeSubDao.insertAsync(item)
        }
      }
    }
  )

  /**
   * Wraps the stored contributors of a group with display fields worked out for the given person,
   * and refreshes them from the contributors endpoint.
   */
  fun getContributors(groupId: Long, currentPersonId: String): Flow<Resource<List<GroupContributor>>> {
    // The current person's label wins over the owner label, so an owner who is the current person
    // reads "(You)".
    fun getPersonDescriptor(isCurrentPerson: Boolean, contributor: GroupContributor): String {
      return if (isCurrentPerson) {
        "${contributor.name} (You)"
      } else if (contributor.isOwner == true) {
        "${contributor.name} (Owner)"
      } else {
        contributor.name
      }
    }

    // An owner may remove anyone but themselves, and a non-owner may remove only themselves. For
    // example, if A is the owner and is current, B gets true and A gets false; if C is current and
    // not the owner, C gets true and B gets false.
    fun canBeRemoved(currentPersonId: String?, id: String?, isCurrentPersonOwner: Boolean): Boolean {
      return (!isCurrentPersonOwner && id == currentPersonId) || (isCurrentPersonOwner && id != currentPersonId)
    }

    // The display fields are recomputed on every emission of the DAO flow, so they follow changes
    // to ownership that arrive through saveFetchResult.
    return networkBoundResource(
      query = {
        groupContributorDao.getContributorsForGroup(groupId).map { contributors ->
          val isCurrentPersonOwner = contributors.any { it.personId == currentPersonId && it.isOwner == true }
          contributors.map { contributor ->
            val isCurrentPerson = contributor.personId == currentPersonId
            val personDescriptor = getPersonDescriptor(isCurrentPerson, contributor)
            val canBeRemoved = canBeRemoved(currentPersonId, contributor.personId, isCurrentPersonOwner)
            // copy leaves the stored rows as they are; only the emitted list carries
            // personDescriptor and canBeRemoved.
            contributor.copy(personDescriptor = personDescriptor, canBeRemoved = canBeRemoved)
          }
        }
      },
      fetch = { getContributors(groupId) },
      saveFetchResult = { networkCall ->
        if (networkCall is NetworkResponse.Success) {
          // containsOwner ends up true if any fetched contributor is marked as owner, and it is
          // passed to the group row after the loop.
          var containsOwner = false
          var positionCounter = 1
          val contributors = arrayListOf<GroupContributor>()
          networkCall.body.contributors?.forEach { contributor ->
            if (contributor.isOwner == true) {
              containsOwner = true
            }
            // Positions start at 1 in response order, so the third contributor in the response is
            // stored with position 3.
            val positioned = contributor.copy(position = positionCounter)
            contributors.add(positioned)
            positionCounter++
            groupContributorDao.upsert(positioned)
          }
          // The stored count is the list size, so three contributors including the owner are
          // saved as 3.
          groupDao.updateContributorsProperties(groupId, containsOwner, contributors.size)
        }
      }
    )
  }

  /**
   * Reads the stored group as a Flow and refreshes it from the skinny endpoint, merging the result
   * through handleGroupResponse.
   */
  fun getGroupSkinny(groupId: Long, includeDetails: Boolean): Flow<Resource<Group>> = networkBoundResource(
    query = { groupDao.getGroupByIdFlow(groupId) },
    fetch = { groupsClient.getGroupSkinny(groupId, includeDetails) },
    saveFetchResult = { networkCall ->
      if (networkCall is NetworkResponse.Success) {
        handleGroupResponse(groupId, networkCall.body)
      }
    }
  )

  /**
   * Same write pattern as getActiveSeries, for drafts.
   */
  fun getHomeDrafts(context: Context, page: Int, pageSize: Int): Flow<Resource<List<HomeDraft>>> = networkBoundResource(
    query = { homeDraftDao.allFlowLimit(pageSize) },
    fetch = { groupsClient.getActiveDrafts(page, pageSize) },
    saveFetchResult = { networkCall ->
      if (networkCall is NetworkResponse.Success) {
        val response = networkCall.body.drafts
        val total = networkCall.body.total
        val returnList = arrayListOf<HomeDraft>()
        response?.forEachIndexed { index, item ->
          item.sortOrder = index + 1
          item.showAll = total?.let { it.greaterThan(3) } ?: false
          returnList.add(item)
        }
        homeDraftDao.deleteAndInsert(returnList)
      }
    }
  )

  /**
   * For each CUSTOM_BOOK item, a further skinny group request is made one after another inside the
   * loop, so a page with n custom books costs n extra calls.
   */
  fun getPreviouslyOrderedGroups(page: Int, pageSize: Int): Flow<Resource<List<PreviousOrderHomeGroup>>> = networkBoundResource(
    query = { previousOrderDao.allFlowLimit(pageSize) },
    fetch = { groupsClient.getPreviousOrderGroups(page, pageSize) },
    saveFetchResult = { networkCall ->
      if (networkCall is NetworkResponse.Success) {
        val response = networkCall.body.previousOrderGroups
        val total = networkCall.body.total
        response?.forEachIndexed { index, item ->
          if (item.bookCreationModelType == BookCreationModelType.CUSTOM_BOOK) {
            val groupCall = groupsClient.getGroupSkinny(item.groupId)
            // A failed group request leaves item.group unset, and the item is still stored.
            if (groupCall is NetworkResponse.Success) {
              item.group = groupCall.body.group
            }
          }
          item.sortOrder = index + 1
          // The threshold here is 1, not the 3 used by the series, subscription and getHomeDrafts
          // lists.
          item.showAll = total?.let { it.greaterThan(1) } ?: false
          previousOrderDao.insertAsync(item)
        }
      }
    }
  )

  /**
   * Returns the raw NetworkResponse from the client; the Flow overload above uses it as its fetch.
   */
  suspend fun getContributors(groupId: Long) = groupsClient.getContributorsAsync(groupId)

  /**
   * AsyncTask.execute runs the update on a background thread, so onDone is also called on that
   * thread, after the update returns.
   */
  fun updateGroup(group: Group, onDone: (() -> Unit)? = null) {
    AsyncTask.execute {
      groupDao.update(group)
      onDone?.invoke()
    }
  }

  /**
   * Fetches the full group, links it with its download record and saves both. If the deferred
   * request fails, await rethrows and nothing is stored.
   */
  suspend fun getGroup(groupId: Long): Group? {
    val response = groupsClient.getGroupAsync(groupId).await()
    val localGroup = groupDao.awaitGetGroup(groupId)
    val group = response.group
    val download = response.download
    // The group and its download are linked both ways: the group keeps the download's id and the
    // download keeps the group id.
    group?.downloadsId = download?.id
    download?.groupId = groupId
    // safeLet is given the fetched and the stored group, and copies the listed stored fields onto
    // the fetched one so the saved row keeps those stored values rather than the ones in the
    // response.
    safeLet(group, localGroup) { remote, local ->
      remote.skewyUrl = local.skewyUrl
      remote.groupCategory = local.groupCategory
      remote.position = local.position
      remote.groupsOfSameCategoryCount = local.groupsOfSameCategoryCount
      remote.contributorCount = local.contributorCount
    }
    group?.let { groupDao.awaitInsert(it) }
    download?.let { downloadsDao.awaitInsert(it) }
    return group
  }

  /**
   * With withServerFetch true the server is always asked. With false, a stored group is returned
   * as is and the server is asked only when none is stored.
   */
  suspend fun getGroupAsync(groupId: Long, withServerFetch: Boolean = true): Group? {
    if (withServerFetch) {
      return getGroup(groupId)
    }
    return groupDao.getGroupByIdAsync(groupId) ?: getGroup(groupId)
  }

  /**
   * Shared by getGroupSkinny and fetchGroupSkinny. Same merge as getGroup, except skewyUrl is kept
   * from the stored row only for groups where isPrints() is true.
   */
  internal suspend fun handleGroupResponse(groupId: Long, groupResponse: GroupResponse) {
    val localGroup = groupDao.getGroupByIdAsync(groupId)
    groupResponse.group.let {
      it?.downloadsId = groupResponse.download?.id
      groupResponse.download?.groupId = groupId
      // The stored fields are copied only when both the fetched group and a stored row exist; a
      // group seen for the first time is saved with the values from the response.
      if (it != null && localGroup != null) {
        if (it.isPrints()) {
          it.skewyUrl = localGroup.skewyUrl
        }
        it.groupCategory = localGroup.groupCategory
        it.position = localGroup.position
        it.groupsOfSameCategoryCount = localGroup.groupsOfSameCategoryCount
        it.contributorCount = localGroup.contributorCount
      }
      it?.let { g -> groupDao.insertAsync(g) }
      groupResponse.download?.let { d -> downloadsDao.insertAsync(d) }
    }
  }

  /**
   * Returns null on any non-Success response, so callers cannot tell a failed call from a missing
   * limit.
   */
  suspend fun getMaxTitleCharacterCount(groupId: Long): Int? {
    val setting = groupsClient.getSettingsAndDefaults(groupId)
    if (setting is NetworkResponse.Success) {
      return setting.body.maxTitleLength
    }
    return null
  }

  /**
   * LiveData version of getGroup, built on the synchronous DAO calls because saveCallResult is not
   * a suspend function.
   */
  fun getGroup(groupId: Long, withServerFetch: Boolean, skinny: Boolean): LiveData<Resource<Group>> = object : NetworkBoundResource<Group, GroupResponse>(appExecutors) {
    override fun saveCallResult(item: GroupResponse) {
      val localGroup = groupDao.getGroupByIdSync(groupId)
      val group = item.group
      val download = item.download
      group?.downloadsId = download?.id
      download?.groupId = groupId
      safeLet(group, localGroup) { remote, local ->
        remote.skewyUrl = local.skewyUrl
        remote.groupCategory = local.groupCategory
        remote.position = local.position
        remote.groupsOfSameCategoryCount = local.groupsOfSameCategoryCount
        remote.contributorCount = local.contributorCount
      }
      group?.let { g -> groupDao.insert(g) }
      download?.let { d -> downloadsDao.insert(d) }
    }

    // withServerFetch alone decides whether to fetch; the stored data is not consulted.
    override fun shouldFetch(data: Group?) = withServerFetch

    // hasData returns true even for a null group.
    override fun hasData(data: Group?) = true

    override fun loadFromDb(): LiveData<Group> {
      return groupDao.getGroupById(groupId)
    }

    override fun createCall(): LiveData<ApiResponse<GroupResponse>> {
      return groupsClient.getGroupLive(groupId, skinny)
    }

  }.asLiveData()

  /**
   * Stores the skinny response through handleGroupResponse and returns the same body, or null when
   * the call was not a Success.
   */
  suspend fun fetchGroupSkinny(groupId: Long): GroupResponse? {
    val networkCall = groupsClient.getGroupSkinny(groupId, true)
    return if (networkCall is NetworkResponse.Success) {
      handleGroupResponse(groupId, networkCall.body)
      networkCall.body
    } else {
      null
    }
  }

  /**
   * Lists stored groups whose ids are not in idList.
   */
  fun getGroupsExceptId(idList: List<String>): LiveData<Resource<List<Group>>> {
    return object : NetworkBoundResource<List<Group>, GroupsResponse>(appExecutors) {
      override fun saveCallResult(item: GroupsResponse) {
        // not used
      }

      /**
       * shouldFetch is always false and createCall returns a MutableLiveData that holds no value,
       * so no network data enters this resource.
       */
      override fun shouldFetch(data: List<Group>?) = false

      override fun hasData(data: List<Group>?) = data != null

      override fun loadFromDb(): LiveData<List<Group>> {
        return groupDao.getGroupsExceptId(idList)
      }

      override fun createCall(): LiveData<ApiResponse<GroupsResponse>> {
        return MutableLiveData()
      }

    }.asLiveData()
  }

  /**
   * Suspend form of getGroupsExceptId for a single excluded id.
   */
  suspend fun getGroupsExceptIdAsync(id: String): List<Group> {
    val idList = listOf(id)
    return groupDao.getGroupsExceptIdAsync(idList)
  }

  /**
   * Uses a Retrofit enqueue callback. A non-success body, a missing body or a transport failure
   * all lead to onError with no detail.
   */
  fun updateTitle(group: Group, title: String, onSuccess: (title: String) -> Unit, onError: () -> Unit) {
    groupsClient.setTitle(ChangeTitle(group.id, title)).enqueue(object : Callback<SimpleResponse> {
      override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        if (response.body()?.success == true) {
          // The passed group object is changed in place before it is saved, so callers that hold
          // it see the new title.
          group.title = title
          updateGroup(group)
          // onSuccess runs right after the background save is started, so the database may not yet
          // hold the new title when it is called.
          onSuccess(title)
        } else {
          onError()
        }
      }

      override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        onError()
      }
    })
  }

  /**
   * Returns null when the call fails or the body has no dataSources list; an empty list is
   * returned as empty after an empty insert.
   */
  suspend fun fetchDataSources(context: Context?, groupId: Long?): List<DataSource>? {
    val networkCall = dataSourcesClient.getDataSourcesAsync(groupId)
    if (networkCall is NetworkResponse.Success) {
      val sources = networkCall.body.dataSources ?: return null
      sources.forEach { source ->
        val localDS: DataSource? = dataSourceDao.getDataSourceByIdAsync(source.id)
        // Carries the stored userDismissed flag onto each fetched source so that saving it keeps a
        // dismissal; a source with no stored row gets false.
        source.userDismissed = localDS?.userDismissed ?: false

        if (source.type == DataSourceType.LOCAL) {
          // Local sources also have their metadata read into preferences before the list is saved.
          chinderMetaDataStuff(context, source)
        }
      }
      // The whole list is saved in one call after the loop, so the preference writes for local
      // sources happen first.
      dataSourceDao.insertAsync(sources)
      return sources
    }
    return null
  }


  /**
   * LiveData resource over the data sources of one group, or of all sources when groupId is null.
   */
  fun getDataSources(context: Context, groupId: Long?, withServerFetch: Boolean): LiveData<Resource<List<DataSource>>> =
    object : NetworkBoundResource<List<DataSource>, DataSources>(appExecutors) {
      // A body without dataSources saves nothing.
      override fun saveCallResult(item: DataSources) {
        item.dataSources?.let { sources ->
          sources.forEach { source ->
            if (source.type == DataSourceType.LOCAL) {
              chinderMetaDataStuff(context, source)
            }
          }
          dataSourceDao.insert(sources)
        }
      }

      override fun shouldFetch(data: List<DataSource>?) = withServerFetch

      override fun hasData(data: List<DataSource>?) = data != null

      override fun loadFromDb(): LiveData<List<DataSource>> {
        // No group means all of the person's sources, as the server answers then; `groupId` = NULL
        // matches no row.
        return if (groupId == null) dataSourceDao.getAll() else dataSourceDao.getDataSources(groupId)
      }

      override fun createCall(): LiveData<ApiResponse<DataSources>> {
        return dataSourcesClient.getDataSourcesLive(groupId)
      }

    }.asLiveData()

  /**
   * Reads a local source's JSON metadata with a Gson set up by ModelAdapterFactory, and only for
   * metadata of type "chinder" saves two start dates under keys built from the group id; for
   * groupId 42 the keys end in "_42".
   */
  internal fun chinderMetaDataStuff(context: Context?, source: DataSource) {
    val adapter = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create())
      .create()
    // A source without local metadata gives a null model and nothing is saved; malformed JSON
    // makes fromJson throw, and the exception reaches the caller.
    val model = source.local?.metadata?.let { adapter.fromJson(it, LocalDataSourceMetadata::class.java) }
    if (model?.type == "chinder") {
      // A missing originalStartDate is saved as -1L, while startDate is saved as it comes.
      PreferencesHelper.set(String.format("chinder_stack_original_start_date_%d", source.groupId),
        model.originalStartDate ?: -1L, context)
      PreferencesHelper.set(String.format("chinder_stack_start_date_%d", source.groupId), model.startDate, context)
    }
  }

  suspend fun insertDataSource(dataSource: DataSource) {
    dataSourceDao.insertAsync(dataSource)
  }

  /**
   * Deletes on a background thread and gives the caller no signal when it is done.
   */
  fun deleteDataSource(dataSource: DataSource) {
    AsyncTask.execute { dataSourceDao.delete(dataSource) }
  }

  /**
   * Changes the passed object in place and saves it, so the dismissal survives later
   * fetchDataSources merges.
   */
  suspend fun dismissDataSource(dataSource: DataSource) {
    dataSource.userDismissed = true
    dataSourceDao.insertAsync(dataSource)
  }

  /**
   * onError gets the server's error text, or an empty string when the response is null or has
   * none; if the deferred request fails, await rethrows instead of calling either callback.
   */
  suspend fun reconnect(groupId: Long, dataSourceId: String?, number: String?, onSuccess: () -> Unit, onError: (errorMessage: String) -> Unit) {
    val dataSourceReconnect = DataSourceReconnect(groupId, dataSourceId, number)
    dataSourcesClient.run {
      val rawResponse: SimpleResponse? = reconnectAsync(dataSourceReconnect).await()
      if (rawResponse?.success == true) {
        onSuccess()
      } else {
        onError(rawResponse?.error ?: "")
      }
    }
  }

  /**
   * Disconnects by group id only, with the same callback rules as reconnect.
   */
  suspend fun removeDataSource(groupId: Long, onSuccess: () -> Unit, onError: (errorMessage: String) -> Unit) {
    val disconnect = DisconnectDataSource(groupId, false)
    dataSourcesClient.run {
      val rawResponse: SimpleResponse? = disconnectAsync(disconnect).await()
      if (rawResponse?.success == true) {
        onSuccess()
      } else {
        onError(rawResponse?.error ?: "")
      }
    }
  }

  /**
   * Pages of NETWORK_PAGE_SIZE rows without placeholders, so the paged list holds only loaded
   * items.
   */
  private fun getDefaultPageConfig() = PagingConfig(pageSize = NETWORK_PAGE_SIZE,
    enablePlaceholders = false)

  @OptIn(ExperimentalPagingApi::class)
  fun groupsForCategory(groupCategoryAndType: GroupCategoryAndType, pagingConfig: PagingConfig = getDefaultPageConfig()): Flow<PagingData<Group>> {
    val filterCategories = arrayListOf<GroupCategory>()
    groupCategoryAndType.categories.forEach { category ->
      when (category) {
        // MY_MINIS and MY_SERIES are both mapped to SUBSCRIBED, so asking for both adds SUBSCRIBED
        // twice, and the mediator receives the mapped list.
        GroupCategory.MY_MINIS, GroupCategory.MY_SERIES -> {
          filterCategories.add(GroupCategory.SUBSCRIBED)
        }
        else -> {
          filterCategories.add(category)
        }
      }
    }
    val types = groupCategoryAndType.types
    // A factory is passed instead of a single paging source because Paging needs a fresh
    // PagingSource each time the data is invalidated.
    val pagingSourceFactory = {
      groupDao.groupsForCategories(filterCategories, types)
    }
    return Pager(config = pagingConfig,
      remoteMediator = GroupCategoryMediator(
        filterCategories,
        groupsClient,
        groupDao,
        groupRemoteKeyDao
      ),
      pagingSourceFactory = pagingSourceFactory)
      .flow
  }

  /**
   * Returns 0 when the group is not stored. Otherwise the group is always updated, and the result
   * is what bookDao.awaitUpdate returns, or 0 when no book is found.
   */
  suspend fun updateHardcover(groupId: Long, isHardcoverPreviewOn: Boolean): Int {
    val group = groupDao.awaitGetGroup(groupId) ?: return 0
    // A group without a book looks up the id "" instead of skipping the lookup.
    val book = bookDao.getBookByIdSuspend(group.book?.id ?: "")
    book?.let {
      // The spine URL is rewritten with ImageUtils.addChangeParameterToUrl before the book is
      // saved.
      it.spineUrl = ImageUtils.addChangeParameterToUrl(it.spineUrl())
    }
    group.run {
      hardcoverPreviewOn = isHardcoverPreviewOn
      groupDao.awaitUpdateGroup(this)
    }
    return book?.let {
      bookDao.awaitUpdate(it)
    } ?: 0
  }

  /**
   * Changes the size and the spine URL on the stored group's embedded book, and returns the group
   * update result, or 0 when the group is not stored.
   */
  suspend fun updateSize(groupId: Long, newSize: BookSize): Int {
    val group = groupDao.awaitGetGroup(groupId)
    group?.run {
      book?.spine = ImageUtils.addChangeParameterToUrl(book?.spine)
      bookSize = newSize
    }
    return group?.let { groupDao.awaitUpdateGroup(it) } ?: 0
  }

  suspend fun createGroup(group: Group): NewBook {
    return groupsClient.createDeferred(group).await()
  }

  /**
   * Always sends true for the group; a null or unsuccessful response is only logged, and nothing
   * local changes.
   */
  suspend fun toggleHardcoverPreview(groupId: Long) {
    val setting = Setting(groupId, true)
    val response = groupsClient.toggleHardcoverPreviewAsync(setting).invoke()
    if (response == null || !response.success) {
      ExceptionUtils.logException(ExceptionUtils.NetworkException("ToggleHardcoverPreview null or unsuccessful"))
    }
  }

  suspend fun setCoverBundle(coverBundle: CoverBundle) {
    groupsClient.setCoverBundleDeferred(coverBundle).await()
  }

  /**
   * Returns the current bundle on Success. A network error is logged as an exception, a server
   * error only at debug level, and an unknown error returns null silently.
   */
  suspend fun getCoverBundle(groupId: Long): CoverBundleInfo? {
    val networkCall = groupsClient.getCurrentCoverBundleAsync(groupId)
    if (networkCall is NetworkResponse.Success) {
      return networkCall.body.currentCoverBundle
    } else if (networkCall is NetworkResponse.NetworkError) {
      ExceptionUtils.logException(networkCall.error)
    } else if (networkCall is NetworkResponse.ServerError) {
      Log.d("Bratevex", "Server error: ${networkCall.body?.error}")
    }
    return null
  }

  suspend fun setCustomCoverTemplate(customCoverTemplate: CustomCoverTemplate) {
    groupsClient.setCustomCoverTemplateDeferred(customCoverTemplate).await()
  }

  /**
   * Unlike setCustomCoverTemplate, this returns the unwrapped result of the call to the caller.
   */
  suspend fun setCustomCoverTemplateAsync(customCoverTemplate: CustomCoverTemplate) = groupsClient.setCustomCoverTemplateAsync(customCoverTemplate).invoke()

  suspend fun addLocal(addLocalDataSource: AddLocalDataSource): AddDataSource {
    return dataSourcesClient.addLocalDeferred(addLocalDataSource).await()
  }

  /**
   * onDone runs only when the group is stored and has been updated; a missing group changes
   * nothing and never calls back.
   */
  suspend fun updateGroupBonusPrints(groupId: Long, hasBonusPrintPack: Boolean, onDone: () -> Unit) {
    val group = groupDao.awaitGetGroup(groupId)
    group?.hasPrintPack = hasBonusPrintPack
    group?.let {
      groupDao.awaitUpdateGroup(it)
      onDone()
    }
  }

  /**
   * The cached rows are read first and returned unless a fetch succeeds. A successful fetch
   * replaces the table with the fetched rows, and the returned list with them too.
   */
  suspend fun getActiveSeriesAsync(page: Int, pageSize: Int, forceRefresh: Boolean = false): List<HomeSeriesGroup> {
    // The cached rows are read before any fetch, and only an empty cache or forceRefresh leads to
    // a server call.
    val returnList = homeSeriesDao.allAsync().toMutableList()
    if (returnList.isEmpty() || forceRefresh) {
      val networkCall = groupsClient.getActiveSeries(page, pageSize)
      if (networkCall is NetworkResponse.Success) {
        val response = networkCall.body.homeSeriesGroups
        val total = networkCall.body.total
        val returnList2 = arrayListOf<HomeSeriesGroup>()
        response?.forEachIndexed { index, item ->
          item.sortOrder = index + 1
          item.showAll = total?.let { it.greaterThan(3) } ?: false
          returnList2.add(item)
        }
        homeSeriesDao.deleteAndInsert(returnList2)
        returnList.clear()
        // The returned items are the same objects that were saved, so they already carry their
        // sortOrder and showAll values.
        response?.let { returnList.addAll(it) }
      }
    }
    return returnList
  }

  /**
   * Observes the stored series rows up to limit, with no network call.
   */
  fun activeSeries(limit: Int): Flow<List<HomeSeriesGroup>> = homeSeriesDao.allFlowLimit(limit)

  /**
   * This returns cached plus fetched rows, and fetched items are inserted one by one without
   * clearing the table.
   */
  suspend fun getActiveSubsAsync(page: Int, pageSize: Int, forceRefresh: Boolean = false): List<HomeSubscriptionGroup> {
    val returnList = homeSubDao.allAsync().toMutableList()
    if (returnList.isEmpty() || forceRefresh) {
      val networkCall = groupsClient.getActiveSubscriptions(page, pageSize)
      if (networkCall is NetworkResponse.Success) {
        val response = networkCall.body.homeSubscriptionGroups
        val total = networkCall.body.total
        response?.forEachIndexed { index, item ->
          item.sortOrder = index + 1
          item.showAll = total?.let { it.greaterThan(3) } ?: false
          homeSubDao.insertAsync(item)
        }
        response?.let { returnList.addAll(it) }
      }
    }
    return returnList
  }

  /**
   * Calls the subscriptions endpoint rather than the active one used by getActiveSubs, but stores
   * into the same table, one row at a time without clearing it.
   */
  suspend fun fetchSubs(page: Int, pageSize: Int): List<HomeSubscriptionGroup>? {
    val networkCall = groupsClient.getSubscriptions(page, pageSize)
    if (networkCall is NetworkResponse.Success) {
      val response = networkCall.body.homeSubscriptionGroups
      val total = networkCall.body.total
      response?.forEachIndexed { index, item ->
        item.sortOrder = index + 1
        item.showAll = total?.let { it.greaterThan(3) } ?: false
        homeSubDao.insertAsync(item)
      }
      return response
    } else {
      return null
    }
  }

  fun activeSubs(limit: Int): Flow<List<HomeSubscriptionGroup>> = homeSubDao.allFlowLimit(limit)

  /**
   * Same cache-or-fetch rule and table replacement as getActiveSeriesAsync, applied to drafts.
   */
  suspend fun getHomeDraftsAsync(page: Int, pageSize: Int, forceRefresh: Boolean = false): List<HomeDraft> {
    val returnList = homeDraftDao.allAsync().toMutableList()
    if (returnList.isEmpty() || forceRefresh) {
      val networkCall = groupsClient.getActiveDrafts(page, pageSize)
      if (networkCall is NetworkResponse.Success) {
        val response = networkCall.body.drafts
        val total = networkCall.body.total
        val returnList2 = arrayListOf<HomeDraft>()
        response?.forEachIndexed { index, item ->
          item.sortOrder = index + 1
          item.showAll = total?.let { it.greaterThan(3) } ?: false
          returnList2.add(item)
        }
        homeDraftDao.deleteAndInsert(returnList2)
        returnList.clear()
        response?.let { returnList.addAll(it) }
      }
    }
    return returnList
  }

  /**
   * Unlike getHomeDraftsAsync, this attaches the skinny group to each CUSTOM_BOOK draft and uses a
   * showAll threshold of 1, then replaces the drafts table with the page.
   */
  suspend fun fetchHomeDrafts(page: Int, pageSize: Int): List<HomeDraft>? {
    val networkCall = groupsClient.getActiveDrafts(page, pageSize)
    if (networkCall is NetworkResponse.Success) {
      val resources = networkCall.body.drafts
      val total = networkCall.body.total
      val returnList = arrayListOf<HomeDraft>()
      resources?.forEachIndexed { index, item ->
        if (item.bookCreationModelType == BookCreationModelType.CUSTOM_BOOK) {
          val groupCall = groupsClient.getGroupSkinny(item.groupId)
          if (groupCall is NetworkResponse.Success) {
            item.group = groupCall.body.group
          }
        }
        item.sortOrder = index + 1
        item.showAll = total?.let { it.greaterThan(1) } ?: false
        returnList.add(item)
      }
      homeDraftDao.deleteAndInsert(returnList)
      // Returns the response list, whose items are the same objects that were saved with group,
      // sortOrder and showAll set.
      return resources
    } else {
      return null
    }
  }

  fun homeDrafts(limit: Int): Flow<List<HomeDraft>> = homeDraftDao.allFlowLimit(limit)

  /**
   * Same per-item group lookup and threshold of 1 as getPreviouslyOrderedGroups; items are
   * inserted one by one and the table is not cleared.
   */
  suspend fun fetchPastOrders(page: Int, pageSize: Int): List<PreviousOrderHomeGroup>? {
    val networkCall = groupsClient.getPreviousOrderGroups(page, pageSize)
    if (networkCall is NetworkResponse.Success) {
      val response = networkCall.body.previousOrderGroups
      val total = networkCall.body.total
      val returnList = arrayListOf<PreviousOrderHomeGroup>()
      response?.forEachIndexed { index, item ->
        if (item.bookCreationModelType == BookCreationModelType.CUSTOM_BOOK) {
          val groupCall = groupsClient.getGroupSkinny(item.groupId)
          if (groupCall is NetworkResponse.Success) {
            item.group = groupCall.body.group
          }
        }
        item.sortOrder = index + 1
        item.showAll = total?.let { it.greaterThan(1) } ?: false
        previousOrderDao.insertAsync(item)
      }
      return response
    } else {
      return null
    }
  }

  fun pastOrders(limit: Int): Flow<List<PreviousOrderHomeGroup>> = previousOrderDao.allFlowLimit(limit)

  /**
   * The stored group is read before either request, and is changed and saved only when the second
   * request succeeds.
   */
  suspend fun setDefaultPageLayout(groupId: Long, layoutType: PageLayoutType, onDone: () -> Unit) {
    val group = groupDao.awaitGetGroup(groupId)
    groupsClient.setDefaultPageLayout(PageLayoutTypeRequest(groupId, PageLayoutType.NORMAL)).await() // Reset to the normal layout before applying the requested one
    val result = groupsClient.setDefaultPageLayout(PageLayoutTypeRequest(groupId, layoutType)).await()
    // onDone runs before the local row is updated, and runs even when no group is stored; a failed
    // result does nothing.
    if (result.success) {
      onDone()
      group?.defaultPageLayout = layoutType
      group?.let { groupDao.update(it) }
    }
  }

  suspend fun getHomeInfo(): HomeInfoResponse {
    return notificationsClient.getHomeInfo().await()
  }

  /**
   * Returns the history on success and null otherwise; nothing is written to contributorActionsDao
   * here, so getContributorActions only shows rows stored elsewhere.
   */
  suspend fun fetchContributorActions(groupId: Long): List<ContributorAction>? {
    val history = groupsClient.getContributorActions(groupId).await()
    if (history.success) {
      return history.history
    } else {
      return null
    }
  }

  suspend fun duplicateGroup(groupId: Long): NewGroup {
    return groupsClient.duplicateGroup(ID(groupId)).await()
  }

  /**
   * The Deferred is returned without being awaited, so the request's outcome and any failure reach
   * the caller when it awaits.
   */
  fun getPhysicalCropInfo(groupId: Long, mediaId: Long): Deferred<PhysicalCropResponse> {
    return groupsClient.getCoverPhysicalCrop(groupId, mediaId)
  }

  fun getContributorActions(groupId: Long): LiveData<List<ContributorAction>> {
    return contributorActionsDao.getContributorActionByGroupId(groupId)
  }

  /**
   * Always fetches, replaces the stored previews with the response in the background, and observes
   * every stored preview row.
   */
  fun getCoverPreviewUrls(groupId: Long, isHardcover: Boolean, filter: String): LiveData<Resource<List<CoverPreviewUrl>>> {
    return object : NetworkBoundResource<List<CoverPreviewUrl>, CoverPreviewUrls>(appExecutors) {
      override fun saveCallResult(item: CoverPreviewUrls) {
        coverPreviewUrlDao.deleteAndInsertBackground(item.coverPreviewUrls)
      }

      override fun shouldFetch(data: List<CoverPreviewUrl>?) = true

      override fun hasData(data: List<CoverPreviewUrl>?) = data != null

      override fun loadFromDb(): LiveData<List<CoverPreviewUrl>> {
        return coverPreviewUrlDao.getAll()
      }

      override fun createCall(): LiveData<ApiResponse<CoverPreviewUrls>> {
        return groupsClient.getAvailableCoverPreviewsLiveData(groupId, isHardcover, filter)
      }

    }.asLiveData()
  }

  /**
   * A response without coverPreviewUrls leaves the stored previews in place.
   */
  suspend fun updateCoverPreviewsUrls(groupId: Long, isFilterOn: Boolean, filter: String?) {
    val urls = groupsClient.getAvailableCoverPreviewsDeferred(groupId, isFilterOn, filter).await()
    urls.coverPreviewUrls?.let {
      coverPreviewUrlDao.deleteAndInsert(it)
    }
  }

  /**
   * A null result from the call counts as false.
   */
  suspend fun updateDataSourceMetadata(groupId: Long, type: String?): Boolean {
    return dataSourcesClient.updateLocalMetadataAsync(UpdateLocalDataSourceMetadata(groupId, type)).invoke()?.run {
      success
    } ?: false
  }

  suspend fun getGroupProperty(groupId: Long, propertyName: String?): String? {
    val result = groupsClient.getGroupProperty(groupId, propertyName)
    if (result is NetworkResponse.Success) {
      return result.body.propertyValue
    }
    return null
  }

  /**
   * Gives the group from the skinny response, or null when the unwrapped result is null.
   */
  suspend fun getGroupSkinnyAsync(groupId: Long) = groupsClient.getGroupSkinny(groupId).invoke()?.run { group }

  fun getSeriesTimeline(groupId: Long, timelineId: Long?): LiveData<Resource<SeriesTimeline>> =
    object : NetworkBoundResource<SeriesTimeline, SeriesTimeline>(appExecutors) {
      override fun saveCallResult(item: SeriesTimeline) {
        // The DAO's insert ignores a group's timeline already stored: the stored one goes, in the
        // same transaction, so another screen's load of the group never reads no timeline.
        timelineDao.replace(groupId, item)
      }

      // Fetches every time, so the stored timeline is shown first and then replaced by the
      // server's answer.
      override fun shouldFetch(data: SeriesTimeline?) = true

      override fun hasData(data: SeriesTimeline?) = data != null

      override fun loadFromDb(): LiveData<SeriesTimeline> {
        return timelineDao.getTimelineByGroupId(groupId)
      }

      override fun createCall(): LiveData<ApiResponse<SeriesTimeline>> {
        return groupsClient.getSeriesTimeline(groupId, timelineId)
      }

    }.asLiveData()

  suspend fun addGroupProperty(groupId: Long, propertyName: String, propertyValue: String?): NetworkResponse<SimpleResponse, SimpleResponse> {
    // A null value is sent as an empty string.
    val groupProperty = GroupProperty(propertyName, propertyValue.orEmpty())
    return groupsClient.addGroupProperty(groupId, groupProperty)
  }

  suspend fun checkountMonthlyPurchaseCredit(isCalendarPrints: Boolean, parentGroupId: Long, childGroupId: Long,
                                             orderId: Long? = null,
                                             personId: Long,
                                             couponCode: String? = null): SubscriptionCreditCheckoutResponse? {
    val checkoutRequest = SubscriptionCreditCheckoutRequest()
    checkoutRequest.parentGroupId = parentGroupId
    checkoutRequest.childGroupId = childGroupId
    checkoutRequest.orderId = orderId
    checkoutRequest.personId = personId
    checkoutRequest.couponCode = couponCode
    // The when covers every NetworkResponse case, and each non-Success case maps to null.
    return when (val networkCall = groupsClient.checkoutMonthlyMiniBook(checkoutRequest, isCalendarPrints)) {
      is NetworkResponse.Success -> networkCall.body
      is NetworkResponse.ServerError -> null
      is NetworkResponse.NetworkError -> null
      is NetworkResponse.UnknownError -> null
    }
  }

  /**
   * Only the server is told; no stored group title changes here, unlike updateTitle.
   */
  suspend fun setGroupTitleAsync(groupId: Long, title: String?): Boolean {
    return groupsClient.setTitleAsync(ChangeTitle(groupId, title)).run {
      when (this) {
        is NetworkResponse.Success -> body.success
        else -> false
      }
    }
  }

  suspend fun getAutoPrintJob(groupId: Long): AutoPrintJob? = groupsClient.getAutoPrintJob(groupId).run {
    when (this) {
      is NetworkResponse.Success -> this.body.response
      else -> null
    }
  }

  @Throws(IOException::class)
  fun getGroupSync(groupId: Long): Group? {
    return groupsClient.getGroup(groupId, true).execute().body()?.group
  }

  /**
   * Sends BOOK_SIZE when isBookSize is true and DEFAULT otherwise, and gives the returned limits,
   * or null on any non-Success response.
   */
  suspend fun setPageLimitControl(groupId: Long, isBookSize: Boolean) = groupsClient.setGroupPageLimitControl(
    PageLimitRequest(
      groupId,
      if (isBookSize) PageLimitControl.BOOK_SIZE else PageLimitControl.DEFAULT
    )
  ).run {
    when (this) {
      is NetworkResponse.Success -> this.body.limits
      else -> null
    }
  }

  /**
   * True only for a Graph-API Instagram or Facebook source whose username is not yet a key in map
   * and whose token expires within SOURCE_EXPIRING_OFFSET. The map is only read; callers add the
   * username themselves.
   */
  fun isUniqueExpiringSource(source: DataSource, map: MutableMap<String, DataSource>, username: String): Boolean {
    return (source.type == DataSourceType.INSTAGRAM_GRAPH || source.type == DataSourceType.FACEBOOK) && !map.keys.contains(username) && isExpiringInTMinus(
      source,
      SOURCE_EXPIRING_OFFSET
    )
  }

  /**
   * Takes the Instagram Graph token expiry or the Facebook expiry and checks it against now plus
   * range. With the 29-day offset, an expiry 10 days away gives true and one 40 days away gives
   * false. An expiry already past also gives true, and a missing expiry gives false.
   */
  fun isExpiringInTMinus(source: DataSource, range: Long): Boolean {
    val expires = if (source.type == DataSourceType.INSTAGRAM_GRAPH) {
      source.instagramGraph?.token?.expires
    } else {
      source.facebook?.expires
    }?.toDate()
    return expires?.run {
      val deadline = Date().time + range
      before(Date(deadline))
    } ?: false
  }

  /**
   * Expired here means the source is not authenticated; the expiry date is not read.
   */
  fun isUniqueExpiredSource(source: DataSource, map: MutableMap<String, DataSource>, username: String): Boolean {
    return (source.type == DataSourceType.INSTAGRAM_GRAPH || source.type == DataSourceType.FACEBOOK)
        && !source.isAuthenticated
        && !map.keys.contains(username)
  }

  /**
   * Matches only the INSTAGRAM type, not INSTAGRAM_GRAPH.
   */
  fun isUniqueLegacyInstagram(source: DataSource, map: MutableMap<String, DataSource>, username: String): Boolean {
    return source.type == DataSourceType.INSTAGRAM && !map.keys.contains(username)
  }

  data class ReauthSources(val expiredSources: List<DataSource>?, val expiringSources: List<DataSource>?, val shouldShowModal: Boolean) {
    /**
     * A null list counts as empty, and shouldShowModal plays no part in the result.
     */
    fun isNotEmpty() = expiredSources?.isNotEmpty() == true || expiringSources?.isNotEmpty() == true
  }

  companion object {
    /**
     * Page size of the default PagingConfig used by groupsForCategory.
     */
    private const val NETWORK_PAGE_SIZE = 10

    // 29 days in milliseconds
    private const val SOURCE_EXPIRING_OFFSET = 2505600000L
  }
}
