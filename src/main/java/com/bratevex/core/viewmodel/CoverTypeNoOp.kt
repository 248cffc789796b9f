/*
 * Ignores any message it receives; CoverTypeSeriesUpdate hands it to updateSeriesProduct.
 */
package com.bratevex.core.viewmodel

object CoverTypeNoOp: (String?) -> Unit {

    override fun invoke(message: String?) {
    }
}
