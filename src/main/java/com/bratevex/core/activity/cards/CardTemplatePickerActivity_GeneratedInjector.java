/*
 * Declares the hook Hilt's component uses to inject CardTemplatePickerActivity.
 */
package com.bratevex.core.activity.cards;

public interface CardTemplatePickerActivity_GeneratedInjector {
  void injectCardTemplatePickerActivity(CardTemplatePickerActivity cardTemplatePickerActivity);
}
