/*
 * Turns UI requests for chat feeds into ChatFeedRepository calls and hands each result back
 * through a completion callback from inside a coroutine started by the imported launch helper.
 * Photo posts are built as lists of ChatFeedPostMedia: remote picks carry a URL, local picks carry
 * a URI, and the unuploaded-photos service is started only after the post request returns.
 * addFeedToGroup chains the invite-code client, the groups repository and feed creation, then
 * writes the new feed id back onto the group. Product lookups feed getSkuPrices, and the paging
 * flow of posts is cached in viewModelScope.
 */
package com.bratevex.core.viewmodel

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.repository.ChatFeedRepository
import com.bratevex.core.service.MomentUploadUtils
import com.bratevex.models.enums.ChatFeedPhotoState
import com.bratevex.models.enums.ChatFeedPostReactionType
import com.bratevex.models.enums.ChatFeedPostSource
import com.bratevex.models.enums.ChatFeedPostType
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedCommentRequest
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.models.room.model.chatfeed.ChatFeedPostMedia
import com.bratevex.models.room.model.chatfeed.ChatFeedPostRequest
import com.bratevex.models.room.model.chatfeed.ChatFeedReactionRequest
import com.bratevex.models.room.model.chatfeed.CreateChatFeed
import com.bratevex.models.room.model.chatfeed.JoinChatFeed
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.ProductQuery
import com.bratevex.models.room.model.products.ProductQueryValues
import com.bratevex.network.InviteCodesClient
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.ProductsRepository
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.launch
import com.google.gson.JsonObject
import java.io.File
import java.util.Date
import java.util.HashMap

/**
 * inviteCodesClient is used only by addFeedToGroup, and productsRepository only by getProduct.
 */
