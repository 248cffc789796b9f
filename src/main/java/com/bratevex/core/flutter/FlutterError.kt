package com.bratevex.core.flutter

/**
 * Error carrying a code, an optional message and optional details.
 */
class FlutterError(val code: String, override val message: String? = null, val details: Any? = null) : Throwable()

/**
 * The error reply of the host APIs: a FlutterError keeps its code, message and details, any other
 * throwable is sent as its class name, text and cause with the stack trace.
 */
internal fun wrapError(exception: Throwable): List<Any?> {
    return if (exception is FlutterError) {
        listOf(exception.code, exception.message, exception.details)
    } else {
        listOf(
            exception.javaClass.simpleName,
            exception.toString(),
            "Cause: " + exception.cause + ", Stacktrace: " + android.util.Log.getStackTraceString(exception)
        )
    }
}
