/*
 * Declares the Retrofit endpoints for promotions: promo lists, a single effective promo, promo
 * tiles and the ids of the products a promo covers.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.promos.Promo
import com.bratevex.models.room.model.promos.PromoTile
import com.bratevex.network.utils.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PromosClient {

    @GET("/promos")
    fun getPromos(): Call<List<Promo>>

    @GET("/promos/all")
    fun getManagementPromos(): Call<List<Promo>>

    @GET("/promos/{promoId}/effective")
    fun getEffectivePromo(@Path("promoId") promoId: Long): Call<Promo>

    /**
     * includeRedeemed and the integer context are both always sent as query values.
     */
    @GET("/promoTiles")
    fun getPromoTiles(
        @Query("includeRedeemed") includeRedeemed: Boolean,
        @Query("context") context: Int
    ): LiveData<ApiResponse<List<PromoTile>>>

    @GET("/promos/{promoId}/products")
    fun getPromoProductIds(@Path("promoId") promoId: Long): LiveData<ApiResponse<List<Long>>>

}
