/*
 * Backs the volume (book) editing screens by passing moment, book, collage, crop and caption work
 * to the moments, books and subscription repositories and to the Room DAOs. Many methods follow
 * one pattern: load a moment from the MomentDao, change some of its fields, then write it back
 * through dao.update or repository.updateMoment. Work runs in coroutines started with launch,
 * launchIO or viewModelScope, and results go back through callbacks or LiveData. The credit
 * section calls subsRepo.subsUCMRedeemCredits twice: first with its last argument false to get the
 * order or a confirmation request, then with true to redeem, while creditPurchaseOrder holds the
 * order for the UI to show.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.editedCover
import com.bratevex.analytics.book
import com.bratevex.analytics.getProductCategory
import com.bratevex.analytics.previewed
import com.bratevex.core.activity.EditCoverActivity
import com.bratevex.core.activity.EditCoverOptionsActivity
import com.bratevex.core.activity.PreviewActivity
import com.bratevex.core.repository.BooksRepository
import com.bratevex.core.repository.MomentsRepository
import com.bratevex.core.subs.SubsRepository
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.dao.books.BookDao
import com.bratevex.models.room.dao.media.MediaDao
import com.bratevex.models.room.dao.moments.MomentDao
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.books.ReorderSeriesPages
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.moments.CaptionEdit
import com.bratevex.models.room.model.moments.CollageMedia
import com.bratevex.models.room.model.moments.CollageMediaResponse
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentPageLayout
import com.bratevex.models.room.model.moments.MomentPhotoFilter
import com.bratevex.models.room.model.moments.MomentPhotoFilterResponse
import com.bratevex.models.room.model.moments.MomentText
import com.bratevex.models.room.model.moments.MoveCollageMediaRequest
import com.bratevex.models.room.model.moments.PageTemplateLayoutResponse
import com.bratevex.models.room.model.moments.SpreadPositionalData
import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder
import com.bratevex.models.room.model.subs.ProvisionalCreditPurchaseSummary
import com.bratevex.network.BooksClient
import com.bratevex.repositories.Resource
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.extension.let

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes two MomentsRepository parameters, repository and momentsRepository, and uses both; the
 * collage fetches go through momentsRepository and most other moment calls go through repository.
 */
