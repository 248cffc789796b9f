package com.bratevex.models.util

/**
 * Runs block with both values of the pair when neither is null, e.g.
 * let(Pair(url, title)) { url, title -> ... }; gives null and skips block otherwise.
 */
inline fun <A : Any, B : Any, R> let(pair: Pair<A?, B?>, block: (A, B) -> R): R? {
    val (first, second) = pair
    return if (first != null && second != null) block(first, second) else null
}
