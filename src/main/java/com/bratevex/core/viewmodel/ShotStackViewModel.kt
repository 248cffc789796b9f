/*
 * Produces a shareable video for a book and saves finished videos to the device.
 * getShotstackVideoUrl drives the main path: checkForExistingLink returns a stored link if it is
 * less than 23 hours old; otherwise a template is fetched, getSubBookRequest fills it with the
 * month and photo URLs, startRender submits it, and checkStatus polls until the render finishes
 * and stores the response against the book. Rendering and polling go through the shared render
 * repository, whose polling onCleared stops. downloadVideoFromUrl streams a finished video into
 * the shared Movies collection, reporting progress and then the saved Uri or null.
 */
package com.bratevex.core.viewmodel

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratevex.core.Bratevex
import com.bratevex.core.repository.BooksRepository
import com.bratevex.core.repository.MomentsRepository
import com.bratevex.core.repository.ShotStackRepository
import com.bratevex.duplos.DuploRepository
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.shotstack.ShotStackStartRenderRequest
import com.bratevex.models.util.let
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.launch
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own beyond these collaborators; the render repository handles start,
 * polling and storage of responses, while the books repository maps a group id to the book that a
 * stored response is keyed by.
 */
class ShotStackViewModel(
    private val repository: ShotStackRepository,
    private val booksRepository: BooksRepository,
    private val momentsRepository: MomentsRepository,
    private val duploRepository: DuploRepository,
    private val checkRenderResponseDao: CheckRenderResponseDao,
) : ViewModel() {

    /**
     * Returns the render id from the repository, or null; getShotstackVideoUrl treats null as a
     * failed render and reports null to its caller.
     */
    suspend fun startRender(context : Context, request: ShotStackStartRenderRequest) : String? {
        return repository.startRender(context, request)
    }

    /** The render's polling ends with the screen that asked for it. */
    override fun onCleared() {
        repository.stopPolling()
    }

    /**
     * Polling is delegated to the repository, which calls back with the render item and its URL.
     * The callback stores the response in a separate viewModelScope coroutine and then reports
     * success at once, so onComplete runs without waiting for the insert. The Boolean passed to
     * onComplete is always true from this method.
     */
    suspend fun checkStatus(context: Context, resourceId: String, groupId: Long, onComplete: (Boolean, String?) -> Unit) {
        repository.getRenderStatusWPolling(context, resourceId) { item, url ->
            // Store the finished render against the book so the link can be reused later
            (item to url).let { response, _ ->
                viewModelScope.launch {
                    // The book is looked up by group id with index 0, the same lookup
                    // checkForExistingLink uses, so a stored response is found again by that
                    // book's id. If no book exists, nothing is stored, but the caller is still
                    // told the render succeeded.
                    booksRepository.getBookAsync(groupId, 0)?.let { book ->
                        response.bookId = book.id
                        repository.insertRenderResponse(response)
                    }
                }
            }
            // Called even when the url is null; getShotstackVideoUrl maps a null url to a null
            // result.
            onComplete(true, url)
        }
    }

    /**
     * java.time classes below are used without a runtime API check, so the lint warning for newer
     * APIs is suppressed here.
     */
    @SuppressLint("NewApi")
    suspend fun checkForExistingLink(groupId: Long): String? {
        // Returns a cached link only when both the book and a stored render response exist and the
        // response is still inside its time window; every other case returns null so a new render
        // is started.
        val book = booksRepository.getBookAsync(groupId, 0)
        book?.let {
            val existing = checkRenderResponseDao.getCheckRenderResponseByBookIdAsync(book.id)
            existing?.let {
                // The stored link is treated as expired 23 hours after creation
                val date = LocalDateTime.parse(existing.created.take(existing.created.length - 1))
                val now = LocalDateTime.now(ZoneOffset.UTC)
                // isAfter is strict: a link created at 10:00 UTC is still returned at exactly
                // 09:00 UTC the next day and expires at any moment after that.
                if (now.isAfter(date.plusHours(23)))
                    return null
                else
                    return existing.url
            }
        }
        // Reached when no book matches the group id, or when no render response has been stored
        // for it.
        return null
    }

    /**
     * Returns null when the volume has too few moments; otherwise parses the filled template into
     * a request object. A null template falls back to the built-in default, which has one month
     * marker and fifteen photo markers.
     */
    suspend fun getSubBookRequest(book: SubBook, template: String?): ShotStackStartRenderRequest? {
        var request = template
            ?: "{\n    \"output\": {\n       \"format\": \"mp4\",\n       \"resolution\": \"sd\",\n       \"aspectRatio\": \"9:16\"\n    },\n    \"timeline\": {\n       \"soundtrack\": {\n          \"src\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/hollywood%2Fmusic%2Ffriendly.wav?alt=media&token=YOUR_STORAGE_TOKEN\",\n          \"effect\": \"fadeOut\"\n       },\n       \"background\": \"#000000\",\n       \"tracks\": [\n        {\n            \"clips\": [\n               {\n                  \"start\": 2,\n                  \"length\": 28,\n                  \"asset\": {\n                   \"type\": \"image\",\n                   \"src\": \"https://cdn.media.example/mk/2108_monthbook-video-border.png\"\n                },\n                  \"transition\": {\n                     \"out\": \"fade\"\n                  }\n               }\n            ]\n        },\n          {\n             \"clips\": [\n                {\n                   \"start\": 0,\n                   \"length\": 3,\n                   \"asset\": {\n                    \"type\": \"image\",\n                    \"src\": \"https://cdn.media.example/mk/2108_monthbook-video-start-<MONTH>.png\"\n                 },\n                   \"transition\": {\n                      \"out\": \"fade\"\n                   }\n                },\n                {\n                   \"start\": 2,\n                   \"length\": 3,\n                   \"asset\": {\n                      \"type\": \"image\",\n                      \"src\": \"<URL>\"\n                   },\n                   \"transition\": {\n                      \"in\": \"fade\"\n                   },\n                   \"effect\": \"zoomInSlow\"\n                },\n                {\n                   \"start\": 4,\n                   \"length\": 3,\n                   \"asset\": {\n                      \"type\": \"image\",\n                      \"src\": \"<URL>\"\n                   },\n                   \"transition\": {\n                      \"in\": \"fade\"\n                   },\n                   \"effect\": \"zoomOutSlow\"\n                },\n                {\n                   \"start\": 6,\n                   \"length\": 3,\n                   \"asset\": {\n                      \"type\": \"image\",\n                      \"src\": \"<URL>\"\n                   },\n                   \"transition\": {\n                      \"in\": \"fade\"\n                   },\n                   \"effect\": \"slideDownSlow\"\n                },\n                {\n                   \"start\": 8,\n                   \"length\": 3,\n                   \"asset\": {\n                      \"type\": \"image\",\n                      \"src\": \"<URL>\"\n                   },\n                   \"transition\": {\n                      \"in\": \"fade\"\n                   },\n                   \"effect\": \"slideRightSlow\"\n                },\n                {\n                   \"start\": 10,\n                   \"length\": 3,\n                   \"asset\": {\n                      \"type\": \"image\",\n                      \"src\": \"<URL>\"\n                   },\n                   \"transition\": {\n                      \"in\": \"fade\"\n                   },\n                   \"effect\": \"zoomInSlow\"\n                },\n                {\n                    \"start\": 12,\n                    \"length\": 3,\n                    \"asset\": {\n                       \"type\": \"image\",\n                       \"src\": \"<URL>\"\n                    },\n                    \"transition\": {\n                       \"in\": \"fade\"\n                    },\n                    \"effect\": \"zoomInSlow\"\n                 },\n                 {\n                    \"start\": 14,\n                    \"length\": 3,\n                    \"asset\": {\n                       \"type\": \"image\",\n                       \"src\": \"<URL>\"\n                    },\n                    \"transition\": {\n                       \"in\": \"fade\"\n                    },\n                    \"effect\": \"slideUpSlow\"\n                 },\n                 {\n                    \"start\": 16,\n                    \"length\": 3,\n                    \"asset\": {\n                       \"type\": \"image\",\n                       \"src\": \"<URL>\"\n                    },\n                    \"transition\": {\n                       \"in\": \"fade\"\n                    },\n                    \"effect\": \"slideLeftSlow\"\n                 },\n                 {\n                    \"start\": 18,\n                    \"length\": 3,\n                    \"asset\": {\n                       \"type\": \"image\",\n                       \"src\": \"<URL>\"\n                    },\n                    \"transition\": {\n                       \"in\": \"fade\"\n                    },\n                    \"effect\": \"zoomOutSlow\"\n                 },\n                 {\n                    \"start\": 20,\n                    \"length\": 3,\n                    \"asset\": {\n                       \"type\": \"image\",\n                       \"src\": \"<URL>\"\n                    },\n                    \"transition\": {\n                       \"in\": \"fade\"\n                    },\n                    \"effect\": \"slideDownSlow\"\n                 },\n                 {\n                    \"start\": 22,\n                    \"length\": 3,\n                    \"asset\": {\n                       \"type\": \"image\",\n                       \"src\": \"<URL>\"\n                    },\n                    \"transition\": {\n                       \"in\": \"fade\"\n                    },\n                    \"effect\": \"slideRightSlow\"\n                 },\n                 {\n                    \"start\": 24,\n                    \"length\": 3,\n                    \"asset\": {\n                       \"type\": \"image\",\n                       \"src\": \"<URL>\"\n                    },\n                    \"transition\": {\n                       \"in\": \"fade\"\n                    },\n                    \"effect\": \"zoomInSlow\"\n                 },\n                 {\n                    \"start\": 26,\n                    \"length\": 3,\n                    \"asset\": {\n                       \"type\": \"image\",\n                       \"src\": \"<URL>\"\n                    },\n                    \"transition\": {\n                       \"in\": \"fade\"\n                    },\n                    \"effect\": \"slideUpSlow\"\n                 },\n                {\n                   \"start\": 28,\n                   \"length\": 2,\n                   \"asset\": {\n                      \"type\": \"image\",\n                      \"src\": \"https://cdn.media.example/mk/2108_monthbook-video-end.png\"\n                   },\n                   \"transition\": {\n                      \"out\": \"fade\"\n                   }\n                }\n             ]\n          }\n          \n       ]\n    }\n }"
        val sdf = SimpleDateFormat("MMM", Locale.ENGLISH)
        // "MMM" uses an English locale, so the month text does not depend on the device
        // language. For example, a book starting in August gives "aug".
        request = request.replace("<MONTH>", sdf.format(book.startDate()).lowercase(Locale.getDefault()))
        // Moments are loaded for volume 1 of the book's group; await suspends until the deferred
        // load finishes.
        val momentsDeferred = momentsRepository.momentsForVolumeDeferred(book.groupId, 1)
        val moments = momentsDeferred.await()
        booksRepository.getBookAsync(book.groupId, 1)
        moments.moments?.takeIf { it.size > 26 }?.let {
            // Each replaceFirst fills the next remaining "<URL>" in order, so the default
            // template's fifteen photo clips receive moments 0, 1, 2, then every even index up to
            // 26. With fewer than 27 entries no request is built. A moment without a
            // photo leaves that clip's src empty.
            request = request.replaceFirst("<URL>", it[0].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[1].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[2].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[4].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[6].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[8].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[10].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[12].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[14].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[16].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[18].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[20].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[22].media?.photo?.fullUrl ?: "")
            request = request.replaceFirst("<URL>", it[24].media?.photo?.fullUrl ?: "")
            // Only fifteen markers are filled, so a supplied template with more "<URL>" markers
            // keeps the extra ones unchanged, and one with fewer leaves the later calls with
            // nothing to replace.
            request = request.replaceFirst("<URL>", it[26].media?.photo?.fullUrl ?: "")
        } ?: run {
            // Because run is inline, this return leaves getSubBookRequest itself, so no JSON is
            // parsed when moments is null or has 26 or fewer entries.
            return null
        }
        // Gson maps the filled JSON text onto the request class; a template that is not valid JSON
        // makes Gson throw rather than return null.
        return Bratevex.sGson.fromJson(
            request,
            ShotStackStartRenderRequest::class.java
        )
    }

    /**
     * Starts the download in viewModelScope and returns immediately, so the download is cancelled
     * if the ViewModel is cleared; path is used as the saved file's display name.
     */
    fun downloadForSharing(context: Context, url: String, path: String, onComplete: ((Uri?) -> Unit), progress: ((Long, Long) -> Unit)?) {
        viewModelScope.launch {
            downloadVideoFromUrl(context, url, path, onComplete, progress)
        }
    }

    /**
     * All work runs on the IO dispatcher, and onComplete and progress are invoked on that
     * background thread, so callers that touch UI must switch threads themselves.
     */
    suspend fun downloadVideoFromUrl(context: Context, videoUrl: String, videoName: String, onComplete: ((Uri?) -> Unit), progress: ((Long, Long) -> Unit)?) {
        withContext(Dispatchers.IO) {
            var savedUri: Uri? = null
            try {
                val url = URL(videoUrl)
                // This connection is opened only to read the content length; the bytes are read
                // later through url.openStream, which opens its own connection.
                val connection = url.openConnection().apply {
                    connect()
                }

                // URLConnection reports -1 when the server sends no length, and that -1 is passed
                // through to progress as the total.
                val totalBytes = connection.contentLengthLong

                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, videoName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                    // RELATIVE_PATH places the file under the shared Movies folder instead of a full
                    // file path; the column exists from API 29 onward.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Below API 29 no relative path is set, so the provider decides where the
                        // file is placed.
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                    }
                }

                val resolver = context.contentResolver
                val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                // insert returns null when the provider cannot create the entry; that case is
                // reported through the null branch below without opening any stream.
                savedUri = resolver.insert(collection, contentValues)
                savedUri?.let { uri ->
                    url.openStream().use { input ->
                        resolver.openOutputStream(uri).use { output ->
                            val buffer = ByteArray(8192)
                            var bytesRead: Int
                            var totalBytesRead = 0L

                            // read returns -1 only at end of stream, so the loop copies until the
                            // whole body is consumed; progress is reported after every chunk of up
                            // to 8192 bytes.
                            while (input.read(buffer).also { bytesRead = it } >= 0) {
                                output?.write(buffer, 0, bytesRead)
                                totalBytesRead += bytesRead

                                // Update progress
                                progress?.invoke(totalBytesRead, totalBytes)
                            }

                            // Reported from inside both use blocks, after every byte has been
                            // written but before the streams are closed.
                            onComplete(uri)
                        }
                    }
                } ?: run {
                    onComplete(null)
                }
            } catch (e: IOException) {
                // A failed connection or read reports null and drops the entry it began.
                savedUri?.let { context.contentResolver.delete(it, null, null) }
                onComplete(null)
            }
        }
    }

    suspend fun getTemplateFromDuploValueAsync(key: String, version: String) : String? {
        // Returns the text stored under this key and version, or null when the repository has no
        // entry.
        return duploRepository.getStringAsync(key, version)?.value
    }

    fun getShotstackVideoUrl(
        context: Context,
        subBook: SubBook,
        onComplete: (String?) -> Unit
    ) {
        // A stored, unexpired link short-circuits the whole render path and is returned directly.
        launch {
            checkForExistingLink(subBook.groupId)?.let {
                onComplete(it)
            } ?: run {
                launch{
                    // The key and version are fixed; if no template is stored, getSubBookRequest
                    // falls back to its built-in template.
                    val template = getTemplateFromDuploValueAsync("monthbook.video.template", "v7")
                    getSubBookRequest(subBook, template)?.let { request ->
                        startRender(context, request)?.let { renderId ->

                            checkStatus(context, renderId, subBook.groupId) { isComplete, url ->
                                if (isComplete && url != null) {
                                    // Each step that can fail (no request, no render id, no url)
                                    // reports null, so the caller receives either the rendered
                                    // video URL or null.
                                    onComplete(url)
                                } else {
                                    // Since checkStatus always passes true, this branch is taken
                                    // only when the render finished without a URL.
                                    onComplete(null)
                                }
                            }
                        } ?: onComplete(null)
                    } ?: onComplete(null)
                }
            }
        }
    }
}
