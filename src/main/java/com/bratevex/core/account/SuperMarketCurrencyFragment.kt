package com.bratevex.core.account

import com.bratevex.core.fragment.BratevexFragment

/**
 * Base of the market and currency screen of the account.
 */
abstract class SuperMarketCurrencyFragment : BratevexFragment()
