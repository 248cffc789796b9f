@file:JvmName("Long_ExtKt")

package com.bratevex.core.extension

import android.content.Context
import android.content.Intent
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.groups.Group

/**
 * Maps the invalid id -1 to null.
 */
fun Long.nullIfInvalid(): Long? =
    if (this == -1L) null else this

/**
 * when passing data directly to this fn, take more care to not include invalid types
 */
fun Long.buildIntent(
    context: Context,
    type: BookCreationModelType?,
    orderId: Long? = null,
    userId: Long? = null,
    photoId: Long? = null,
    isPrint: Boolean = false,
    startOnTypeTab: Boolean = false,
    addAPhotoInstead: Boolean = false
): Intent = Group().apply {
    // The receiver becomes the group id; the other fields describe an empty, untitled group with
    // no contributors.
    id = this@buildIntent
    this.type = type
    this.contributorCount = 0
    this.title = ""
    isEmpty = true
}.buildIntent(
    context,
    orderId,
    userId,
    photoId,
    isPrint
)
