/*
 * Returns the host activity's default view model factory, looked up again on every call.
 */
package com.bratevex.core.series.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
