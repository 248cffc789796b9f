/*
 * Writes each received error string into a shared ObjectRef, replacing its previous value.
 */
package com.bratevex.core.subs

import kotlin.jvm.internal.Ref

private class PaymentMethodErrorSetter(private val error: Ref.ObjectRef<String?>) :
    Function1<String?, Unit> {
    override fun invoke(element: String?) {
        error.element = element;
    }
}
