@file:JvmName("DuploUtilKt")

package com.bratevex.duplos

// Relative keys use '#' in place of '/' and are resolved against the CDN base.
fun String.decodeDuploUrl(): String {
    // Any value beginning with "http" is treated as absolute and returned unchanged.
    if (startsWith("http")) return this
    return "https://cdn.albums.example/" + replace("#", "/")
}
