package com.bratevex.core.flutter

/**
 * Error carrying a code, an optional message and optional details.
 */
class FlutterError(val code: String, override val message: String? = null, val details: Any? = null) : Throwable()
