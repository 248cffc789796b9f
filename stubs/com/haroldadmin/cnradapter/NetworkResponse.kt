// Stand-in for NetworkResponseAdapter (com.haroldadmin.cnradapter, JitPack only, not served here): the result
// type of the app's suspend Retrofit calls, with only the members the app uses.
package com.haroldadmin.cnradapter

import okhttp3.Headers
import java.io.IOException

/**
 * The outcome of one call: [Success] for a 2xx answer, [ServerError] for any other HTTP answer (with its
 * error body), [NetworkError] when the transport failed, [UnknownError] for everything else (for example a
 * body that does not parse).
 */
sealed class NetworkResponse<out S, out E> {

    data class Success<out S, out E>(val body: S, val code: Int, val headers: Headers?) : NetworkResponse<S, E>()

    /** Every failure. */
    sealed class Error<out S, out E> : NetworkResponse<S, E>()

    /** The server answered, but not with a 2xx code. */
    sealed class ApiError<out S, out E> : Error<S, E>()

    /** A non-2xx answer; [body] is the error body converted to E (null when it was empty). */
    data class ServerError<out S, out E>(val body: E?, val code: Int, val headers: Headers?) : ApiError<S, E>()

    /** No answer: the connection failed or was cut. */
    data class NetworkError<out S, out E>(val error: IOException) : Error<S, E>()

    /** Anything else; [code] and [headers] are set when an HTTP answer came. */
    data class UnknownError<out S, out E>(val error: Throwable, val code: Int? = null, val headers: Headers? = null) :
        Error<S, E>()
}

/** The body of a [NetworkResponse.Success], null for every failure. */
operator fun <S> NetworkResponse<S, *>.invoke(): S? = (this as? NetworkResponse.Success)?.body
