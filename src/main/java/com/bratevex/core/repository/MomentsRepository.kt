/*
 * Keeps a book's pages ("moments") in Room and in sync with the books, moments and media servers.
 * Reads mostly go through NetworkBoundResource objects: they emit cached rows, decide whether to
 * fetch, and save the server answer into the DAOs so the database LiveData emits again. Edits
 * mostly go through OptimisticNetworkBoundResource objects. Each one can write a local change,
 * send a request, write the server answer, and undo the local change. Suspend methods call the
 * clients directly and turn any non-success NetworkResponse into false or null. When a volume is
 * saved, the server moments first take the collage data already cached for them, then get local
 * fields, and finally replace that volume's rows.
 */
package com.bratevex.core.repository

import kotlinx.coroutines.flow.filterNotNull
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.CropType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.dao.media.MediaDao
import com.bratevex.models.room.dao.moments.CollageLayoutDao
import com.bratevex.models.room.dao.moments.MomentDao
import com.bratevex.models.room.dao.moments.MomentUploadDao
import com.bratevex.models.room.model.books.BookPageOrder
import com.bratevex.models.room.model.books.BulkDelete
import com.bratevex.models.room.model.books.BulkToggle
import com.bratevex.models.room.model.books.ExcludedPages
import com.bratevex.models.room.model.books.MomentsForVolume
import com.bratevex.models.room.model.books.ReorderSeriesPages
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.AddCollagePageRequest
import com.bratevex.models.room.model.groups.GroupId
import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.media.MediaCrop
import com.bratevex.models.room.model.media.MediaCropResponse
import com.bratevex.models.room.model.media.MediaMomentGroup
import com.bratevex.models.room.model.media.MediaResponse
import com.bratevex.models.room.model.media.Medium
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.minis.MinisTextPageColorId
import com.bratevex.models.room.model.moments.CaptionEdit
import com.bratevex.models.room.model.moments.CaptionEditResponse
import com.bratevex.models.room.model.moments.CollageLayout
import com.bratevex.models.room.model.moments.CollageLayoutsResponse
import com.bratevex.models.room.model.moments.MergePagesIntoCollageBody
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentIdCaptionText
import com.bratevex.models.room.model.moments.MomentPageLayout
import com.bratevex.models.room.model.moments.MomentPageLayoutResponse
import com.bratevex.models.room.model.moments.MomentPhotoFilter
import com.bratevex.models.room.model.moments.MomentResponse
import com.bratevex.models.room.model.moments.MomentText
import com.bratevex.models.room.model.moments.MoveCollageMediaRequest
import com.bratevex.models.room.model.moments.TextPage
import com.bratevex.network.BooksClient
import com.bratevex.network.MediaClient
import com.bratevex.network.MomentsClient
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.BaseRepository
import com.bratevex.repositories.NetworkBoundResource
import com.bratevex.repositories.OptimisticNetworkBoundResource
import com.bratevex.repositories.Resource
import com.bratevex.repositories.networkBoundResource
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.extension.addIfNonNull
import com.bratevex.utils.extension.invoke
import com.haroldadmin.cnradapter.NetworkResponse
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One repository per set of clients and DAOs. Methods share no mutable state on the repository
 * itself, and each anonymous resource object keeps its own snapshot for undo.
 */
