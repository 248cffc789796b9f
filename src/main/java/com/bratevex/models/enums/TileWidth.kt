package com.bratevex.models.enums

/**
 * The tile deserializers read the JSON number as an ordinal, so HALF is 0.
 */
enum class TileWidth {
    HALF,
}
