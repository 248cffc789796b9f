/*
 * Changes one child's dimension ratio on a constraint layout.
 */
package com.bratevex.core.extension

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 *
 *  cardsBinding.cardEmpty.setDimensionRatioForId(
 *    viewId = cardsBinding.cardEmptyImage.id,
 *    ratio = "4:3")
 *
 * */
fun ConstraintLayout.setDimensionRatioForId(viewId: Int, ratio: String) =
    with(ConstraintSet()) {
        // Cloning first keeps the layout's existing constraints, so applyTo writes them back with
        // only the ratio changed.
        clone(this@setDimensionRatioForId)
        setDimensionRatio(viewId, ratio)
        applyTo(this@setDimensionRatioForId)
    }
