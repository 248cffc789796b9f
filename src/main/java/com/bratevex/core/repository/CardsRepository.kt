/*
 * Moves card data between the remote card, media and moment clients and the local Room DAOs. The
 * cached reads (categories, back templates, a single template, a card and orientation-swap info)
 * each build a NetworkBoundResource, using the inherited appExecutors. Each resource reads a DAO
 * LiveData, asks shouldFetch whether to call the client, and writes the response back into the
 * same table, so observers get the refreshed rows. Template paging pairs a Pager that reads DAO
 * rows with a CardTemplateMediator that fills them. Card changes either return the client's
 * LiveData or Call untouched, run an enqueued Retrofit callback that fires success only when the
 * body reports success, or change a Card in memory and persist it on an AsyncTask thread.
 */
package com.bratevex.core.repository

import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.enums.FoilOption
import com.bratevex.models.room.dao.cards.CardDao
import com.bratevex.models.room.dao.cards.CardTemplateDao
import com.bratevex.models.room.dao.cards.CardTemplateRemoteKeyDao
import com.bratevex.models.room.dao.cards.OrientationSwapInfoDao
import com.bratevex.models.room.dao.cards.TemplateCategoryDao
import com.bratevex.models.room.dao.groups.GroupDao
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardAccentColor
import com.bratevex.models.room.model.cards.CardAddress
import com.bratevex.models.room.model.cards.CardBackFillOptionRequest
import com.bratevex.models.room.model.cards.CardBackTemplateRequest
import com.bratevex.models.room.model.cards.CardCaptionItem
import com.bratevex.models.room.model.cards.CardEdgeType
import com.bratevex.models.room.model.cards.CardResponse
import com.bratevex.models.room.model.cards.CardSetPhotoRequest
import com.bratevex.models.room.model.cards.CardSetPrintAddressRequest
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.models.room.model.cards.CardTemplateResponse
import com.bratevex.models.room.model.cards.CardTemplatesResponse
import com.bratevex.models.room.model.cards.CreateCardGroupRequest
import com.bratevex.models.room.model.cards.CreateCardResponse
import com.bratevex.models.room.model.cards.FoilOptionRequest
import com.bratevex.models.room.model.cards.FormatTextRequest
import com.bratevex.models.room.model.cards.FormattedText
import com.bratevex.models.room.model.cards.OrientationSwapInfo
import com.bratevex.models.room.model.cards.OrientationSwapResponse
import com.bratevex.models.room.model.cards.TemplateCategory
import com.bratevex.models.room.model.cards.TemplateCategoryResponse
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.media.CardMediaCrop
import com.bratevex.models.room.model.media.MediaCropResponse
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentResponse
import com.bratevex.network.CardsClient
import com.bratevex.network.GroupsClient
import com.bratevex.network.LocalFileMediaClient
import com.bratevex.network.MediaClient
import com.bratevex.network.MomentsClient
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.BaseRepository
import com.bratevex.repositories.NetworkBoundResource
import com.bratevex.repositories.OptimisticNetworkBoundResource
import com.bratevex.repositories.Resource
import com.bratevex.utils.strings.AppStringer

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every DAO passed in here is the single place its table is written from this class, so a cached
 * read and the matching network save always go through the same DAO.
 */
