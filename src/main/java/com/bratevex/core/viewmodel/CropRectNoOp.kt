/*
 * Internal callback that does nothing, passed where a finished crop needs no handling.
 */
package com.bratevex.core.viewmodel

internal object CropRectNoOp : () -> Unit {
    override fun invoke() {}
}