class VolumeViewModel(val repository: MomentsRepository,
                      private val booksRepository: BooksRepository,
                      private val momentsRepository: MomentsRepository,
                      private val subsRepo: SubsRepository,
                      val booksClient: BooksClient,
                      val dao: MomentDao,
                      private val mediaDao: MediaDao,
                      val bookDao: BookDao): ViewModel() {

    /**
     * With selectedOnly left at false, the call passes the default straight to the repository,
     * which decides what fromServer and selectedOnly change.
     */
    fun momentsForVolume(fromServer: Boolean, groupId: Long, volumeNumber: Int, selectedOnly: Boolean = false)
            = repository.momentsForVolume(fromServer, groupId, volumeNumber, selectedOnly)

    fun excludeSelectedMoments(groupId: Long) = repository.toggleSelectedMoments(groupId, false)
    fun includeSelectedMoments(groupId: Long) = repository.toggleSelectedMoments(groupId, true)

    /**
     * The callback gets the Int that the repository's suspend delete returns, once the coroutine
     * finishes.
     */
    fun deleteSelectedMomentsAsync(groupId: Long, onComplete: (Int) -> Unit) {
        launch { onComplete(repository.deleteSelectedMomentsAsync(groupId)) }
    }
    fun deleteAllExcludedForGroup(groupId: Long) = repository.deleteAllExcludedForGroup(groupId)

    fun getBook(fromServer: Boolean, groupId: Long, volumeNumber: Int) = booksRepository.getBook(fromServer, groupId, volumeNumber)
    /**
     * Nothing is returned here; the fetch runs in the background and any result reaches the UI
     * only through the repository's own storage or streams.
     */
    fun fetchBook(groupId: Long, volume: Int) {
        launchIO { booksRepository.fetchBook(groupId, volume) }
    }

    fun updateMoment(moment: Moment) = repository.updateMoment(moment) {}

    /**
     * Saves the page url and media of [newMoment] to the locally stored moment.
     */
    fun updateMomentMedia(momentId: Long, newMoment: Moment) = launchIO {
        // An unknown momentId does nothing. Only the page url, the media and the photo uri change
        // on the stored row; mediaPhotoUri is taken from the new media's photo iPhoneFeed, so it
        // becomes null when either is missing.
        dao.getMomentAsync(momentId)?.let {
            it.skewyPageUrl = newMoment.skewyPageUrl
            it.mediaPhotoUri = newMoment.media?.photo?.iPhoneFeed
            it.media = newMoment.media
            dao.update(it)
        }
    }

    fun updateMoment(moment: Moment, onComplete: () -> Unit) = repository.updateMoment(moment, onComplete)

    fun setSelected(momentId: Long, selected: Boolean) {
        // Writes the selected flag straight to the DAO on the IO dispatcher, with no server call
        // and no completion signal.
        viewModelScope.launch(Dispatchers.IO) {
            dao.setSelected(momentId, selected)
        }
    }

    fun updateBook(book: Book) = booksRepository.updateBook(book)

    fun setPageLayout(momentId: Long, momentPageLayout: MomentPageLayout) = repository.setPageLayout(momentId, momentPageLayout)

    /**
     * @param leftMomentId the moment on the left page of the spread
     * @param rightMomentId the moment on the right page of the spread
     * @return MediatorLiveData<Resource<Int>> that observes the resource responses from the two setPageLayout calls.
     * */
    fun setMomentsAsSpread(leftMomentId: Long, rightMomentId: Long, leftMomentPageLayout: MomentPageLayout, rightMomentPageLayout: MomentPageLayout) : LiveData<Resource<Int>> {
        // A mediator is needed because the two layout calls return two separate LiveData streams
        // and the caller gets back only one.
        val mediator = MediatorLiveData<Resource<Int>>()
        val left = repository.setPageLayout(leftMomentId, leftMomentPageLayout)
        val right = repository.setPageLayout(rightMomentId, rightMomentPageLayout)

        // The added sources are observed only while the returned mediator itself has an active
        // observer.
        mediator.addSource(left) { }
        mediator.addSource(right) { }

        return mediator
    }

    fun setCaption(captionEdit: CaptionEdit, allowOverflow: Boolean) = repository.setCaption(captionEdit)

    /**
     * The callback gets both the flag and the caption returned by the repository, so the caller
     * can tell a server result from a local one.
     */
    fun setCaptionAsync(momentId: Long, caption: String, allowOverflow: Boolean, forceOverflow: Boolean, onComplete: (fromServer: Boolean, caption: String?) -> Unit) {
        launch {
            val (fromServer, result) = repository.setCaptionAsync(momentId, caption, allowOverflow, forceOverflow)
            onComplete(fromServer, result)
        }
    }

    fun updateMomentText(momentId: Long, momentText: MomentText) = repository.updateMomentText(momentId, momentText)

    fun excludedForGroup(groupId: Long) = repository.excludedForGroup(groupId)
    fun excludedForGroupPage(owner: LifecycleOwner, groupId: Long, pageNumber: Int) = repository.excludedForGroupPage(owner, groupId, pageNumber)

    fun insertMoments(moments: ArrayList<Moment>) = repository.insertMoments(moments)

    fun deleteMoment(moment: Moment) = repository.deleteMoment(moment)

    /**
     * The local row is deleted only when the repository reports a successful delete, but
     * onComplete runs in both cases, so it does not mean the moment is gone.
     */
    fun deleteMoment(momentId: Long, onComplete: () -> Unit) {
        launchIO {
            val deleted = repository.deleteMomentAsync(momentId)
            if (deleted) dao.deleteByIdAsync(momentId)
            onComplete()
        }
    }

    /**
     * @param reorder the reorder request for the series
     * @param moments the moments of the current volume
     */
    fun reorderSeriesPages(reorder: ReorderSeriesPages, moments: List<Moment>, fromIndex: Int, toIndex: Int) = repository.reorderPagesSeries(reorder, moments, fromIndex, toIndex)

    /**
     * @param moments the moments that are currently being reordered
     */
    fun reorderCustomPages(moments: List<Moment>, fromIndex: Int, toIndex: Int) = repository.reorderCustomPages(moments, fromIndex, toIndex)

    fun reorderPages(allMoments: List<Moment>) = repository.reorderPages(allMoments)

    fun deselectAllMoments() = repository.deselectAllMoments()
    fun getSelectedMomentsForVolume(groupId: Long, volumeNumber: Int, selected: Boolean) = repository.getSelectedMomentsForVolume(groupId, volumeNumber, selected)
    fun toggleMoment(momentId: Long, selected: Boolean) = repository.toggleMoment(momentId, selected)

    fun setCover(bookId: String, momentId: Long, fullUrl: String): LiveData<Resource<Int>> = booksRepository.setCover(bookId, momentId, fullUrl)

    fun correctSpreadPosition(groupId: Long, data: SpreadPositionalData) {
        // The two-argument let, imported from the project's extensions, hands the Pair's two ids
        // to the block as separate arguments: id as the left moment and associatedMomentId as the
        // right.
        Pair(data.id, data.associatedMomentId).let { leftMomentId, rightMomentId ->
            launchIO {
                correctSpreadPosition(leftMomentId, rightMomentId, data, groupId)
            }
        }
    }

    fun getCollageLayoutAndMedia(groupId: Long, collageMomentId: Long) {
        viewModelScope.launch {
            // Both requests are made before either is awaited, so the layout fetch and the media
            // fetch can be in flight at the same time.
            val layoutModelDeferred = momentsRepository.getPageTemplateLayout(groupId, collageMomentId)
            val collageMediaDeferred = momentsRepository.getCollageMedia(collageMomentId)

            val pageTemplateLayoutResponse = layoutModelDeferred.await()
            val collageMediaResponse = collageMediaDeferred.await()

            val moment = getCollageData(collageMomentId, pageTemplateLayoutResponse, collageMediaResponse)

            // The merged moment is saved through the repository with an empty completion.
            momentsRepository.updateMoment(moment) {}
        }
    }

    fun getMediaForCollageItems(momentId: Long, collageMedia: List<CollageMedia>) {
        launchIO {
            // Each item with a mediaId gets its media fetched one after another through the
            // suspend getMedia, which also stores it in the MediaDao; items without a mediaId keep
            // their current media.
            val moment = dao.getMomentByIdSuspend(momentId)
            collageMedia.forEach { collage ->
                collage.mediaId?.let {
                    collage.media = getMedia(it.toLong())
                }
            }
            moment?.collageMediaItems = collageMedia

            momentsRepository.updateMoment(moment) {}
        }
    }

    /**
     * Loads the collage [Moment] and fills in its page template layout and [CollageMedia] from the given
     * [PageTemplateLayoutResponse] and [CollageMediaResponse]
     */
    private suspend fun getCollageData(momentId: Long, pageTemplateLayoutResponse: PageTemplateLayoutResponse?, collageMediaResponse: CollageMediaResponse?): Moment? {
        // The result is the moment just read from the DAO, changed in place. A null or
        // unsuccessful response leaves that part untouched, so a failed layout fetch can still
        // come with updated collage media.
        return dao.getMomentByIdSuspend(momentId).also { moment ->
            pageTemplateLayoutResponse?.let {
                if (it.success) {
                    moment?.pageLayoutTemplate = it.pageTemplateLayoutModel
                }
            }

            collageMediaResponse?.let {
                if (it.success) {
                    moment?.collageMediaItems = it.collageMedia
                    it.collageMedia?.forEach { collage ->
                        collage.mediaId?.let {
                            collage.media =  getMedia(it.toLong())
                        }
                    }
                }
            }
        }
    }

    fun getMedia(momentId: Long, onError: () -> Unit, onSuccess: (Media) -> Unit) = repository.getMedia(momentId, onError, onSuccess)

    // Fetches the media from the server and stores it locally
    suspend fun getMedia(momentId: Long) = repository.getMedia(momentId).await().media?.also {
        // The fetched media is inserted locally before being returned; if the response has no
        // media, nothing is inserted and the result is null.
        mediaDao.insertAsync(it)
    }

    fun getMoment(momentId: Long) = dao.getMomentById(momentId)

    /**
     * @return LiveData<Resource<Moment>>
     */
    fun getMoment(fromServer: Boolean, groupId: Long, momentId: Long) = repository.getMoment(fromServer, groupId, momentId)

    fun getMomentLive(momentId: Long) = repository.momentByIdLive(momentId)

    /**
     * Waits for the volume from the repository, saves it, and only then calls onComplete, so the
     * callback sees the saved data.
     */
    fun getUpdatedMoments(groupId: Long, volumeNumber: Int, onComplete: () -> Unit){
        launchIO {
            val volume = repository.momentsForVolumeDeferred(groupId, volumeNumber).await()
            repository.handleSaveMomentsForVolume(volume, groupId, volumeNumber)
            onComplete()
        }
    }

    /**
     * A null context returns null without logging. Otherwise the edit-cover event is logged first,
     * with the book id or an empty string when there is no book.
     */
    fun onEditCoverClick(context: Context?, group: Group?, book: Book?) : Intent? {
        context?.let {
            Analytics.log(it, Analytics.Event.book.editedCover(group?.id, null, null, group?.let { group -> getProductCategory(group) }, null, hashMapOf("book_id" to (book?.id?.toString() ?:""))))
            // Layflat and custom books first open an options screen; every other type, including a
            // null group, goes straight to the cover editor.
            return if (group?.type == BookCreationModelType.LAYFLAT || group?.type == BookCreationModelType.CUSTOM_BOOK) {
                EditCoverOptionsActivity.newIntent(it, group, book)
            } else {
                // The group and book go in as the EXTRA_GROUP and EXTRA_BOOK extras, which are the
                // keys the cover editor is given here.
                Intent(it, EditCoverActivity::class.java).apply {
                    putExtra("EXTRA_GROUP", group)
                    putExtra("EXTRA_BOOK", book)
                }
            }
        } ?: return null
    }

    /**
     * Returns an intent only when both context and book are non-null; the preview event is logged
     * whenever a context is present, even without a book.
     */
    fun onPreviewClick(context: Context?, group: Group?, book: Book?, moments: List<Moment>?) : Intent? {
        context?.let {
            Analytics.log(it, Analytics.Event.book.previewed(group?.id, null, null, group?.let { group -> getProductCategory(group) }, null, hashMapOf("book_id" to (book?.id?.toString() ?:""))))
            book?.let {
                // A null group gives false here, so the preview treats the book as a size other
                // than 5x7.
                val is5x7 = group?.bookSize == BookSize.SIZE_5X7
                // The preview starts at page index 0, and its pages come only from moments that
                // have a page url.
                return PreviewActivity.newIntent(context, it, bookPagesFromMoments(moments), 0, is5x7)
            }
        }
        return null
    }

    /**
     * Keeps the moments' order and skips each moment whose skewyPageUrl is null, so three moments
     * with one missing url give two pages; null moments give an empty list.
     */
    private fun bookPagesFromMoments(moments: List<Moment>?): ArrayList<String> {
        val skewyPageUrls = arrayListOf<String>()
        moments?.forEach {
            it.skewyPageUrl?.let { url ->
                skewyPageUrls.add(url)
            }
        }
        return skewyPageUrls
    }

    /** Adds a change parameter to the preview image url of the moment so that the image is reloaded.
     * @param momentId the moment from which we take the url so that we can apply the invalidation.
     */
    fun invalidateSkewyPageUrlForMoment(momentId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Stops quietly when the moment is not stored locally.
            val moment = dao.getMomentByIdSuspend(momentId) ?: return@launch
            moment.skewyPageUrl = ImageUtils.addChangeParameterToUrl(moment.skewyPageUrl)
            // Collage pages also refetch their layout and media, because their items carry their
            // own image urls that need the change parameter too.
            if (moment.pageLayoutType.isCollage) {
                // A collage with no groupId stops here, and the changed url is not saved.
                val groupId = moment.groupId ?: return@launch
                val layoutModelDeferred = momentsRepository.getPageTemplateLayout(groupId, momentId)
                val collageMediaDeferred = momentsRepository.getCollageMedia(momentId)

                val pageTemplateLayoutResponse = layoutModelDeferred.await()
                val collageMediaResponse = collageMediaDeferred.await()
                // getCollageData reads the moment from the DAO again, so the result does not carry
                // the url change made on the local moment above; that is why the page url is set
                // again on it below.
                val updatedMoment = getCollageData(momentId, pageTemplateLayoutResponse, collageMediaResponse)
                updatedMoment?.collageMediaItems?.forEach { collageItem -> collageItem.media?.photo?.let {
                    it.feedUrl = ImageUtils.addChangeParameterToUrl(collageItem.media?.photo?.feedUrl)
                }}
                updatedMoment?.skewyPageUrl = ImageUtils.addChangeParameterToUrl(moment.skewyPageUrl)
                updatedMoment?.let { updateMoment(it) }
                return@launch
            }
            // Non-collage moments are saved with only the changed page url.
            updateMoment(moment)
        }
    }

    /** Adds a change parameter to the book cover image url so that the image is reloaded.
     * @param bookId the book from which we take the url so that we can apply the invalidation.
     */
    fun invalidateCoverUrl(bookId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // An unknown bookId leaves everything as it was.
            val book = bookDao.getBookByIdSuspend(bookId) ?: return@launch
            book.cover = ImageUtils.addChangeParameterToUrl(book.cover)
            updateBook(book)
        }
    }

    fun swapCollageMedia(momentId: Long, fromIndex: Int, toIndex: Int, onComplete: (List<CollageMedia>) -> Unit) {
        launchIO {
            // onComplete runs only when the swap succeeds and returns a list; on failure no
            // callback runs.
            val deferredResponse = repository.swapCollageMedia(MoveCollageMediaRequest(momentId, fromIndex, toIndex)).await()
            if (deferredResponse.success) deferredResponse.collageMedia?.let { onComplete(it) }
        }
    }

    fun getCropRect(moment: Moment, bookType: BookCreationModelType){
        getCropRect(moment.id, moment.mediaId, bookType)
    }

    /**
     * The crop rect request is started and this method returns at once; whatever the repository
     * gets is not handed back here.
     */
    fun getCropRect(momentId: Long, mediaId: Long?, bookType: BookCreationModelType) {
        launchIO {
            repository.getCropRect(momentId, mediaId, bookType)
        }
    }

    fun removeCropRectFromMedia(momentId: Long) {
        launchIO {
            repository.updateMomentMediaWithCropRect(momentId, null)
        }
    }

    fun updateCropRect(momentId: Long, rect: Rect?, serverOnly: Boolean = false) {
        launchIO {
            // The rect is sent to the server only when the moment and its media are both stored
            // locally; a moment without media changes nothing.
            dao.getMomentAsync(momentId)?.let { moment ->
                moment.media?.let { media ->
                    if(serverOnly.not()) {
                        // The local write happens only when serverOnly is false; with serverOnly
                        // true the stored rect stays as it was and only the server is updated.
                        media.cropRect = rect
                        moment.media = media
                        dao.update(moment)
                    }
                    // The two-argument let passes the moment's groupId and mediaId to the server
                    // call as separate arguments.
                    Pair(moment.groupId, moment.mediaId).let { groupId, mediaId ->
                        repository.updateCropRect(groupId, mediaId, momentId, rect)
                    }
                }
            }
        }
    }

    fun updateMomentPageUrl(momentId: Long, skewyPageUrl: String) {
        launchIO {
            dao.getMomentByIdSuspend(momentId)?.let {
                it.skewyPageUrl = skewyPageUrl
                dao.update(it)
            }
        }
    }

    fun updateCollageMediaItems(momentId: Long, collageMedia: List<CollageMedia>) {
        launchIO {
            dao.getMomentByIdSuspend(momentId)?.let { moment ->
                val map = collageMedia.mapNotNull { collage -> collage.id?.toLong()?.let { it to collage } }.toMap()
                // For each old item whose id is found among the new items, the new item takes over
                // the old item's media, so media already loaded is not lost when the list is
                // replaced.
                moment.collageMediaItems?.forEach { collage ->
                    if (map.containsKey(collage.id)) {
                        map[collage.id]?.apply {
                            // Carry the already loaded media over to the new collage item
                            media = collage.media
                        }
                    }
                }
                // The new list replaces the old one in full; old items missing from it are
                // dropped.
                moment.collageMediaItems = collageMedia
                repository.updateMoment(moment) {}
            }
        }
    }

    fun getCollageLayouts(fromServer: Boolean, bookSize: BookSize) = repository.getCollageLayouts(fromServer, bookSize)

    fun applyPhotoFilter(momentId: Long, filterId: Int, completion: (newPreviewURL: String?) -> Unit) {
        launch {
            val filter = MomentPhotoFilter(filterId = filterId)
            // The repository result is cast to a nullable MomentPhotoFilterResponse, and the
            // completion gets its newPreview, or null when there is no response.
            val response = repository.applyPhotoFilter(momentId, filter).invoke() as MomentPhotoFilterResponse?
            completion(response?.newPreview)
        }
    }

    //region Book Credits
    fun trySendVolumeToPrint(bookIds: List<String>, orderId: Long, onSentToPrint: (errorMessage: String?) -> Unit,
                             onUserConfirmationRequired: (SendToPrintCheckoutOrder, ProvisionalCreditPurchaseSummary?) -> Unit) {
        launch {
            // Declared with var because the same two names are reused for the second, committing
            // call below.
            var (response, errorMessage) = subsRepo.subsUCMRedeemCredits(bookIds, null, orderId, false)
            when {
                errorMessage != null -> {
                    onSentToPrint(errorMessage)
                }

                response == null -> {
                    onSentToPrint("Server Error")
                }

                // When the server asks for confirmation, the order and the optional credit
                // purchase summary go to the caller, who must later redeem with
                // commitCreditPurchase; without a masterOrder an error message is reported
                // instead.
                response.isUserConfirmationRequired -> {
                    response.masterOrder?.let {
                        onUserConfirmationRequired(it, response.provisionalCreditPurchaseSummary)
                    } ?: onSentToPrint("Error: Couldn't get order details")
                }

                else -> {
                    // No confirmation is needed, so the same request is sent again with the last
                    // argument true, and success is reported as a null error message.
                    val pair = subsRepo.subsUCMRedeemCredits(bookIds, null, orderId, true)
                    response = pair.first
                    errorMessage = pair.second
                    when {
                        errorMessage != null -> {
                            onSentToPrint(errorMessage)
                        }
                        response != null -> {
                            onSentToPrint(null)
                        }
                        else -> {
                            onSentToPrint("Server Error")
                        }
                    }
                }
            }
        }
    }

    /**
     * Private mutable holders, exposed read-only below, so that only this view model sets the
     * order and the call-to-action state.
     */
    private val _creditPurchaseOrder = MutableLiveData<SendToPrintCheckoutOrder>()
    private val _creditPurchaseCtaEnabled = MutableLiveData<Boolean>()
    val creditPurchaseOrder: LiveData<SendToPrintCheckoutOrder> = _creditPurchaseOrder
    val creditPurchaseCtaEnabled: LiveData<Boolean> = _creditPurchaseCtaEnabled

    /**
     * The shown volume's moments in page order, and whether they have loaded: the editor
     * (EditCustomBookFragment) sets both when the volume's moments arrive.
     */
    var orderedVolumeMoments: List<Moment>? = null
    var canEditBook = false
    /**
     * Uses postValue so it can be called from any thread; a null order is posted as well and
     * clears what observers see.
     */
    fun setCreditPurchaseOrder(order: SendToPrintCheckoutOrder?) = _creditPurchaseOrder.postValue(order)

    fun updateSendToPrintPromoCode(bookIds: List<String>, promoCode: String?, orderId: Long, onError: (errorMessage: String?) -> Unit) {
        launch {
            // Passes false for the last argument, the same as the first call in
            // trySendVolumeToPrint, so this only refreshes the order with the promo code applied.
            val (response, errorMessage) = subsRepo.subsUCMRedeemCredits(bookIds, promoCode, orderId, false)
            when {
                errorMessage != null -> onError(errorMessage)

                response != null -> {
                    // On success the order is posted to creditPurchaseOrder and onError is not
                    // called; the posted masterOrder may be null.
                    setCreditPurchaseOrder(response.masterOrder)
                }

                else -> {
                    onError("Server Error")
                }
            }
        }
    }

    fun commitCreditPurchase(bookIds: List<String>, promoCode: String?, orderId: Long, onSentToPrint: (errorMessage: String?) -> Unit) {
        launch {
            // Passes true for the last argument, the same as the second call in
            // trySendVolumeToPrint; a null error message in the callback means the books were sent
            // to print.
            val (response, errorMessage) = subsRepo.subsUCMRedeemCredits(bookIds, promoCode, orderId, true)
            when {
                errorMessage != null -> onSentToPrint(errorMessage)

                response != null -> onSentToPrint(null)

                else -> {
                    onSentToPrint("Server Error")
                }
            }
        }
    }

    /** Loads the credit purchase order of one book (no promo code); errors leave the order as it was. */
    fun loadCreditPurchaseOrder(bookId: String, orderId: Long) =
        updateSendToPrintPromoCode(listOf(bookId), null, orderId) {}

    /** Places the credit purchase of one book; onPlaced runs once the book is sent to print. */
    fun placeCreditPurchaseOrder(bookId: String, orderId: Long, onPlaced: () -> Unit) =
        commitCreditPurchase(listOf(bookId), null, orderId) { errorMessage -> if (errorMessage == null) onPlaced() }
    //endregion
}
