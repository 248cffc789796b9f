/*
 * Loads one page of photos from the Graph API and stores it through RemotePhotoDao. The source is
 * a given album's photos when FilterState.albumId is set, otherwise the user's own photos. A
 * since/until date range is added when the filter has both ends. The request uses the same
 * callback-to-suspend bridge as the album mediator, and the "after" cursor is tracked the same way
 * in key.next. Parsed photos are mixed with date header rows by PhotoDateHeaderHelper, and the
 * combined list is handed to deleteLoadingAndInsertAsync in a single call.
 */
package com.bratevex.core.photosource.repository

import android.os.Bundle
import androidx.paging.ExperimentalPagingApi
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.model.facebook.FacebookPhotos
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CompletableDeferred

@OptIn(ExperimentalPagingApi::class)
internal class FacebookPhotosPhotoMediator(
    filterState: FilterState,
    private val dao: RemotePhotoDao,
    remoteKeyDao: RemotePhotoRemoteKeyDao
) : BaseRemotePhotoMediator("", filterState, dao, remoteKeyDao) {
    override suspend fun loadPhotos(
        query: String, state: FilterState, key: RemotePhotoRemoteKey, pageSize: Int
    ): LoadPhotosResult {
        val albumId = state.albumId
        val result = CompletableDeferred<GraphResponse>()
        // Parameters are passed as null here and assigned later. They must be set before
        // executeAsync, or the request goes out without fields or cursor.
        val facebookRequest = GraphRequest(
            AccessToken.getCurrentAccessToken(),
            if (albumId != null) "/$albumId/photos" else "/me/photos",
            null,
            HttpMethod.GET,
            { result.complete(it) }
        )
        val params = Bundle().apply {
            putString("fields", "id,name,images,created_time,width,height,place{location}")
            key.next?.let { putString("after", it) }
        }
        // The range is added only when both startLong and endLong are non-null. A filter with just
        // one end sends no date limits at all.
        state.startLong()?.let { start ->
            state.endLong()?.let { end ->
                params.putString("since", start.toString())
                params.putString("until", end.toString())
            }
        }
        facebookRequest.parameters = params
        facebookRequest.executeAsync()
        val response = result.await()

        // 如果请求返回 null 或者返回错误
        if (response == null || response.error != null) {
            // 返回加载错误
            return LoadPhotosResult(
                remoteKey = key,
                errorMessage = response?.error?.errorMessage,
                exception = response?.error?.exception,
            )
        }
        // Holds header rows and photo rows together, in the order they will be inserted.
        val photos = arrayListOf<RemotePhoto>()
        // 尝试解析返回数据
        val model = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create())
            .create().fromJson(response.rawResponse, FacebookPhotos::class.java)
        // 如果解析失败则图片数组为空
        val fbPhotos = model?.photos
        // 计算是否应该停止加载
        val endOfPaginationReached = (fbPhotos?.isEmpty() == true) or ((fbPhotos?.size ?: 0) < pageSize)
        // 未到达末页时才取下一页游标
        val next = if (!endOfPaginationReached && model != null) model.paging?.cursors?.after else null
        // 插入下一页数据
        key.next = next
        // Tracks the last header emitted within this page. It starts as null on every call, and
        // the helper reports each new header through the lambda, which updates it.
        var currentHeaderString: String? = null
        // If parsing failed or returned no photos, the loop is skipped and an empty list is passed
        // to the DAO.
        for (it in fbPhotos ?: listOf()) {
            PhotoDateHeaderHelper.addDateHeaders(currentHeaderString, it.createdTime(true), photos, { newHeader -> currentHeaderString = newHeader })
            photos.add(it.toRemotePhoto())
        }
        // Runs on every successful response, including when the list is empty.
        dao.deleteLoadingAndInsertAsync(photos)
        return LoadPhotosResult(remoteKey = key)
    }
}
