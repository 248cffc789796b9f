/*
 * Null-tolerant list helpers for adding, emptiness, membership, index bounds and reordering.
 */
package com.bratevex.utils.extension

inline fun <T : Any> MutableList<T>?.addIfNonNull(value: T?) {
    if (value != null) {
        this?.add(value)
    }
}

fun <T: Any> List<T>.nullIfEmpty(): List<T>? {
    return if (this.isEmpty()) {
        null
    }
    else {
        this
    }
}

/**
 * A null list or a null value both count as not contained.
 */
fun <T> List<T?>?.doesNotContain(value: T?): Boolean {
    return when {
        this == null -> true
        value == null -> true
        else -> !this.contains(value)
    }
}

inline fun Array<*>.isIndexInRange(index: Int) : Boolean {
    return (index >= 0) && (this.size > index)
}

/**
 * If the item is absent, the list is left unchanged. Position indexes the list after the item is
 * removed, so it must lie between 0 and the original size minus one.
 */
inline fun <T> MutableList<T>.move(item: T, position: Int) {
    val index = this.indexOf(item)
    if (index < 0) return
    this.removeAt(index)
    this.add(position, item)
}
