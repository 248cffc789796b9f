// Stand-in for NetworkResponseAdapter (com.haroldadmin.cnradapter, JitPack only, not served here): the Retrofit
// CallAdapter.Factory that turns `suspend fun x(): NetworkResponse<S, E>` calls into NetworkResponse results.
package com.haroldadmin.cnradapter

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts `Call<NetworkResponse<S, E>>` (what Retrofit asks for a suspend function returning
 * NetworkResponse<S, E>): the body is converted to S as usual, the error body of a non-2xx answer to E with
 * the next converter (Gson here). The call never fails: every outcome is a NetworkResponse.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        check(responseType is ParameterizedType) { "NetworkResponse must be parameterized as NetworkResponse<S, E>" }
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any?>(null, errorType, annotations)
        return NetworkResponseCallAdapter(successType, errorConverter)
    }
}

private class NetworkResponseCallAdapter(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any?>,
) : CallAdapter<Any?, Call<NetworkResponse<Any?, Any?>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any?>): Call<NetworkResponse<Any?, Any?>> =
        NetworkResponseCall(call, successType, errorConverter)
}

private class NetworkResponseCall(
    private val delegate: Call<Any?>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any?>,
) : Call<NetworkResponse<Any?, Any?>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any?, Any?>>) {
        delegate.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(fromResponse(response)))
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                callback.onResponse(this@NetworkResponseCall, Response.success(fromFailure(t)))
            }
        })
    }

    /**
     * This runs the call on the calling thread and turns anything thrown into a NetworkResponse,
     * unlike the library's call, which throws UnsupportedOperationException from execute and
     * supports only enqueue.
     */
    override fun execute(): Response<NetworkResponse<Any?, Any?>> {
        val result = try {
            fromResponse(delegate.execute())
        } catch (t: Throwable) {
            fromFailure(t)
        }
        return Response.success(result)
    }

    private fun fromResponse(response: Response<Any?>): NetworkResponse<Any?, Any?> {
        val code = response.code()
        val headers = response.headers()
        if (response.isSuccessful) {
            val body = response.body()
            return when {
                body != null -> NetworkResponse.Success(body, code, headers)
                // 204/205, or an empty body where nothing is expected
                successType == Unit::class.java -> NetworkResponse.Success(Unit, code, headers)
                else -> NetworkResponse.UnknownError(IllegalStateException("HTTP $code without a body"), code, headers)
            }
        }
        val errorBody = response.errorBody()
        val converted = try {
            if (errorBody == null || errorBody.contentLength() == 0L) null else errorConverter.convert(errorBody)
        } catch (e: Exception) {
            return NetworkResponse.UnknownError(e, code, headers)
        }
        return NetworkResponse.ServerError(converted, code, headers)
    }

    private fun fromFailure(t: Throwable): NetworkResponse<Any?, Any?> =
        if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)

    override fun clone(): Call<NetworkResponse<Any?, Any?>> =
        NetworkResponseCall(delegate.clone(), successType, errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
