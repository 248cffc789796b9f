/*
 * Three media type constants, declared as plain values without custom serialized names.
 */
package com.bratevex.models.enums

enum class GooglePhotosMediaType {
    ALL_MEDIA,
    VIDEO,
    PHOTO
}
