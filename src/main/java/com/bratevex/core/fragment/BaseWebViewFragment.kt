package com.bratevex.core.fragment

/**
 * Base of the fragments that show a server-built landing page (the referral acceptance).
 */
abstract class BaseWebViewFragment : BratevexFragment()
