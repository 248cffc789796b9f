/*
 * Wraps a locally observed data source with an optional remote refresh and exposes the combined
 * state as a flow of Resource values, with debug logging switched on or off per call. The flow
 * first emits loading with no data, takes one snapshot of the local query and asks shouldFetch
 * whether to refresh. A fetched result is saved, and after that the live local query is mapped to
 * success (NETWORK) or error. Without a fetch, it is mapped to success (DB). The logging helpers
 * do nothing unless loggingEnabled is true.
 */
package com.bratevex.repositories

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Returning before calling android.util.Log keeps these calls silent by default, since
 * networkBoundResource defaults loggingEnabled to false.
 */
fun logd(msg: String, loggingEnabled : Boolean) {
    if (!loggingEnabled) return
    Log.d("NBR_DEBUG", msg)
}

fun loge(
    msg: String,
    e: Throwable?,
    loggingEnabled: Boolean
) {
    if (!loggingEnabled) return
    Log.e("NBR_DEBUG", msg, e)
}

@JvmName("logdOf")
fun String.logd(loggingEnabled: Boolean) = logd(this, loggingEnabled)

@JvmName("logeOf")
fun String.loge(tr: Throwable?, loggingEnabled: Boolean) = loge(this, tr, loggingEnabled)

/**
 * The message of a fetch that came back empty, for flows that set no tag of their own.
 */
fun getTBDErrorMessage() = "no tag defined: Something went wrong fetching that data."

/**
 * The lambdas are crossinline because they are invoked inside the flow builder's block rather than
 * directly in this inline body.
 */
inline fun <ResultType, RequestType : Any> networkBoundResource(
    loggingEnabled: Boolean = false,
    crossinline query: () -> Flow<ResultType>,
    crossinline shouldFetch: (ResultType?) -> Boolean = { true },
    crossinline fetch: suspend () -> RequestType?,
    crossinline onFetchFailed: (Throwable) -> Unit = { },
    crossinline logTag: () -> String = { "no tag defined" },
    crossinline saveFetchResult: suspend (RequestType) -> Unit
) = flow {
    logd("networkBoundResource (line 23): first", loggingEnabled)
    emit(Resource.loading<ResultType>(null))
    // first() reads only one snapshot, used for shouldFetch and the second loading emission; later
    // local changes arrive through the fresh query() calls below.
    val localResult = query().first()
    logd("networkBoundResource (line 26): post query: $localResult", loggingEnabled)
    val resultFlow: Flow<Resource<ResultType>>
    if (shouldFetch(localResult)) {
        emit(Resource.loading<ResultType>(localResult))
        resultFlow = try {
            logd("networkBoundResource (line 35): prefetch", loggingEnabled)
            val fetchResult = fetch()
            logd("networkBoundResource (line 37): postFetch: $fetchResult", loggingEnabled)
            // A null fetch counts as a failure: nothing is saved, onFetchFailed gets an exception
            // carrying logTag(), and local data is emitted wrapped as errors.
            if (fetchResult == null) {
                onFetchFailed(
                    IllegalStateException(
                        "${logTag()}: Something went wrong fetching that data."
                    )
                )
                loge("networkBoundResource (line 42) result null", null, loggingEnabled)
                query().map {
                    Resource.error<ResultType>(
                        exception = IllegalStateException(
                            "${logTag()}: Something went wrong fetching that data."
                        ),
                        data = it
                    )
                }
            } else {
                logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
                saveFetchResult(fetchResult)
                // The data is read back from the local query after saving, yet it is labelled
                // NETWORK because this pass fetched it.
                query().map {
                    Resource.success(data =  it, source = Resource.Source.NETWORK)
                }
            }
        } catch (t: Throwable) {
            // Rethrowing cancellation keeps a cancelled collector from being reported through
            // onFetchFailed as a fetch error.
            if (t is CancellationException) throw t
            loge("networkBoundResource (line 56): catch", t, loggingEnabled)
            // Any other exception from fetch or save ends up here and is reported as an error alongside
            // local data.
            onFetchFailed(t)
            query().map { Resource.error<ResultType>(
                exception = t,
                data = it
            )
            }
        }
    } else {
        logd("networkBoundResource (line 61): no fetch requested", loggingEnabled)
        resultFlow = query().map { Resource.success<ResultType>( data =  it, source = Resource.Source.DB) }
    }
    // emitAll keeps forwarding local updates for as long as the chosen query flow runs.
    emitAll(resultFlow)
}
