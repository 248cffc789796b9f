package com.bratevex.duplo;

/**
 * Hilt_DuploProductDetailsActivity calls this once per instance to set DuploProductDetailsActivity's fields.
 */
public interface DuploProductDetailsActivity_GeneratedInjector {
  void injectDuploProductDetailsActivity(DuploProductDetailsActivity duploProductDetailsActivity);
}
