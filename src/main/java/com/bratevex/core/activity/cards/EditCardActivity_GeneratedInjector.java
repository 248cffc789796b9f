/*
 * Declares the hook Hilt's component uses to inject EditCardActivity.
 */
package com.bratevex.core.activity.cards;

public interface EditCardActivity_GeneratedInjector {
  void injectEditCardActivity(EditCardActivity editCardActivity);
}
