/*
 * Declares the hook Hilt's component uses to inject UploadStatusActivity.
 */
package com.bratevex.core.activity;

public interface UploadStatusActivity_GeneratedInjector {
  void injectUploadStatusActivity(UploadStatusActivity uploadStatusActivity);
}
