/*
 * Caches user data from the users client in Room DAOs and serves it to callers. User stats and
 * available markets use network-bound resources that read from a DAO and save network results
 * back. Stats are refetched on every load, while markets are fetched only when the cache is empty
 * or a refresh is forced. The user target and the selected market are read and written directly
 * through suspend calls. Target and market-change responses can also update the locale stored in
 * Preferences.
 */
package com.bratevex.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.bratevex.extension.invoke
import com.bratevex.extension.let
import com.bratevex.models.room.dao.users.UserMarketDao
import com.bratevex.models.room.dao.users.UserStatsDao
import com.bratevex.models.room.dao.users.UserTargetDao
import com.bratevex.models.room.model.users.AgreedToTermsWrapper
import com.bratevex.models.room.model.users.MarketOptions
import com.bratevex.models.room.model.users.UserMarket
import com.bratevex.models.room.model.users.UserStats
import com.bratevex.models.room.model.users.UserStatsResponse
import com.bratevex.models.room.model.users.UserTarget
import com.bratevex.network.UsersClient
import com.bratevex.network.utils.ApiResponse
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import kotlinx.coroutines.flow.Flow

class UserRepository(context: Context,
                      val usersClient: UsersClient,
                      private val userTargetDao: UserTargetDao,
                      private val userMarketDao: UserMarketDao,
                      val userStatsDao: UserStatsDao)
    : BaseRepository() {

    /**
     * Because shouldFetch always returns true, every load requests fresh stats. Only the stats
     * nested in the response are inserted, so a null response or null stats saves nothing.
     */
    fun getUserStats(personId: Long): Flow<Resource<UserStats>> =
        networkBoundResource<UserStats?, UserStatsResponse?>({ userStatsDao.getUserStatsByPersonIdFlowAsync(personId) },
            fetchCall = {invoke(usersClient.getUserStats())},
            shouldFetch = {true},
            saveCallResult = { it?.stats?.let { stats -> userStatsDao.insertAsync(stats) } })

    suspend fun userTarget(context: Context? = null, forceRefresh: Boolean = false): UserTarget? {
        val target = userTargetDao.firstOrNullAsync()

        // A cached target is returned without any network call unless forceRefresh is set.
        if (target != null && !forceRefresh) return target

        return try {
            val target = usersClient.getUserTargetSuspend()
            val locale = target.localization?.currentMarket?.culture
            // Only stores the locale when both the context and the culture are present
            (context to locale).let { c, l -> Preferences.setLocaleString(c, l) }
            // The table is cleared before the insert so the fetched target replaces whatever was
            // stored.
            userTargetDao.deleteAllAsync()
            userTargetDao.insertAsync(target)
            target
        } catch (e: Exception) {
            ExceptionUtils.logException(e)
            null
        }
    }

    fun setUserMarket(context: Context, marketId: Int): UserMarket? {
        val body = hashMapOf<String, Any>("marketId" to marketId)
        // execute() runs the request synchronously on the calling thread.
        val response = usersClient.setUserMarket(body).execute()
        // An unsuccessful response returns null and leaves the stored locale unchanged.
        val result = if (response.isSuccessful) {
            response.body()?.culture?.let { Preferences.setLocaleString(context, it) }
            response.body()
        } else {
            null
        }
        return result
    }

    fun getAvailableMarkets(forceFetch: Boolean, preSelectedMarket: Int?): LiveData<Resource<List<UserMarket>>> {
        return object : NetworkBoundResource<List<UserMarket?>?, MarketOptions>(appExecutors) {
            override fun saveCallResult(response: MarketOptions) {
                val markets = response.availableMarkets
                markets?.forEach {market ->
                    market.isLocalMarket = market.id == response.localMarketId
                    market.isSystemMarket = market.id == response.systemMarketId
                    val loadFrom: Int? = preSelectedMarket
                    // A preselected id overrides the server's preference. For example, with
                    // preSelectedMarket 3 and preferredMarketId 5, only market 3 is marked
                    // preferred; with a null preselection, market 5 is.
                    market.isPreferredMarket = if (loadFrom != null) {
                        market.id == loadFrom
                    } else {
                        market.id == response.preferredMarketId
                    }
                }
                // Replace all stored markets with the fetched ones.
                userMarketDao.deleteAndInsert(markets)
            }

            override fun shouldFetch(data: List<UserMarket?>?): Boolean {
                // forceFetch triggers a fetch even when markets are already cached.
                return data == null || data.isEmpty() || forceFetch
            }

            override fun loadFromDb(): LiveData<List<UserMarket?>?> {
                return userMarketDao.all
            }

            override fun createCall(): LiveData<ApiResponse<MarketOptions>> {
                return usersClient.userMarketOptions
            }

            override fun hasData(data: List<UserMarket?>?): Boolean {
                return data != null && !data.isEmpty()
            }
        }.asLiveData()
    }

    suspend fun selectedUserMarket(): UserMarket? = userMarketDao.selectedUserMarket()

    suspend fun setSelectedUserMarket(id: Int) {
        // The old and new rows are changed in memory and then written in one updateAsync call. If
        // either lookup returns null, only the other row is written, so an unknown id just clears
        // the previous selection.
        val oldSelected = selectedUserMarket()
        oldSelected?.isPreferredMarket = false
        val newSelected = userMarketDao.getUserMarketByIdAsync(id)
        newSelected?.isPreferredMarket = true
        val setSelected: MutableList<UserMarket> = mutableListOf()
        if (oldSelected != null) {
            setSelected += oldSelected
        }
        newSelected?.let { setSelected.add(it) }
        userMarketDao.updateAsync(setSelected)
    }

    /**
     * invoke unwraps the client's terms-of-service result into a nullable wrapper.
     */
    suspend fun getUsersToS(): AgreedToTermsWrapper? = invoke(usersClient.getUsersTermsOfService())

    suspend fun agreeToCurrentToS() {
        usersClient.agreeToCurrentTos()
    }
}
