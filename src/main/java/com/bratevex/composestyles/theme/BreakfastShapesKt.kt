/*
 * Builds two shape sets: one shared default with plain Material shapes, and one with custom corner
 * sizes.
 */
@file:JvmName("BreakfastShapesKt")

package com.bratevex.composestyles.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

private val appShapes = BreakfastShapes()

internal fun defaultBreakfastShapes() = appShapes

/**
 * Builds a new instance on each call, with small corners at 10dp and medium at 21dp.
 */
internal fun appShapes() = BreakfastShapes(
    RoundedCornerShape(10.dp),
    Shapes(
        small = RoundedCornerShape(10.dp),
        medium = RoundedCornerShape(21.dp),
    ),
)
