/*
 * Declares the Retrofit endpoints for listing, loading, creating and configuring book groups,
 * their covers and their subscription children. Retrofit's proxy turns each method into an HTTP
 * request when it is called. Many paths appear up to four times with different return types, and
 * the return type alone picks how the call runs. A Call is executed or enqueued by the caller.
 * Deferred and LiveData go through the call adapters registered on the Retrofit that built the
 * client. Suspend functions returning NetworkResponse decode a failed reply's body as
 * SimpleResponse. Null query values are left out of the URL, while every path value must be
 * non-null.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.BookSetting
import com.bratevex.models.room.model.groups.ChangeTitle
import com.bratevex.models.room.model.groups.ContributorActionsResponse
import com.bratevex.models.room.model.groups.CoverBundle
import com.bratevex.models.room.model.groups.CoverBundleResponse
import com.bratevex.models.room.model.groups.CoverColor
import com.bratevex.models.room.model.groups.CoverPickerOptions
import com.bratevex.models.room.model.groups.CoverPreviewUrls
import com.bratevex.models.room.model.groups.CoverTemplateResponse
import com.bratevex.models.room.model.groups.CoverTitleOptionRequest
import com.bratevex.models.room.model.groups.CustomBookMoments
import com.bratevex.models.room.model.groups.CustomCoverTemplate
import com.bratevex.models.room.model.groups.DownloadsResponse
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupBatchPhotoFilter
import com.bratevex.models.room.model.groups.GroupBookSize
import com.bratevex.models.room.model.groups.GroupContributorsResponse
import com.bratevex.models.room.model.groups.GroupId
import com.bratevex.models.room.model.groups.GroupPropertiesResponse
import com.bratevex.models.room.model.groups.GroupProperty
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.models.room.model.groups.GroupSettingsAndDefaults
import com.bratevex.models.room.model.groups.GroupsResponse
import com.bratevex.models.room.model.groups.MomentFilterPreviewsResponse
import com.bratevex.models.room.model.groups.NewBook
import com.bratevex.models.room.model.groups.NewGroup
import com.bratevex.models.room.model.groups.PageLayoutTypeRequest
import com.bratevex.models.room.model.groups.PrintMonthlyMiniBookRequest
import com.bratevex.models.room.model.groups.SeriesTimeline
import com.bratevex.models.room.model.groups.SeriesTimelineResponse
import com.bratevex.models.room.model.groups.Setting
import com.bratevex.models.room.model.groups.TitleOptionsResponse
import com.bratevex.models.room.model.groups.home.HomeDraftsResponse
import com.bratevex.models.room.model.groups.home.HomeSeriesGroupsResponse
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroupsResponse
import com.bratevex.models.room.model.groups.home.PreviousOrderGroupsResponse
import com.bratevex.models.room.model.books.BookLayoutOptionsResponse
import com.bratevex.models.room.model.media.PhysicalCropResponse
import com.bratevex.models.room.model.minis.AddSubChildRequest
import com.bratevex.models.room.model.minis.CoverColorSequenceRequest
import com.bratevex.models.room.model.minis.MinisTextPageColorId
import com.bratevex.models.room.model.minis.MinisTextPageColorResponse
import com.bratevex.models.room.model.minis.MinisTextPageColorsResponse
import com.bratevex.models.room.model.minis.MonthlyMiniCreditsResponse
import com.bratevex.models.room.model.minis.NewSubBook
import com.bratevex.models.room.model.minis.SubscriptionInfoResponse
import com.bratevex.models.room.model.orders.SubscriptionCreditCheckoutRequest
import com.bratevex.models.room.model.orders.SubscriptionCreditCheckoutResponse
import com.bratevex.models.room.model.subs.AutoPrintJobResponse
import com.bratevex.models.room.model.subs.AutoShipPrintDelay
import com.bratevex.models.room.model.subs.AutoShipSetting
import com.bratevex.models.room.model.subs.AutoShipSettingResponse
import com.bratevex.models.room.model.subs.ColorSequenceCategoryResponse
import com.bratevex.models.room.model.subs.ColorSequenceResponse
import com.bratevex.models.room.model.subs.PageLimitRequest
import com.bratevex.models.room.model.products.PageLimitResponse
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
 * Book groups (books, series, subscriptions and their children) and their settings. Paths as in the
 * older client where it has the call: /groups/skinny, /groups/load, /groups/create,
 * /groups/settitle, /downloads/{id}, /groups/{setting}, /groups/createcustomwithmoments.
 */
