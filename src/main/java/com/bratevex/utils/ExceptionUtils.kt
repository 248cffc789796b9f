package com.bratevex.utils

import android.content.Context
import android.util.Log

/**
 * Reports problems that the app recovers from. Crash reporting is a service that is not part of
 * this build, so each report goes to the log.
 */
object ExceptionUtils {

    private const val TAG = "Bratevex"

    /**
     * A failed request to the app's server.
     */
    class NetworkException(message: String) : Exception(message)

    @JvmStatic
    fun logException(throwable: Throwable?) {
        Log.e(TAG, throwable?.message ?: "exception", throwable)
    }

    @JvmStatic
    fun logException(message: String?, throwable: Throwable?) {
        Log.e(TAG, message ?: "exception", throwable)
    }

    @JvmStatic
    fun logException(context: Context?, throwable: Throwable?) {
        logException(throwable)
    }

    @JvmStatic
    fun logWarning(throwable: Throwable?) {
        Log.w(TAG, throwable?.message ?: "warning", throwable)
    }

    /**
     * A state the code should never reach. Reported, not thrown, so the user's session goes on.
     */
    @JvmStatic
    fun debugThrow(message: String) {
        logException(IllegalStateException(message))
    }

    @JvmStatic
    fun debugThrow(message: String, throwable: Throwable?) {
        logException(IllegalStateException(message, throwable))
    }
}

/**
 * @see ExceptionUtils.debugThrow
 */
fun debugThrow(message: String) = ExceptionUtils.debugThrow(message)
