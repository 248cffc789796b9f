/*
 * Logo click callback that passes the fragment's context and layout inflater to
 * Bratevex.logoClicked.
 */
package com.bratevex.core.fragment

import com.bratevex.core.Bratevex

class HomeLogoClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        Bratevex.logoClicked(fragment.requireContext(), fragment.layoutInflater)
    }
}
