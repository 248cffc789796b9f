package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into a NewEditCaptionActivity.
 */
public interface NewEditCaptionActivity_GeneratedInjector {
  void injectNewEditCaptionActivity(NewEditCaptionActivity newEditCaptionActivity);
}
