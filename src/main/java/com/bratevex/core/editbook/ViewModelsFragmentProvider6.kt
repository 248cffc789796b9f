/*
 * Invoking this always returns the fragment supplied at construction.
 */
package com.bratevex.core.editbook

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider6(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