class ChatFeedViewModel(
    val repository: ChatFeedRepository,
    private val productsRepository: ProductsRepository,
    val groupsRepository: GroupsRepository,
    private val inviteCodesClient: InviteCodesClient
) : ViewModel() {

    /**
     * forceFetch is passed to the repository unchanged. The callback receives whatever the
     * repository returns, null included.
     */
    fun getFeed(feedId: Int, forceFetch: Boolean = false, completion: (ChatFeed?) -> Unit) {
        launch {
            val feed = repository.getFeed(feedId, forceFetch)
            completion(feed)
        }
    }

    fun joinFeed(inviteCode: String, completion: (ChatFeed?) -> Unit) {
        launch {
            val joinFeed = JoinChatFeed(inviteCode)
            val feed = repository.joinFeed(joinFeed)
            completion(feed)
        }
    }

    /**
     * Null when no localized product matches the SKU.
     */
    private suspend fun getProduct(sku: String): Product? {
        // Builds a query with a single SKU selector holding that one SKU. Only the first localized
        // product returned is used.
        val query = ProductQuery().apply {
            skuSelectors = arrayListOf(ProductQueryValues().apply { values = arrayListOf(sku) })
        }
        return productsRepository.getLocalizedProductsForSkuAsync(query)?.firstOrNull()
    }

    /**
     * Lookups run one after another in list order. A SKU with no product is left out of the map,
     * and a duplicate SKU writes the same key again. For example, ["a", "b"] where only "a" has a
     * product gives {a=price}. An empty list gives an empty map.
     */
    fun getSkuPrices(skus: List<String>, completion: (skuPrices: HashMap<String, Double>) -> Unit) {
        launch {
            val skuPrices = HashMap<String, Double>()
            skus.forEach { sku ->
                getProduct(sku)?.let { product -> skuPrices[sku] = product.price }
            }
            completion(skuPrices)
        }
    }

    internal fun getPhotos(
        feedId: Int,
        index: Int,
        count: Int,
        startDate: Date,
        endDate: Date,
        completion: (List<ChatFeedPhoto>) -> Unit
    ) {
        launch {
            // apply returns the non-null list itself, so the elvis branch runs only when the
            // repository returns null. Either way the callback fires exactly once.
            repository.getPhotos(feedId, index, count, startDate, endDate)?.apply {
                completion(this)
            } ?: completion(listOf())
        }
    }

    /**
     * Each call asks the repository for a new pager flow, so callers should keep the returned flow
     * rather than call this again on every collection.
     */
    fun posts(feedId: Int) = repository.posts(feedId).cachedIn(viewModelScope)

    fun postById(postId: Int) = repository.postById(postId)

    /**
     * Fetches the group's invite link and its contributors. It then creates a feed named
     * "Collaboration" with the owner id, the contributor ids and a groupId/inviteCode property
     * object. The new feed id is stored as the group's "feedId" property, and success is reported
     * only if that server call returns success == true.
     */
    fun addFeedToGroup(group: Group, completion: (returnGroup: Group, success: Boolean) -> Unit) {
        launch {
            val inviteCode = inviteCodesClient.codeForGroup(group.id.toLong()).invoke()?.link

            groupsRepository.getContributors(group.id).invoke()?.contributorList?.let { contributors ->
                inviteCode?.let { code ->
                    launch {
                        val properties = JsonObject().apply {
                            addProperty("groupId", group.id.toString())
                            addProperty("inviteCode", code)
                        }

                        repository.createFeed(CreateChatFeed(
                            "Collaboration",
                            contributors.owner?.id,
                            contributors.contributors?.map { contributor -> contributor.id },
                            properties
                        ))?.let { feed ->
                            if (groupsRepository.addGroupProperty(group.id, "feedId", feed.id.toString()).invoke()?.success == true) {
                                // properties can be null on the local Group, so an object is
                                // created before the feedId is mirrored into it.
                                if (group.properties == null) {
                                    group.properties = JsonObject()
                                }
                                group.properties?.addProperty("feedId", feed.id.toString())
                                completion(group, true)
                            } else {
                                completion(group, false)
                            }
                        } ?: completion(group, false)
                    }
                }
            } ?: completion(group, false)
        }
    }

    /**
     * Merges the AddMediaViewModel selection for this activity into one PHOTOS post. Remote items
     * come first, then local ones.
     */
    fun createPhotosPost(activity: BratevexActivity, feedId: Int, mediaUploadType: MediaUploadType, completion: (ChatFeedPost?) -> Unit) {
        launch {
            val addMediaViewModel = activity.vm(AddMediaViewModel::class.java)
            val remoteSelectedPhotos = addMediaViewModel.getRemoteMedia(mediaUploadType)
            val localSelectedPhotos = addMediaViewModel.getSelectedPhotosAsMomentUploads(activity = activity, groupId = -1)
            val photoRequests = arrayListOf<ChatFeedPostMedia>()

            // createdTime is multiplied by 1000 before building the Date; for example, 1500
            // becomes 1_500_000 ms. Missing width or height becomes 0. Remote media get a URL, no
            // URI, and the REMOTE state.
            photoRequests += remoteSelectedPhotos.mapNotNull { addMedia ->
                (addMedia.createdTime to addMedia.images?.standardRes).let { createdTime, standardRes ->
                    ChatFeedPostMedia(
                        Date(createdTime * 1000),
                        addMedia.location?.latitude,
                        addMedia.location?.longitude,
                        standardRes.width ?: 0,
                        standardRes.height ?: 0,
                        null,
                        standardRes.url,
                        ChatFeedPhotoState.REMOTE
                    )
                }
            }

            // Local picks whose dateLong() is null are dropped by mapNotNull. Kept ones carry
            // their URI, no URL, and the LOCAL state.
            photoRequests += localSelectedPhotos.mapNotNull { photoUpload ->
                photoUpload.dateLong()?.let { date ->
                    ChatFeedPostMedia(
                        Date(date),
                        photoUpload.latitude,
                        photoUpload.longitude,
                        photoUpload.width,
                        photoUpload.height,
                        photoUpload.uri,
                        null,
                        ChatFeedPhotoState.LOCAL
                    )
                }
            }

            val request = ChatFeedPostRequest(
                feedId,
                ChatFeedPostType.PHOTOS,
                null,
                false,
                photoRequests
            )

            // The callback runs before the upload service starts, and the service is started even
            // when createPost returns null.
            completion(repository.createPost(request))
            MomentUploadUtils.startUnuploadedPhotosService(activity)
        }
    }

    /**
     * Reads the image size and EXIF data on the calling thread; only the repository call runs
     * inside launch.
     */
    fun createPhotoPost(activity: BratevexActivity, feedId: Int, photoFile: File, photoUri: Uri, completion: (ChatFeedPost?) -> Unit) {
        // With inJustDecodeBounds, BitmapFactory fills in only outWidth and outHeight and
        // allocates no bitmap. Both stay -1 if the file cannot be decoded.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeFile(photoFile.absolutePath, options)
        var width = options.outWidth
        var height = options.outHeight

        var lat: Double? = null
        var lon: Double? = null
        val exif = ExifInterface(photoFile.absolutePath)
        // latLong is a two-element [latitude, longitude] array, or null when the file has no GPS
        // tags, in which case both coordinates stay null.
        exif.latLong?.apply {
            lat = firstOrNull()
            lon = lastOrNull()
        }

        // Rotated images report their dimensions swapped
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> {
                // also evaluates the old width first, then its block sets width to the old height,
                // and the old width is assigned to height. For example, 4000x3000 with ROTATE_90
                // becomes 3000x4000.
                height = width.also {
                    width = height
                }
            }
        }

        // The timestamp is the time the post is built, not a capture time read from EXIF.
        val postMedia = ChatFeedPostMedia(
            Date(),
            lat,
            lon,
            width,
            height,
            photoUri.toString(),
            null,
            ChatFeedPhotoState.LOCAL
        )

        val request = ChatFeedPostRequest(
            feedId,
            ChatFeedPostType.PHOTOS,
            null,
            false,
            listOf(postMedia)
        )

        launch {
            completion(repository.createPost(request))
            MomentUploadUtils.startUnuploadedPhotosService(activity)
        }
    }

    /**
     * A NOTE post carries the text and a null media list.
     */
    fun createMessagePost(feedId: Int, note: String, completion: (ChatFeedPost?) -> Unit) {
        val request = ChatFeedPostRequest(
            feedId,
            ChatFeedPostType.NOTE,
            note,
            false,
            null
        )
        launch {
            completion(repository.createPost(request))
        }
    }

    /**
     * The repository result is not passed back, since this method has no callback.
     */
    fun addReaction(postId: Int, reactionType: ChatFeedPostReactionType, source: ChatFeedPostSource = ChatFeedPostSource.FEED) {
        val request = ChatFeedReactionRequest(
            reactionType,
            source
        )
        launch {
            repository.addReaction(postId, request)
        }
    }

    fun deleteReaction(postId: Int, reactionId: Int) {
        launch {
            repository.deleteReaction(postId, reactionId)
        }
    }

    fun updateCaption(postId: Int, caption: String?) {
        launch {
            // A null caption is sent as an empty string.
            repository.updateCaption(postId, caption.orEmpty())
        }
    }

    fun addPostComment(postId: Int, comment: String, source: ChatFeedPostSource = ChatFeedPostSource.FEED) {
        val request = ChatFeedCommentRequest(comment, source)
        launch {
            repository.addPostComment(postId, request)
        }
    }

    fun deletePost(postId: Int, completion: () -> Unit) {
        launch {
            repository.deletePost(postId)
            // The callback runs after deletePost returns, whatever its outcome.
            completion()
        }
    }
}
