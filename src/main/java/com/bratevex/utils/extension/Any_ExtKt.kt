/*
 * Null-handling helpers, screen-size readers and background runners. The nonNullOrBust overloads
 * report a null and substitute a default, nonNull throws instead, and the safeLet and let variants
 * run a block only when every argument is non-null. The background functions hand their work to
 * BackgroundTask.
 */
package com.bratevex.utils.extension

import android.app.Activity
import android.content.res.Resources
import android.widget.Toast
import com.bratevex.utils.ExceptionUtils
import kotlin.math.roundToInt

fun <T : Any> T?.nonNullOrBust(error: String, activity: Activity?, default: T): T {
    if (this == null) {
        ExceptionUtils.logException(error, IllegalStateException(error))
        if (activity != null) {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
            // The default is still returned after the activity is told to finish, so the caller's
            // code keeps running with it.
            activity.finish()
        }
        return default
    }
    return this
}

fun <T : Any> T?.nonNullOrBust(error: String, default: T, callback: () -> Unit): T {
    if (this == null) {
        // This overload runs debugThrow, then the callback, then returns default; the
        // three-argument form below passes an empty callback.
        ExceptionUtils.debugThrow(error)
        callback()
        return default
    }
    return this
}

fun <T> T?.nonNull(orElse: () -> Unit): T {
    if (this == null) {
        orElse()
        // orElse runs first and the throw follows, so a null never returns from here even when
        // orElse completes normally.
        throw IllegalStateException("nonNull called on a null value")
    }
    return this
}

fun <T> List<T>.first(): T? {
    return if (isEmpty()) null else get(0)
}

fun <T : Any> T?.nonNullOrBust(error: String, default: T): T = nonNullOrBust(error, default) {}

fun Any.screenWidth() = Resources.getSystem().displayMetrics.widthPixels
/**
 * Uses whole-display metrics from Resources.getSystem() rather than a given activity; for example,
 * 1080 pixels with ratio 0.25f gives 270.
 */
fun Any.screenWidthPercentage(ratio: Float) = (Resources.getSystem().displayMetrics.widthPixels * ratio).roundToInt()
fun Any.screenHeight() = Resources.getSystem().displayMetrics.heightPixels

inline fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null
}

inline fun <T : Any, U : Any, R> Pair<T?, U?>.let(body: (T, U) -> R): R? {
    // Copying the properties into locals lets the compiler smart-cast them to non-null types for
    // body.
    val first = first
    val second = second
    return if (null != first && null != second) body(first, second) else null
}

fun <T: Any, U: Any> Pair<T?, U?>.isNotNull(): Boolean = let { first != null && second != null }

fun <T: Any> Four<T?, T?, T?, T?>.isNotNull(): Boolean = first != null && second != null && third != null && fourth != null

inline fun <T : Any, U : Any, V : Any, R> Triple<T?, U?, V?>.let(body: (T, U, V) -> R): R? {
    val first = first
    val second = second
    val third = third
    return if (null != first && null != second && null != third) body(first, second, third) else null
}

fun <T : Any> background(function: () -> T?, function1: ((T) -> Unit)? = null) {
    BackgroundTask(task = function, completion = function1).execute()
}

fun background(function: () -> Unit, function1: (() -> Unit)? = null) {
    // A Unit task result is never null, so the null check in BackgroundTask does not skip this
    // completion.
    BackgroundTask(task = function, completion = { function1?.invoke() }).execute()
}

/**
 * Runs body only when both values are non-null; null otherwise.
 */
inline fun <T : Any, U : Any, R : Any> let(first: T?, second: U?, body: (T, U) -> R): R? =
    if (null != first && null != second) body(first, second) else null
