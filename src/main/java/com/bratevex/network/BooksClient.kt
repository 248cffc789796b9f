/*
 * Declares Retrofit endpoints for a book group's volumes and their pages. They cover listing
 * volumes, the moments of one volume and the excluded moments, and page edits such as bulk delete,
 * toggle, reorder, print and cover changes. Many paths are declared several times in different
 * call forms: Call, LiveData of ApiResponse, Deferred, or a suspend NetworkResponse with a
 * SimpleResponse error body. A change to a path or parameter has to be repeated in every form of
 * that endpoint.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.books.BookColorsResponse
import com.bratevex.models.room.model.books.BookPageOrder
import com.bratevex.models.room.model.books.Books
import com.bratevex.models.room.model.books.BulkDelete
import com.bratevex.models.room.model.books.BulkToggle
import com.bratevex.models.room.model.books.ChangeCover
import com.bratevex.models.room.model.books.ExcludePhotosBeforeDate
import com.bratevex.models.room.model.books.ExcludedPages
import com.bratevex.models.room.model.books.MomentsForVolume
import com.bratevex.models.room.model.books.ReorderSeriesPages
import com.bratevex.models.room.model.books.VolumePage
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.GroupId
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The volumes of a book group and their pages. Paths as in the older client where it has the call
 * (/books/skinny, /books/momentsforvolume, /books/excludedmoments, /books/reorderpages,
 * /books/bulktoggleautobookpages, /books/toggleprint, /books/canaddprint, /books/setcovermedia).
 */
interface BooksClient {

    @GET("/books/skinny")
    fun getBooks(
        @Query("groupId") groupId: Long,
        @Query("index") index: Int?,
        @Query("count") count: Int?,
        @Query("sort") sort: String?
    ): Call<Books>

    @GET("/books/skinny")
    fun books(
        @Query("groupId") groupId: Long,
        @Query("index") index: Int?,
        @Query("count") count: Int?,
        @Query("sort") sort: String?
    ): LiveData<ApiResponse<Books>>

    /**
     * Unlike getBooks and books, this form has no sort parameter, so it never sends sort.
     */
    @GET("/books/skinny")
    fun book(
        @Query("groupId") groupId: Long,
        @Query("index") index: Int?,
        @Query("count") count: Int?
    ): Deferred<Books>

    /**
     * Both ids are optional; with both null the request goes to /books/readytoprint with no query
     * string.
     */
    @GET("/books/readytoprint")
    fun readyToPrintBooks(
        @Query("groupId") groupId: Long?,
        @Query("orderId") orderId: Long?
    ): LiveData<ApiResponse<Books>>

    @GET("/books/delivered")
    fun deliveredBooks(@Query("orderId") orderId: Long?): LiveData<ApiResponse<Books>>

    /**
     * The property getter is mapped to a GET, so each read of bookColors makes a new call instead
     * of returning a stored value.
     */
    @get:GET("/books/colors")
    val bookColors: LiveData<ApiResponse<BookColorsResponse>>

    @GET("/books/colors")
    suspend fun bookColorsAsync(): NetworkResponse<BookColorsResponse, SimpleResponse>

    @GET("/books/momentsforvolume")
    fun momentsForVolume(
        @Query("groupId") groupId: Long,
        @Query("volume") volume: Int
    ): LiveData<ApiResponse<MomentsForVolume>>

    @GET("/books/momentsforvolume")
    fun momentsForVolumeDeferred(
        @Query("groupId") groupId: Long,
        @Query("volume") volume: Int
    ): Deferred<MomentsForVolume>

    /**
     * volume is a Long here but an Int in momentsForVolume and momentsForVolumeDeferred. Equal
     * numbers give the same query text, for example volume=3.
     */
    @GET("/books/momentsforvolume")
    suspend fun momentsForVolumeAsync(
        @Query("groupId") groupId: Long,
        @Query("volume") volume: Long
    ): NetworkResponse<MomentsForVolume, SimpleResponse>

