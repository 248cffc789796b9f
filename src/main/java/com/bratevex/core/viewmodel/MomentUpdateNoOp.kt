/*
 * Private zero-argument callback; calling invoke does nothing and returns Unit.
 */
package com.bratevex.core.viewmodel

private object MomentUpdateNoOp : () -> Unit {
    override fun invoke() {}
}
