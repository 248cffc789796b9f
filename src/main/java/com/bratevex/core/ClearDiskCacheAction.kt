package com.bratevex.core

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Handles a request to clear disk cache.
 *
 * @param context The context whose application context is used.
 */
internal class ClearDiskCacheAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        // Glide requires a background thread for this call; calling it on the main thread throws.
        Glide.get(context.applicationContext).clearDiskCache()
    }
}
