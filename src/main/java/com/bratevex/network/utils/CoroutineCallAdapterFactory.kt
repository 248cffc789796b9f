/*
 * Turns Retrofit calls into coroutine Deferred values. get inspects an interface method's return
 * type and picks one of two adapters, or none. Each adapter enqueues its call once and completes
 * its own CompletableDeferred from the Retrofit callback. Both adapters share the optional logout
 * callback, which a 401 reply calls before the Deferred completes.
 */
package com.bratevex.network.utils

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts interface methods that return Deferred<T> (the body; a non-2xx reply completes it with
 * HttpException) or Deferred<Response<T>> (the whole response). Cancelling the Deferred cancels
 * the call. A 401 reply is handed to the logout callback, when one is given.
 */
class CoroutineCallAdapterFactory private constructor(
    private val logoutCallback: BratevexLogoutCallback?
) : CallAdapter.Factory() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(logoutCallback: BratevexLogoutCallback? = null) = CoroutineCallAdapterFactory(logoutCallback)
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit that this factory does not handle the method, so Retrofit
        // asks the next registered factory.
        if (Deferred::class.java != getRawType(returnType)) {
            return null
        }
        if (returnType !is ParameterizedType) {
            throw IllegalStateException("Deferred return type must be parameterized as Deferred<Foo> or Deferred<out Foo>")
        }
        // getParameterUpperBound strips an out wildcard, so Deferred<out User> and Deferred<User>
        // both give User.
        val responseType = getParameterUpperBound(0, returnType)
        return if (getRawType(responseType) == Response::class.java) {
            if (responseType !is ParameterizedType) {
                throw IllegalStateException("Response must be parameterized as Response<Foo> or Response<out Foo>")
            }
            // For Deferred<Response<User>> the converter still decodes User; the adapter only
            // wraps the whole response around it.
            ResponseCallAdapter<Any>(getParameterUpperBound(0, responseType), logoutCallback)
        } else {
            BodyCallAdapter<Any>(responseType, logoutCallback)
        }
    }

    private class BodyCallAdapter<T>(
        private val responseType: Type,
        private val logoutCallback: BratevexLogoutCallback?
    ) : CallAdapter<T, Deferred<T>> {

        /**
         * This is the type that Retrofit's converter decodes the body into, which is the
         * Deferred's type argument.
         */
        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // The handler runs on every completion, but only a cancellation by the caller cancels
            // the HTTP call; a normal completion leaves the call alone.
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    call.cancel()
                }
            }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Logout runs before the Deferred completes, so the awaiting caller gets its
                    // HttpException after logout has been called.
                    if (response.code() == 401) {
                        logoutCallback?.logout()
                    }
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        deferred.complete(body)
                    } else if (response.isSuccessful) {
                        deferred.completeExceptionally(NullPointerException("Response from ${call.request().url} was null but Deferred<T> was not nullable"))
                    } else {
                        deferred.completeExceptionally(HttpException(response))
                    }
                }
            })
            return deferred
        }
    }

    private class ResponseCallAdapter<T>(
        private val responseType: Type,
        private val logoutCallback: BratevexLogoutCallback?
    ) : CallAdapter<T, Deferred<Response<T>>> {

        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Deferred<Response<T>> {
            val deferred = CompletableDeferred<Response<T>>()
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    call.cancel()
                }
            }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.code() == 401) {
                        logoutCallback?.logout()
                    }
                    // Every status, 4xx and 5xx included, completes normally here, so the caller
                    // must check isSuccessful; only a transport or conversion failure arrives
                    // through onFailure.
                    deferred.complete(response)
                }
            })
            return deferred
        }
    }
}
