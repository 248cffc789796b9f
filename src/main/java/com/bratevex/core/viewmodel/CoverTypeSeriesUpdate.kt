/*
 * Takes an Int result it never reads, runs completion first and then refreshes the series product
 * with a callback that ignores its message.
 */
package com.bratevex.core.viewmodel

import android.content.Context

class CoverTypeSeriesUpdate(
    private val completion: () -> Unit,
    private val model: CheckoutViewModel,
    private val context: Context
): (Int) -> Unit {

    override fun invoke(result: Int) {
        completion()
        model.updateSeriesProduct(context, CoverTypeNoOp)
    }
}
