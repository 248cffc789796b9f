/*
 * Declares the one call that fills an AutoSendToPrintBottomSheet's injected members.
 */
package com.bratevex.core.subs;

public interface AutoSendToPrintBottomSheet_GeneratedInjector {
  void injectAutoSendToPrintBottomSheet(AutoSendToPrintBottomSheet autoSendToPrintBottomSheet);
}
