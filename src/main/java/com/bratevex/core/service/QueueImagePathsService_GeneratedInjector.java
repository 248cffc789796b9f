/*
 * Contract through which the component fills QueueImagePathsService's injected fields.
 */
package com.bratevex.core.service;

public interface QueueImagePathsService_GeneratedInjector {
  void injectQueueImagePathsService(QueueImagePathsService queueImagePathsService);
}
