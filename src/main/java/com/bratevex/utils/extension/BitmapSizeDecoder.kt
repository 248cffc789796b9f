package com.bratevex.utils.extension

import android.graphics.BitmapFactory
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import java.io.File

/**
 * Lets Glide load only an image file's size: `as(BitmapFactory.Options::class.java)` gives the
 * options with outWidth and outHeight, without decoding the pixels.
 */
class BitmapSizeDecoder : ResourceDecoder<File, BitmapFactory.Options> {

    override fun handles(source: File, options: Options): Boolean = true

    override fun decode(source: File, width: Int, height: Int, options: Options): Resource<BitmapFactory.Options> {
        val bmOptions = BitmapFactory.Options()
        bmOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(source.absolutePath, bmOptions)
        return SimpleResource(bmOptions)
    }
}
