package com.bratevex.network

import com.bratevex.models.room.model.app.AppString
import com.bratevex.models.room.model.app.AppStrings
import com.bratevex.models.room.model.common.SimpleResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The server's texts: all strings of a namespace, or one string by key. Paths as in the older
 * client: /appstrings?namespace= and /appstrings/{key}.
 */
interface AppStringsClient {

    @GET("/appstrings")
    fun getAppStrings(@Query("namespace") namespace: String?): Call<AppStrings>

    /**
     * format "1" asks for the plural forms too (and makes the server create missing strings).
     */
    @GET("/appstrings")
    suspend fun getAppStrings(
        @Query("namespace") namespace: String?,
        @Query("format") format: String
    ): NetworkResponse<AppStrings, SimpleResponse>

    @GET("/appstrings")
    fun getAppStringsDeferred(@Query("namespace") namespace: String?): Deferred<AppStrings>

    @GET("/appstrings")
    fun appStringsDeferred(@Query("namespace") namespace: String?): Deferred<AppStrings>

    @GET("/appstrings/{key}")
    fun getAppString(@Path("key") key: String): Call<AppString>

    @GET("/appstrings/{key}")
    suspend fun getAppStringAsync(@Path("key") key: String): NetworkResponse<AppString, SimpleResponse>
}
