package com.bratevex.core.extension

/**
 * Convert booleans to 1/0 strings.
 */
fun Boolean.toIntString(): String = if (this) "1" else "0"
