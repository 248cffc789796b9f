/*
 * Holds a text's measured width alongside the width of its container.
 */
package com.bratevex.composestyles.components

private data class TextLayoutInfo(
    val textWidth: Int,
    val containerWidth: Int,
)
