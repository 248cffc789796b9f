/*
 * Returns the fragment given at construction on every call, as a function that supplies a
 * Fragment.
 */
package com.bratevex.core.subs

import androidx.fragment.app.Fragment

class FragmentSupplierForOwner(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
