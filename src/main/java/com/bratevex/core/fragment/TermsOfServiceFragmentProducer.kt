/*
 * Returns the same fragment on every call, for use where a producer lambda is expected.
 */
package com.bratevex.core.fragment

import androidx.fragment.app.Fragment

private class TermsOfServiceFragmentProducer(private val fragment: Fragment) :
    (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
