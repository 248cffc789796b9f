/*
 * Contract through which the component fills AutoAddService's injected fields.
 */
package com.bratevex.core.service;

public interface AutoAddService_GeneratedInjector {
  void injectAutoAddService(AutoAddService autoAddService);
}
