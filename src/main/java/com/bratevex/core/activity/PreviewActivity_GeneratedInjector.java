package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into a PreviewActivity.
 */
public interface PreviewActivity_GeneratedInjector {
  void injectPreviewActivity(PreviewActivity previewActivity);
}
