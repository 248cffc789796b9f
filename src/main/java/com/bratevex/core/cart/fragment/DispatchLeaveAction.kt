/*
 * Leaves the given dispatch group once each time it is invoked.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.core.utility.DispatchGroup

class DispatchLeaveAction(private val dispatchGroup: DispatchGroup) : Function0<Unit> {
override fun invoke() { dispatchGroup.leave() }
}
