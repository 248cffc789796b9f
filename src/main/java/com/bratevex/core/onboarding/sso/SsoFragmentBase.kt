package com.bratevex.core.onboarding.sso

import com.bratevex.core.fragment.BratevexFragment

/**
 * Base of the single-sign-on fragments: the argument keys their newInstance bundles use.
 */
abstract class SsoFragmentBase : BratevexFragment() {

    companion object {
        const val ARG_TOKEN = "ARG_TOKEN"
        const val ARG_SSO_TYPE = "ARG_SSO_TYPE"
    }
}
