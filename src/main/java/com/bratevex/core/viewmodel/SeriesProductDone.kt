/*
 * Runs after the series product save: hides the progress indicator, ignores the update count and
 * reports success as a null error.
 */
package com.bratevex.core.viewmodel

internal class SeriesProductDone(private val viewModel: CheckoutViewModel,
                                private val completion: (String?) -> Unit) : (Int) -> Unit {
    override fun invoke(result: Int) {
        viewModel.hideProgress()
        completion(null)
    }
}
