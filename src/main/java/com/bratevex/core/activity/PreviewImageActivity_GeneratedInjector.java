/*
 * Declares the hook Hilt's component uses to inject PreviewImageActivity.
 */
package com.bratevex.core.activity;

public interface PreviewImageActivity_GeneratedInjector {
  void injectPreviewImageActivity(PreviewImageActivity previewImageActivity);
}
