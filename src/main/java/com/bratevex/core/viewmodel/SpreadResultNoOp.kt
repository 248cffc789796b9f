/*
 * Private callback that accepts a Resource<Int> result and ignores it.
 */
package com.bratevex.core.viewmodel

import com.bratevex.repositories.Resource

private object SpreadResultNoOp : (Resource<Int>) -> Unit {
    override fun invoke(resource: Resource<Int>) {}
}
