/*
 * Turns a sub-book's photos into a rendered video link, and saves downloaded videos to the
 * device's shared media store. getShotstackVideoUrl drives the flow. It first reuses a stored
 * render response for the book if that response is under 23 hours old. Otherwise it builds a
 * render request from a JSON template, starts a render, polls its status and reports the final
 * URL. Each polled response is stored with the book's id, and checkForExistingLink looks up a
 * response by that id. Downloading is separate: downloadForSharing streams a URL into a new
 * MediaStore video entry and reports progress and the entry's Uri through callbacks.
 */
package com.bratevex.viewmodel

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratevex.Bratevex
import com.bratevex.extension.launch
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.shotstack.ShotStackStartRenderRequest
import com.bratevex.models.util.let
import com.bratevex.repository.BooksRepository
import com.bratevex.repository.DuploRepository
import com.bratevex.repository.MomentsRepository
import com.bratevex.repository.ShotStackRepository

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
 * Work started here with viewModelScope, such as storing render responses and the downloads from
 * downloadForSharing, is cancelled when the ViewModel is cleared.
 */
class ShotStackViewModel(
    private val repository: ShotStackRepository,
    private val booksRepository: BooksRepository,
    private val momentsRepository: MomentsRepository,
    private val duploRepository: DuploRepository,
    private val checkRenderResponseDao: CheckRenderResponseDao
) : ViewModel() {

    /**
     * The result is used as the render id. A null result ends getShotstackVideoUrl with null.
     */
    suspend fun startRender(context: Context, request: ShotStackStartRenderRequest) = repository.startRender(context, request)

    /**
     * Polls the render through the repository and calls onComplete with true and the reported URL,
     * which may be null. The response is stored in a coroutine on viewModelScope that is not
     * awaited, so onComplete can run before the row is written.
     */
    suspend fun checkStatus(context: Context, renderId: String, groupId: Long, onComplete: (Boolean, String?) -> Unit) {
        repository.getRenderStatusWPolling(context, renderId) { it, url ->
            Pair(it, url).let { r, _ ->
                viewModelScope.launch {
                    // r is the polled response. It takes the id of the book found for groupId
                    // before it is inserted. If no book is found, the response is not stored, so a
                    // later checkForExistingLink has nothing to reuse.
                    booksRepository.getBookAsync(groupId, 0)?.let { book ->
                        r.bookId = book.id
                        repository.insertRenderResponse(r)
                    }
                }
            }

            // success is always true here, and getShotstackVideoUrl turns a null URL into a null
            // result.
            onComplete(true, url)
        }
    }

    /**
     * Returns the stored URL only when a book exists for groupId, a render response is stored for
     * it, and that response is under 23 hours old. In every other case it returns null. If created
     * is still not an ISO local date-time after trimming, LocalDateTime.parse throws, and that
     * exception is not caught here.
     */
    @SuppressLint("NewApi")
    suspend fun checkForExistingLink(groupId: Long): String? {
        val book = booksRepository.getBookAsync(groupId, 0) ?: return null

        // The stored timestamp loses its last character, such as a trailing zone letter, so it
        // parses as a LocalDateTime. It is then compared with the current UTC time. A render
        // created at 10:00 is reused until 09:00 the next day.
        checkRenderResponseDao.getCheckRenderResponseByBookIdAsync(book.id)?.let { checkRender ->
            // reuse a render only if it was created within the last 23 hours
            if (LocalDateTime.now(ZoneOffset.UTC).isAfter(LocalDateTime.parse(checkRender.created.take(checkRender.created.length - 1)).plusHours(23))) {
                return null
            } else {
                return checkRender.url
            }
        } ?: run {
            // Reached when no render response is stored for the book.
            return null
        }
    }

    /**
     * Builds the render request for a sub-book. It fills the month and photo markers of the given
     * template, or of the built-in one when template is null, by plain text replacement, then
     * parses the result with Gson. In the built-in timeline the border image runs from second 2
     * for 28 seconds and the opening image covers 0–3. Each photo lasts 3 seconds, starting every
     * 2 seconds from 2 to 26, so neighbours overlap by 1 second while fading in. The end image
     * covers 28–30, giving 30 seconds in all.
     */
    @SuppressLint("SimpleDateFormat")
    suspend fun getSubBookRequest(subBook: SubBook, template: String?): ShotStackStartRenderRequest? {
        // built-in template used when no template is given
        val templateRaw:String = template ?: """{
    "output": {
       "format": "mp4",
       "resolution": "sd",
       "aspectRatio": "9:16"
    },
    "timeline": {
       "soundtrack": {
          "src": "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/hollywood%2Fmusic%2Ffriendly.wav?alt=media&token=YOUR_DOWNLOAD_TOKEN",
          "effect": "fadeOut"
       },
       "background": "#000000",
       "tracks": [
        {
            "clips": [
               {
                  "start": 2,
                  "length": 28,
                  "asset": {
                   "type": "image",
                   "src": "https://cdn.photo-keepsakes.example/mk/2108_monthbook-video-border.png"
                },
                  "transition": {
                     "out": "fade"
                  }
               }
            ]
        },
          {
             "clips": [
                {
                   "start": 0,
                   "length": 3,
                   "asset": {
                    "type": "image",
                    "src": "https://cdn.photo-keepsakes.example/mk/2108_monthbook-video-start-<MONTH>.png"
                 },
                   "transition": {
                      "out": "fade"
                   }
                },
                {
                   "start": 2,
                   "length": 3,
                   "asset": {
                      "type": "image",
                      "src": "<URL>"
                   },
                   "transition": {
                      "in": "fade"
                   },
                   "effect": "zoomInSlow"
                },
                {
                   "start": 4,
                   "length": 3,
                   "asset": {
                      "type": "image",
                      "src": "<URL>"
                   },
                   "transition": {
                      "in": "fade"
                   },
                   "effect": "zoomOutSlow"
                },
                {
                   "start": 6,
                   "length": 3,
                   "asset": {
                      "type": "image",
                      "src": "<URL>"
                   },
                   "transition": {
                      "in": "fade"
                   },
                   "effect": "slideDownSlow"
                },
                {
                   "start": 8,
                   "length": 3,
                   "asset": {
                      "type": "image",
                      "src": "<URL>"
                   },
                   "transition": {
                      "in": "fade"
                   },
                   "effect": "slideRightSlow"
                },
                {
                   "start": 10,
                   "length": 3,
                   "asset": {
                      "type": "image",
                      "src": "<URL>"
                   },
                   "transition": {
                      "in": "fade"
                   },
                   "effect": "zoomInSlow"
                },
                {
                    "start": 12,
                    "length": 3,
                    "asset": {
                       "type": "image",
                       "src": "<URL>"
                    },
                    "transition": {
                       "in": "fade"
                    },
                    "effect": "zoomInSlow"
                 },
                 {
                    "start": 14,
                    "length": 3,
                    "asset": {
                       "type": "image",
                       "src": "<URL>"
                    },
                    "transition": {
                       "in": "fade"
                    },
                    "effect": "slideUpSlow"
                 },
                 {
                    "start": 16,
                    "length": 3,
                    "asset": {
                       "type": "image",
                       "src": "<URL>"
                    },
                    "transition": {
                       "in": "fade"
                    },
                    "effect": "slideLeftSlow"
                 },
                 {
                    "start": 18,
                    "length": 3,
                    "asset": {
                       "type": "image",
                       "src": "<URL>"
                    },
                    "transition": {
                       "in": "fade"
                    },
                    "effect": "zoomOutSlow"
                 },
                 {
                    "start": 20,
                    "length": 3,
                    "asset": {
                       "type": "image",
                       "src": "<URL>"
                    },
                    "transition": {
                       "in": "fade"
                    },
                    "effect": "slideDownSlow"
                 },
                 {
                    "start": 22,
                    "length": 3,
                    "asset": {
                       "type": "image",
                       "src": "<URL>"
                    },
                    "transition": {
                       "in": "fade"
                    },
                    "effect": "slideRightSlow"
                 },
                 {
                    "start": 24,
                    "length": 3,
                    "asset": {
                       "type": "image",
                       "src": "<URL>"
                    },
                    "transition": {
                       "in": "fade"
                    },
                    "effect": "zoomInSlow"
                 },
                 {
                    "start": 26,
                    "length": 3,
                    "asset": {
                       "type": "image",
                       "src": "<URL>"
                    },
                    "transition": {
                       "in": "fade"
                    },
                    "effect": "slideUpSlow"
                 },
                {
                   "start": 28,
                   "length": 2,
                   "asset": {
                      "type": "image",
                      "src": "https://cdn.photo-keepsakes.example/mk/2108_monthbook-video-end.png"
                   },
                   "transition": {
                      "out": "fade"
                   }
                }
             ]
          }
          
       ]
    }
 }"""

        // Uses the English short month name, lowercased. For example, January gives "jan". It
        // fills the "<MONTH>" part of the opening image URL. A template
        // without that marker is left unchanged.
        val month = SimpleDateFormat("MMM", Locale.ENGLISH).format(subBook.startDate()).lowercase(Locale.getDefault())
        // replace swaps every occurrence, so a template may use the month marker more than once.
        val templateSub = templateRaw.replace("<MONTH>", month)
        // await suspends until the moments are loaded. A null result or a null list makes the
        // method return null below.
        val moments = momentsRepository.momentsForVolumeAsync(subBook.groupId, 1).await()
        val book = booksRepository.getBookAsync(subBook.groupId, 1)
        // Needs at least 27 moments, because indices up to 26 are read. With fewer, null is
        // returned. Only even indices from 2 upward are used after 0 and 1. That gives 15 photos
        // for the 15 "<URL>" slots, filled in template order. A moment with no photo leaves an empty src.
        return (moments?.moments?.takeIf { it.size > 26 }?.let {
            Pair(book, it)
        } ?: kotlin.run {
            // This return leaves getSubBookRequest itself, so the filling chain never runs with
            // too few moments.
            return null
        })?.let { (book, moments) ->
            // each <URL> slot is filled in order with the photo of a chosen moment
            templateSub
                .replaceFirst("<URL>", moments[0].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[1].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[2].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[4].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[6].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[8].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[10].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[12].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[14].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[16].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[18].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[20].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[22].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[24].media?.photo?.fullUrl ?: "")
                .replaceFirst("<URL>", moments[26].media?.photo?.fullUrl ?: "")
        }?.let {
            // Each replaceFirst fills the earliest marker still left. The built-in template has 13
            // photo markers, which take moments 0, 1, 2 and the even indices up to 22. The calls
            // for 24 and 26 then find no marker and leave the text unchanged. A template with more
            // than fifteen markers keeps the extra ones as literal "<URL>" text. Malformed JSON
            // makes Gson throw a JsonSyntaxException, which is not caught here.
            return Bratevex.sGson.fromJson(it, ShotStackStartRenderRequest::class.java)
        } ?: kotlin.run {
            return null
        }
    }

    /**
     * Starts the download on viewModelScope and returns at once. Both callbacks are invoked from
     * an IO dispatcher thread, not the main thread, so any UI work in them has to be posted back.
     */
    fun downloadForSharing(context: Context, url: String, path: String, onComplete: (Uri?) -> Unit, progress: ((Long, Long) -> Unit?)?) {
        viewModelScope.launch {
            downloadVideoFromUrl(context, url, path, onComplete, progress)
        }
    }

    /**
     * Creates a MediaStore video entry named dest, copies the URL's body into it in 8192-byte
     * chunks, and passes the entry's Uri to onComplete. It passes null instead when the entry
     * cannot be created or an IOException occurs.
     */
    suspend fun downloadVideoFromUrl(context: Context, urlToDownload: String, dest: String, onComplete: (Uri?) -> Unit, progress: ((Long, Long) -> Unit?)?) {
        withContext(Dispatchers.IO) {
            var savedUri: Uri? = null
            try {
                // A malformed urlToDownload throws MalformedURLException, which is an IOException,
                // so the catch below reports it as null.
                val url = URL(urlToDownload)
                // This first connection is used only to read the size. The body is read through a
                // second request opened by url.openStream().
                val conn = url.openConnection()
                conn.connect()
                // fileSize is -1 when the server sends no length. Before API 24 it is also -1 when
                // the length does not fit in an Int, so progress callers must allow a total of -1.
                val fileSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    conn.contentLengthLong
                } else {
                    conn.contentLength.toLong()
                }
                val values = ContentValues().apply {
                    val relativeDestination = dest
                    // dest becomes only the display name. The folder is the shared Movies
                    // directory from API 29 onward.
                    put(MediaStore.Video.Media.DISPLAY_NAME, relativeDestination)
                    // The MIME type is fixed as video/mp4 whatever the server returns.
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                    }
                }

                // insert returns null when the entry cannot be created, and that case is reported
                // as null without downloading anything.
                savedUri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                savedUri?.let { uri ->
                    url.openStream().use { input ->
                        context.contentResolver.openOutputStream(uri).use { output ->
                            val data = ByteArray(8192)
                            var totalBytesRead = 0L
                            // read returns -1 at end of stream, which ends the loop. With fileSize
                            // 20000 and every read filling the buffer, progress sees 8192, 16384
                            // and then 20000, each paired with 20000.
                            var count = input.read(data)
                            while (count >= 0) {
                                output?.write(data, 0, count)
                                totalBytesRead += count
                                progress?.let { it(totalBytesRead, fileSize) }
                                count = input.read(data)
                            }
                            // onComplete runs inside both use blocks, before the input and output
                            // streams are closed.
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

    suspend fun getTemplateFromDuploValueAsync(key: String, version: String): String? {
        // Returns the stored string for the key and version, or null when the repository has none.
        // getShotstackVideoUrl passes this on as the template, so null selects the built-in one.
        return duploRepository.getStringAsync(key, version)?.value
    }

    /**
     * Reports through onComplete along each path: a reusable stored link, the URL from a new
     * render, or null when no request or render id is produced or the polled URL is null.
     */
    @SuppressLint("SimpleDateFormat")
    fun getShotstackVideoUrl(context: Context, subBook: SubBook, onComplete: (String?) -> Unit) {
        launch {
            // A reusable link ends the flow without starting a render.
            checkForExistingLink(subBook.groupId)?.let {
                onComplete(it)
            } ?: kotlin.run {
                launch {
                    // A failure at any step (no request, no render id) calls onComplete with null.
                    getSubBookRequest(subBook, getTemplateFromDuploValueAsync("monthbook.video.template", "v7"))?.let {
                        startRender(context, it)?.let {
                            // it is the render id returned by startRender, which the status
                            // polling uses.
                            checkStatus(context, it, subBook.groupId) { success, url ->
                                if (success && url != null) {
                                    onComplete(url)
                                } else {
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
