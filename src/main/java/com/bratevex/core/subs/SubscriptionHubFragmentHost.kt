/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.bratevex.core.subs

import androidx.fragment.app.Fragment

internal class SubscriptionHubFragmentHost(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
