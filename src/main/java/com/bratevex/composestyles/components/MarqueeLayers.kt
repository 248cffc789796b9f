/*
 * Enum naming the main text, secondary text and edge-gradient marquee layers.
 */
package com.bratevex.composestyles.components

enum class MarqueeLayers {
    MainText,
    SecondaryText,
    EdgesGradient,
}
