/*
 * Declares the one call that fills an AutoShipDelayBottomSheet's injected members.
 */
package com.bratevex.core.subs;

public interface AutoShipDelayBottomSheet_GeneratedInjector {
  void injectAutoShipDelayBottomSheet(AutoShipDelayBottomSheet autoShipDelayBottomSheet);
}
