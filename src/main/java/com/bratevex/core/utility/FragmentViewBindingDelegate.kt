/*
 * A read-only property delegate for a Fragment's view binding whose getValue throws
 * NullPointerException on every read.
 */
package com.bratevex.core.utility

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>() : ReadOnlyProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        throw NullPointerException()
    }
}
