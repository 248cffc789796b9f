/*
 * Gives a fragment's parent FragmentManager only while added, else null.
 */
package com.bratevex.core.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

val Fragment.safeFragmentManager: FragmentManager?
    get() = if (isAdded) parentFragmentManager else null