interface GroupsClient {

    // Lists

    @GET("/groups/skinny")
    suspend fun getGroupsAsync(
        @Query("index") index: Int,
        @Query("count") count: Int,
        @Query("category") category: Int?
    ): NetworkResponse<GroupsResponse, SimpleResponse>

    /**
     * Retrofit repeats a List query once per element, so categories [1, 3] sends
     * categories=1&categories=3. An empty list adds no categories parameter at all.
     */
    @GET("/groups/bycategory")
    suspend fun getGroupsByCategoryAsync(
        @Query("index") index: Int,
        @Query("count") count: Int,
        @Query("categories") categories: List<Int>,
        @Query("skinny") skinny: Boolean
    ): NetworkResponse<GroupsResponse, SimpleResponse>

    /**
     * Returns an unstarted Call. Nothing is sent until the caller executes or enqueues it.
     */
    @GET("/groups/forcustomcover")
    fun getGroupsForCustomCover(@Query("templateId") templateId: Long): Call<GroupsResponse>

    /**
     * Same shape as the custom-cover lookup above, keyed by a bundle id instead of a template id.
     */
    @GET("/groups/forcoverbundle")
    fun getGroupsForCoverBundle(@Query("bundleId") bundleId: Long): Call<GroupsResponse>

    /**
     * The first of three forms of /home/series. This suspend form returns server and network
     * failures as NetworkResponse error values rather than throwing them.
     */
    @GET("/home/series")
    suspend fun getActiveSeries(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): NetworkResponse<HomeSeriesGroupsResponse, SimpleResponse>

