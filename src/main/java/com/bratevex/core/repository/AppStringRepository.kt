/*
 * Fetches app strings from the client by key, either as the first single value or as the whole
 * response, without reading or writing the dao.
 */
package com.bratevex.core.repository

import com.bratevex.core.extension.toIntString
import com.bratevex.models.room.dao.app.StringValueDao
import com.bratevex.models.room.model.app.AppStrings
import com.bratevex.models.room.model.app.StringValue
import com.bratevex.network.AppStringsClient
import com.bratevex.repositories.BaseRepository
import com.haroldadmin.cnradapter.NetworkResponse

class AppStringRepository(
    private val client: AppStringsClient,
    private val dao: StringValueDao
) : BaseRepository() {

    suspend fun getStringAsync(
        key: String?,
        shouldPluralize: Boolean
    ): StringValue? {
        val response = client.appStringsDeferred(key).await()
        // Null when the response has no strings list or the list is empty.
        return response.strings?.firstOrNull()
    }


    suspend fun getStringsAsync(
        key: String?,
        shouldPluralize: Boolean = false
    ): AppStrings? {
        // The pluralize flag is sent as the format parameter in its int-string form.
        val format = shouldPluralize.toIntString()
        val response = client.getAppStrings(key, format)
        // Any other NetworkResponse variant, such as a server or network error, yields null
        // instead of throwing.
        if(response is NetworkResponse.Success) {
            return response.body
        }
        return null
    }

}
