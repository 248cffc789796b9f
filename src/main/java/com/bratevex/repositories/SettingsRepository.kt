/*
 * Serves countries, A/B test values, group and book settings, and support hours, backed by Room
 * DAOs and network clients. The LiveData methods build a NetworkBoundResource that loads from the
 * DAO, decides through shouldFetch whether to call the API, and saves the response back into the
 * DAO. The suspend methods instead read the cache first and fall back to a direct network call, or
 * send setting updates and await them. Support hours arrive as a JSON app string parsed with a
 * Gson instance that knows the model adapters.
 */
package com.bratevex.repositories

import androidx.lifecycle.LiveData
import com.bratevex.models.room.dao.settings.AbTestValueDao
import com.bratevex.models.room.dao.settings.CountryDao
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.model.groups.BookSetting
import com.bratevex.models.room.model.groups.Setting
import com.bratevex.models.room.model.settings.AbTestValue
import com.bratevex.models.room.model.settings.AbValues
import com.bratevex.models.room.model.settings.Countries
import com.bratevex.models.room.model.settings.Country
import com.bratevex.models.room.model.support.SupportHours
import com.bratevex.network.AppStringsClient
import com.bratevex.network.GroupsClient
import com.bratevex.network.SettingsClient
import com.bratevex.network.utils.ApiResponse
import com.bratevex.utils.extension.process
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.haroldadmin.cnradapter.NetworkResponse
import java.util.HashMap

class SettingsRepository(
    private val settingsClient: SettingsClient,
    private val dao: CountryDao,
    private val groupsClient: GroupsClient,
    private val abDao: AbTestValueDao,
    private val appStringsClient: AppStringsClient
) : BaseRepository() {

    /**
     * Gson built with ModelAdapterFactory so model types parse through the registered adapters;
     * used by getSupportHours.
     */
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create()).create()

    /**
     * Fetching is controlled solely by the caller's flag, even when countries are already cached.
     * An empty cached list does not count as data.
     */
    fun getCountries(shouldFetch: Boolean): LiveData<Resource<List<Country>>> =
        object: NetworkBoundResource<List<Country>, Countries>(appExecutors) {
            override fun hasData(data: List<Country>?): Boolean = !data.isNullOrEmpty()
            override fun shouldFetch(data: List<Country>?): Boolean = shouldFetch

            override fun loadFromDb(): LiveData<List<Country>> = dao.all

            override fun createCall(): LiveData<ApiResponse<Countries>> =
                settingsClient.countriesLive

            override fun saveCallResult(item: Countries) {
                // A response whose countries list is null leaves the cache untouched.
                item.countries?.let { dao.insert(it) }
            }

        }.asLiveData()

    /**
     * A network result is returned without being inserted into the DAO. A failed response or a
     * null list yields an empty list rather than an error.
     */
    suspend fun getCountriesAsync(): List<Country> {
        val dbCountries = dao.allAsync()

        if(dbCountries.isNotEmpty()) return dbCountries

        val network = settingsClient.countriesAsync()

        if (network is NetworkResponse.Success) {
            val countries = network.body.countries

            if(countries != null) return countries
        }

        return emptyList()
    }

    fun abTests(forceFetch: Boolean, namespace: String): LiveData<Resource<List<AbTestValue>>> =
        object: NetworkBoundResource<List<AbTestValue>, AbValues>(appExecutors) {
            // Any non-null list counts as data here, including an empty one, unlike getCountries.
            override fun hasData(data: List<AbTestValue>?): Boolean = data != null

            // Fetches when the DAO returned null or the caller forces a refresh.
            override fun shouldFetch(data: List<AbTestValue>?): Boolean = data == null || forceFetch
            // A trailing '%' is appended, so for example "home" becomes "home%", a prefix pattern
            // for matching names in the namespace.
            override fun loadFromDb(): LiveData<List<AbTestValue>> = abDao.abTestsForNamespace("$namespace%")

            override fun createCall(): LiveData<ApiResponse<AbValues>> = settingsClient.abValues(namespace)

            override fun saveCallResult(item: AbValues) {
                // Persistence is delegated to the AbValues process extension, which receives the
                // DAO.
                item.process(abDao)
            }
        }.asLiveData()

    /**
     * Reads only the local cache and never calls the network.
     */
    suspend fun getAbTest(key: String) = abDao.getAbTestValueByNameAsync(key)

    suspend fun updateSetting(settingId: Long, groupId: String, enabled: Boolean) {
        // await suspends until the request finishes, and a failed Deferred rethrows its exception
        // to the caller.
        groupsClient.updateSettingDeferred(groupId, Setting(settingId, enabled)).await()
    }

    suspend fun updateBookSetting(setting: String, bookId: String, enabled: Boolean) {
        groupsClient.updateBookSettingDeferred(bookId, BookSetting(setting, enabled)).await()
    }

    suspend fun setCustomSpineDateString(settings: HashMap<String, String>) {
        groupsClient.setCustomSpineDateString(settings).await()
    }

    suspend fun getSupportHours(): SupportHours? {
        // The support hours JSON is stored as an app string under this fixed key.
        val supportHoursNetwork = appStringsClient.getAppStringAsync("bratevex.support-hours")

        if(supportHoursNetwork is NetworkResponse.Success) {
            // The value may be null at either level, and Gson returns null for a null JSON string.
            val supportHourString = supportHoursNetwork.body.string?.value

            return gson.fromJson(supportHourString, SupportHours::class.java)
        }

        // Any non-success response, such as a server or network error, yields null.
        return null
    }
}
