/*
 * Declares the Retrofit endpoints for account, login, profile, temporary-user, terms-of-service
 * and SMS settings calls. Many endpoints appear twice with different return styles: Call for
 * execute or enqueue, Deferred or LiveData through call adapters, and suspend functions that
 * return either a plain body or a NetworkResponse. A plain body throws on HTTP errors, while a
 * NetworkResponse carries the success and error bodies as values. Every path starts with a slash,
 * so it resolves against the host root rather than any path in the base URL. The interface holds
 * no state, and the Retrofit instance that creates it must register call adapters for the
 * Deferred, LiveData and NetworkResponse returns.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData

import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.settings.UserPhoneNumber
import com.bratevex.models.room.model.settings.UserPhoneNumberControl
import com.bratevex.models.room.model.settings.UserPhoneNumberResponse
import com.bratevex.models.room.model.users.AccountMerge
import com.bratevex.models.room.model.users.AgreedToTermsWrapper
import com.bratevex.models.room.model.users.AvatarDetails
import com.bratevex.models.room.model.users.ChangePasswordRequest
import com.bratevex.models.room.model.users.CheckEmailResponse
import com.bratevex.models.room.model.users.ConnectSsoSource
import com.bratevex.models.room.model.users.Create
import com.bratevex.models.room.model.users.CreateResponse
import com.bratevex.models.room.model.users.LoggedInUser
import com.bratevex.models.room.model.users.Login
import com.bratevex.models.room.model.users.LoginResponse
import com.bratevex.models.room.model.users.MarketOptions
import com.bratevex.models.room.model.users.PersonId
import com.bratevex.models.room.model.users.PersonResponse
import com.bratevex.models.room.model.users.RefreshToken
import com.bratevex.models.room.model.users.RefreshedToken
import com.bratevex.models.room.model.users.SetGuestPasswordResponse
import com.bratevex.models.room.model.users.ShareTheLoveImages
import com.bratevex.models.room.model.users.TempUserEmail
import com.bratevex.models.room.model.users.TempUserEmailResponse
import com.bratevex.models.room.model.users.TempUserLogin
import com.bratevex.models.room.model.users.TempUserToken
import com.bratevex.models.room.model.users.User
import com.bratevex.models.room.model.users.UserMarket
import com.bratevex.models.room.model.users.UserStatsResponse
import com.bratevex.models.room.model.users.UserTarget
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UsersClient {
    @POST("/welcome/createuser")
    fun createUser(@Body create: Create): Call<CreateResponse>

    /**
     * Overloaded with the TempUserLogin version below, so the argument's type alone decides
     * whether the call goes to /account/logon or /tempusers/logon.
     */
    @POST("/account/logon")
    fun login(@Body login: Login): Call<LoginResponse>

    @POST("/SingleSignOn/ConnectNew")
    fun connectSsoSource(@Body ssoSource: ConnectSsoSource): Call<SimpleResponse>

    @POST("/account/logonSingleSignOn")
    fun loginSso(@Body login: Login): Call<LoginResponse>

    @POST("/account/refreshToken")
    fun refreshToken(@Body refreshToken: RefreshToken): Call<RefreshedToken>

    /**
     * Posts with no body. tempUserToken at the end calls the same path as a suspend function with
     * an untyped error body.
     */
    @POST("/tempusers")
    fun getTempUserToken(): Call<TempUserToken>

    @POST("/tempusers/logon")
    fun login(@Body login: TempUserLogin): Call<LoginResponse>

    /**
     * Uses the same path as the Call overload above. A non-2xx reply comes back as a
     * NetworkResponse server error with its body parsed as SimpleResponse, and an I/O failure
     * comes back as a network error, so neither is thrown.
     */
    @POST("/tempusers/logon")
    suspend fun loginAsync(@Body login: TempUserLogin): NetworkResponse<LoginResponse, SimpleResponse>

    @POST("/tempusers/setNameAndEmail")
    fun setTempUserEmail(@Body email: TempUserEmail): Call<TempUserEmailResponse>

    @POST("/user/updateperson")
    fun update(@Body user: User): Call<PersonResponse>

    @POST("/user/updateperson")
    suspend fun updateAsync(@Body user: User): NetworkResponse<PersonResponse, SimpleResponse>

    @POST("/account/passwordreset")
    fun resetPassword(@Body user: User): Call<SimpleResponse>

    @POST("/account/changePassword")
    fun changePassword(@Body request: ChangePasswordRequest): Call<SimpleResponse>

    @GET("/user/get")
    fun getUser(@Query("id") id: String): Call<PersonResponse>

    /**
     * Returns Deferred, so a coroutine call adapter must be registered, and failures surface only
     * when the caller awaits the result.
     */
    @GET("/user/get")
    fun getUserAsync(@Query("id") id: String): Deferred<PersonResponse>

    @GET("/user/loggedin")
    fun getLoggedInUser(): Call<LoggedInUser>

    @GET("/user/loggedin")
    fun loggedInUser(): Deferred<LoggedInUser>

    @POST("/user/setavatar")
    fun setAvatar(@Body avatarDetails: AvatarDetails): Call<SimpleResponse>

    @POST("/user/setavatar")
    suspend fun setAvatarAsync(@Body avatarDetails: AvatarDetails): NetworkResponse<SimpleResponse, SimpleResponse>

    @POST("/api/appactivated")
    fun appActivated(@Body id: PersonId): Call<SimpleResponse>

    @GET("/user/shareTheLoveImages")
    fun getShareTheLoveImages(): Call<ShareTheLoveImages>

    @GET("/user/marketing")
    fun getUserTarget(): Call<UserTarget>

    /**
     * The map's keys become the JSON object's keys, so the caller chooses the field names.
     */
    @POST("/account/checkEmailExists")
    suspend fun checkEmailExists(@Body body: HashMap<String, String>): NetworkResponse<CheckEmailResponse, SimpleResponse>

    /**
     * Works only if a LiveData call adapter, such as LiveDataCallAdapterFactory, is registered on
     * the Retrofit instance that creates this client.
     */
    @GET("/user/market/options")
    fun getUserMarketOptions(): LiveData<ApiResponse<MarketOptions>>

    @PUT("/user/market")
    fun setUserMarket(@Body body: HashMap<String, Any>): Call<UserMarket>

    /**
     * Uses the same endpoint as getUserTarget. As a plain suspend result it throws HttpException
     * on a non-2xx reply instead of returning an error body.
     */
    @GET("/user/marketing")
    suspend fun getUserTargetSuspend(): UserTarget

    @GET("/user/ProfileStatistics")
    suspend fun getUserStats(): NetworkResponse<UserStatsResponse, SimpleResponse>

    @POST("/account/merge")
    suspend fun mergeAccount(@Body accountMerge: AccountMerge): NetworkResponse<SimpleResponse, SimpleResponse>

    @GET("/user/CurrentTos")
    suspend fun getCurrentTermsOfService(): NetworkResponse<AgreedToTermsWrapper, SimpleResponse>

    @GET("/user/TosAgreedTo")
    suspend fun getUsersTermsOfService(): NetworkResponse<AgreedToTermsWrapper, SimpleResponse>

    @POST("/user/AgreeToCurrentTos")
    suspend fun agreeToCurrentTos(@Body body: Any = Any()): NetworkResponse<AgreedToTermsWrapper, SimpleResponse>

    @POST("/account/setGuestPassword")
    suspend fun setGuestPassword(@Body body: HashMap<String, String>): NetworkResponse<SetGuestPasswordResponse, SimpleResponse>

    @GET("/notificationPhoneNumbers")
    suspend fun getUserSmsNumber(): UserPhoneNumberResponse

    /**
     * Returns Unit, so success means returning normally, and a non-2xx reply throws HttpException;
     * the same holds for setSmsControl.
     */
    @POST("/notificationPhoneNumbers")
    suspend fun setUserSmsNumber(@Body phoneNumber: UserPhoneNumber)

    @POST("/notificationPhoneNumbers/control")
    suspend fun setSmsControl(@Body smsControl: UserPhoneNumberControl)

    /**
     * Both type arguments are Any, so neither the success body nor the error body is parsed into a
     * model.
     */
    @DELETE("/account")
    suspend fun deleteAccount(): NetworkResponse<Any, Any>

    @POST("/tempusers")
    suspend fun tempUserToken(): NetworkResponse<TempUserToken, Any>
}
