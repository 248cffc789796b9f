/*
 * Passes a logo tap to Bratevex.logoClicked; requireContext throws when the fragment is not
 * attached.
 */
package com.bratevex.core.fragment

import com.bratevex.core.Bratevex

private class LogoClickHandler(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        Bratevex.logoClicked(
            fragment.requireContext(),
            fragment.layoutInflater
        )
    }
}
