/*
 * Clears the model's updatingDefaults flag first, then runs the wrapped completion.
 */
package com.bratevex.core.checkout

class UpdateGroupDefaultsCompletion(private val model: BaseCheckoutViewModel, val completion: () -> Unit): () -> Unit {
    override fun invoke() {
        model.updatingDefaults = false

        completion()
    }
}
