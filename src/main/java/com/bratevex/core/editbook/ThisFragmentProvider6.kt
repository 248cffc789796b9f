/*
 * Returns the same fragment it was built with on every call.
 */
package com.bratevex.core.editbook

import androidx.fragment.app.Fragment

class ThisFragmentProvider6(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
