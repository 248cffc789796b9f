/*
 * Seven photo filter kinds, declared as plain constants without custom serialized names.
 */
package com.bratevex.models.enums

enum class PhotoFilter {
    DATE_RANGE,
    ALBUM,
    CATEGORY,
    HASHTAG,
    QUALITY,
    ENHANCE,
    SUGGESTIONS
}
