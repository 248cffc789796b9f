/*
 * Declares the hook that injects dependencies into an UpdateAppStringsService.
 */
package com.bratevex.core.service;

public interface UpdateAppStringsService_GeneratedInjector {
  void injectUpdateAppStringsService(UpdateAppStringsService updateAppStringsService);
}
