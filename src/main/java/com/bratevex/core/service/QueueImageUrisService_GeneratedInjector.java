/*
 * Declares the hook that injects dependencies into a QueueImageUrisService.
 */
package com.bratevex.core.service;

public interface QueueImageUrisService_GeneratedInjector {
  void injectQueueImageUrisService(QueueImageUrisService queueImageUrisService);
}
