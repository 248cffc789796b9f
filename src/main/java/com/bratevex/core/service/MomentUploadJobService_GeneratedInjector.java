/*
 * Contract through which the component fills MomentUploadJobService's injected fields.
 */
package com.bratevex.core.service;

public interface MomentUploadJobService_GeneratedInjector {
  void injectMomentUploadJobService(MomentUploadJobService momentUploadJobService);
}
