package com.bratevex.repositories

import com.bratevex.network.utils.ApiError

/**
 * Receives a resource's outcome: the data of a success, or the error of a failure. A loading
 * resource reaches neither.
 */
abstract class ResourceProcessor<T> {
    abstract fun onSuccess(data: T?)

    open fun onError(apiError: ApiError?) {}
}
