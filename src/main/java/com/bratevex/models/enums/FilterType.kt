/*
 * Lists four filter kinds as plain constants with no custom serialized names.
 */
package com.bratevex.models.enums

enum class FilterType {
    COLOR,
    THEME,
    ORIENTATION,
    NUM_PHOTOS,
}