    /**
     * Deferred form of the same page request. The result is read with await.
     */
    @GET("/home/series")
    fun getActiveSeriesAsync(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Deferred<HomeSeriesGroupsResponse>

    /**
     * Call form of the same page request, for callers outside coroutines.
     */
    @GET("/home/series")
    fun getActiveSeriesGarbageEdition(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Call<HomeSeriesGroupsResponse>

    /**
     * Sends no all parameter, so the server's default applies. getSubscriptions below sends
     * all=true unless told otherwise.
     */
    @GET("/home/subscriptions")
    suspend fun getActiveSubscriptions(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): NetworkResponse<HomeSubscriptionGroupsResponse, SimpleResponse>

    /**
     * all defaults to true for Kotlin callers only. A Java caller sees just the three-argument
     * method and must pass it.
     */
    @GET("/home/subscriptions")
    suspend fun getSubscriptions(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("all") all: Boolean = true
    ): NetworkResponse<HomeSubscriptionGroupsResponse, SimpleResponse>

    /**
     * Same /home/subscriptions request as getActiveSubscriptions, without the all parameter,
     * returned as a Deferred.
     */
    @GET("/home/subscriptions")
    fun getActiveMinisAsync(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Deferred<HomeSubscriptionGroupsResponse>

    /**
     * Call form of the same subscriptions request.
     */
    @GET("/home/subscriptions")
    fun getActiveMinis(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Call<HomeSubscriptionGroupsResponse>

    /**
     * Paged by offset and limit like the other home lists.
     */
    @GET("/home/drafts")
    suspend fun getActiveDrafts(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): NetworkResponse<HomeDraftsResponse, SimpleResponse>

    /**
     * The caller reads the result by matching NetworkResponse.Success against the error cases.
     */
    @GET("/home/previousorders")
    suspend fun getPreviousOrderGroups(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): NetworkResponse<PreviousOrderGroupsResponse, SimpleResponse>

    // One group

    @GET("/groups/load")
    fun getGroup(@Query("ID") groupId: Long, @Query("skinny") skinny: Boolean = false): Call<GroupResponse>

    /**
     * Unlike getGroup, skinny has no default here, so every caller chooses. Both query values are
     * always sent, since neither is nullable.
     */
    @GET("/groups/load")
    fun getGroupLive(@Query("ID") groupId: Long, @Query("skinny") skinny: Boolean): LiveData<ApiResponse<GroupResponse>>

    /**
     * Sends only ID, so skinny is left to the server rather than forced to false as in getGroup.
     */
    @GET("/groups/load")
    fun getGroupAsync(@Query("ID") groupId: Long): Deferred<GroupResponse>

    /**
     * With the defaults, group 7 requests /groups/load?ID=7&includeDetails=false&skinny=true.
     * Query values are appended in parameter order.
     */
    @GET("/groups/load")
    suspend fun getGroupSkinny(
        @Query("ID") groupId: Long,
        @Query("includeDetails") includeDetails: Boolean = false,
        @Query("skinny") skinny: Boolean = true
    ): NetworkResponse<GroupResponse, SimpleResponse>

    /**
     * The Long fills {groupId}, so group 42 requests /groups/42/settingsanddefaults.
     */
    @GET("/groups/{groupId}/settingsanddefaults")
    suspend fun getSettingsAndDefaults(@Path("groupId") groupId: Long): NetworkResponse<GroupSettingsAndDefaults, SimpleResponse>

    /**
     * On a server error the NetworkResponse error carries the SimpleResponse body, when the reply
     * has one.
     */
    @GET("/groups/{groupId}/contributors")
    suspend fun getContributorsAsync(@Path("groupId") groupId: Long): NetworkResponse<GroupContributorsResponse, SimpleResponse>

    /**
     * Returned as a Deferred, so the request goes through the coroutine call adapter rather than
     * NetworkResponse.
     */
    @GET("/groups/{groupId}/contributoractions")
    fun getContributorActions(@Path("groupId") groupId: Long): Deferred<ContributorActionsResponse>

    /**
     * Retrofit URL-encodes a path value as a single segment, so a slash in the name is sent as %2F
     * instead of splitting the path. A null name makes Retrofit throw IllegalArgumentException
     * when the method is called.
     */
    @GET("/groups/{groupId}/properties/{propertyName}")
    suspend fun getGroupProperty(
        @Path("groupId") groupId: Long,
        @Path("propertyName") propertyName: String?
    ): NetworkResponse<GroupPropertiesResponse, SimpleResponse>

    /**
     * The Gson converter serializes GroupProperty to the JSON body. A non-2xx reply comes back as
     * a NetworkResponse error, not an exception.
     */
    @POST("/groups/{groupId}/properties")
    suspend fun addGroupProperty(
        @Path("groupId") groupId: Long,
        @Body groupProperty: GroupProperty
    ): NetworkResponse<SimpleResponse, SimpleResponse>

    /**
     * A two-argument positional call resolves here, because Kotlin prefers the overload that needs
     * no default values. So getSeriesTimeline(7L, 3L) sends timelineId=3. A null timelineId is
     * dropped from the URL.
     */
    @GET("/groups/{groupId}/seriestimeline")
    fun getSeriesTimeline(
        @Path("groupId") groupId: Long,
        @Query("timelineId") timelineId: Long?
    ): LiveData<ApiResponse<SeriesTimeline>>

    /**
     * Reached with named arguments or with three or more arguments. Every null parameter is left
     * out, so getSeriesTimeline(7L, count = 5) requests /groups/7/seriestimeline?count=5.
     */
    @GET("/groups/{groupId}/seriestimeline")
    fun getSeriesTimeline(
        @Path("groupId") id: Long,
        @Query("subscriptionId") subscriptionId: Long? = null,
        @Query("startVolume") startVolume: Int? = null,
        @Query("count") count: Int? = null,
        @Query("order") order: String? = null
    ): LiveData<ApiResponse<SeriesTimelineResponse>>

    /**
     * setAutoShipPrintDate returns the same AutoPrintJobResponse after it changes the date.
     */
    @GET("/groups/{groupId}/autoprintjob")
    suspend fun getAutoPrintJob(@Path("groupId") groupId: Long): NetworkResponse<AutoPrintJobResponse, SimpleResponse>

    /**
     * The parameter is named groupId but fills {id}, so 9 requests /downloads/9. Each call makes
     * one new request, whose result arrives through the returned LiveData.
     */
    @GET("/downloads/{id}")
    fun checkDownloadStatusLive(@Path("id") groupId: Long): LiveData<ApiResponse<DownloadsResponse>>

    // Creating and copying

    @POST("/groups/create")
    fun create(@Body group: Group): Call<NewBook>

    /**
     * Deferred form of create. Both forms post the Group as JSON and decode NewBook from the
     * reply.
     */
    @POST("/groups/create")
    fun createDeferred(@Body group: Group): Deferred<NewBook>

    /**
     * Call form. The suspend form below posts the same body.
     */
    @POST("/groups/createcustomwithmoments")
    fun createCustomBookWithMoments(@Body customBook: CustomBookMoments): Call<GroupResponse>

    /**
     * Same body as createCustomBookWithMoments, but failures come back as NetworkResponse errors.
     */
    @POST("/groups/createcustomwithmoments")
    suspend fun createCustomBookWithMomentsAsync(@Body customBook: CustomBookMoments): NetworkResponse<GroupResponse, SimpleResponse>

    /**
     * The id travels as a JSON body rather than a query value as in getGroup. The reply decodes to
     * NewGroup.
     */
    @POST("/groups/duplicate")
    fun duplicateGroup(@Body id: ID): Deferred<NewGroup>

    // Settings

    @POST("/groups/settitle")
    fun setTitle(@Body changeTitle: ChangeTitle): Call<SimpleResponse>

    /**
     * Suspend form of setTitle with the same ChangeTitle body.
     */
    @POST("/groups/settitle")
    suspend fun setTitleAsync(@Body changeTitle: ChangeTitle): NetworkResponse<SimpleResponse, SimpleResponse>

    /**
     * The string picks the endpoint: a value abc posts to /groups/abc. The value is encoded as one
     * segment, so it cannot reach a deeper path.
     */
    @POST("/groups/{setting}")
    fun updateSettingDeferred(@Path("setting") setting: String, @Body updateSetting: Setting): Deferred<SimpleResponse>

    /**
     * bookId is placed in the path exactly as the String is given.
     */
    @POST("/books/{bookId}/settings")
    fun updateBookSettingDeferred(@Path("bookId") bookId: String, @Body setting: BookSetting): Deferred<SimpleResponse>

    /**
     * Gson writes the map as a flat JSON object, one field per entry. An empty map posts {}.
     */
    @POST("/groups/setcustomspinedatestring")
    fun setCustomSpineDateString(@Body settings: HashMap<String, String>): Deferred<SimpleResponse>

    /**
     * Three forms of this toggle post the same Setting body: Call here, then Deferred and suspend.
     */
    @POST("/groups/togglehardcoverpreview")
    fun toggleHardcoverPreview(@Body setting: Setting): Call<SimpleResponse>

    @POST("/groups/togglehardcoverpreview")
    fun toggleHardcoverPreviewDeferred(@Body setting: Setting): Deferred<SimpleResponse>

    /**
     * In the suspend form a failed toggle is a NetworkResponse error value, not a thrown
     * exception.
     */
    @POST("/groups/togglehardcoverpreview")
    suspend fun toggleHardcoverPreviewAsync(@Body setting: Setting): NetworkResponse<SimpleResponse, SimpleResponse>

    /**
     * The size goes in the JSON body, and the Deferred yields the SimpleResponse.
     */
    @POST("/groups/setbooksize")
    fun setBookSizeDeferred(@Body groupBookSize: GroupBookSize): Deferred<SimpleResponse>

    @POST("/groups/setdefaultpagelayout")
    fun setDefaultPageLayout(@Body request: PageLayoutTypeRequest): Deferred<SimpleResponse>

    /**
     * The group id is carried in the JSON body as an ID.
     */
    @POST("/groups/upgradebooklayout")
    fun upgradeBookLayout(@Body id: ID): Call<SimpleResponse>

    /**
     * LiveData form. The suspend form below requests the same options.
     */
    @GET("/groups/{groupId}/booklayoutoptions")
    fun getBookLayoutOptions(@Path("groupId") groupId: Long): LiveData<ApiResponse<BookLayoutOptionsResponse>>

    @GET("/groups/{groupId}/booklayoutoptions")
    suspend fun getBookLayoutOptionsAsync(@Path("groupId") groupId: Long): NetworkResponse<BookLayoutOptionsResponse, SimpleResponse>

    /**
     * Success decodes PageLimitResponse. Error bodies decode as SimpleResponse.
     */
    @POST("/groups/pagelimitcontrol")
    suspend fun setGroupPageLimitControl(@Body request: PageLimitRequest): NetworkResponse<PageLimitResponse, SimpleResponse>

    /**
     * Path values bind by name, not position. momentId is the first argument but the second
     * segment, so (5, 9) requests /groups/9/moments/5/filterpreviews.
     */
    @GET("/groups/{groupId}/moments/{momentId}/filterpreviews")
    suspend fun getMomentFilterPreviews(
        @Path("momentId") momentId: Long,
        @Path("groupId") groupId: Long
    ): NetworkResponse<MomentFilterPreviewsResponse, SimpleResponse>

    /**
     * The whole batch is one POST of the GroupBatchPhotoFilter body.
     */
    @POST("/groups/batchphotofilter")
    suspend fun applyBatchPhotoFilter(@Body filter: GroupBatchPhotoFilter): NetworkResponse<SimpleResponse, SimpleResponse>

    // Covers

    @get:GET("/groups/titleoptions")
    val titleOptions: LiveData<ApiResponse<TitleOptionsResponse>>

    /**
     * Call form. The caller executes or enqueues it.
     */
    @POST("/groups/setcovertitleoption")
    fun setCoverTitleOption(@Body request: CoverTitleOptionRequest): Call<SimpleResponse>

    @POST("/groups/setcovercolor")
    fun setCoverColor(@Body coverColor: CoverColor): Call<SimpleResponse>

    /**
     * The Call form and the suspend form below read the same bundle path.
     */
    @GET("/groups/{groupId}/coverbundle")
    fun getCurrentCoverBundle(@Path("groupId") groupId: Long): Call<CoverBundleResponse>

    @GET("/groups/{groupId}/coverbundle")
    suspend fun getCurrentCoverBundleAsync(@Path("groupId") groupId: Long): NetworkResponse<CoverBundleResponse, SimpleResponse>

    /**
     * setCoverBundleDeferred below posts the same body as a Deferred.
     */
    @POST("/groups/setcoverbundle")
    fun setCoverBundle(@Body coverBundle: CoverBundle): Call<SimpleResponse>

    @POST("/groups/setcoverbundle")
    fun setCoverBundleDeferred(@Body coverBundle: CoverBundle): Deferred<SimpleResponse>

    /**
     * The id travels inside a GroupId JSON body, not in the path.
     */
    @POST("/groups/removecoverbundle")
    fun removeCoverBundle(@Body groupId: GroupId): Call<SimpleResponse>

    @POST("/groups/removecoverbundle")
    fun removeCoverBundleDeferred(@Body groupId: GroupId): Deferred<SimpleResponse>

    /**
     * Read from /covertemplates, not from under /groups.
     */
    @GET("/covertemplates/{id}")
    fun getCoverTemplate(@Path("id") id: Long): Call<CoverTemplateResponse>

    /**
     * Three forms post the same template body: Call, Deferred and suspend.
     */
    @POST("/groups/setcustomcovertemplate")
    fun setCustomCoverTemplate(@Body customCoverTemplate: CustomCoverTemplate): Call<SimpleResponse>

    @POST("/groups/setcustomcovertemplate")
    fun setCustomCoverTemplateDeferred(@Body customCoverTemplate: CustomCoverTemplate): Deferred<SimpleResponse>

    @POST("/groups/setcustomcovertemplate")
    suspend fun setCustomCoverTemplateAsync(@Body customCoverTemplate: CustomCoverTemplate): NetworkResponse<SimpleResponse, SimpleResponse>

    /**
     * Both flags are always sent as true or false query values. The Deferred form below sends the
     * same three values.
     */
    @GET("/groups/{groupId}/coverpickeroptions")
    fun getCoverPickerOptions(
        @Path("groupId") groupId: Long,
        @Query("includeCategories") includeCategories: Boolean,
        @Query("availableOnlyLocal") availableOnlyLocal: Boolean
    ): Call<CoverPickerOptions>

    @GET("/groups/{groupId}/coverpickeroptions")
    fun getCoverPickerOptionsDeferred(
        @Path("groupId") groupId: Long,
        @Query("includeCategories") includeCategories: Boolean,
        @Query("availableOnlyLocal") availableOnlyLocal: Boolean
    ): Deferred<CoverPickerOptions>

    /**
     * A null filter is omitted, so group 4 with false and null requests
     * /groups/4/coverpreviews?isHardcover=false.
     */
    @GET("/groups/{groupId}/coverpreviews")
    fun getAvailableCoverPreviewsLiveData(
        @Path("groupId") groupId: Long,
        @Query("isHardcover") isHardcover: Boolean,
        @Query("filter") filter: String?
    ): LiveData<ApiResponse<CoverPreviewUrls>>

    /**
     * On the same path this form sends isFilterOn where the LiveData form sends isHardcover.
     */
    @GET("/groups/{groupId}/coverpreviews")
    fun getAvailableCoverPreviewsDeferred(
        @Path("groupId") groupId: Long,
        @Query("isFilterOn") isFilterOn: Boolean,
        @Query("filter") filter: String?
    ): Deferred<CoverPreviewUrls>

    /**
     * mediaId is sent as a query value under the group's path.
     */
    @GET("/groups/{groupId}/coverphysicalcrop")
    fun getCoverPhysicalCrop(
        @Path("groupId") groupId: Long,
        @Query("mediaId") mediaId: Long
    ): Deferred<PhysicalCropResponse>

    // Subscriptions and monthly minis

    @GET("/subscriptions/{groupId}/info")
    suspend fun getSubscriptionInfo(
        @Path("groupId") groupId: Long,
        @Query("parentGroupId") parentGroupId: Long? = null
    ): NetworkResponse<SubscriptionInfoResponse, SimpleResponse>

    /**
     * On success the reply decodes as NewSubBook.
     */
    @POST("/subscriptions/addchild")
    suspend fun addSubscriptionChild(@Body request: AddSubChildRequest): NetworkResponse<NewSubBook, SimpleResponse>

    @POST("/subscriptions/printmonthlyminibook")
    fun printMonthlyMiniBook(@Body request: PrintMonthlyMiniBookRequest): Deferred<SimpleResponse>

    /**
     * One POST carries both the JSON body and isCalendarPrints as a query value.
     */
    @POST("/subscriptions/checkoutmonthlyminibook")
    suspend fun checkoutMonthlyMiniBook(
        @Body request: SubscriptionCreditCheckoutRequest,
        @Query("isCalendarPrints") isCalendarPrints: Boolean
    ): NetworkResponse<SubscriptionCreditCheckoutResponse, SimpleResponse>

    @GET("/subscriptions/{groupId}/autoship")
    suspend fun getAutoShipSetting(@Path("groupId") groupId: Long): NetworkResponse<AutoShipSettingResponse, SimpleResponse>

    /**
     * The write path has no group id segment, so the target comes from the body alone.
     */
    @POST("/subscriptions/autoship")
    suspend fun setAutoShipSetting(@Body setting: AutoShipSetting): NetworkResponse<SimpleResponse, SimpleResponse>

    /**
     * Returns an AutoPrintJobResponse, the same type getAutoPrintJob reads.
     */
    @POST("/subscriptions/autoshipprintdate")
    suspend fun setAutoShipPrintDate(@Body delay: AutoShipPrintDelay): NetworkResponse<AutoPrintJobResponse, SimpleResponse>

    @GET("/subscriptions/{groupId}/monthlycredits")
    fun getMonthlyMinisCreditsAsync(@Path("groupId") groupId: Long): Deferred<MonthlyMiniCreditsResponse>

    /**
     * Takes no parameters and yields the colors through a Deferred.
     */
    @GET("/minis/textpagecolors")
    fun getMinisTextPageColorsAsync(): Deferred<MinisTextPageColorsResponse>

    @GET("/minis/textpagecolor/{momentId}")
    fun getTextPageColorAsync(@Path("momentId") momentId: Long): Deferred<MinisTextPageColorResponse>

    /**
     * The same path is read by GET above and written by POST here, keyed by momentId.
     */
    @POST("/minis/textpagecolor/{momentId}")
    fun setTextPageColor(@Path("momentId") momentId: Long, @Body colorId: MinisTextPageColorId): Call<SimpleResponse>

    @POST("/subscriptions/covercolorsequence")
    suspend fun setCoverColorSequence(@Body request: CoverColorSequenceRequest): NetworkResponse<SimpleResponse, SimpleResponse>

    /**
     * The read sends categoryId as a query value. The write to this path sends its request as a
     * body.
     */
    @GET("/subscriptions/covercolorsequence")
    suspend fun getCoverColorByCategory(@Query("categoryId") categoryId: Long): NetworkResponse<ColorSequenceResponse, SimpleResponse>

    /**
     * Null filters are dropped, so with both null the request carries no query string.
     */
    @GET("/subscriptions/covercolorsequencecategories")
    suspend fun getCoverColorCategories(
        @Query("bookSize") bookSize: String?,
        @Query("coverType") coverType: String?
    ): NetworkResponse<ColorSequenceCategoryResponse, SimpleResponse>
}
