package com.bratevex.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    /**
     * Writes the bitmap to file as a JPEG at quality 100. False when the file can't be written.
     */
    @JvmStatic
    fun saveImage(image: Bitmap, file: File): Boolean {
        return try {
            FileOutputStream(file).use { out -> image.compress(Bitmap.CompressFormat.JPEG, 100, out) }
        } catch (e: IOException) {
            ExceptionUtils.logException(e)
            false
        }
    }
}
