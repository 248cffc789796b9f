/*
 * Declares the hook Hilt's component uses to inject CardTextItemListDialogFragment.
 */
package com.bratevex.core.activity.cards;

public interface CardTextItemListDialogFragment_GeneratedInjector {
  void injectCardTextItemListDialogFragment(CardTextItemListDialogFragment cardTextItemListDialogFragment);
}
