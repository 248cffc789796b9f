/*
 * Runs exactly one of two callbacks, depending on whether a Retrofit Response succeeded.
 */
package com.bratevex.utils.extension

import retrofit2.Response

inline fun <reified T: Any> Response<T>?.success(success: (T) -> Unit, failure: () -> Unit) {
    val result = this
    if (result != null && result.isSuccessful) {
        // A successful response with a null body also runs failure, so success only ever receives
        // a non-null body.
        result.body()?.also {
            success.invoke(it)
        } ?: failure.invoke()
    } else {
        failure.invoke()
    }
}

fun Response<Response<Unit>>?.success(success: () -> Unit, failure: () -> Unit) {
    if (this != null && this.isSuccessful) {
        success.invoke()
    } else {
        failure.invoke()
    }
}
