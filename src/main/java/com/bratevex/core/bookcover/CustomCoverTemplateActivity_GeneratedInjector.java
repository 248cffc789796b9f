/*
 * Single-method hook a Hilt component implements to inject a CustomCoverTemplateActivity.
 */
package com.bratevex.core.bookcover;

public interface CustomCoverTemplateActivity_GeneratedInjector {
  void injectCustomCoverTemplateActivity(CustomCoverTemplateActivity customCoverTemplateActivity);

}
