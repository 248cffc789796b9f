/*
 * Two media item kinds, image and text, with no custom serialized names.
 */
package com.bratevex.models.enums

enum class MediaItemType {
    IMAGE,
    TEXT
}
