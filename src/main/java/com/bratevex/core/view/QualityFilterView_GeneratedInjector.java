package com.bratevex.core.view;

/**
 * Hilt uses this interface to inject fields into a QualityFilterView.
 */
public interface QualityFilterView_GeneratedInjector {
  void injectQualityFilterView(QualityFilterView qualityFilterView);
}
