package com.bratevex.core.account;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MarketCurrencyFragment, built on SuperMarketCurrencyFragment, whose first attach calls
 * inject(); this override fills MarketCurrencyFragment's fields.
 */
public abstract class Hilt_MarketCurrencyFragment extends SuperMarketCurrencyFragment {
  private boolean injected = false;

  Hilt_MarketCurrencyFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((MarketCurrencyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMarketCurrencyFragment(UnsafeCasts.<MarketCurrencyFragment>unsafeCast(this));
    }
  }
}
