/*
 * Returns the fragment it holds, so that fragment can act as the owner.
 */
package com.bratevex.core.fragment

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class HomeViewModelsFragmentProducer(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
  public override fun invoke(): Fragment {
    return fragment
  }
}
