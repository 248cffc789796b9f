/*
 * Contract through which the component fills ManageUnUploadedPhotosJobService's injected fields.
 */
package com.bratevex.core.service;

public interface ManageUnUploadedPhotosJobService_GeneratedInjector {
  void injectManageUnUploadedPhotosJobService(
      ManageUnUploadedPhotosJobService manageUnUploadedPhotosJobService);
}
