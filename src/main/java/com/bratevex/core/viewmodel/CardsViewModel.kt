/*
 * Sits between card-editing screens and the card and moment repositories, passing most reads and
 * writes through as LiveData, a paging Flow or a Retrofit Call. Several methods take a
 * BratevexActivity and observe repository LiveData with it as lifecycle owner, so their follow-up
 * steps run only while that activity is active. Multi-step writes chain through those observers:
 * createGroup creates a card, then sets accent colour, address and captions, then re-reads the
 * card. The repository and both card DAOs are internal so the suspend extensions in this package
 * can fetch and store cards and templates and build CardViewData.
 */
package com.bratevex.core.viewmodel

import androidx.paging.ExperimentalPagingApi
import android.os.AsyncTask
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.repository.CardsRepository
import com.bratevex.core.repository.MomentsRepository
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.enums.FoilOption
import com.bratevex.models.room.dao.cards.CardDao
import com.bratevex.models.room.dao.cards.CardTemplateDao
import com.bratevex.models.room.dao.cards.TemplateCategoryDao
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardAddress
import com.bratevex.models.room.model.cards.CardBackTemplateRequest
import com.bratevex.models.room.model.cards.CardCaptionItem
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.models.room.model.cards.CardTemplateResponse
import com.bratevex.models.room.model.cards.CreateCardResponse
import com.bratevex.models.room.model.cards.FormatTextRequest
import com.bratevex.models.room.model.cards.FormattedText
import com.bratevex.models.room.model.cards.OrientationSwapInfo
import com.bratevex.models.room.model.cards.TemplateCategory
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.media.CardMediaCrop
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentTextItem
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.Resource
import com.bratevex.utils.extension.launchIO

import kotlinx.coroutines.flow.Flow

import retrofit2.Call

