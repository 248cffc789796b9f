/*
 * Unwraps cnradapter NetworkResponse values. Responses can become a nullable body, with every
 * non-success outcome logged, or be dispatched to one callback per outcome.
 */
package com.bratevex.utils.extension

import com.bratevex.utils.ExceptionUtils
import com.haroldadmin.cnradapter.NetworkResponse

/**
 * Calling response() returns the body only for Success. Server, unknown and all other errors are
 * logged through ExceptionUtils and yield null. Any exception thrown while matching or logging is
 * also logged and yields null.
 */
operator inline fun <reified T> NetworkResponse<T, *>.invoke(): T? {
    return try {
        when (this) {
            is NetworkResponse.Success -> this.body
            is NetworkResponse.ServerError -> {
                ExceptionUtils.logException(ExceptionUtils.NetworkException("ServerError: code: ${this.code}; headers: ${this.headers}; body: ${this.body}"))
                null
            }
            is NetworkResponse.UnknownError -> {
                ExceptionUtils.logException("UnknownError: code: ${this.code}; headers: ${this.headers};", this.error)
                null
            }
            else -> {
                ExceptionUtils.logException(ExceptionUtils.NetworkException("NetworkError"))
                null
            }
        }
    } catch (e: Exception) {
        ExceptionUtils.logException(e)
        null
    }
}

/**
 * Hands the response to the callback for its kind: the body on success, nothing otherwise
 * (UserAvatarUploader). Inline, so the callbacks may suspend.
 */
inline fun <T : Any> NetworkResponse<T, *>.invoke(
    onSuccess: (T) -> Unit,
    onNetworkError: () -> Unit,
    onServerError: () -> Unit,
    onUnexpectedError: () -> Unit
) {
    // NetworkError is matched before ServerError. Every other subtype, including UnknownError,
    // goes to onUnexpectedError.
    when (this) {
        is NetworkResponse.Success -> onSuccess(this.body)
        is NetworkResponse.NetworkError -> onNetworkError()
        is NetworkResponse.ServerError -> onServerError()
        else -> onUnexpectedError()
    }
}
