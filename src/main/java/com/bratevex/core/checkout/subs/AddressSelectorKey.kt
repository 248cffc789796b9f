/*
 * Key function that maps any input, including null, to null.
 */
package com.bratevex.core.checkout.subs

object AddressSelectorKey : (Any?) -> Void? {
    override fun invoke(it: Any?): Void? {
        return null
    }

}