class CardsRepository(
    private val client: CardsClient,
    private val localFileMediaClient: LocalFileMediaClient,
    private val mediaClient: MediaClient,
    private val groupsClient: GroupsClient,
    private val momentsClient: MomentsClient,
    private val cardDao: CardDao,
    private val groupDao: GroupDao,
    private val orientationSwapInfoDao: OrientationSwapInfoDao,
    private val cardTemplateDao: CardTemplateDao,
    private val cardTemplateRemoteKeyDao: CardTemplateRemoteKeyDao,
    private val templateCategoryDao: TemplateCategoryDao,
    private val app: AppStringer
) : BaseRepository() {

    /**
     * The shouldFetch argument forces a network call; without it a fetch happens only when the
     * cached list is non-null and empty. For example, with shouldFetch=false and cached data []
     * the method fetches, but with cached data null it does not, because null?.isEmpty() == true
     * is false.
     */
    fun getCategories(shouldFetch: Boolean): LiveData<Resource<List<TemplateCategory>>> {
        return object : NetworkBoundResource<List<TemplateCategory>, TemplateCategoryResponse>(appExecutors) {

            override fun loadFromDb(): LiveData<List<TemplateCategory>> {
                return templateCategoryDao.getTemplatesSorted
            }

            override fun shouldFetch(data: List<TemplateCategory>?): Boolean {
                return shouldFetch || data?.isEmpty() == true
            }

            override fun createCall(): LiveData<ApiResponse<TemplateCategoryResponse>> {
                return client.getTemplateCategories(1)
            }

            override fun saveCallResult(item: TemplateCategoryResponse) {
                // Null entries in the response are dropped before insert, and a null categories
                // list inserts nothing, so the cached rows stay as they were.
                item.categories?.filterNotNull()?.let(templateCategoryDao::insert)
            }

            /**
             * An empty cached list still counts as data, so it is emitted rather than treated as
             * missing.
             */
            override fun hasData(data: List<TemplateCategory>?) = data != null

        }.asLiveData()
    }

    fun getBackCardTemplates(
        forceFetch: Boolean,
        landscape: Boolean,
        includePatternedBack: Boolean
    ): LiveData<Resource<List<CardTemplate>>> {
        return object : NetworkBoundResource<List<CardTemplate>, CardTemplatesResponse>(appExecutors) {

            override fun loadFromDb(): LiveData<List<CardTemplate>> {
                // includePatternedBack only chooses which DAO query filters the cached rows, and
                // landscape is passed to both queries.
                return if (includePatternedBack) {
                    cardTemplateDao.getCardTemplates(false, landscape)
                } else {
                    cardTemplateDao.getCardTemplatesExcludePatternedBack(false, landscape)
                }
            }

            override fun shouldFetch(data: List<CardTemplate>?): Boolean {
                // Unlike getCategories, a null cached value also triggers a fetch here.
                return forceFetch || data == null || data.isEmpty()
            }

            override fun createCall(): LiveData<ApiResponse<CardTemplatesResponse>> {
                // The request ignores landscape and includePatternedBack and asks for up to 500
                // active templates from every category. The local query then narrows the saved
                // rows.
                return client.getCardTemplatesLive(limit = 500, active = 1, categoryId = null)
            }

            override fun saveCallResult(item: CardTemplatesResponse) {
                item.cardTemplates?.let(cardTemplateDao::insert)
            }

            override fun hasData(data: List<CardTemplate>?) = data != null

        }.asLiveData()
    }

    /**
     * Refreshes the template table without returning anything. Observers of getBackCardTemplates
     * or the paged flow pick up the inserted rows through their DAO queries.
     */
    fun fetchBackCardTemplates() {
        val sortAfterPrecedence = arrayListOf(0, 1, 2, 3, 4)
        client.getCardTemplates(
            limit = 500,
            active = 1,
            categoryId = null,
            sortAfterPrecedence = sortAfterPrecedence
        ).enqueue(object :
            Callback<CardTemplatesResponse> {
            override fun onResponse(
                call: Call<CardTemplatesResponse>?,
                response: Response<CardTemplatesResponse>?
            ) {
                // Rows are inserted only when the HTTP status and the body's success flag both
                // pass. onFailure and any other response leave the cache untouched.
                if (response != null && response.isSuccessful && response.body()?.success == true) {
                    // The insert is moved onto an AsyncTask thread because Retrofit's Android
                    // callbacks arrive on the main thread.
                    response.body()?.cardTemplates?.let { cardTemplates ->
                        AsyncTask.execute { cardTemplateDao.insert(cardTemplates) }
                    }
                }
            }

            override fun onFailure(call: Call<CardTemplatesResponse>?, t: Throwable?) {
            }
        })
    }

    /**
     * Used when the caller passes no config: pages of 10 rows with no placeholders, so the list
     * grows only as rows load.
     */
    private fun getDefaultPageConfig(): PagingConfig {
        return PagingConfig(pageSize = 10, enablePlaceholders = false)
    }

    @ExperimentalPagingApi
    fun cardTemplatesForCategory(
        templateCategoryId: Int?,
        pagingConfig: PagingConfig = getDefaultPageConfig()
    ): Flow<PagingData<CardTemplate>> {
        // Pager calls this factory for every new PagingSource, for example after the DAO
        // invalidates one, so each call must return a fresh source and not a cached instance.
        val pagingSourceFactory = {
            if (templateCategoryId == null) {
                cardTemplateDao.getAllCardTemplates()
            } else {
                // LIKE pattern matching the category id inside the stored categories JSON
                val oAuthTokenWhere = "%\"ID\":$templateCategoryId%"
                cardTemplateDao.getCardTemplatesByCategory(oAuthTokenWhere)
            }
        }
        // The mediator fetches pages from the client and writes them, together with their remote
        // keys, into the DAOs. The pager only ever shows rows from the paging source, so remote
        // data reaches the UI through the database.
        return Pager(
            config = pagingConfig,
            remoteMediator = CardTemplateMediator(
                templateCategoryId,
                client,
                cardTemplateDao,
                cardTemplateRemoteKeyDao
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getCardTemplate(forceFetch: Boolean, id: Int): LiveData<Resource<CardTemplate>> {
        return object : NetworkBoundResource<CardTemplate, CardTemplateResponse>(appExecutors) {

            override fun loadFromDb(): LiveData<CardTemplate> {
                return cardTemplateDao.getCardTemplateById(id)
            }

            /**
             * Fetches when forced or when no row with this id is cached yet.
             */
            override fun shouldFetch(template: CardTemplate?): Boolean {
                return forceFetch || template == null
            }

            override fun createCall(): LiveData<ApiResponse<CardTemplateResponse>> {
                return client.getCardTemplate(id)
            }

            override fun saveCallResult(item: CardTemplateResponse) {
                item.cardTemplate?.let(cardTemplateDao::insert)
            }

            override fun hasData(template: CardTemplate?) = template != null

        }.asLiveData()
    }

    /**
     * The network is hit only when the caller asks. A missing cached card does not trigger a fetch
     * on its own.
     */
    fun getCard(shouldFetch: Boolean, groupId: Long): LiveData<Resource<Card>> {
        return object : NetworkBoundResource<Card, CardResponse>(appExecutors) {

            override fun loadFromDb(): LiveData<Card> {
                return cardDao.getCardByGroupId(groupId)
            }

            override fun shouldFetch(data: Card?): Boolean {
                return shouldFetch
            }

            override fun createCall(): LiveData<ApiResponse<CardResponse>> {
                return client.getCard(groupId)
            }

            override fun saveCallResult(item: CardResponse) {
                // The current row is read before the insert so that its local versionSignature
                // carries over to the fetched card. Otherwise the server copy would reset the
                // counter that invalidateCardImageCache bumps.
                val existingCard = cardDao.getCardByGroupIdSync(groupId)
                item.card?.let {
                    if (existingCard != null) {
                        it.versionSignature = existingCard.versionSignature
                    }
                    cardDao.insert(it)
                }
            }

            override fun hasData(data: Card?) = data != null

        }.asLiveData()
    }

    fun getOrientationSwapInfo(
        forceFetch: Boolean,
        groupId: Long
    ): LiveData<Resource<OrientationSwapInfo>> {
        return object : NetworkBoundResource<OrientationSwapInfo, OrientationSwapResponse>(appExecutors) {

            override fun loadFromDb(): LiveData<OrientationSwapInfo> {
                return orientationSwapInfoDao.getOrientationSwapInfoByGroupId(groupId)
            }

            override fun shouldFetch(data: OrientationSwapInfo?): Boolean {
                // Fetches when nothing is cached for this group or when the caller forces it.
                return data == null || forceFetch
            }

            override fun createCall(): LiveData<ApiResponse<OrientationSwapResponse>> {
                return client.getOrientationSwapInfo(groupId)
            }

            override fun saveCallResult(item: OrientationSwapResponse) {
                item.orientationSwapInfo?.let(orientationSwapInfoDao::insert)
            }

            override fun hasData(data: OrientationSwapInfo?) = data != null

        }.asLiveData()
    }

    /**
     * This method and the three setters below forward to the client and return its LiveData as-is.
     * They write nothing locally, so the caller must refresh any cached card itself.
     */
    fun createCard(templateId: Int, templateTitle: String): LiveData<ApiResponse<CreateCardResponse>> {
        return client.createCard(CreateCardGroupRequest(templateTitle, templateId))
    }

    fun setAccentColor(groupId: Long, colorId: Int): LiveData<ApiResponse<SimpleResponse>> {
        return client.setAccentColor(CardAccentColor(groupId, colorId))
    }

    fun setCaption(cardCaptionItem: CardCaptionItem): LiveData<ApiResponse<SimpleResponse>> {
        return client.setCaptionItem(cardCaptionItem)
    }

    fun setAddress(cardAddress: CardAddress): LiveData<ApiResponse<SimpleResponse>> {
        return client.setAddress(cardAddress)
    }

    fun setPhoto(
        activity: BratevexActivity,
        card: Card,
        groupId: Long,
        moment: Moment,
        slot: Int,
        cropBeforeSet: Boolean,
        success: (Moment) -> Unit
    ) {
        // The response is observed with the activity as lifecycle owner, so nothing runs after the
        // activity is destroyed. On success the card's image cache is invalidated and success
        // receives the same Moment that was passed in; on failure nothing happens.
        client.setPhoto(CardSetPhotoRequest(groupId, moment.id, slot, cropBeforeSet))
            .observe(activity) { response ->
                response?.let {
                    if (response.isSuccessful) {
                        invalidateCardImageCache(card)
                        success.invoke(moment)
                    }
                }
            }
    }

    /**
     * Increments the counter in the passed Card object right away, for example from 3 to 4, so
     * holders of that reference see the new value at once. The database write follows on a
     * background thread.
     */
    fun invalidateCardImageCache(card: Card) {
        card.versionSignature = card.versionSignature + 1
        AsyncTask.execute {
            cardDao.update(card)
        }
    }

    fun updateCardAccentColorIdDb(card: Card, accentColorId: Int) {
        // If the card has no accentColor, the id is not set, but the card is still written back
        // unchanged.
        card.accentColor?.id = accentColorId
        AsyncTask.execute {
            cardDao.update(card)
        }
    }

    fun setEdgeType(
        card: Card,
        groupId: Long,
        edgeType: EdgeType
    ): LiveData<Resource<Int>> {
        // The old edge type is captured before the resource runs, because updateDbFromLocal
        // changes this same Card object in place.
        val oldEdgeType = card.cardEdgeType
        return object : OptimisticNetworkBoundResource<Int, SimpleResponse>(appExecutors, false) {

            /**
             * oldCard is the same object as card, so reverting depends on oldEdgeType and not on a
             * separate copy.
             */
            val oldCard = card

            override fun updateDbFromLocal(): Long {
                card.cardEdgeType = edgeType
                return cardDao.update(card).toLong()
            }

            override fun createCall(): LiveData<ApiResponse<SimpleResponse>> {
                // The edge type is sent as its enum ordinal, so reordering the EdgeType constants
                // changes the value the server receives.
                return client.setEdgeType(CardEdgeType(groupId, edgeType.ordinal))
            }

            override fun updateDbFromNetwork(item: SimpleResponse): Int? {
                // Returns 1 whatever the response holds, because the local row was already updated
                // optimistically.
                return 1
            }

            /**
             * Puts the captured edge type back and writes the card again if the network step
             * fails.
             */
            override fun revertDbUpdate(): Long {
                oldCard.cardEdgeType = oldEdgeType
                return cardDao.update(oldCard).toLong()
            }
        }.asLiveData()
    }

    /**
     * Returns the Call without executing it; the caller must enqueue or execute it.
     */
    fun getFormattedText(formatTextRequest: FormatTextRequest): Call<FormattedText> {
        return client.formatText(formatTextRequest)
    }

    /**
     * Replaces the caption at position for the front or back side and posts the number of rows the
     * DAO update reports. Example: captions [a, b, c] with position 1 become [a, X, c]. With
     * position equal to the size, nothing is removed and X is appended.
     */
    fun updateCardCaption(
        groupId: Long,
        isBack: Boolean,
        position: Int,
        formattedText: String
    ): MutableLiveData<Int> {
        // The LiveData is returned right away and filled later through postValue from the
        // background thread.
        val result = MutableLiveData<Int>()
        AsyncTask.execute {
            cardDao.getCardByGroupIdSync(groupId)?.let { card ->
                val captions = card.captions(isBack)
                var saved = 0
                // A card with no captions on that side is not written and posts 0, the same as a
                // missing card.
                if (captions.isNotEmpty()) {
                    val newCaptions = captions.toMutableList()
                    if (newCaptions.size > position) {
                        newCaptions.removeAt(position)
                    }
                    newCaptions.add(position, formattedText)
                    card.setCaptions(isBack, newCaptions)
                    saved = cardDao.update(card).toInt()
                }
                result.postValue(saved)
            } ?: result.postValue(0)
        }
        return result
    }

    /**
     * success runs only when the crop body reports success. Failures and unsuccessful bodies end
     * silently.
     */
    fun crop(mediaCrop: CardMediaCrop, success: () -> Unit) {
        mediaClient.cropCard(mediaCrop).enqueue(object : Callback<MediaCropResponse> {
            override fun onResponse(
                call: Call<MediaCropResponse>?,
                response: Response<MediaCropResponse>?
            ) {
                if (response?.body()?.success == true) {
                    success.invoke()
                }
            }

            override fun onFailure(call: Call<MediaCropResponse>?, t: Throwable?) {

            }
        })
    }

    /**
     * As with crop, the callback runs only on a successful body, and failures are dropped without
     * logging.
     */
    fun setBackTemplate(cardBackTemplateRequest: CardBackTemplateRequest, success: () -> Unit) {
        client.setBackTemplate(cardBackTemplateRequest).enqueue(object : Callback<SimpleResponse> {
            override fun onFailure(call: Call<SimpleResponse>?, t: Throwable?) {

            }

            override fun onResponse(
                call: Call<SimpleResponse>?,
                response: Response<SimpleResponse>?
            ) {
                AsyncTask.execute {  }
                if (response?.body()?.success == true) {
                    success.invoke()
                }
            }
        })
    }

    /**
     * function is called only when the body reports success and carries a non-null moment.
     * Transport failures are logged under TAG.
     */
    fun getMoment(momentId: Long, groupId: Long, function: (Moment) -> Unit) {
        momentsClient.getMoment(groupId, momentId).enqueue(object : Callback<MomentResponse> {
            override fun onFailure(call: Call<MomentResponse>?, t: Throwable?) {
                Log.e(TAG, "onFailure (line 472): ", t)
            }

            override fun onResponse(
                call: Call<MomentResponse>?,
                response: Response<MomentResponse>?
            ) {
                if (response?.body()?.success == true) {
                    response.body()?.moment?.let(function)
                }
            }
        })
    }

    fun setPrintReturnAddress(
        groupId: Long,
        enabled: Boolean,
        success: () -> Unit
    ) {
        // The flag is sent as 1 for enabled and 0 for disabled.
        client.setPrintReturnAddress(CardSetPrintAddressRequest(groupId, if (enabled) 1 else 0))
            .enqueue(object : Callback<SimpleResponse> {
                override fun onFailure(call: Call<SimpleResponse>?, t: Throwable?) {
                    Log.e(TAG, "onFailure (line 490): ", t)
                }

                override fun onResponse(
                    call: Call<SimpleResponse>?,
                    response: Response<SimpleResponse>?
                ) {
                    if (response?.body()?.success == true) {
                        success.invoke()
                    }
                }
            })

    }

    /**
     * Suspends until the client's Deferred completes, and rethrows any exception it completed
     * with.
     */
    suspend fun getCardAsync(groupId: Long): CardResponse =
        client.cardAsync(groupId).await()

    /**
     * Returns the Deferred without awaiting it, so the caller decides when to await and handles
     * its failure.
     */
    fun getTemplateAsync(templateId: Int): Deferred<CardTemplateResponse> =
        client.cardTemplateAsync(templateId)

    /**
     * The response is discarded. Only completion or an exception reaches the caller, and this
     * method and setFoilOption below write nothing locally.
     */
    suspend fun setBackFillColor(groupId: Long, backFillOption: Int) {
        client.setBackFillOption(CardBackFillOptionRequest(groupId, backFillOption)).await()
    }

    suspend fun setFoilOption(groupId: Long, foilOptionId: Int) {
        client.setFoilOption(FoilOptionRequest(groupId, foilOptionId)).await()
    }

    /**
     * Reads the card for the group, sets its foil option and writes it back. When no card is
     * cached for the group, it does nothing.
     */
    suspend fun updateCardFoilOptionIdDb(groupId: Long, foilOption: FoilOption) {
        val card = cardDao.getCardByGroupIdAsync(groupId)
        card?.foilOption = foilOption
        if (card != null) {
            cardDao.updateAsync(card)
        }
    }

    /**
     * Unlike the other local writers, this runs the DAO update on the caller's thread with no
     * hand-off.
     */
    fun updateCard(card: Card) {
        cardDao.update(card)
    }

    companion object {
        /**
         * Log tag used by the onFailure handlers in getMoment and setPrintReturnAddress.
         */
        private const val TAG = "CardsRepository"
    }

}