class MomentsRepository(
    private val context: Context,
    internal val booksClient: BooksClient,
    internal val momentsClient: MomentsClient,
    private val mediaClient: MediaClient,
    internal val dao: MomentDao,
    internal val mediaDao: MediaDao,
    private val collageLayoutDao: CollageLayoutDao,
    private val momentUploadDao: MomentUploadDao
) : BaseRepository() {

    /**
     * Hands back the client's deferred request unchanged; nothing is read from or written to the
     * database here.
     */
    fun momentsForVolumeDeferred(groupId: Long, volumeNumber: Int) = booksClient.momentsForVolumeDeferred(groupId, volumeNumber)
    /**
     * Live list of pending upload rows, straight from momentUploadDao.
     */
    fun pendingUploads() = momentUploadDao.getPendingMomentUploadsLive()

    /**
     * Emits the volume's cached moments, and refetches when asked to or when the cache is empty.
     * Fetched data is saved through handleSaveMomentsForVolume, which rewrites the volume's rows,
     * so loadFromDb's LiveData then emits the new list. includeExcluded only filters what is read
     * back; the save writes every moment with excluded = false.
     */
    fun momentsForVolume(
        fetchFromServer: Boolean,
        groupId: Long,
        volumeNumber: Int,
        includeExcluded: Boolean
    ): LiveData<Resource<List<Moment>>> =
        object : NetworkBoundResource<List<Moment>, MomentsForVolume>(appExecutors) {
            override fun loadFromDb(): LiveData<List<Moment>> =
                dao.getMomentsForVolume(groupId, volumeNumber, includeExcluded)

            // Example: with fetchFromServer false, 12 cached moments mean no request is made,
            // while an empty or null cache forces one.
            override fun shouldFetch(data: List<Moment>?): Boolean = fetchFromServer || data.isNullOrEmpty()

            override fun createCall(): LiveData<ApiResponse<MomentsForVolume>> =
                booksClient.momentsForVolume(groupId, volumeNumber)

            override fun saveCallResult(item: MomentsForVolume) {
                handleSaveMomentsForVolume(item, groupId, volumeNumber)
            }

            // An empty list counts as no data, matching shouldFetch above.
            override fun hasData(data: List<Moment>): Boolean = data.isNotEmpty()
        }.asLiveData()

    /**
     * The query drops null rows, so the flow emits only once the moment is in the database. A
     * fetched moment is stamped with the group, volume 1 and included before it is stored.
     */
    fun getMomentResource(groupId: Long, momentId: Long): Flow<Resource<Moment>> = networkBoundResource(
        query = { dao.getMomentByIdFlow(momentId).filterNotNull() },
        fetch = { momentsClient.getMomentSuspend(momentId, groupId) },
        saveFetchResult = { response ->
            response()?.moment?.also { moment ->
                moment.groupId = groupId
                // Volume is set to 1 whatever volume the moment belongs to, as getMoment and
                // getMomentSuspend also do.
                moment.volumeNumber = 1
                moment.excluded = false
                dao.insertAsync(moment)
            }
        }
    )

    /**
     * Creates a text page on the server, stamped with the device's current local time. Locale.US
     * keeps the digits and separators in the fixed pattern on any device locale. Returns the new
     * moment's id, or null on any failed response or when the answer has no moment. Nothing is
     * written locally.
     */
    suspend fun addTextPageAsync(groupId: Long, volumeNumber: String): Long? {
        val textPage = TextPage(
            groupId,
            volumeNumber,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        )
        val response = momentsClient.addTextPageAsync(textPage)
        return when (response) {
            is NetworkResponse.Success -> response.body.moment?.id
            else -> null
        }
    }

    /**
     * Returns the server's success flag; any network, server or unknown error gives false.
     */
    suspend fun setTextPageColorAsync(momentId: Long, colorId: Long): Boolean {
        val textPageColorId = MinisTextPageColorId(colorId)
        val response = momentsClient.setTextPageColorAsync(momentId, textPageColorId)
        return when (response) {
            is NetworkResponse.Success -> response.body.success
            else -> false
        }
    }

    /**
     * Synchronous save of a fetched volume, run on whatever thread calls saveCallResult. Cached
     * collage pages are read, server moments get their collage data and local fields, and then the
     * volume's rows are deleted and the new list inserted in one DAO call.
     */
    fun handleSaveMomentsForVolume(
        momentsForVolume: MomentsForVolume,
        groupId: Long,
        volumeNumber: Int
    ) {
        val moments = momentsForVolume.moments
        // Read before the volume is rewritten at the end of this method, so the cached collage
        // templates and media items are still there to copy.
        val existingCollageLayouts = dao.collagePagesForGroupVolume(groupId, volumeNumber, PageLayoutType.allCollageTypes())
        moments?.also { safeMoments ->
            if (safeMoments.isNotEmpty()) {
                // Only the first moment takes its cached media object in place of the server's
                // one; all the later moments keep the media sent by the server.
                dao.getMomentByIdSync(safeMoments[0].id)?.also { cachedMoment ->
                    safeMoments[0].media = cachedMoment.media
                }
                setCollageData(existingCollageLayouts, safeMoments)

                for ((index, moment) in safeMoments.withIndex()) {
                    // Positions start at 3. Example: three server moments get positions 3, 4 and
                    // 5, and the same numbers as page numbers, in server order.
                    setLocalFieldsOnMoment(moment, momentsForVolume.bookId, groupId, volumeNumber, index + 3, momentsForVolume.coverMediaId)
                }
                // Photo spreads are looked for only when the SHOW_CROP_SPREAD flag is on.
                if (FeatureFlag.SHOW_CROP_SPREAD.isOn()) {
                    safeMoments.findPhotoSpreads(null)
                }
            }
        }
        // A null moments list leaves the cached volume as it is. An empty list is still passed on,
        // so the DAO call runs with no moments to insert.
        moments?.also { momentsSafe ->
            dao.deleteMomentsForVolumeAndInsertNewMomentsForVolume(groupId, volumeNumber, false, moments = momentsSafe)
        }
    }

    /**
     * Suspend twin of handleSaveMomentsForVolume, using the async DAO calls, with the same steps
     * in the same order. Returns the processed list, or null when the server sent none.
     */
    suspend fun handleSaveMomentsForVolumeAsync(
        momentObj: MomentsForVolume,
        groupId: Long,
        volumeNumber: Int
    ): List<Moment>? {
        val moments = momentObj.moments

        val existingCollageLayouts = dao.collagePagesForGroupVolumeAsync(groupId, volumeNumber, PageLayoutType.allCollageTypes())
        moments?.also { safeMoments ->
            if (safeMoments.isNotEmpty()) {
                dao.getMomentByIdAsync(safeMoments[0].id)?.also { cachedMoment ->
                    safeMoments[0].media = cachedMoment.media
                }
                setCollageData(existingCollageLayouts, safeMoments)

                for ((index, moment) in safeMoments.withIndex()) {
                    setLocalFieldsOnMoment(moment, momentObj.bookId, groupId, volumeNumber, index + 3, momentObj.coverMediaId)
                }
                if (FeatureFlag.SHOW_CROP_SPREAD.isOn()) {
                    safeMoments.findPhotoSpreads(null)
                }
            }
        }
        moments?.also { momentsSafe ->
            dao.deleteMomentsForVolumeAndInsertNewMomentsForVolumeAsync(groupId, volumeNumber, false, moments = momentsSafe)
        }
        return moments
    }

    /**
     * Reports through the callback instead of a return value. Any non-success response gives
     * (null, false). On success the volume is saved first and then passed on with true.
     * volumeNumber is narrowed to Int for the save.
     */
    suspend fun fetchMomentsForVolume(
        groupId: Long,
        volumeNumber: Long,
        responseAction: (moment: List<Moment>?, isSuccessful: Boolean) -> Unit
    ) {
        // The volume number is sent to the server as the Long received.
        val response = booksClient.momentsForVolumeAsync(groupId, volumeNumber)
        if (response !is NetworkResponse.Success) {
            responseAction.invoke(null, false)
        } else {
            val responseMoment = handleSaveMomentsForVolumeAsync(response.body, groupId, volumeNumber.toInt())
            responseAction.invoke(responseMoment, true)
        }
    }

    /**
     * Drops every pending upload row for the group, with no server call.
     */
    suspend fun clearAllPendingUploadsAsync(groupId: Long) {
        momentUploadDao.deletePendingUploads(groupId)
    }

    /**
     * Drops the pending upload rows whose ids match the given moments' ids.
     */
    suspend fun clearSelectedPendingUploadsAsync(moments: List<Moment>) {
        momentUploadDao.deleteSelectedMomentUploads(moments.map { it.id })
    }

    private fun setCollageData(
        existingCollageLayouts: List<Moment>?,
        moments: List<Moment>
    ) {
        // Each incoming moment is matched to a cached collage page by autoPageId, and the cached
        // layout template and collage media items are copied onto it. Moments with no autoPageId
        // are left out of the map, so they never match a cached page. If two incoming
        // moments share an autoPageId, the later one wins.
        existingCollageLayouts?.also { collagePages ->
            val momentsByPageId: MutableMap<String?, Moment?> = HashMap()
            // Example: incoming A with autoPageId "p1" and B with none give a map holding only
            // "p1". A cached page whose autoPageId is "p1" then hands its layout template and
            // collage media to A.
            for (thing in moments) if (thing.autoPageId != null) momentsByPageId[thing.autoPageId] = thing
            // A cached page with a null autoPageId never matches, since null is never put in the
            // map as a key.
            for (collagePage in collagePages) if (momentsByPageId.containsKey(collagePage.autoPageId)) {
                val collageMoment = momentsByPageId[collagePage.autoPageId]
                // Only non-null moments are stored as values, so the looked-up value exists once
                // containsKey has passed.
                collageMoment!!.pageLayoutTemplate = collagePage.pageLayoutTemplate
                collageMoment.collageMediaItems = collagePage.collageMediaItems
            }
        }
    }

    /**
     * Fills in the fields the database needs but the server answer lacks: position, page number,
     * group, book, volume, cover flag, included state and the media columns copied out of the
     * nested media object.
     */
    fun setLocalFieldsOnMoment(
        moment: Moment,
        bookId: String?,
        groupId: Long,
        volumeNumber: Int,
        position: Int,
        coverMediaId: Long
    ) {
        moment.position = position
        // The server's answer carries no page number: MomentDao.getMomentForVolumeAsync starts from page_number (its
        // order, like the volume's, is the position).
        moment.mPageNumber = position
        moment.groupId = groupId
        moment.bookId = bookId
        // The moment is the cover only when its media id equals coverMediaId. A moment without
        // media has a null id and is never the cover.
        moment.isCover = moment.media?.mediaId == coverMediaId
        moment.volumeNumber = volumeNumber
        // Flattens the nested media's id and file name into the moment's own columns; both become
        // null when there is no media.
        moment.mediaId = moment.media?.mediaId
        moment.mediaFileName = moment.media?.fileName
        moment.excluded = false
        // The photo URI is the local file path for a local photo and iPhoneFeed otherwise. A
        // moment without a photo keeps its earlier mediaPhotoUri and mediaSource.
        moment.media?.photo?.also { photo ->
            moment.mediaPhotoUri = if (photo.isLocalFile) photo.localFilePath else photo.iPhoneFeed
            moment.mediaSource = moment.media?.mediaSource!!
        } ?: Unit
    }

    /**
     * Includes or excludes every selected moment of the group. The local step changes the selected
     * rows and gathers their page ids, the request sends those ids, and the undo step restores
     * each moment's excluded flag and selects it again.
     */
    fun toggleSelectedMoments(groupId: Long, shouldInclude: Boolean) = object : OptimisticNetworkBoundResource<Int, SimpleResponse>(appExecutors) {

        private var originalMoments: MutableList<Moment>? = null
        // Stays null when no selected moment has an autoPageId, and is then passed to BulkToggle
        // as null instead of as an empty list.
        private var pageIds: MutableList<String>? = null
        // Parallel to originalMoments by index, because the moments themselves are changed in
        // place below.
        private lateinit var originalExcluded: List<Boolean>

        override fun updateDbFromLocal(): Long {
            originalMoments = ArrayList(dao.getSelectedMomentsSync(groupId))
            // Snapshot taken before the loop overwrites excluded, so that revertDbUpdate can put
            // the old value back.
            originalExcluded = originalMoments!!.map { it.excluded }
            originalMoments!!.let {
                for (moment in it) {
                    moment.excluded = !shouldInclude
                    moment.selected = false

                    moment.autoPageId?.let { pageId ->
                        if (pageIds != null) {
                            pageIds!!.add(pageId)
                        } else {
                            pageIds = mutableListOf(pageId)
                        }
                    }
                }
                // Returns the number of rows the DAO reports as updated.
                return dao.update(it).toLong()
            }
        }

        override fun createCall(): LiveData<ApiResponse<SimpleResponse>> = booksClient.togglePagesLive(BulkToggle(pageIds, shouldInclude, false))

        // The server answer is not written back; the local change already stands.
        override fun updateDbFromNetwork(item: SimpleResponse): Int {
            return 1
        }

        // Every moment here came from getSelectedMomentsSync, so each was selected before the
        // local step, and selected is set back to true for all of them.
        override fun revertDbUpdate(): Long {
            originalMoments!!.forEachIndexed { index, moment ->
                moment.excluded = originalExcluded[index]
                moment.selected = true
            }
            return dao.update(originalMoments!!).toLong()
        }
    }.asLiveData()

    /**
     * Deletes the selected moments locally one by one and then asks the server to delete their
     * pages. On a network, server or unknown error the deleted rows are inserted again and 0 is
     * returned. On success it returns the count of deleted rows.
     */
    suspend fun deleteSelectedMomentsAsync(groupId: Long): Int {
        val momentsToBeDeleted = dao.getSelectedMomentsAsync(groupId)
        // Copy of the selected list, kept for putting the rows back if the server call fails.
        val deleteUndoMoments = ArrayList<Moment>(momentsToBeDeleted)
        var deleteCount = 0
        val pageIds: MutableList<String> = ArrayList()

        for (moment in momentsToBeDeleted) {
            // Moments without an autoPageId are still deleted locally, but no page id is sent for
            // them.
            moment.autoPageId?.also { autoPageId -> pageIds.add(autoPageId) }
            deleteCount += dao.deleteByIdAsync(moment.id)
        }

        val response = booksClient.deletePagesAsync(BulkDelete(pageIds))

        when (response) {
            is NetworkResponse.Success -> {
            } // Do nothing -> We should've already deleted locally
            is NetworkResponse.NetworkError,
            is NetworkResponse.ServerError,
            is NetworkResponse.UnknownError -> {
                dao.insertAsync(deleteUndoMoments)
                return 0
            }
        }
        return deleteCount
    }

    /**
     * Deletes every excluded moment of the group locally, then asks the server to delete all
     * excluded pages. The undo step inserts the removed rows again.
     */
    fun deleteAllExcludedForGroup(groupId: Long) = object : OptimisticNetworkBoundResource<Int, SimpleResponse>(appExecutors) {
        private var originalMoments: ArrayList<Moment>? = null

        override fun updateDbFromLocal(): Long {
            var deleteCount = 0
            originalMoments = ArrayList(dao.getExcludedMomentsForGroupSync(groupId))
            for (originalMoment in originalMoments!!) {
                deleteCount += dao.delete(originalMoment)
            }
            // Returns the sum of the per-row delete counts.
            return deleteCount.toLong()
        }

        override fun createCall(): LiveData<ApiResponse<SimpleResponse>> = booksClient.deleteAllExcludedLive(GroupId(groupId))

        override fun updateDbFromNetwork(item: SimpleResponse): Int {
            return 1
        }

        // Returns 1 whatever the insert did; when the local step never ran, originalMoments is
        // null and nothing is inserted.
        override fun revertDbUpdate(): Long {
            originalMoments?.also { originals -> dao.insert(originals) }
            return 1L
        }
    }.asLiveData()

    /**
     * Runs on AsyncTask's background executor, so onComplete is called on that background thread.
     * A null moment means no update and no callback.
     */
    fun updateMoment(moment: Moment?, onComplete: () -> Unit) {
        AsyncTask.execute {
            moment?.also {
                dao.update(it)
                onComplete()
            }
        }
    }

    /**
     * Fire-and-forget insert on AsyncTask's executor; the caller gets no completion signal.
     */
    fun insertMoments(moments: ArrayList<Moment>) {
        AsyncTask.execute {
            dao.insert(moments)
        }
    }

    /**
     * Server-driven: the local step changes nothing and returns 1, and the undo step does nothing.
     * The cached moment changes only after the server answers, and then takes the server's layout
     * fields and media.
     */
    fun setPageLayout(momentId: Long, momentPageLayout: MomentPageLayout?) =
        object : OptimisticNetworkBoundResource<Int, MomentPageLayoutResponse>(appExecutors, true) {

            private var moment: Moment? = null

            override fun createCall(): LiveData<ApiResponse<MomentPageLayoutResponse>> {
                return momentsClient.setPageLayoutLive(momentPageLayout)
            }

            override fun updateDbFromNetwork(item: MomentPageLayoutResponse): Int {
                item.moment?.also { serverMoment ->
                    moment = dao.getMomentByIdSync(momentId)
                    moment?.also { moment ->
                        val changeToHasCaptionPage = isChangeToHasCaptionPage(serverMoment)
                        moment.skewyPageUrl = serverMoment.skewyPageUrl
                        moment.fullBleed = serverMoment.fullBleed
                        moment.pageLayoutType = serverMoment.pageLayoutType
                        moment.media = serverMoment.media

                        // When the server reports a caption page that is not cached,
                        // continuationMomentId is set to the fixed id shown. A new Moment with the
                        // same group, volume and position is inserted, with excluded false.
                        if (serverMoment.hasCaptionPage()) {
                            val existingCaptionMoment = dao.getMomentByIdSync(serverMoment.continuationMomentId!!)
                            if (existingCaptionMoment == null) {
                                moment.apply {
                                    continuationMomentId = 999999999L
                                    dao.insert(Moment().apply {
                                        groupId = moment.groupId
                                        volumeNumber = moment.volumeNumber
                                        excluded = false
                                        position = moment.position
                                    })
                                }
                            }
                        } else {
                            // No caption page on the server clears the link by setting
                            // continuationMomentId to -1.
                            moment.continuationMomentId = -1
                        }

                        val response = dao.update(moment)

                        // Gives -1 when the page gained or lost its caption page, and the
                        // updated-row count otherwise. A missing server moment or a missing cached
                        // row falls through and gives 0.
                        return if (changeToHasCaptionPage) {
                            -1
                        } else {
                            response
                        }
                    }
                }
                return 0
            }

            // True when exactly one side has a caption page. Example: cached yes and server yes
            // gives false, cached no and server yes gives true, and neither gives false.
            private fun isChangeToHasCaptionPage(serverMoment: Moment): Boolean {
                return if (moment!!.hasCaptionPage() && serverMoment.hasCaptionPage())
                    false
                else if (moment!!.hasCaptionPage() || serverMoment.hasCaptionPage())
                    true
                else
                    false
            }

            override fun revertDbUpdate(): Long {
                return 0
            }

            override fun updateDbFromLocal(): Long {
                return 1
            }
        }.asLiveData()

    /**
     * Sends the caption with its overflow flags. A success gives (true, null). A server refusal
     * gives false with the formatted text of the first page in captionSizeModel, or null if there
     * is none. A failed response gives (false, null). Nothing is cached.
     */
    suspend fun setCaptionAsync(
        momentId: Long,
        caption: String?,
        allowOverflow: Boolean,
        forceOverflow: Boolean
    ): Pair<Boolean, String?> {
        val captionEdit = CaptionEdit().also {
            it.id = momentId
            it.caption = caption
            it.allowOverflow = allowOverflow
            it.forceOverflow = forceOverflow
        }

        val response = momentsClient.setCaptionAsync(captionEdit)

        return when (response) {
            is NetworkResponse.Success -> {
                val editResponse = response.body
                if (editResponse.success) {
                    Pair(true, null)
                } else {
                    val formattedText = editResponse.captionSizeModel?.pages?.firstOrNull()?.formattedText
                    Pair(false, formattedText)
                }
            }
            else -> Pair(false, null)
        }
    }

    /**
     * Server-driven like setPageLayout: the local and undo steps change nothing. A successful
     * answer updates the cached moment, and adds the overflow page when the server made one.
     */
    fun setCaption(captionEdit: CaptionEdit?) =
        object : OptimisticNetworkBoundResource<Int, CaptionEditResponse>(appExecutors, true) {

            override fun createCall() = momentsClient.setCaptionLive(captionEdit)

            override fun updateDbFromNetwork(item: CaptionEditResponse): Int {
                return if (item.success) {
                    val originalMoment = item.moment
                    val overflowMoment = item.overflowMoment

                    // Without a moment, or with id 0, there is nothing to match in the cache, and
                    // 1 is returned with no database change.
                    if (originalMoment == null || originalMoment.id == 0L) {
                        return 1
                    }

                    val cachedMoment = dao.getMomentByIdSync(originalMoment.id)
                    // An overflow page is linked from the cached moment and placed right after it.
                    // Example: a moment at position 7 gets its overflow at position 8, in the same
                    // group, book and volume and included. Both are written in one update call.
                    if (overflowMoment != null) {
                        cachedMoment!!.continuationMomentId = overflowMoment.id
                        overflowMoment.groupId = cachedMoment.groupId
                        overflowMoment.position = cachedMoment.position + 1
                        overflowMoment.bookId = cachedMoment.bookId
                        overflowMoment.volumeNumber = cachedMoment.volumeNumber
                        overflowMoment.excluded = false

                        // Anonymous ArrayList subclass whose init block simply builds the
                        // two-element list [cachedMoment, overflowMoment].
                        val moments = object : ArrayList<Moment>() {
                            init {
                                add(cachedMoment)
                                add(overflowMoment)
                            }
                        }
                        dao.update(moments)
                    } else {
                        // Without overflow only the rendered page URL and the media caption are
                        // copied from the server's moment.
                        cachedMoment!!.skewyPageUrl = originalMoment.skewyPageUrl
                        cachedMoment.media!!.caption = originalMoment.media!!.caption

                        dao.update(cachedMoment)
                    }
                } else 1
            }

            override fun revertDbUpdate(): Long {
                return 0
            }

            override fun updateDbFromLocal(): Long {
                return 1
            }
        }.asLiveData()

    /**
     * Optimistic text edit: the new text is written locally first and the old text is kept for
     * undo.
     */
    fun updateMomentText(momentId: Long, momentText: MomentText): LiveData<Resource<Int>> {
        // One-slot holder created outside the resource object, so it exists before the base
        // constructor starts the work that fills it. It carries the old text from
        // updateDbFromLocal to revertDbUpdate.
        val previousText = arrayOfNulls<String>(1)
        return object : OptimisticNetworkBoundResource<Int, SimpleResponse>(appExecutors) {
            override fun updateDbFromLocal(): Long {
                dao.getMomentByIdSync(momentId)?.also { moment ->
                    previousText[0] = moment.text
                    moment.text = momentText.text
                    return dao.update(moment).toLong()
                } ?: return 1
            }

            override fun createCall(): LiveData<ApiResponse<SimpleResponse>> {
                return momentsClient.updateMomentTextLive(momentId, momentText)
            }

            // The server answer is not written back.
            override fun updateDbFromNetwork(item: SimpleResponse): Int {
                return 1
            }

            // Puts back the text saved by the local step.
            override fun revertDbUpdate(): Long {
                return dao.getMomentByIdSync(momentId)!!.let { moment ->
                    moment.text = previousText[0]
                    dao.update(moment).toLong()
                }
            }
        }.asLiveData()
    }

    /**
     * Live list of the group's excluded moments, straight from the DAO.
     */
    fun excludedForGroup(groupId: Long) = dao.getExcludedMomentsForGroup(groupId)

    /**
     * On AsyncTask's executor: deletes any row the DAO finds for this group and position, then
     * inserts realMoment there. realMoment is stamped with the group and position and marked
     * excluded.
     */
    fun replaceMoment(groupId: Long, position: Int, realMoment: Moment) {
        AsyncTask.execute {
            val existing = dao.getMomentByGroupAndPosition(groupId, position, true)
            realMoment.groupId = groupId
            realMoment.position = position
            realMoment.excluded = true
            if (existing != null) dao.delete(existing)
            dao.insert(realMoment)
        }
    }

    /**
     * Fetches one page of up to 10 excluded moments and caches them through replaceMoment. The
     * observer lives as long as owner, which must not be null. The numbering starts at page.
     * Example: page 2 with three moments fills positions 2, 3 and 4.
     */
    fun excludedForGroupPage(owner: LifecycleOwner?, groupId: Long, page: Int) {
        val request = booksClient.excludedMoments(groupId, page, 10, false)
        request.observe(owner!!, Observer { response ->
            if (response.isSuccessful) {
                // The body is cast to ExcludedPages once the response reports success.
                val data = response.body as ExcludedPages
                val moments = data.moments
                var position = page
                for (i in 0 until moments!!.size) {
                    replaceMoment(groupId, position, moments[i])
                    position += 1
                }
            }
        })
    }

    /**
     * Asks the server to merge the moments into the collage page. Returns its success flag, or
     * false on any failed response. The local cache is not changed.
     */
    suspend fun mergeMomentsIntoCollageAsync(
        groupId: Long,
        momentIds: List<Long>,
        collagePageId: Long
    ): Boolean {

        val body = MergePagesIntoCollageBody(groupId, momentIds, collagePageId)

        val response = momentsClient.mergeMomentsIntoCollageAsync(body)

        return when (response) {
            is NetworkResponse.Success -> response.body.success
            else -> false
        }
    }

    /**
     * Creates a collage page on the server. Returns the new moment's id, or null when the call
     * fails or the answer has no moment.
     */
    suspend fun addCollagePageAsync(
        groupId: Long,
        position: Int?,
        layout: PageLayoutType?
    ): Long? {
        val collage = AddCollagePageRequest(groupId, position, layout)

        val response = momentsClient.addCollagePageAsync(collage)

        return when (response) {
            is NetworkResponse.Success -> response.body.moment?.id
            else -> null
        }
    }

    /**
     * Creates a collage page and then merges the moments into it. The merge's result is not
     * checked, so the new page id is returned even when the merge reports failure.
     */
    suspend fun createAndMergeCollagePage(
        groupId: Long,
        momentIds: List<Long>,
        position: Int,
        layout: PageLayoutType?
    ): Long? {
        // Without a given layout, one is chosen by photo count. Example: 3 ids give
        // COLLAGE_THREE_PORT, 6 give COLLAGE_SIX_SQUARE, and 0 or 7 and more fall to
        // COLLAGE_FOUR_SQUARE.
        val layoutType = layout ?: let {
            when (momentIds.count()) {
                1, 2 -> PageLayoutType.COLLAGE_TWO_LAND
                3 -> PageLayoutType.COLLAGE_THREE_PORT
                4 -> PageLayoutType.COLLAGE_FOUR_SQUARE
                5, 6 -> PageLayoutType.COLLAGE_SIX_SQUARE
                else -> PageLayoutType.COLLAGE_FOUR_SQUARE
            }
        }

        val collagePageId = addCollagePageAsync(
            groupId,
            position,
            layoutType
        )

        // With no page id no merge is tried and null is returned.
        collagePageId?.also {
            mergeMomentsIntoCollageAsync(groupId, momentIds, it)
        } ?: return null

        return collagePageId
    }

    /**
     * Local delete only, on AsyncTask's executor; a null moment fails there with a
     * NullPointerException.
     */
    fun deleteMoment(moment: Moment?) {
        AsyncTask.execute { dao.delete(moment!!) }
    }

    /**
     * Server delete only; the local row is left for the caller to handle.
     */
    suspend fun deleteMomentAsync(momentId: Long): Boolean {
        val idParam = ID(momentId)

        val response = momentsClient.deleteAsync(idParam)

        return when (response) {
            is NetworkResponse.Success -> response.body.success
            else -> false
        }
    }

    /**
     * Server-only bulk toggle of the given moments' pages. Moments without an autoPageId are
     * skipped, and the local rows are not changed.
     */
    suspend fun togglePages(moments: List<Moment>, shouldInclude: Boolean = false, selectAll: Boolean = false): Boolean {
        val pageIds = moments.mapNotNull { moment ->
            moment.autoPageId
        }

        val body = BulkToggle(pageIds, shouldInclude, selectAll)

        val response = booksClient.togglePagesAsync(body)

        return when (response) {
            is NetworkResponse.Success -> response.body.success
            else -> false
        }
    }

    /**
     * Sets positions on the moved moments, and returns a list of the moments
     * that were updated.
     *
     * @param items All moments for the group
     * @param toPosition Target position
     * @param fromPosition Current position
     * @param outOriginalMoments Outparam collecting the moments that are updated
     * @return The moments whose positions were changed
     */
    fun setPositionsForMoments(
        items: List<Moment?>,
        toPosition: Int,
        fromPosition: Int,
        outOriginalMoments: MutableList<Moment>?
    ): List<Moment> {
        val moments = ArrayList<Moment>()
        // Handle forward reorders
        var tempFrom = fromPosition
        // fromPosition counts from 1, so the moved moment is at list index fromPosition - 1, and
        // fromPosition must be between 1 and items.size. The moved moment's position becomes
        // toPosition - 2.
        items[fromPosition - 1].also { fromMoment ->
            fromMoment?.also {
                outOriginalMoments?.add(it)
                it.position = toPosition - 2
                moments.add(it)
            }
        }
        // Forward move. Example: from 2 to 5 moves items[1] to position 3. items[2], items[3] and
        // items[4] each drop by one. toPosition must not exceed items.size.
        if (tempFrom < toPosition) {
            while (tempFrom < toPosition) {
                items[tempFrom].also { reorderMoment ->
                    reorderMoment?.also {
                        outOriginalMoments?.add(it)
                        it.position = it.position - 1
                        moments.add(it)
                    }
                }
                ++tempFrom
            }
        }
        // Handle backward reorders
        else if (toPosition + 1 <= tempFrom) {
            while (tempFrom >= toPosition + 1) {
                items[tempFrom - 2].also { reorderMoment ->
                    reorderMoment?.also {
                        outOriginalMoments?.add(it)
                        it.position = it.position + 1
                        moments.add(it)
                    }
                }
                --tempFrom
            }
        }
        return moments
    }

    /**
     * Optimistic series reorder. The local step renumbers the moved moments, the request sends the
     * reorder body given by the caller, and the undo step restores the saved positions.
     */
    fun reorderPagesSeries(reorder: ReorderSeriesPages?, items: List<Moment?>, toPosition: Int, fromPosition: Int) =
        object : OptimisticNetworkBoundResource<Int, SimpleResponse>(appExecutors) {

            private var originalMoments: ArrayList<Moment>? = null
            // Taken before setPositionsForMoments changes the same objects, so it holds the
            // positions as they were.
            private lateinit var originalPositions: Map<Long, Int>

            override fun updateDbFromLocal(): Long {
                originalMoments = ArrayList()
                originalPositions = items.filterNotNull().associate { it.id to it.position }

                // originalMoments is filled with exactly the moments whose positions change, and
                // only they are reverted later.
                val moments: List<Moment> = setPositionsForMoments(items, toPosition, fromPosition, originalMoments)
                return dao.update(moments).toLong()
            }

            override fun createCall(): LiveData<ApiResponse<SimpleResponse>> {
                return booksClient.reorderSeriesPages(reorder)
            }

            override fun updateDbFromNetwork(item: SimpleResponse): Int {
                return 1
            }

            // Each changed moment gets its saved position back before the update is written.
            override fun revertDbUpdate(): Long {
                originalMoments?.forEach { moment -> originalPositions[moment.id]?.let { moment.position = it } }
                return dao.update(originalMoments ?: emptyList()).toLong()
            }
        }.asLiveData()

    fun reorderPages(allMoments: List<Moment?>): LiveData<Resource<Int>> =
        object : OptimisticNetworkBoundResource<Int, SimpleResponse>(appExecutors) {
            // pageIds follows the order of allMoments, skipping nulls and moments without an
            // autoPageId. It is read from allMoments, not kept in a field: the base constructor
            // hands updateDbFromLocal and createCall to the disk thread before this object's
            // fields are set.
            private val pageIds: List<String> get() = allMoments.mapNotNull { it?.autoPageId }

            // The caller has already set the positions; the local step only writes the list,
            // skipping nulls.
            override fun updateDbFromLocal(): Long {
                return dao.update(allMoments.filterNotNull()).toLong()
            }

            override fun createCall(): LiveData<ApiResponse<SimpleResponse>> {
                return booksClient.reorderCustomPages(BookPageOrder(pageIds))
            }

            override fun updateDbFromNetwork(item: SimpleResponse): Int {
                return 1
            }

            // No undo: the local positions stay even if the server call fails.
            override fun revertDbUpdate(): Long {
                return 0
            }
        }.asLiveData()

    /**
     * Sends the page order of the given list, skipping moments without an autoPageId. Returns the
     * server's success flag, or false on failure. Nothing local changes.
     */
    suspend fun reorderPagesAsync(moments: List<Moment>): Boolean {
        val pageIds = moments.mapNotNull { moment -> moment.autoPageId }
        val order = BookPageOrder(pageIds)
        val response = booksClient.reorderCustomPagesAsync(order)

        return when (response) {
            is NetworkResponse.Success -> response.body.success
            else -> false
        }
    }

    /**
     * Like reorderPagesSeries, but the page order sent is built from the renumbered list.
     * createCall reads the pageIds built in updateDbFromLocal.
     */
    fun reorderCustomPages(items: List<Moment?>, toPosition: Int, fromPosition: Int) =
        object : OptimisticNetworkBoundResource<Int, SimpleResponse>(appExecutors) {
            var pageIds: MutableList<String> = ArrayList()
            var originalMoments: ArrayList<Moment>? = null
            private lateinit var originalPositions: Map<Long, Int>
            override fun updateDbFromLocal(): Long {
                originalMoments = ArrayList()
                originalPositions = items.filterNotNull().associate { it.id to it.position }

                val moments: List<Moment> = setPositionsForMoments(items, toPosition, fromPosition, originalMoments)
                // Sorts the caller's list in place by the new positions. A comparison involving a
                // null returns 1.
                Collections.sort(items) { leftOne, rightOne ->
                    if (leftOne == null || rightOne == null) {
                        1
                    } else {
                        return@sort leftOne.position - rightOne.position
                    }
                }
                // Page ids in sorted order; null moments and moments without an autoPageId are
                // skipped.
                pageIds = ArrayList()
                for (m in items) {
                    pageIds.addIfNonNull(m?.autoPageId)
                }
                return dao.update(moments).toLong()
            }

            override fun createCall(): LiveData<ApiResponse<SimpleResponse>> {
                return booksClient.reorderCustomPages(BookPageOrder(pageIds))
            }

            override fun updateDbFromNetwork(item: SimpleResponse): Int {
                return 1
            }

            // Restores the saved positions of the renumbered moments. The caller's list keeps its
            // new sorted order.
            override fun revertDbUpdate(): Long {
                originalMoments?.forEach { moment -> originalPositions[moment.id]?.let { moment.position = it } }
                return dao.update(originalMoments ?: emptyList()).toLong()
            }
        }.asLiveData()

    /**
     * Clears every selection on AsyncTask's executor, with no group filter and no completion
     * signal.
     */
    fun deselectAllMoments() = AsyncTask.execute { dao.deselectAll() }

    /**
     * Returns the selected moments of the volume, as the DAO provides them.
     */
    fun getSelectedMomentsForVolume(
        groupId: Long, volumeNumber: Int, includeExcluded: Boolean
    ) = dao.getSelectedMomentForVolume(groupId, volumeNumber, includeExcluded)

    /**
     * Same name, but returns the DAO's count of selected moments instead of the moments.
     */
    fun getSelectedMomentsForVolume(groupId: Long, volumeNumber: Int) =
        dao.getSelectedMomentForVolumeCount(groupId, volumeNumber)

    /**
     * Includes or excludes one moment, together with its caption continuation page when one is
     * cached. Both rows are written locally and both page ids are sent.
     */
    fun toggleMoment(momentId: Long, include: Boolean) =
        object : OptimisticNetworkBoundResource<Int, SimpleResponse>(appExecutors) {
            private var moment: Moment? = null
            private var originalMoments: ArrayList<Moment>? = null
            private val pageIds: MutableList<String> = ArrayList()

            override fun updateDbFromLocal(): Long {
                originalMoments = ArrayList()
                moment = dao.getMomentByIdSync(momentId)
                moment?.also { moment ->
                    originalMoments?.add(moment)
                    moment.excluded = !include
                    moment.selected = false

                    // A caption continuation page is toggled together with its moment
                    moment.continuationMomentId?.also { continuationMomentId ->
                        dao.getMomentByIdSync(continuationMomentId)?.also { continuationMoment ->
                            originalMoments?.add(continuationMoment)
                            continuationMoment.excluded = !include
                            continuationMoment.selected = false
                            // The continuation row is written right away, separately from the main
                            // moment's update below.
                            dao.update(continuationMoment)
                            pageIds.addIfNonNull(continuationMoment.autoPageId)
                        }
                    }
                    pageIds.addIfNonNull(moment.autoPageId)
                    return dao.update(moment).toLong()
                }
                // A moment that is not cached changes nothing. pageIds stays empty, so the request
                // then sends no page ids.
                return 1
            }

            override fun createCall(): LiveData<ApiResponse<SimpleResponse>> {
                return booksClient.togglePagesLive(BulkToggle(pageIds, include, false))
            }

            override fun updateDbFromNetwork(item: SimpleResponse): Int {
                return 1
            }

            // Undo sets excluded to include, the opposite of what the local step wrote. selected
            // is not changed back.
            override fun revertDbUpdate(): Long {
                for (moment in originalMoments ?: emptyList()) {
                    moment.excluded = include
                }
                return dao.update(originalMoments ?: emptyList()).toLong()
            }
        }.asLiveData()

    /**
     * Note the argument order: pageId goes first in the client call.
     */
    fun getPageTemplateLayout(userId: Long, pageId: Long) = momentsClient.getPageTemplateLayout(pageId, userId)

    fun getCollageMedia(pageId: Long) = momentsClient.getCollageMedia(pageId)

    /**
     * onSuccess runs only for a successful HTTP response whose body has media. A non-success
     * status, a missing body or media, and a transport failure all end in onError.
     */
    fun getMedia(
        mediaId: Long,
        onError: () -> Unit,
        onSuccess: (Media) -> Unit
    ) = mediaClient.getMedia(mediaId).enqueue(object : Callback<MediaResponse> {
        override fun onResponse(call: Call<MediaResponse>, response: Response<MediaResponse>) {
            val media = response.body()?.media
            if (response.isSuccessful && media != null) {
                onSuccess(media)
            } else {
                onError()
            }
        }

        override fun onFailure(call: Call<MediaResponse>, t: Throwable) {
            onError()
        }
    })

    /**
     * Same name with one argument: returns the client's deferred request without callbacks.
     */
    fun getMedia(mediaId: Long) = mediaClient.getMediaDeferred(mediaId)

    fun getMomentCount(groupId: Long, volumeNumber: Int) = dao.getMomentsCount(groupId, volumeNumber)

    /**
     * Returns at once with an empty LiveData. A new single-thread executor reads the selected,
     * non-excluded moments and posts their ids. shutdown lets the task already queued finish.
     * Example: no selection posts an empty list.
     */
    fun getSelectedMomentIds(groupId: Long, volumeNumber: Int): LiveData<List<Long>> {
        val selectedMomentIdsLiveData = MutableLiveData<List<Long>>()
        val e = Executors.newSingleThreadExecutor()
        e.execute {
            val selectedMoments = dao.getSelectedMomentForVolumeSync(groupId, volumeNumber, false)
            val selectedMomentIds = ArrayList<Long>(selectedMoments.size)
            for (moment in selectedMoments) selectedMomentIds.add(moment.id)
            selectedMomentIdsLiveData.postValue(selectedMomentIds)
        }
        e.shutdown()
        return selectedMomentIdsLiveData
    }

    fun getMomentDeferred(momentId: Long, groupId: Long) = momentsClient.getMomentDeferred(momentId, groupId)

    /**
     * Sends the moment id and the text to the server's caption formatting call and returns the
     * client's result.
     */
    fun formatCaption(momentId: Long, text: String) = momentsClient.formatCaption(
        MomentIdCaptionText(
            momentId,
            text
        )
    )

    /**
     * Background update of the cached layout type only; a moment that is not cached is ignored.
     */
    fun updateMomentLayoutType(momentId: Long, layoutType: PageLayoutType) {
        AsyncTask.execute {
            dao.getMomentByIdSync(momentId)?.also { moment ->
                moment.pageLayoutType = layoutType
                dao.update(moment)
            }
        }
    }

    /**
     * Server call only; the cached collage media is not changed here.
     */
    fun swapCollageMedia(moveCollageMediaRequest: MoveCollageMediaRequest) = momentsClient.moveCollageMedia(moveCollageMediaRequest)

    /**
     * Despite the name this is not a suspend call; it returns the same deferred request as
     * getMomentDeferred.
     */
    fun getMomentAsync(groupId: Long, momentId: Long) = momentsClient.getMomentDeferred(momentId, groupId)

    fun getCropRect(groupId: Long, portHeight: String?, portWidth: String?) = mediaClient.getCropRect(groupId, portHeight, portWidth)

    /**
     * Fetches the page crop of the moment's media for this book type and stores it on the moment's
     * media. No rect in the answer leaves the moment as it is.
     */
    fun getCropRect(momentId: Long, mediaId: Long?, bookType: BookCreationModelType) {
        // execute() blocks the calling thread, so this must run off the main thread. The enum
        // ordinals are what the server receives. The rect is written later on AsyncTask's
        // executor, after this method returns.
        mediaClient.cropRect(mediaId, CropType.STANDARD_PAGE_LAYOUT.ordinal, bookType.ordinal, momentId)
            .execute().body()?.cropRect?.let { rect -> updateMomentMediaWithCropRect(momentId, rect) }
    }

    /**
     * Sends the page crop of the moment's media to the server; true when it was saved.
     */
    suspend fun updateCropRect(groupId: Long, mediaId: Long, momentId: Long, rect: Rect?): Boolean =
        crop(MediaCrop(groupId, momentId, mediaId, CropType.STANDARD_PAGE_LAYOUT, rect))

    /**
     * A null rect clears the stored crop. A moment with no media is still written back, without a
     * crop.
     */
    fun updateMomentMediaWithCropRect(momentId: Long, rect: Rect?) {
        AsyncTask.execute {
            dao.getMomentByIdSync(momentId)?.also { moment ->
                moment.media = moment.media?.also { media ->
                    media.cropRect = rect
                }
                dao.update(moment)
            }
        }
    }

    /**
     * onComplete runs after both a response and a failure; the response itself is not inspected.
     */
    fun crop(crop: MediaCrop?, onComplete: () -> Unit) = mediaClient.crop(crop).enqueue(object : Callback<MediaCropResponse> {
        override fun onResponse(call: Call<MediaCropResponse>, response: Response<MediaCropResponse>) {
            onComplete()
        }

        override fun onFailure(call: Call<MediaCropResponse>, t: Throwable) {
            onComplete()
        }
    })

    /**
     * Sends the book size and creation type as enum ordinals and returns the layouts without
     * caching them. Any failed response gives null.
     */
    suspend fun getCollageLayouts(
        bookSize: BookSize,
        inMiniCreation: BookCreationModelType
    ): List<CollageLayout>? {
        val response = momentsClient.getCollageLayoutsAsync(bookSize.ordinal, inMiniCreation.ordinal)

        return when (response) {
            is NetworkResponse.Success -> response.body.collageLayouts
            else -> null
        }
    }

    /**
     * Cached collage layouts, fetched when the cache is empty or forceFetch is set. A successful
     * answer with layouts replaces the whole cached table through deleteAndInsertSync.
     */
    fun getCollageLayouts(
        forceFetch: Boolean,
        bookSize: BookSize
    ) = object : NetworkBoundResource<List<CollageLayout>, CollageLayoutsResponse>(appExecutors) {
        override fun saveCallResult(item: CollageLayoutsResponse) {
            if (item.success && item.collageLayouts != null) {
                item.collageLayouts?.also { collageLayouts ->
                    collageLayoutDao.deleteAndInsertSync(collageLayouts)
                }
            }
        }

        override fun shouldFetch(data: List<CollageLayout>?): Boolean {
            return data == null || data.isEmpty() || forceFetch
        }

        // Reads every cached layout; bookSize is used only in the request.
        override fun loadFromDb() = collageLayoutDao.getAll()

        override fun createCall(): LiveData<ApiResponse<CollageLayoutsResponse>> = momentsClient.getCollageLayouts(bookSize.ordinal)

        override fun hasData(data: List<CollageLayout>): Boolean {
            return data.isNotEmpty()
        }
    }.asLiveData()

    /**
     * Cached moment, fetched when it is missing or forceFetch is set. A fetched moment is stored
     * with its group, volume 1 and included, and the database LiveData then emits it.
     */
    fun getMoment(
        forceFetch: Boolean,
        groupId: Long,
        momentId: Long
    ) = object : NetworkBoundResource<Moment, MomentResponse>(appExecutors) {

        override fun loadFromDb(): LiveData<Moment> = dao.getMomentById(momentId)

        override fun shouldFetch(moment: Moment?) = moment == null || forceFetch

        override fun createCall(): LiveData<ApiResponse<MomentResponse>> = momentsClient.getSingleMoment(momentId, groupId)

        override fun saveCallResult(item: MomentResponse) {
            item.moment?.also { moment ->
                if (item.success && item.moment != null) {

                    moment.groupId = groupId
                    moment.volumeNumber = 1
                    moment.excluded = false

                    dao.insert(moment)
                }
            }
        }

        override fun hasData(moment: Moment?) = moment != null
    }.asLiveData()

    fun momentByIdLive(momentId: Long): LiveData<Moment> = dao.getMomentById(momentId)

    /**
     * Fetches the moment and, when the response has one, stamps it with the group, volume 1 and
     * included and stores it. Returns that moment, or null when there is none.
     */
    suspend fun getMomentSuspend(groupId: Long, momentId: Long): Moment? {
        val deferredResponse = momentsClient.getMomentSuspend(momentId, groupId)
        return deferredResponse()?.moment?.also { fetchedMoment ->
            fetchedMoment.groupId = groupId
            fetchedMoment.volumeNumber = 1
            fetchedMoment.excluded = false

            dao.insertAsync(fetchedMoment)
        }
    }

    fun rotateMedia(request: MediaMomentGroup) = mediaClient.rotate(request)

    /**
     * Decodes the file at full size as ARGB_8888 and passes the bitmap to ImageUtils. The temp
     * file ImageUtils then holds is uploaded as the "media" form part. Returns the new Medium on
     * success, and null on a refused upload or a failed call.
     */
    suspend fun uploadImageFile(context: Context, momentId: Int, photoFile: File): Medium? {
        val bitmapOptions = BitmapFactory.Options()
        bitmapOptions.inJustDecodeBounds = false
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888

        val rawBitmap = BitmapFactory.decodeFile(photoFile.absolutePath, bitmapOptions)
        ImageUtils.compressBitmap(context, rawBitmap, null)

        ImageUtils.setTempFile(context, false, rawBitmap)
        val compressedImageFile = ImageUtils.getTempFile(false)!!

        val requestFile = compressedImageFile.asRequestBody("image/*".toMediaTypeOrNull())
        val uploadFile = MultipartBody.Part.createFormData("media", compressedImageFile.name, requestFile)

        val response = mediaClient.uploadMediaAsync(uploadFile)

        return when (response) {
            is NetworkResponse.Success -> {
                val imageUpload = response.body
                if (imageUpload.success) {
                    imageUpload.medium
                } else {
                    null
                }
            }
            else -> null
        }
    }

    suspend fun applyPhotoFilter(
        momentId: Long,
        filter: MomentPhotoFilter
    ) = momentsClient.applyPhotoFilter(momentId, filter)

    /**
     * Sends the crop and returns the server's success flag, or false on any failed response.
     */
    suspend fun crop(crop: MediaCrop): Boolean {
        val response = mediaClient.cropAsync(crop)
        return when (response) {
            is NetworkResponse.Success -> response.body.success
            else -> false
        }
    }

    /**
     * Removes the crop on the server. Returns its success flag, or false on any failed response.
     */
    suspend fun removeCrop(crop: MediaCrop): Boolean {
        val response = mediaClient.removeCropAsync(crop)
        return when (response) {
            is NetworkResponse.Success -> response.body.success
            else -> false
        }
    }

    companion object

}
