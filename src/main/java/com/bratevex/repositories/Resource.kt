/*
 * Wraps a value with a status, the source it came from and an optional message, so callers can
 * observe loading, success and error states of a request. The companion factories build each
 * state. Both error factories log through ExceptionUtils before returning, and error and loading
 * results always carry Source.NONE. The process overloads then route a Resource to caller
 * callbacks according to its status.
 */
package com.bratevex.repositories

import android.util.Log
import com.bratevex.network.utils.ApiError
import com.bratevex.utils.ExceptionUtils

class Resource<T> {
    val status: Status
    val data: T?
    val message: String?
    val source: Source

    enum class Source {
        NONE,
        DB,
        NETWORK
    }

    /**
     * Fields are assigned once here and never change, so each state change needs a new Resource
     * from one of the factories.
     */
    constructor(status: Status, source: Source, data: T?, message: String?) {
        this.status = status
        this.data = data
        this.message = message
        this.source = source
    }

    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    companion object {
        fun <T> success(data: T?, source: Source): Resource<T> {
            return Resource(Status.SUCCESS, source, data, null)
        }

        fun <T> success(source: Source): Resource<T> {
            return Resource(Status.SUCCESS, source, null, null)
        }

        /**
         * The message is wrapped in a new Throwable only so it can be logged. The plain string is
         * what gets stored as the message.
         */
        fun <T> error(msg: String, data: T?): Resource<T> {
            ExceptionUtils.logException(Throwable(msg))
            return Resource(Status.ERROR, Source.NONE, data, msg)
        }

        fun <T> error(exception: Throwable, data: T?): Resource<T> {
            ExceptionUtils.logException(exception)
            // A throwable with no message leaves message null, which the callback-based process
            // overloads turn into "".
            return Resource(Status.ERROR, Source.NONE, data, exception.message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, Source.NONE, data, null)
        }
    }

    fun success(): Boolean {
        return this.status === Status.SUCCESS
    }

    /**
     * The success callback runs only for non-null data, so a success built with success(source)
     * invokes no callback at all.
     */
    fun process(success: (T) -> Unit, loading: () -> Unit, error: (String) -> Unit) {
        when (this.status) {
            Status.SUCCESS -> {
                this.data?.let {
                    success(it)
                }
            }
            Status.ERROR -> {
                error(this.message ?: "")
            }
            Status.LOADING -> {
                loading()
            }
        }
    }

    /**
     * LOADING falls into the else branch and is reported as an error. For a loading() result the
     * message is null, so the callback receives "".
     */
    fun process(success: (T) -> Unit, error: (String) -> Unit) {
        when (this.status) {
            Status.SUCCESS -> {
                this.data?.let {
                    success(it)
                }
            }
            Status.ERROR -> {
                error(this.message ?: "")
            }
            else -> { error(this.message ?: "") }
        }
    }

    /**
     * Nothing is called back on failure: an error is logged only when it has a message, while a
     * loading state is always logged.
     */
    fun process(success: (T) -> Unit) {
        when (this.status) {
            Status.SUCCESS -> {
                this.data?.let {
                    success(it)
                }
            }
            Status.ERROR -> {
                if(this.message != null) Log.e("Resource", "process (line 40): ${this.message}")
            }
            else -> { Log.e("Resource", "process (line 40): ${this.message}") }
        }
    }

    /**
     * Unlike the callback overloads, onSuccess receives data even when it is null, and LOADING is
     * ignored.
     */
    fun process(processor: ResourceProcessor<T>) {
        when (this.status) {
            Status.SUCCESS -> processor.onSuccess(this.data)
            Status.ERROR -> processor.onError(ApiError(this.message))
            Status.LOADING -> {}
        }
    }
}
