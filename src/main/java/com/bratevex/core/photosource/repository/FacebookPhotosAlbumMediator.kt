/*
 * Fetches one page of the signed-in user's albums from the Graph API "me/albums" edge and stores
 * them through RemoteAlbumDao. The callback-based GraphRequest is turned into a suspend call with
 * a CompletableDeferred. The raw JSON is parsed with Gson. The RemoteAlbumRemoteKey passed in
 * carries the paging cursor, and loadAlbums changes it in place, so the caller reads the next
 * cursor from key.next. A Graph error comes back as a LoadAlbumsResult with the error message and
 * exception filled in, and nothing is written.
 */
package com.bratevex.core.photosource.repository

import android.os.Bundle
import androidx.paging.ExperimentalPagingApi
import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.model.facebook.FacebookAlbums
import com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CompletableDeferred

@OptIn(ExperimentalPagingApi::class)
internal class FacebookPhotosAlbumMediator(
    private val dao: RemoteAlbumDao,
    remoteKeyDao: RemoteAlbumRemoteKeyDao
) : BaseRemoteAlbumMediator(remoteKeyDao) {
    override suspend fun loadAlbums(
        key: RemoteAlbumRemoteKey,
        pageSize: Int,
    ): LoadAlbumsResult {
        val result = CompletableDeferred<GraphResponse>()
        val facebookRequest = GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "me/albums",
            Bundle().apply {
                putString("fields", "id,name,count,created_time")
                // key.next is null on the first page, so "after" is omitted and the listing starts
                // from the beginning.
                key.next?.let { putString("after", it) }
            },
            HttpMethod.GET,
            { result.complete(it) }
        )
        // The callback completes the deferred, and await below suspends until that happens, so the
        // response is ready before any parsing.
        facebookRequest.executeAsync()
        val response = result.await()

        // 如果请求返回 null 或者返回错误
        if (response == null || response.error != null) {
            // 返回加载错误
            return LoadAlbumsResult(
                remoteKey = key,
                errorMessage = response?.error?.errorMessage,
                exception = response?.error?.exception,
            )
        }
        // 尝试解析返回数据
        val model = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create())
            .create().fromJson(response.rawResponse, FacebookAlbums::class.java)
        // 如果解析失败则相册数组为空
        val albums = model?.albums
        // 计算是否应该停止加载
        val endOfPaginationReached = (albums?.isEmpty() == true) or ((albums?.size ?: 0) < pageSize)
        // 未到达末页时才取下一页游标
        val next = if (!endOfPaginationReached && model != null) model.paging?.cursors?.after else null
        // 插入下一页数据
        key.next = next
        // 如果 model 或者 albums 有一个是 null 直接返回
        if (model == null || albums == null)
            // key.next is already null here when pageSize is positive. A null model gives a null
            // next. A null albums list counts as size 0, which is below pageSize and so ends
            // pagination.
            return LoadAlbumsResult(remoteKey = key)
        // Example: with pageSize 25, a page of 25 albums keeps the "after" cursor, while a page of
        // 10 sets key.next to null. Albums are converted and inserted one at a time, in the order
        // they arrive.
        for (it in albums) {
            dao.insertAsync(it.toRemoteAlbum())
        }
        // Success carries only the key, which was updated in place above.
        return LoadAlbumsResult(remoteKey = key)
    }
}