    /**
     * A null volume is dropped from the query, so only groupId is sent.
     */
    @GET("/books/momentsforvolume")
    suspend fun getMomentsForVolumeAsync(
        @Query("groupId") groupId: Long,
        @Query("volume") volume: Long?
    ): NetworkResponse<MomentsForVolume, SimpleResponse>

    /**
     * all is a non-null Boolean, so every call sends all=true or all=false.
     */
    @GET("/books/excludedmoments")
    fun getExcludedPages(
        @Query("groupId") groupId: Long,
        @Query("index") index: Int?,
        @Query("count") count: Int?,
        @Query("all") all: Boolean
    ): Call<ExcludedPages>

    @GET("/books/excludedmoments")
    fun excludedMoments(
        @Query("groupId") groupId: Long,
        @Query("index") index: Int?,
        @Query("count") count: Int?,
        @Query("all") all: Boolean
    ): LiveData<ApiResponse<ExcludedPages>>

    /**
     * Kotlin fills in all = true when a caller leaves it out; this form sends no index or count.
     */
    @GET("/books/excludedmoments")
    suspend fun excludedMomentsAsync(
        @Query("groupId") groupId: Long,
        @Query("all") all: Boolean = true
    ): NetworkResponse<ExcludedPages, SimpleResponse>

    @POST("/books/excludephotosbeforedate")
    fun excludePhotosBeforeDate(@Body body: ExcludePhotosBeforeDate): Call<SimpleResponse>

    /**
     * The group id goes in the JSON body, wrapped in GroupId, not as a query parameter as in the
     * GETs above.
     */
    @POST("/books/deleteallexcluded")
    fun deleteAllExcludedLive(@Body groupId: GroupId): LiveData<ApiResponse<SimpleResponse>>

    /**
     * Both sides of the NetworkResponse are SimpleResponse, so a success body and an error body
     * are parsed into the same type.
     */
    @POST("/books/bulkdeletepages")
    suspend fun deletePagesAsync(@Body bulkDelete: BulkDelete): NetworkResponse<SimpleResponse, SimpleResponse>

    @POST("/books/bulktoggleautobookpages")
    fun togglePagesLive(@Body bulkToggle: BulkToggle): LiveData<ApiResponse<SimpleResponse>>

    @POST("/books/bulktoggleautobookpages")
    suspend fun togglePagesAsync(@Body bulkToggle: BulkToggle): NetworkResponse<SimpleResponse, SimpleResponse>

    @POST("/books/reorderpages")
    fun reorderCustomPages(@Body pageOrder: BookPageOrder): LiveData<ApiResponse<SimpleResponse>>

    @POST("/books/reorderpages")
    fun reorderCustomPagesDeferred(@Body pageOrder: BookPageOrder): Deferred<SimpleResponse>

    @POST("/books/reorderpages")
    suspend fun reorderCustomPagesAsync(@Body pageOrder: BookPageOrder): NetworkResponse<SimpleResponse, SimpleResponse>

    @POST("/books/reorderseriespages")
    fun reorderSeriesPages(@Body reorder: ReorderSeriesPages?): LiveData<ApiResponse<SimpleResponse>>

    /**
     * togglePrint and canAddPrint post the same VolumePage body to different paths.
     */
    @POST("/books/toggleprint")
    fun togglePrint(@Body volumePage: VolumePage): Call<SimpleResponse>

    @POST("/books/canaddprint")
    fun canAddPrint(@Body volumePage: VolumePage): Call<SimpleResponse>

    @POST("/books/setcovermedia")
    fun changeCover(@Body changeCover: ChangeCover): Call<SimpleResponse>

    @POST("/books/setcovermedia")
    fun changeCoverLive(@Body changeCover: ChangeCover): LiveData<ApiResponse<SimpleResponse>>

    @POST("/books/setcovermedia")
    suspend fun changeCoverAsync(@Body changeCover: ChangeCover): NetworkResponse<SimpleResponse, SimpleResponse>
}
