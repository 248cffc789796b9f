/*
 * Turns a user's photo picks into moments in a group and builds collage pages from existing
 * moments. Remote picks are read from the selected rows of the remote photo table and sent in one
 * add-media request. Local picks are read from MediaStore and written to the upload table before a
 * batch is created on the server. For each batch result, the matching upload row is either marked
 * as a duplicate or given its moment id and upload parameters, and then the upload service is
 * started. The LiveData lists returned by the DAO let screens watch pending and in-progress
 * uploads, and one observer compares successive in-progress snapshots to find finished uploads.
 */
package com.bratevex.core.photosource.viewModel

import android.accounts.NetworkErrorException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.addedPhotos
import com.bratevex.analytics.chatgroup
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.SeriesBookActivity
import com.bratevex.core.editbook.CustomBookActivity
import com.bratevex.core.repository.MomentUploadRepository
import com.bratevex.core.repository.MomentsRepository
import com.bratevex.core.service.MomentUploadUtils
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.LocalFileMediaState
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.MomentUploadStatus
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.enums.QualityScore
import com.bratevex.models.room.dao.moments.MomentUploadDao
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.media.AddMedia
import com.bratevex.models.room.model.media.AddMediaImage
import com.bratevex.models.room.model.media.AddMediaImages
import com.bratevex.models.room.model.media.AddMediaRequest
import com.bratevex.models.room.model.media.Caption
import com.bratevex.models.room.model.media.GroupMoments
import com.bratevex.models.room.model.media.Location
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.moments.FirstMomentResponse
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentResponse
import com.bratevex.models.room.model.moments.BulkShareToGroupResponse
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.models.room.model.moments.TextPage
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.network.MomentsClient
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.addIfNonNull
import com.bratevex.utils.extension.doesNotContain
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.strings.AppStringer
import com.google.gson.Gson
import com.haroldadmin.cnradapter.NetworkResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddMediaViewModel(
  private val momentUploadRepo: MomentUploadRepository,
  val momentsRepository: MomentsRepository,
  val app: AppStringer,
  private val momentsClient: MomentsClient,
  private val dao: RemotePhotoDao,
  private val momentUploadDao: MomentUploadDao
) : ViewModel() {

  /**
   * Callback form of the suspend overload below; the result list is passed to onComplete from the
   * coroutine started by the launch extension.
   */
  fun getRemoteMedia(
    mediaUploadType: MediaUploadType,
    onComplete: (List<AddMedia>) -> Unit
  ) {
    launch { onComplete(getRemoteMedia(mediaUploadType)) }
  }

  /**
   * Each remote photo that is marked selected becomes one AddMedia, with the upload type's ordinal
   * as its type string. The selected flag is cleared on every photo and written back, so a second
   * call finds nothing until the user selects again.
   */
  suspend fun getRemoteMedia(type: MediaUploadType): List<AddMedia> {
    val list = ArrayList<AddMedia>()
    val remotePhotos: List<RemotePhoto> = dao.getRemoteSelectedAsync()
    for (photo in remotePhotos) {
      val urlStandardRes = photo.urlStandardRes
      val urlLowRes = photo.urlLowRes
      // The low-res image may be null, and then its url and size are passed as nulls; the
      // standard-res image is read without a null check.
      val images = AddMediaImages(
        AddMediaImage(urlLowRes?.url, urlLowRes?.width, urlLowRes?.height),
        AddMediaImage(urlStandardRes.url, urlStandardRes.width, urlStandardRes.height)
      )
      AddMedia(
        photo.id,
        type.ordinal.toString(),
        photo.date,
        images,
        Location(photo.latitude, photo.longitude),
        Caption(photo.caption)
      ).apply {
        this.isInAlbum = photo.isInAlbum
        this.isInSuggestedAlbum = photo.isInSuggestedAlbum
        this.isRelated = photo.isRelated
        this.isHighQuality = (photo.qualityScore == QualityScore.HIGH)
        this.albumName = photo.albumName
      }.run(list::add)
      // Clearing this flag is what keeps the same photo from being sent twice.
      photo.isSelected = false
    }
    dao.updateAsync(remotePhotos)
    return list
  }

  /**
   * Photos with no matching MediaStore row are skipped, so the list can be shorter than the
   * selection. The groupId is stamped on each upload before it is returned.
   */
  suspend fun getSelectedPhotosAsMomentUploads(activity: BratevexActivity, groupId: Long): List<MomentUpload> {
    val list = ArrayList<MomentUpload>()
    for (photo in dao.getLocalSelectedAsync()) {
      val resolver = activity.contentResolver
      val uploadFromId = getMomentUploadFromId(resolver, photo.id)
      uploadFromId?.groupId = groupId
      list.addIfNonNull(uploadFromId)
    }
    return list
  }

  /**
   * Looks up one image by its MediaStore _id and builds an upload from the first matching row.
   * Returns null when the query returns no cursor or no rows.
   */
  private fun getMomentUploadFromId(resolver: ContentResolver, s: String): MomentUpload? {
    return resolver
      .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MomentUploadUtils.projection, "_id =?", arrayOf(s), null)
      ?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        if (cursor.moveToNext()) {
          val contentUri =
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn))
          return@use MomentUploadUtils.buildMomentUpload(contentUri, cursor, resolver)
        }
        // use is inline, so this return leaves getMomentUploadFromId itself, and the cursor is
        // still closed.
        return null
      }
  }

  /**
   * Runs the remote path and the local path one after the other in one coroutine. When the user
   * picked both kinds, onSuccess can be called twice, first with the remote count and then with
   * the local count.
   */
  fun addSelectedMediaForType(
    activity: BratevexActivity,
    groupId: Long,
    mediaUploadType: MediaUploadType,
    suppressContinuations: Boolean,
    returnMoment: Boolean,
    onError: (String) -> Unit,
    onSuccess: (Int, Moment?) -> Unit,
    parentGroupId: Long? = null
  ) {
    launch {
      val remoteMedia = getRemoteMedia(mediaUploadType)
      val momentUploadsFromLocal = getSelectedPhotosAsMomentUploads(activity, groupId)
      when {
        // Only a non-empty remote list triggers the network call, so a selection made only of
        // local photos sends no add-media request.
        remoteMedia.isNotEmpty() ->
          AddMediaRequest(groupId, remoteMedia, mediaUploadType, returnMoment)
            .apply { this.suppressContinuations = suppressContinuations }
            .run { momentsClient.addMediaAsync(this) }
            .let {
              when (it) {
                is NetworkResponse.Success ->
                  if (it.body.success) {
                    logAddPhotosEvent(groupId, parentGroupId, mediaUploadType, remoteMedia, activity)
                    onSuccess(remoteMedia.size, it.body.moment)
                  } else {
                    // Prefers the server's message, then its error field, then a fixed text.
                    addMediaError(activity, onError, it.body.message ?: it.body.error ?: "Failed to add photos")
                  }
                is NetworkResponse.ServerError,
                is NetworkResponse.NetworkError,
                is NetworkResponse.UnknownError ->
                  addMediaError(activity, onError, "Failed to add photos")
              }
            }
      }
      // Nothing more to do when no local photos were picked.
      if (momentUploadsFromLocal.isEmpty()) return@launch

      Log.d("AddMediaViewModel", "handle MomentUploads")
      val createMomentUploadBatch = createMomentUploadBatch(activity, groupId, momentUploadsFromLocal)
      // The lowest created moment id stands in for the batch when it is reported to onSuccess.
      val first = createMomentUploadBatch.minOrNull()
      val info = getPhotosAddedInfoText(createMomentUploadBatch, momentUploadsFromLocal)

      logAddPhotosEvent(groupId, parentGroupId, mediaUploadType, remoteMedia, activity)
      // An empty batch still reports the number of local photos that were picked, but with no
      // moment.
      if (first == null) {
        onSuccess(momentUploadsFromLocal.size, null)
      } else {
        onSuccess(momentUploadsFromLocal.size, Moment().apply { id = first })
      }
      activity.runOnUiThread { Toast.makeText(activity, info, Toast.LENGTH_LONG).show() }
    }
  }

  /**
   * The callback runs before the failure is logged, so the UI hears about the error even if
   * logging is slow.
   */
  private fun addMediaError(context: Context, onError: (String) -> Unit, s: String) {
    onError.invoke(s)
    val exception = NetworkErrorException(s)
    ExceptionUtils.logException(context, exception)
  }

  /**
   * Sends one analytics event whose additional_data is a JSON map with a single key, the upload
   * type's name, mapped to its counts. For example, 4 items with 2 in albums give size 4 and
   * inAlbum 2, plus the distinct album names.
   */
  private fun logAddPhotosEvent(
    groupId: Long?,
    parentGroupId: Long?,
    type: MediaUploadType,
    list: List<AddMedia>,
    activity: BratevexActivity
  ) {
    val additionalData = HashMap<String, Counts>()

    val name = type.name
    val size = list.size
    val albumNames = list.mapNotNull { it.albumName }.distinct()
    val counts = Counts(size,
      list.count { it.isInAlbum },
      list.count { it.isInSuggestedAlbum },
      list.count { it.isRelated },
      list.count { it.isHighQuality },
      albumNames)
    additionalData[name] = counts

    val jsonString = Gson().toJson(additionalData)
    val params = hashMapOf("additional_data" to jsonString)
    // With a parent group, the parent id goes first and groupId second; without one, groupId goes
    // first and the second id is null.
    Analytics.log(activity,
      Analytics.Event.chatgroup.addedPhotos(
        parentGroupId ?: groupId,
        parentGroupId?.let { groupId }, properties = params))
  }

  fun toastPhotoAddedCount(
    context: Context,
    i: Int
  ) {
    // A count of exactly 1 uses the singular string and any other count, 0 included, uses the
    // plural string.
    val photoAddedText = if (i == 1) app.str(
      R.string._photo_added, 1
    ) else app.str(
      R.string._photos_added, i
    )
    Toast.makeText(context, photoAddedText, Toast.LENGTH_SHORT).show()
  }

  /**
   * Copies existing moments into a group through an asynchronous Retrofit call. A non-2xx reply
   * reports the HTTP status message, and a transport failure reports the exception message or an
   * empty string.
   */
  fun addMomentsToGroup(
    context: Context,
    groupId: Long,
    momentIds: List<Long>,
    allowCopyInSameGroup: Boolean? = null,
    onError: (String) -> Unit,
    onSuccess: (List<Long>) -> Unit
  ) {
    GroupMoments(groupId, momentIds)
      .also { it.allowCopyInSameGroup = allowCopyInSameGroup }
      .run(momentsClient::bulkShareToGroup)
      .enqueue(object : Callback<BulkShareToGroupResponse> {
        override fun onResponse(call: Call<BulkShareToGroupResponse>, response: Response<BulkShareToGroupResponse>) {
          // onSuccess receives the ids that were sent, not ids read from the reply body.
          if (response.isSuccessful) onSuccess(momentIds) else onError(response.message())
        }

        override fun onFailure(call: Call<BulkShareToGroupResponse>, t: Throwable) {
          onError(t.message ?: "")
        }
      })
  }

  /**
   * Splits a two-by-one crop into two side-by-side crops, one for each page
   * of a two-page spread. When the crop is narrower than the original image,
   * each half is widened by [MIN_ACCEPTED_CROP_RANGE] and, where there is room,
   * shifted up by half of it.
   *
   * Returns the pair of crops, left page first.
   *
   * @param twoByOneCrop The two-by-one crop to split
   */
  fun cropForSpread(
    twoByOneCrop: Rect,
    MIN_ACCEPTED_CROP_RANGE: Int
  ): Pair<Rect, Rect> {
    // The 5-pixel margin means a crop within 5 pixels of the full image width counts as full width
    // and is split exactly in half.
    return if (twoByOneCrop.width + 5 < twoByOneCrop.originalWidth) {
      // For example, with a range of 40 and a crop at y 30, y becomes 10. With the crop at y 15, y
      // stays 15, because moving up by 20 would go above the top edge.
      val y = if (twoByOneCrop.y > (MIN_ACCEPTED_CROP_RANGE / 2)) twoByOneCrop.y - (MIN_ACCEPTED_CROP_RANGE / 2) else twoByOneCrop.y

      val x1 = twoByOneCrop.x
      val y1 = y
      // For example, a crop 1000 wide with a range of 40 gives halves 540 wide. Each height equals
      // its width, so every half is square.
      val width1 = twoByOneCrop.width / 2 + MIN_ACCEPTED_CROP_RANGE
      val height1 = twoByOneCrop.width / 2 + MIN_ACCEPTED_CROP_RANGE
      val left = Rect(x1, y1, width1, height1, twoByOneCrop.originalWidth, twoByOneCrop.originalHeight)

      // The right half starts 40 to the left of the midpoint, at x plus 460 in the example, so the
      // two halves overlap by 80 pixels.
      val x2 = twoByOneCrop.width / 2 + twoByOneCrop.x - MIN_ACCEPTED_CROP_RANGE
      val y2 = y
      val width2 = twoByOneCrop.width / 2 + MIN_ACCEPTED_CROP_RANGE
      val height2 = twoByOneCrop.width / 2 + MIN_ACCEPTED_CROP_RANGE
      val right = Rect(x2, y2, width2, height2, twoByOneCrop.originalWidth, twoByOneCrop.originalHeight)

      Pair(left, right)
    } else {
      val x1 = twoByOneCrop.x
      val y1 = twoByOneCrop.y
      // Full-width case: a crop 1000 wide gives two squares of 500, the right one starting at x
      // plus 500, with no overlap.
      val width1 = twoByOneCrop.width / 2
      val height1 = twoByOneCrop.width / 2
      val left = Rect(x1, y1, width1, height1, twoByOneCrop.originalWidth, twoByOneCrop.originalHeight)

      val x2 = twoByOneCrop.width / 2 + twoByOneCrop.x
      val y2 = twoByOneCrop.y
      val width2 = twoByOneCrop.width / 2
      val height2 = twoByOneCrop.width / 2
      val right = Rect(x2, y2, width2, height2, twoByOneCrop.originalWidth, twoByOneCrop.originalHeight)

      Pair(left, right)
    }
  }

  /**
   * The coroutine runs on the IO side, so onSuccess is not called on the main thread.
   */
  fun upload(
    context: Context,
    groupId: Long,
    momentUploads: ArrayList<MomentUpload>,
    onSuccess: (List<Long>) -> Unit
  ) {
    launchIO {
      val createMomentUploadBatch = createMomentUploadBatch(context, groupId, momentUploads)
      onSuccess.invoke(createMomentUploadBatch)
    }
  }

  /**
   * Picks one action from the intent extras, checked in this order: text page, ready-made uploads,
   * then Bratevex or this-book picks, then any other upload type. The returned LiveData receives
   * the resulting moment ids later, and in some branches it never receives a value.
   */
  fun addOrUploadPhotos(
    activity: BratevexActivity,
    intent: Intent?,
    groupId: Long,
    returnMoment: Boolean = false,
    parentGroupId: Long? = null
  ): LiveData<List<Long>> {
    val mutableLiveData = MutableLiveData<List<Long>>()
    // ZZZ gives an offset such as +0000 after the seconds.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZZZ", Locale.US)
    val textPageText = intent?.getStringExtra("EXTRA_TEXT_PAGE_TEXT")
    val mediaUploadType = intent?.getSerializableExtra("MEDIA_UPLOAD_TYPE") as MediaUploadType?
    val momentUploads = intent?.getParcelableArrayListExtra<MomentUpload>("EXTRA_MOMENT_UPLOADS")
    // A single flag drives both suppressContinuations and returnMoment in the final branch.
    val isSuppressContinuations = intent?.getBooleanExtra("RETURN_MOMENT_ID", false) == true || returnMoment

    when {
      textPageText != null ->
        activity.enqueueCall(
          momentsClient.addTextPage(TextPage(groupId, textPageText, simpleDateFormat.format(Date()))),
          object : com.bratevex.network.utils.Callback<MomentResponse>() {
            override fun onResponse(call: Call<MomentResponse>, response: Response<MomentResponse>) {
              // A reply without a moment posts nothing, and a failed call is only logged, so
              // observers see no value in either case.
              response.body()?.moment?.let {
                mutableLiveData.postValue(listOf(it.id))
                activity.runOnUiThread {
                  Toast.makeText(activity, app.str("text_page_added", R.string.text_page_added), Toast.LENGTH_SHORT).show()
                }
              }
            }

            override fun onFailure(call: Call<MomentResponse>, t: Throwable) {
              Log.e("AddMediaViewModel", "addTextPage failed", t)
            }
          }
        )
      momentUploads != null ->
        launchIO {
          val photosAdded = createMomentUploadBatch(activity, groupId, momentUploads)
          mutableLiveData.postValue(photosAdded)
          val photosAddedInfoText = getPhotosAddedInfoText(photosAdded, momentUploads)
          activity.runOnUiThread { Toast.makeText(activity, photosAddedInfoText, Toast.LENGTH_LONG).show() }
        }
      // A null upload type falls into this branch. If the excluded extra is not set either, no
      // branch runs and the LiveData stays empty.
      mediaUploadType == null || (mediaUploadType == MediaUploadType.BRATEVEX || mediaUploadType == MediaUploadType.THIS_BOOK) -> {
        when {
          mediaUploadType == MediaUploadType.THIS_BOOK ->
            launchIO { mutableLiveData.postValue(getSelectedRemotePhotoIds()) }
          mediaUploadType == MediaUploadType.BRATEVEX ->
            launchIO {
              // The selected remote rows are used here as moment ids to copy into the group.
              addMomentsToGroup(activity, groupId, getSelectedRemotePhotoIds(),
                onError = { error ->
                  activity.runOnUiThread { Toast.makeText(activity, error, Toast.LENGTH_LONG).show() }
                }, onSuccess = { mutableLiveData.postValue(it) })
            }
          // Only these two activity types have a screen for excluded photos; for any other
          // activity nothing happens.
          intent != null && intent.getBooleanExtra("EXTRA_EXCLUDED", false) ->
            when (activity) {
              is SeriesBookActivity -> activity.startExcludedActivity()
              is CustomBookActivity -> activity.customBookFragment.startExcludedActivity()
            }
        }
      }
      else -> {
        val onError: (String) -> Unit = { error ->
          activity.runOnUiThread { Toast.makeText(activity, error, Toast.LENGTH_LONG).show() }
        }
        // Posts a list with at most one id, or an empty list when no moment came back.
        val onSuccess: (Int, Moment?) -> Unit = { count, moment ->
          mutableLiveData.postValue(listOfNotNull(moment?.id))
          activity.runOnUiThread { toastPhotoAddedCount(activity, count) }
        }
        // mediaUploadType is not null here, because the null case was taken by the branch above.
        addSelectedMediaForType(activity, groupId, mediaUploadType, isSuppressContinuations,
          isSuppressContinuations, onError, onSuccess, parentGroupId)
      }
    }

    return mutableLiveData
  }

  /**
   * For example, 5 uploads with 3 moments created show the text for 3 photos added, and the 2 that
   * failed are not mentioned. With 0 created, it shows the text for 5 not added.
   */
  private fun getPhotosAddedInfoText(
    createMomentUploadBatch: List<Long>,
    momentUploadsFromLocal: List<MomentUpload>
  ): String {
    val photosAddedInfoText = app.strPlural(R.string._photo_added, R.string._photos_added, createMomentUploadBatch.size)
    val photosNotAddedText = app.strPlural(R.string._photo_not_added, R.string._photos_not_added, momentUploadsFromLocal.size - createMomentUploadBatch.size)

    return when {
      createMomentUploadBatch.isEmpty() -> photosNotAddedText
      else -> photosAddedInfoText
    }
  }

  /**
   * Remote photo ids are stored as strings; an id that is not a number makes toLong throw
   * NumberFormatException.
   */
  fun getSelectedRemotePhotoIds(): List<Long> =
    dao.getSelected()
      .map(RemotePhoto::id)
      .map(String::toLong)

  /**
   * When the server returns no collage id, nothing is merged and onComplete is never called.
   */
  fun createMergeCollage(
    groupId: Long,
    pageLayoutType: PageLayoutType,
    momentIds: List<Long>,
    index: Int?,
    onComplete: () -> Unit,
  ) {
    viewModelScope.launch {
      val collageId = createCollagePage(groupId, index, pageLayoutType)

      collageId?.let {
        when {
          // A list of exactly one id uses the single merge at position 0, and any other size,
          // empty included, uses the bulk merge.
          momentIds.size != 1 -> mergeMomentsIntoCollage(groupId, momentIds, collageId)
          else -> mergeMomentIntoCollage(groupId, momentIds[0], collageId, 0)
        }
        onComplete.invoke()
      }
    }
  }

  fun addMomentToCollage(
    groupId: Long,
    collageId: Long,
    momentId: Long,
    index: Int,
    onComplete: () -> Unit,
  ) {
    // The media already at index is turned back into its own moment before the new moment is
    // merged into that spot, so it is not lost.
    viewModelScope.launch {
      convertCollageMediaToMoment(groupId, collageId, index)
      mergeMomentIntoCollage(groupId, momentId, collageId, index)
      onComplete.invoke()
    }
  }

  fun unmergeCollage(
    groupId: Long,
    collageId: Long,
    onSuccess: () -> Unit,
  ) {
    momentUploadRepo.unmergeCollage(groupId, collageId, onSuccess)
  }

  private suspend fun createCollagePage(
    groupId: Long,
    index: Int?,
    layoutType: PageLayoutType,
  ): Long? {
    val addCollageResponse = momentUploadRepo.addCollagePageAsync(groupId, index, layoutType).await()
    return addCollageResponse.moment?.id
  }

  private suspend fun mergeMomentIntoCollage(
    groupId: Long,
    momentId: Long,
    collageId: Long,
    index: Int,
  ) {
    momentUploadRepo.mergeMomentIntoCollageAsync(groupId, momentId, collageId, index).await()
  }

  private suspend fun convertCollageMediaToMoment(
    groupId: Long,
    collageId: Long,
    index: Int,
  ) {
    momentUploadRepo.convertCollageMediaToMomentAsync(groupId, collageId, index).await()
  }

  private suspend fun mergeMomentsIntoCollage(
    groupId: Long,
    momentIds: List<Long>,
    collageId: Long,
  ) {
    momentUploadRepo.mergeMomentsIntoCollageAsync(groupId, momentIds, collageId).await()
  }

  /**
   * Moment ids of the in-progress uploads seen at the last change, used to find uploads that have
   * since finished.
   */
  private var lastMomentUploads: List<Long> = emptyList()

  /**
   * The rows are inserted before the batch request because the loop below finds them again by
   * group and local path. Each successful result either marks its row as a duplicate or fills in
   * the upload details. Returns only the moment ids that still need uploading, and the upload
   * service starts only when that list is not empty.
   */
  private suspend fun createMomentUploadBatch(
    context: Context,
    groupId: Long,
    momentUploads: List<MomentUpload>
  ): List<Long> {
    val list = ArrayList<Long>()
    momentUploads.forEach { upload -> upload.groupId = groupId }
    Log.d("MomentUploadViewModel", "createMomentUploadBatch (line 76): before Insert")
    momentUploadDao.awaitInsert(momentUploads)

    val batch = momentUploadRepo.createBatchAsync(groupId, momentUploads).await()
    batch.results?.forEach {
      if (it.success) {
        val result = it.localFileMedia ?: return@forEach
        val moment = result.moment
        when {
          // A result that needs no upload and whose moment is no longer in the LOCAL state is a
          // duplicate, so its row is marked DUPLICATE rather than queued.
          moment != null && !it.needsUpload && moment.localFileMediaState != LocalFileMediaState.LOCAL -> {
            Log.d("AddMediaViewModel", "createMomentUploadBatch (line 380): $moment "
              + it.needsUpload + " " + moment.localFileMediaState)
            Log.d("AddMediaViewModel", "Removing " + result.localPath + " from the queue...")
            // A result without a local path is skipped, because the row cannot be found without
            // it.
            val momentUpload = momentUploadDao.awaitGetMomentUploadByGroupIdUri(groupId, result.localPath ?: return@forEach)
            if (momentUpload != null) {
              momentUpload.apply {
                status = MomentUploadStatus.DUPLICATE
                appendUploadLog("Duplicate or doesn't need uploading")
              }.run { momentUploadDao.awaitUpdate(this) }
            }
          }
          else -> when {
            moment != null || result.momentId > 0 -> {
              Log.d("MomentUploadViewModel", "createMomentUploadBatch (line 97): before get")
              momentUploadDao.awaitGetMomentUploadByGroupIdUri(groupId, result.localPath ?: return@forEach)?.let {
                it.apply {
                  // Defaults apply when the server sends no compression parameters: max dimension
                  // 2475 and quality 90. A jpegQuality of 0.85 becomes 85.
                  maxDimension = result.compressionParams?.maxDimen ?: 2475
                  compression = if (result.compressionParams != null) (result.compressionParams!!.jpegQuality * 100).toInt() else 90
                  list.add(moment?.id ?: result.momentId)
                  // The embedded moment's id is preferred over momentId, the same way as in the
                  // list add above.
                  momentId = if (moment != null) moment.id else result.momentId
                  localFileMediaId = result.id
                  s3Key = result.s3Key
                  uploadUrl = result.uploadUrl
                }.run {
                  Log.d("MomentUploadViewModel", "createMomentUploadBatch (line 110): before update")
                  momentUploadDao.awaitUpdate(this)
                }
              }
            }
            else -> Log.e("AddMediaViewModel", "createBatch Response: LocalFileMediaMoment == null & LocalFileMedia.getMomentId() < 1 -- which is bad, the server should have given us one of these.", IllegalStateException())
          }
        }
      }
    }
    Log.d("MomentUploadViewModel", "createMomentUploadBatch (line 121): after loop")
    // An empty list covers failed results, skipped results and duplicates alike.
    if (!list.isNullOrEmpty()) {
      Log.d("MomentUploadViewModel", "createMomentUploadBatch (line 123): start service")
      MomentUploadUtils.startMomentUploadService(context)
      Log.d("MomentUploadViewModel", "createMomentUploadBatch (line 128): return list $list")
      return list
    }
    Log.e("AddMediaViewModel", "Something isn't right. createMomentUploadBatch was called but no momentIds were returned")
    Log.d("MomentUploadViewModel", "createMomentUploadBatch (line 134): retrn list empty")
    return list
  }

  /**
   * Only pending uploads, unlike the all-status query below.
   */
  fun momentUploadsForGroup(groupId: Long): LiveData<List<MomentUpload>> {
    return momentUploadDao.getPendingMomentUploadsByGroupId(groupId)
  }

  /**
   * Each time the in-progress list changes, every id in the last snapshot that is missing from the
   * new one launches one hash invalidation. For example, going from [1, 2, 3] to [2] launches two.
   * The new list then replaces the snapshot.
   */
  fun invalidateHashOnMomentUpload(
    owner: LifecycleOwner,
    groupId: Long,
    volumeViewModel: VolumeViewModel,
    moment: Moment,
    onHashInvalidate: () -> Unit
  ) {
    momentUploadDao
      .getInProgressMomentUploadsByGroupId(groupId)
      .observe(owner, Observer { momentUploads ->
        List(momentUploads!!.size) { momentUploads[it].momentId }
          .apply { lastMomentUploads.forEach { if (doesNotContain(it)) launch { invalidateHashOnMomentUpload(volumeViewModel, moment, onHashInvalidate) } } }
          .run { lastMomentUploads = this }
      })
  }

  /**
   * Same DAO query as getMomentUploadsForGroup.
   */
  fun momentUploadsForGroupAllStatus(groupId: Long): LiveData<List<MomentUpload>> {
    return momentUploadDao.getMomentUploadsByGroupId(groupId)
  }

  /**
   * Removes every upload row for all groups, on the IO side.
   */
  fun deleteAllMomentUploads() {
    launchIO {
      momentUploadDao.deleteAllAsync()
    }
  }

  fun getMomentUploadsForGroup(groupId: Long): LiveData<List<MomentUpload>> {
    return momentUploadDao.getMomentUploadsByGroupId(groupId)
  }

  fun getAllMomentUploads(): LiveData<List<MomentUpload>> {
    return momentUploadDao.getAll()
  }

  companion object
}
