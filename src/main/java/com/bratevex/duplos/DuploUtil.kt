/*
 * Converts a "width:height" string into width divided by height, e.g. "16:9" gives about 1.78; a
 * string without a colon returns defaultValue.
 */
package com.bratevex.duplos

class DuploUtil {
    companion object {
        fun getAspectRatioDouble(ratioString: String, defaultValue: Double = 1.0): Double {
            return if (ratioString.contains(":")) {
                val width = ratioString.substringBefore(":", "1.0").toDouble()
                val height = ratioString.substringAfter(":", "1.0").toDouble()
                width / height
            } else {
                defaultValue
            }
        }
    }
}
