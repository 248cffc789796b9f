/*
 * Builds a BaseCheckoutViewModel by handing the given AppStringer straight to its constructor.
 */
package com.bratevex.core.checkout;

import com.bratevex.utils.strings.AppStringer;

import dagger.internal.Provider;

public final class BaseCheckoutViewModel_Factory {
  public static BaseCheckoutViewModel newInstance(AppStringer app) {
    return new BaseCheckoutViewModel(app);
  }
}
