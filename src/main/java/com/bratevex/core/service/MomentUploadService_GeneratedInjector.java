/*
 * Contract through which the component fills MomentUploadService's injected fields.
 */
package com.bratevex.core.service;

public interface MomentUploadService_GeneratedInjector {
  void injectMomentUploadService(MomentUploadService momentUploadService);
}
