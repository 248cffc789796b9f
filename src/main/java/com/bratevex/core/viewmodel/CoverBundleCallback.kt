/*
 * Retrofit callback that turns a cover bundle response into a completion call carrying the stored
 * book's timeline entry.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.CoverBundleResponse
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

class CoverBundleCallback(
    private val completion: (SeriesTimelineBook, CoverBundleInfo?) -> Unit,
    private val book: Book
) : Callback<CoverBundleResponse>() {
    override fun onResponse(call: Call<CoverBundleResponse>, response: Response<CoverBundleResponse>) {
        // Runs on every response, successful or not; a missing body, which Retrofit gives for
        // unsuccessful responses, yields a null bundle.
        completion(
            book.seriesTimelineBook,
            response.body()?.currentCoverBundle
        )
    }
}
