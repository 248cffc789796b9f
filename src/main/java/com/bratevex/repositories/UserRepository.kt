/*
 * Wraps the users API client and the target, market and stats DAOs, keeping local rows in step
 * with server replies. Reads such as userTarget and getAvailableMarkets serve stored rows unless a
 * refresh is forced or nothing is stored, and then replace the stored rows with the server result.
 * userTarget and setUserMarket also save the culture string from the server reply to Preferences.
 * setGuestPassword and checkEmailExists report through a callback that each branch calls once,
 * passing error text or null on failure.
 */
package com.bratevex.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import com.bratevex.models.room.dao.users.UserMarketDao
import com.bratevex.models.room.dao.users.UserStatsDao
import com.bratevex.models.room.dao.users.UserTargetDao
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.users.MarketOptions
import com.bratevex.models.room.model.users.SetGuestPasswordResponse
import com.bratevex.models.room.model.users.UserMarket
import com.bratevex.models.room.model.users.UserTarget
import com.bratevex.network.UsersClient
import com.bratevex.network.utils.ApiResponse
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.let
import com.haroldadmin.cnradapter.NetworkResponse

/**
 * usersClient and userStatsDao are internal so UserStatsFetchBlock can reach the stats endpoint
 * and table through this repository.
 */
class UserRepository constructor(
        private val context: Context,
        internal val usersClient: UsersClient,
        private val userTargetDao: UserTargetDao,
        private val userMarketDao: UserMarketDao,
        internal val userStatsDao: UserStatsDao
) : BaseRepository() {

    /**
     * Returns the stored target unless forceFetch is set or nothing is stored. A failed fetch
     * returns null even when a stored row exists: forceFetch = true with a stored target and a
     * thrown network error yields null, not the stored target.
     */
    suspend fun userTarget(context: Context? = null, forceFetch: Boolean = false): UserTarget? {
        val cachedUserTarget = userTargetDao.firstOrNullAsync()
        if (cachedUserTarget != null && !forceFetch) {
            return cachedUserTarget
        }

        try {
            val userTarget = usersClient.getUserTargetSuspend()
            // The optional context and the possibly null culture of the current market both go to
            // the imported Pair let extension, which makes the Preferences call.
            val localeString = userTarget.localization?.currentMarket?.culture
            Pair(context, localeString).let { context, locale ->
                Preferences.setLocaleString(context, locale)
            }

            // Clearing before inserting leaves only the fresh target in the table, so the next
            // firstOrNullAsync reads it back.
            userTargetDao.deleteAllAsync()
            userTargetDao.insertAsync(userTarget)

            return userTarget
        } catch (exception: Exception) {
            ExceptionUtils.logException(exception)
        }

        return null
    }

    /**
     * The request runs through execute() and its response is read right away. A non-successful
     * status returns null, and a successful one returns the server's UserMarket.
     */
    fun setUserMarket(context: Context, marketId: Int): UserMarket? {
        val params = HashMap<String, Any>()
        params["marketId"] = marketId

        val response = usersClient.setUserMarket(params)
                .execute()

        val userMarket = if (response.isSuccessful) {
            // The locale is stored only when a successful body carries a culture.
            response.body()?.culture?.let { locale: String ->
                Preferences.setLocaleString(context, locale)
            }
            response.body()
        } else null

        return userMarket
    }

    /**
     * onResult gets the body on success, server error text on a server error, and two nulls for
     * any other response kind.
     */
    suspend fun setGuestPassword(password: String, onResult: (SetGuestPasswordResponse?, String?) -> Unit) {
        val params = HashMap<String, String>()
        params["password"] = password

        usersClient.setGuestPassword(params).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> {
                    onResult(networkResponse.body, null)
                }
                is NetworkResponse.ServerError -> {
                    // The error body is cast to SimpleResponse, and its message is used before its
                    // error field.
                    val simpleResponse = networkResponse.body as SimpleResponse?
                    val error = simpleResponse?.message ?: simpleResponse?.error

                    onResult(null, error)
                }
                else -> {
                    onResult(null, null)
                }
            }
        }
    }

    /**
     * onResult receives exists, isGuest and error text. Every failure path reports false, false
     * and a message, and missing flags in a successful reply default to false.
     */
    suspend fun checkEmailExists(email: String, onResult: (Boolean, Boolean, String?) -> Unit) {
        val params = HashMap<String, String>()
        params["email"] = email

        usersClient.checkEmailExists(params).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> {
                    networkResponse.body.let {
                        // A Success reply can still carry success = false, in which case its
                        // message is passed on as the error.
                        if (it.success) {
                            onResult(it.exists ?: false, it.isGuest ?: false, null)
                        } else {
                            onResult(false, false, it.message)
                        }
                    }
                }
                is NetworkResponse.ServerError -> {
                    val simpleResponse = networkResponse.body as SimpleResponse?
                    val error = simpleResponse?.message ?: simpleResponse?.error

                    onResult(false, false, error)
                }
                else -> {
                    // Any other response kind is reported with a generic localized error string.
                    onResult(false, false, context.getString(R.string.generic_error))
                }
            }
        }
    }

    /**
     * Serves markets from the table, and fetches from the server only when forced or when the
     * table holds no rows.
     */
    fun getAvailableMarkets(forceFetch: Boolean, preSelectedMarket: Int?): LiveData<Resource<List<UserMarket>>> {
        return object : NetworkBoundResource<List<UserMarket>, MarketOptions>(appExecutors) {
            override fun loadFromDb(): LiveData<List<UserMarket>> {
                return userMarketDao.getAll()
            }

            override fun shouldFetch(data: List<UserMarket>?): Boolean {
                return forceFetch || data == null || data.isEmpty()
            }

            override fun createCall(): LiveData<ApiResponse<MarketOptions>> {
                return usersClient.getUserMarketOptions()
            }

            override fun hasData(data: List<UserMarket>?): Boolean {
                return !data.isNullOrEmpty()
            }

            /**
             * Flags each market before storing it. With preSelectedMarket = 5, only the market
             * with id 5 is preferred, whatever preferredMarketId says. With preSelectedMarket
             * null, the market matching preferredMarketId is preferred.
             */
            override fun saveCallResult(response: MarketOptions) {
                response.availableMarkets?.forEach {
                    it.localMarket = it.id == response.localMarketId
                    it.systemMarket = it.id == response.systemMarketId
                    it.preferredMarket = preSelectedMarket?.let { marketId -> it.id == marketId }
                            ?: (it.id == response.preferredMarketId)
                }

                userMarketDao.deleteAndInsert(response.availableMarkets)
            }
        }.asLiveData()
    }

    suspend fun selectedUserMarket(): UserMarket? {
        return userMarketDao.selectedUserMarket()
    }

    /**
     * Moves the preferred flag: the market from selectedUserMarket is cleared, the market with
     * marketOptionId is set, and both are written in one update. If marketOptionId matches no row,
     * the old market is still cleared and no market is left preferred.
     */
    suspend fun setSelectedUserMarket(marketOptionId: Int) {
        val oldSelectedMarket = selectedUserMarket()?.apply {
            this.preferredMarket = false
        }

        val newSelectedMarket = userMarketDao.getUserMarketByIdAsync(marketOptionId)?.apply {
            this.preferredMarket = true
        }

        val userMarkets = mutableListOf<UserMarket>().apply {
            oldSelectedMarket?.let { add(it) }
            newSelectedMarket?.let { add(it) }
        }

        userMarketDao.updateAsync(userMarkets)
    }

    suspend fun getUsersToS() = usersClient.getUsersTermsOfService().invoke()

    /**
     * Any result from the server call is ignored.
     */
    suspend fun agreeToCurrentToS() {
        usersClient.agreeToCurrentTos()
    }

    /**
     * Returns true only when the status code is 204. The code is checked the same way on success,
     * server error and unknown error replies, and any other kind gives false.
     */
    suspend fun deleteAccount(): Boolean {
        val response = usersClient.deleteAccount()

        return when (response) {
            is NetworkResponse.Success -> {
                response.code == 204
            }
            is NetworkResponse.ServerError -> {
                response.code == 204
            }
            is NetworkResponse.UnknownError -> {
                response.code == 204
            }
            else -> false
        }
    }

}
