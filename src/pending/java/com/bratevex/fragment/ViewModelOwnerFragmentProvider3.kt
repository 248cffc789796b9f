/*
 * A producer lambda that returns the fragment given to its constructor on every call.
 */
package com.bratevex.fragment

import androidx.fragment.app.Fragment

internal class ViewModelOwnerFragmentProvider3(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke() = thisViewModels
}
