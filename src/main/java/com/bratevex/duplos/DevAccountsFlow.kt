/*
 * Builds an account flow that emits loading with no data, then loading with the cached DAO rows,
 * then fetches from the client. A successful fetch is decoded, saved, and followed by a success
 * flow over the DAO. A null result or any thrown failure switches to an error-wrapping flow over
 * that same DAO flow.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DevAccount
import com.bratevex.repositories.Resource
import com.bratevex.repositories.logd
import com.bratevex.repositories.loge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

internal fun DuploRepository.devAccountsFlow(
    isDebuggable: Boolean,
    key: String,
    version: String
): Flow<Resource<List<DevAccount>>> = flow<Resource<List<DevAccount>>> {
    "networkBoundResource (line 23): first".logd(isDebuggable)
    emit(Resource.loading(null))
    // first() takes just the current snapshot, so the loading state can carry cached rows before
    // the network call.
    val oldBag = this@devAccountsFlow.devAccountDao.getAllFlow()
        .first().also { "networkBoundResource (line 26): post query: $it".logd(isDebuggable) }

    emit(Resource.loading(oldBag))
    // Fetching, saving and picking the follow-up flow are guarded; emitting the chosen flow is not.
    val resultFlow: Flow<Resource<List<DevAccount>>> = kotlin.runCatching {
        "networkBoundResource (line 35): prefetch".logd(isDebuggable)
        this@devAccountsFlow.client.getDuploStringSuspend(key, version)
            .also { "networkBoundResource (line 37): postFetch: $it".logd(isDebuggable) }
    }.mapCatching { result ->
        if (result == null) {
            IllegalStateException("no tag defined: Something went wrong fetching that data.")
            "networkBoundResource (line 42) result null".loge(null, isDebuggable)
            // A null result is not thrown; instead it picks a flow that turns each DAO emission
            // into an error resource.
            ErrorOnNullFlow(this@devAccountsFlow.devAccountDao.getAllFlow())


        } else {
            "networkBoundResource (line 51): preSaveFetch".logd(isDebuggable)
            // If decoding or saving throws, mapCatching routes that failure to getOrElse below, so
            // no success flow is chosen.
            decodeAndSaveAccounts(result)
            SuccessFlow(this@devAccountsFlow.devAccountDao.getAllFlow())

        }
    }.getOrElse {
        "networkBoundResource (line 56): catch".loge(it, isDebuggable)
        ErrorFlow(this@devAccountsFlow.devAccountDao.getAllFlow(), it)
    }
    emitAll(resultFlow)
}
