/*
 * Callback that stores a gift note on the checkout it receives, saves that checkout through the
 * DAO and then reports success.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.utils.extension.background

class GiftNoteCallback (
    private val note: String,
    private val model: CheckoutViewModel,
    private val completion: (error: String?) -> Unit
): (GroupCheckout?) -> Unit {

    override fun invoke(checkout: GroupCheckout?) {
        // A null checkout is skipped and completion is never called.
        checkout?.let {
            it.giftNote = note
            background(
                function = {
                    model.groupCheckoutDao.update(it)
                },
                function1 = { completion(null) }
            )
        }
    }
}
