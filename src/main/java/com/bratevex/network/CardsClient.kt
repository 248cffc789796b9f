/*
 * Declares Retrofit endpoints for cards: browsing templates and template categories, creating a
 * card group, and setting its parts one attribute per call. The attributes are accent color,
 * caption, address, photo, edge type, back template, return address, back fill and foil. Single
 * template and card lookups put the id or groupId in the path. createCard, formatText and all the
 * setters send a request object as a POST JSON body. The return form changes from method to method
 * (LiveData of ApiResponse, Call, Deferred or a suspend NetworkResponse), so each caller handles
 * the form its method returns.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.cards.CardAccentColor
import com.bratevex.models.room.model.cards.CardAddress
import com.bratevex.models.room.model.cards.CardBackFillOptionRequest
import com.bratevex.models.room.model.cards.CardBackTemplateRequest
import com.bratevex.models.room.model.cards.CardCaptionItem
import com.bratevex.models.room.model.cards.CardEdgeType
import com.bratevex.models.room.model.cards.CardResponse
import com.bratevex.models.room.model.cards.CardSetPhotoRequest
import com.bratevex.models.room.model.cards.CardSetPrintAddressRequest
import com.bratevex.models.room.model.cards.CardTemplateResponse
import com.bratevex.models.room.model.cards.CardTemplatesResponse
import com.bratevex.models.room.model.cards.CreateCardGroupRequest
import com.bratevex.models.room.model.cards.CreateCardResponse
import com.bratevex.models.room.model.cards.FoilOptionRequest
import com.bratevex.models.room.model.cards.FormatTextRequest
import com.bratevex.models.room.model.cards.FormattedText
import com.bratevex.models.room.model.cards.OrientationSwapResponse
import com.bratevex.models.room.model.cards.TemplateCategoryResponse
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Card (greeting card) endpoints: templates, their categories, and the card group being edited.
 */
interface CardsClient {

    @GET("/cards/templateCategories")
    fun getTemplateCategories(@Query("active") active: Int): LiveData<ApiResponse<TemplateCategoryResponse>>

    /**
     * Only categoryId may be null, and a null drops it from the query, so only limit and active
     * are sent.
     */
    @GET("/cards/templates")
    fun getCardTemplatesLive(
        @Query("limit") limit: Int,
        @Query("active") active: Int,
        @Query("categoryId") categoryId: Int?
    ): LiveData<ApiResponse<CardTemplatesResponse>>

    @GET("/cards/templates")
    fun getCardTemplates(
        @Query("limit") limit: Int,
        @Query("active") active: Int,
        @Query("categoryId") categoryId: Int?,
        @Query("sortAfterPrecedence") sortAfterPrecedence: List<Int>
    ): Call<CardTemplatesResponse>

    /**
     * The Kotlin names differ from the names on the wire: pageSize is sent as limit and
     * templateCategoryId as categoryId. This form sends skip in place of active.
     */
    @GET("/cards/templates")
    suspend fun getCardTemplatesAsync(
        @Query("limit") pageSize: Int,
        @Query("skip") skip: Int,
        @Query("categoryId") templateCategoryId: Int?
    ): NetworkResponse<CardTemplatesResponse, SimpleResponse>

    @GET("/cards/templates/{id}")
    fun getCardTemplate(@Path("id") id: Int): LiveData<ApiResponse<CardTemplateResponse>>

    @GET("/cards/templates/{id}")
    fun cardTemplateAsync(@Path("id") id: Int): Deferred<CardTemplateResponse>

    @GET("/cards/{groupId}")
    fun getCard(@Path("groupId") groupId: Long): LiveData<ApiResponse<CardResponse>>

    @GET("/cards/{groupId}")
    fun cardAsync(@Path("groupId") groupId: Long): Deferred<CardResponse>

    /**
     * groupId goes in the path before the fixed segment, so groupId 42 gives
     * /cards/42/orientationSwap.
     */
    @GET("/cards/{groupId}/orientationSwap")
    fun getOrientationSwapInfo(@Path("groupId") groupId: Long): LiveData<ApiResponse<OrientationSwapResponse>>

    @POST("/cards")
    fun createCard(@Body request: CreateCardGroupRequest): LiveData<ApiResponse<CreateCardResponse>>

    @POST("/cards/accentColor")
    fun setAccentColor(@Body accentColor: CardAccentColor): LiveData<ApiResponse<SimpleResponse>>

    @POST("/cards/caption")
    fun setCaptionItem(@Body captionItem: CardCaptionItem): LiveData<ApiResponse<SimpleResponse>>

    @POST("/cards/address")
    fun setAddress(@Body address: CardAddress): LiveData<ApiResponse<SimpleResponse>>

    @POST("/cards/photo")
    fun setPhoto(@Body request: CardSetPhotoRequest): LiveData<ApiResponse<SimpleResponse>>

    @POST("/cards/edgeType")
    fun setEdgeType(@Body edgeType: CardEdgeType): LiveData<ApiResponse<SimpleResponse>>

    /**
     * The setter POSTs around this one answer with SimpleResponse, but this one returns a
     * FormattedText body.
     */
    @POST("/cards/formatText")
    fun formatText(@Body request: FormatTextRequest): Call<FormattedText>

    /**
     * setBackTemplate and setPrintReturnAddress return a Retrofit Call, which sends nothing until
     * execute or enqueue is called on it.
     */
    @POST("/cards/backTemplate")
    fun setBackTemplate(@Body request: CardBackTemplateRequest): Call<SimpleResponse>

    @POST("/cards/printReturnAddress")
    fun setPrintReturnAddress(@Body request: CardSetPrintAddressRequest): Call<SimpleResponse>

    /**
     * The last two setters return Deferred, so their results are awaited from a coroutine instead
     * of being observed or enqueued.
     */
    @POST("/cards/backFillOption")
    fun setBackFillOption(@Body request: CardBackFillOptionRequest): Deferred<SimpleResponse>

    @POST("/cards/foilOption")
    fun setFoilOption(@Body request: FoilOptionRequest): Deferred<SimpleResponse>
}