class CardsViewModel(
    internal val repository: CardsRepository,
    private val momentsRepository: MomentsRepository,
    internal val dao: CardDao,
    internal val templateDao: CardTemplateDao,
    private val categoryDao: TemplateCategoryDao
) : ViewModel() {


    /**
     * Each call builds a new flow cached in viewModelScope, so a screen should keep the returned
     * flow; calling again starts a separate paging stream.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun cardTemplates(categoryId: Int? = null): Flow<PagingData<CardTemplate>> = repository.cardTemplatesForCategory(categoryId)
        .cachedIn(viewModelScope)


    fun getCategories(refresh: Boolean): LiveData<Resource<List<TemplateCategory>>> = repository.getCategories(refresh)

    fun getBackCardTemplates(
        refresh: Boolean,
        createNewGroup: Boolean,
        shouldCallWelcome: Boolean
    ): LiveData<Resource<List<CardTemplate>>> =
        repository.getBackCardTemplates(refresh, createNewGroup, shouldCallWelcome)

    fun getCardTemplate(refresh: Boolean, templateId: Int): LiveData<Resource<CardTemplate>> =
        repository.getCardTemplate(refresh, templateId)

    fun getCard(refresh: Boolean, groupId: Long): LiveData<Resource<Card>> =
        repository.getCard(refresh, groupId)

    /**
     * Falls back to an empty CardTemplate() when a response has none, so the result always carries
     * two templates; only templates that are present are inserted, after the card itself.
     */
    internal suspend fun getBothTemplates(
        frontTemplate: Card,
        frontResp: CardTemplateResponse,
        backResp: CardTemplateResponse
    ): CardViewData {
        val front: CardTemplate = frontResp.cardTemplate ?: CardTemplate()
        val back: CardTemplate = backResp.cardTemplate ?: CardTemplate()
        dao.insertAsync(frontTemplate)
        frontResp.cardTemplate?.let { templateDao.insertAsync(it) }
        backResp.cardTemplate?.let { templateDao.insertAsync(it) }
        return CardViewData(frontTemplate, front, back)
    }

    /**
     * Bundles a card with its front and back templates; built here and by the getCardViewData
     * extensions.
     */
    data class CardViewData(
        val card: Card,
        val frontTemplate: CardTemplate,
        val backTemplate: CardTemplate
    )

    //CREATES A GROUP BASED ON THE STARTING TEMPLATE REQUEST
    fun createGroup(
        activity: BratevexActivity,
        templateId: Int,
        templateTitle: String,
        textPrefillValues: List<MomentTextItem>?,
        accentColorId: Int,
        address: String
    ): LiveData<Resource<Card>> {
        /**
         * Posts LOADING first so observers see progress before the create request returns; later
         * values come from the card re-read added as a source below.
         */
        val _mediat = MediatorLiveData<Resource<Card>>()
        _mediat.postValue(
            Resource(
                Resource.Status.LOADING,
                Resource.Source.NONE,
                null,
                null
            )
        )

        /**
         * The follow-up steps run only for a successful response that carries a group id, and only
         * while the activity is active.
         */
        repository.createCard(templateId, templateTitle)?.observe(activity) { liveData ->
            if (liveData?.isSuccessful == true) {
                // The body is cast to CreateCardResponse; a null body or missing group id skips
                // every follow-up step. Passing a null card to setAccentColor limits it to the
                // remote call.
                val response: CreateCardResponse? = liveData.body as CreateCardResponse?
                response?.group?.id?.toLong()?.let { groupId ->
                    setAccentColor(activity, groupId, accentColorId, null)
                    setAddress(activity, CardAddress(groupId, address))
                    // Each prefill item becomes a visible caption; its own index wins, else its
                    // list position, so a second item with a null index is written at 1.
                    textPrefillValues?.forEachIndexed { i, moment ->
                        setCaption(
                            activity,
                            groupId,
                            moment.placeholder ?: "",
                            moment.index ?: i,
                            true
                        ) { }
                    }
                    // Re-reads the card with refresh=true and forwards each of its resources, so
                    // the returned LiveData ends with the server's view of the new group.
                    val cardGroup = getCard(true, groupId)
                    _mediat.addSource(cardGroup) {

                        _mediat.postValue(it)
                    }
                }
            }
        }
        return _mediat
    }

    /**
     * Attaches an empty observer with the activity as owner so the request's LiveData is active;
     * its result is ignored.
     */
    private fun setAddress(activity: BratevexActivity, address: CardAddress) {
        repository.setAddress(address).observe(activity) {
        }
    }

    fun setAddress(cardAddress: CardAddress): LiveData<ApiResponse<SimpleResponse>> {
        return repository.setAddress(cardAddress)
    }

    fun setCaption(
        activity: BratevexActivity,
        groupId: Long,
        caption: String,
        index: Int,
        visible: Boolean,
        success: () -> Unit
    ): LiveData<ApiResponse<SimpleResponse>> {

        // Saves remotely first; only a successful response triggers the matching local caption
        // update, and success() runs once that update emits a non-null value. A failed response
        // shows a short toast instead.
        val cardTextItem = CardCaptionItem(groupId, caption, index, visible)
        val apiResponse = repository.setCaption(cardTextItem)
        apiResponse?.observe(activity) { liveDataResponse ->
            if (liveDataResponse?.isSuccessful == true) {
                updateCardCaption(groupId, visible, index, caption)?.observe(activity){
                    if(it != null) {

                        success()
                    }
                }
            } else {
                Toast.makeText(activity, "Failed to edit text", Toast.LENGTH_SHORT).show()
            }
        }
        return apiResponse
    }


    /**
     * With a card, the local accent colour is updated before the remote call. Once the remote call
     * emits anything, successful or not, that card's image cache is invalidated and the card is
     * re-read with refresh; with a null card only the remote call is made.
     */
    fun setAccentColor(activity: BratevexActivity, groupId: Long, accentColor: Int, card: Card?) {
        card?.let {
            repository.updateCardAccentColorIdDb(it, accentColor)
        }

        repository.setAccentColor(groupId, accentColor)?.observe(activity) {

            card?.let {
                repository.invalidateCardImageCache(card)
                getCard(true, groupId).observe(activity) {
                }
            }
        }
    }

    fun setPhoto(
        activity: BratevexActivity,
        card: Card,
        groupId: Long,
        moment: Moment,
        index: Int,
        replace: Boolean,
        success: (Moment) -> Unit
    ) {
        repository.setPhoto(activity, card, groupId, moment, index, replace, success)
    }

    fun setEdgeType(card: Card, groupId: Long, edgeType: EdgeType): LiveData<Resource<Int>> {
        return repository.setEdgeType(card, groupId, edgeType)
    }

    fun getFormattedText(formatTextRequest: FormatTextRequest): Call<FormattedText> {
        return repository.getFormattedText(formatTextRequest)
    }

    fun updateCardCaption(
        groupId: Long,
        visible: Boolean,
        index: Int,
        formattedText: String
    ): MutableLiveData<Int> {
        return repository.updateCardCaption(groupId, visible, index, formattedText)
    }

    fun crop(mediaCrop: CardMediaCrop, success: () -> Unit) = repository.crop(mediaCrop, success)

    fun setBackTemplate(cardBackTemplateRequest: CardBackTemplateRequest, success: () -> Unit) {
        repository.setBackTemplate(cardBackTemplateRequest, success)
    }

    fun getMoment(groupId: Long, momentId: Long, function: (Moment) -> Unit) {
        repository.getMoment(groupId, momentId, function)
    }


    fun setPrintReturnAddress(card: Card, addAddress: Boolean, success: () -> Unit) {
        // Runs on an AsyncTask background thread; the passed card is mutated in place, saved
        // through updateCard, then the flag is sent for its groupId.
        AsyncTask.execute {
            card.printReturnAddress = addAddress
            repository.updateCard(card)
            repository.setPrintReturnAddress(card.groupId, addAddress, success)
        }
    }

    fun fetchBackCardTemplates() {
        repository.fetchBackCardTemplates()
    }

    fun setBackFillColor(groupId: Long, backFillColorInt: Int) {
        launchIO {
            repository.setBackFillColor(groupId, backFillColorInt)
        }
    }

    fun setFoilOption(groupId: Long, foilOption: FoilOption, onSuccess: () -> Unit) {
        // The foil option is sent by its ordinal, so reordering FoilOption's constants changes the
        // value sent; onSuccess runs inside the launchIO coroutine after both the remote and local
        // updates return.
        launchIO {
            repository.setFoilOption(groupId, foilOption.ordinal)
            repository.updateCardFoilOptionIdDb(groupId, foilOption)
            onSuccess()
        }
    }

    fun getOrientationSwapInfo(refresh: Boolean, groupId: Long) =
        repository.getOrientationSwapInfo(refresh, groupId)

    /**
     * The moment flow is collected in viewModelScope's context while the LiveData has active
     * observers.
     */
    fun observeMomentById(groupId: Long, momentId: Long): LiveData<Resource<Moment>> =
        momentsRepository
            .getMomentResource(groupId, momentId)
            .asLiveData(viewModelScope.coroutineContext)

}
