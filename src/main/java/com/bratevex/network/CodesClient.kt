package com.bratevex.network

import com.bratevex.models.room.model.codes.CodeResponse
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.codes.CouponCodeId
import com.bratevex.models.room.model.codes.CouponCodes
import com.bratevex.models.room.model.common.SimpleResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Promo and coupon codes. Paths as in the older client: /codes/{code}, /couponcodes/savedforuser,
 * /couponcodes/addtouser.
 */
interface CodesClient {

    /**
     * Looks a code up; groupId and productId, when given, say what it is to be used on.
     */
    @GET("/codes/{code}")
    fun getCode(
        @Path("code") code: String?,
        @Query("groupId") groupId: Long?,
        @Query("productId") productId: Long?
    ): Call<CodeResponse>

    @GET("/codes/{code}")
    suspend fun getCodeAsync(
        @Path("code") code: String?,
        @Query("groupId") groupId: Long?,
        @Query("productId") productId: Long?
    ): NetworkResponse<CodeResponse, SimpleResponse>

    @GET("/couponcodes/savedforuser")
    fun savedForUser(
        @Query("productId") productId: Long?,
        @Query("bookCreationModelType") bookCreationModelType: Int?
    ): Call<CouponCodes>

    @POST("/couponcodes/addtouser")
    fun addToUser(@Body couponCodeId: CouponCodeId): Call<SimpleResponse>

    @POST("/couponcodes/addtouser")
    suspend fun addToUserAsync(@Body couponCodeId: CouponCodeId): NetworkResponse<SimpleResponse, SimpleResponse>

    /**
     * The coupon that prices buying all volumes of a series at once.
     */
    @GET("/couponcodes/buyall")
    fun getBuyAllCouponCode(): Deferred<CouponCode>
}
