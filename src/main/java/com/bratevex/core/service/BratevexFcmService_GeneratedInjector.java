package com.bratevex.core.service;

/**
 * The component implements this to fill BratevexFcmService's injected fields.
 */
public interface BratevexFcmService_GeneratedInjector {
  void injectBratevexFcmService(BratevexFcmService bratevexFcmService);
}
