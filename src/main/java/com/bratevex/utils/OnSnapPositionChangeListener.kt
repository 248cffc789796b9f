/*
 * Single-method callback that receives an Int position when the snap position changes.
 */
package com.bratevex.utils

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
