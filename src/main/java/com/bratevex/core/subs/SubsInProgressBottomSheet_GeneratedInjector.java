/*
 * Declares the one call that fills a SubsInProgressBottomSheet's injected members.
 */
package com.bratevex.core.subs;

public interface SubsInProgressBottomSheet_GeneratedInjector {
  void injectSubsInProgressBottomSheet(SubsInProgressBottomSheet subsInProgressBottomSheet);
}
