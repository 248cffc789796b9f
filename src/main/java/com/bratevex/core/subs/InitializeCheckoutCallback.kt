/*
 * Adapts a plain callback to Function0, running it on each invoke.
 */
package com.bratevex.core.subs

private class InitializeCheckoutCallback(private val onComplete: () -> Unit) :
    Function0<Unit> {
    override fun invoke() = onComplete();
}
