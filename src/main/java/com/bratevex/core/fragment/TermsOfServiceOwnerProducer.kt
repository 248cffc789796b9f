/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a null or non-owner result throws
 * at the cast.
 */
package com.bratevex.core.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class TermsOfServiceOwnerProducer(private val ownerProducer: () -> Any?) :
    (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
