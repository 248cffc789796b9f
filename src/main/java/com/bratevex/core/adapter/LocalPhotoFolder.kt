/*
 * Describes one local photo bucket by id, name, path and count.
 */
package com.bratevex.core.adapter

data class LocalPhotoFolder(
    val bucketId: Long,
    val bucketDisplayName: String,
    private val dateTaken: Long,
    val path: String,
    var count: Int
)
