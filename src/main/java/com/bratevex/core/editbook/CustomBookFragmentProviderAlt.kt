/*
 * Closure that returns the fragment it was constructed with.
 */
package com.bratevex.core.editbook

import androidx.fragment.app.Fragment

class CustomBookFragmentProviderAlt(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
