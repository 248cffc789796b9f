/*
 * Private zero-argument callback whose invoke does nothing, for wherever a () -> Unit is required.
 */
package com.bratevex.core.viewmodel

private object CollageLayoutNoOp : () -> Unit {
    override fun invoke() {}

}
