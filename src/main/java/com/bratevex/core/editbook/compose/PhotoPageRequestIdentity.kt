/*
 * Glide request transform that returns the builder unchanged, so the photo request gets no extra
 * options.
 */
package com.bratevex.core.editbook.compose

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder

internal object PhotoPageRequestIdentity : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(requestBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        return requestBuilder
    }
}
