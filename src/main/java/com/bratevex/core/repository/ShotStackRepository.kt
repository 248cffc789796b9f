/*
 * Starts and tracks a ShotStack video render. startRender submits a request and returns the render
 * id, and getRenderStatus fetches one status asynchronously through a Retrofit callback.
 * getRenderStatusWPolling repeats that fetch on an RxJava interval until a final status arrives.
 * The polling subscription is stored in a field that each new poll overwrites, so stopPolling ends
 * the latest one. insertRenderResponse writes a fetched status through the DAO.
 */
package com.bratevex.core.repository

import android.content.Context
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao
import com.bratevex.models.room.model.shotstack.CheckRenderResponse
import com.bratevex.models.room.model.shotstack.ShotStackCheckRenderResponse
import com.bratevex.models.room.model.shotstack.ShotStackStartRenderRequest
import com.bratevex.network.ShotStackApi
import com.bratevex.repositories.BaseRepository
import com.bratevex.utils.extension.invoke
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class ShotStackRepository(
    private val checkRenderResponseDao: CheckRenderResponseDao
) : BaseRepository() {

    /** The running poll, which stopPolling ends when no final status comes. */
    private var polling: Subscription? = null

    /**
     * Returns the render id only when the response reports success; a null response or success
     * false both give null.
     */
    suspend fun startRender(context: Context, request: ShotStackStartRenderRequest): String? {
        val response = ShotStackApi.getClient(context)
            .startRender(SHOTSTACK_API_KEY, request)
            .invoke()

        return if (response?.success == true) {
            response.response.id
        } else {
            null
        }
    }

    fun getRenderStatus(context: Context, id: String,
                        onComplete: (CheckRenderResponse?, String?) -> Unit) {
        ShotStackApi.getClient(context)
            .checkRenderStatus(SHOTSTACK_API_KEY, id)
            .enqueue(object: Callback<ShotStackCheckRenderResponse> {
                // Network or conversion failures pass null for both values, which the poller
                // ignores because a null status matches neither final status.
                override fun onFailure(call: Call<ShotStackCheckRenderResponse>, t: Throwable) {
                    onComplete(null, null)
                }

                override fun onResponse(call: Call<ShotStackCheckRenderResponse>, response: Response<ShotStackCheckRenderResponse>) {
                    // onComplete runs only for successful HTTP responses, passing the body's
                    // response and its url, either of which may be null.
                    if (response.isSuccessful) {
                        onComplete(response.body()?.response, response.body()?.response?.url)
                    }
                }
            })
    }

    /**
     * Suspends until the DAO call returns.
     */
    suspend fun insertRenderResponse(response: CheckRenderResponse) {
        checkRenderResponseDao.insertAsync(response)
    }

    fun getRenderStatusWPolling(context: Context, id: String, onComplete: (CheckRenderResponse?, String?) -> Unit) {
        // The flag is set inside the Retrofit callback and read by takeWhile on the interval's
        // thread, so it is atomic.
        val abort = AtomicBoolean()
        println("start polling")
        // Polls every 2 seconds until the render has failed or is done, or stopPolling ends it
        polling = Observable.interval(2, TimeUnit.SECONDS)
            .takeWhile { !abort.get() }
            .map {
                println("fetch transfer")
                // getRenderStatus returns at once, so each tick only enqueues a request and map
                // emits Unit. When a reply sets abort, the stream stops at the next tick's
                // takeWhile check.
                getRenderStatus(context, id) { response, url ->
                    if (response?.status == "failed") {
                        abort.set(true)
                        onComplete(response,  null)
                    }

                    // A done status ends polling whether or not a url came back. For example, done
                    // with a null url gives onComplete(response, null).
                    if (response?.status == "done") {
                        if (url != null) {
                            println("stop polling")
                            abort.set(true)
                            onComplete(response,  url)
                        } else {
                            abort.set(true)
                            onComplete(response,  null)
                        }
                    }
                }
            }
            .subscribe(
                { println(it) },
                { e -> println(e) },
                { println("Completed!") })

    }

    /**
     * Does nothing if no poll has started, because polling is still null.
     */
    fun stopPolling() {
        polling?.unsubscribe()
    }

    companion object {
        private const val SHOTSTACK_API_KEY = "YOUR_SHOTSTACK_API_KEY"
    }
}
