/*
 * Hides the view model's progress indicator, then passes the error title and message on to
 * showError.
 */
package com.bratevex.core.viewmodel

internal class AddErrorLambda(
    private val model: CheckoutViewModel,
    private val showError: (String, String) -> Unit
) : (String, String) -> Unit {
    override operator fun invoke(title: String, message: String) {
        model.hideProgress()
        showError(title, message)
    }
}
