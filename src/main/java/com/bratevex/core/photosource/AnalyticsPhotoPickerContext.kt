/*
 * Maps each photo picker entry point to the name reported for it in analytics, with DEFAULT
 * reporting "unknown".
 */
package com.bratevex.core.photosource

enum class AnalyticsPhotoPickerContext(val contextName: String) {
    NEW_CUSTOM("newCustom"),
    EXISTING_CUSTOM("existingCustom"),
    MINIS("minis"),
    MONTHBOOKS("monthbooks"),
    NEW_LAYFLAT("newLayflat"),
    EXISTING_LAYFLAT("existingLayflat"),
    COVERS("covers"),
    COLLAGE("collage"),
    SERIES("series"),
    YEARBOOK("yearbook"),
    WALL_TILES("wallTiles"),
    PRINTS("prints"),
    DEFAULT("unknown");
}
