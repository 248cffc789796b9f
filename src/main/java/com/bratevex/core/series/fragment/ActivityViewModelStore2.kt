/*
 * Returns the host activity's ViewModelStore, so view models resolved through it are shared with
 * the activity.
 */
package com.bratevex.core.series.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore2(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
