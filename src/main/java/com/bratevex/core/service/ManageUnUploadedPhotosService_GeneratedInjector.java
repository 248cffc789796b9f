/*
 * Contract through which the component fills ManageUnUploadedPhotosService's injected fields.
 */
package com.bratevex.core.service;

public interface ManageUnUploadedPhotosService_GeneratedInjector {
  void injectManageUnUploadedPhotosService(
      ManageUnUploadedPhotosService manageUnUploadedPhotosService);
}
