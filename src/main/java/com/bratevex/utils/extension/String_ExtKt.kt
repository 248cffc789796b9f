package com.bratevex.utils.extension

import android.text.SpannableString

fun String?.isNotNullOrBlank(): Boolean = !this.isNullOrBlank()

fun String.removeWhitespace(): String = replace("\\s".toRegex(), "")

val String.spannable: SpannableString
    get() = SpannableString(this)

/**
 * The same as [spannable], for callers that use the getter's name.
 */
@JvmName("toSpannable")
fun String.getSpannable(): SpannableString = spannable

fun <T> Array<T>.isIndexInRange(index: Int): Boolean = index in indices

/**
 * The text without a leading "/", or null when nothing usable is left (e.g. "/" or "").
 */
fun String.nullIfInvalid(): String? = removePrefix("/").takeIf { it.isNotBlank() }
