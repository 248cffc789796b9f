/*
 * Declares the hook that injects dependencies into a QueueMomentUploadsService.
 */
package com.bratevex.core.service;

public interface QueueMomentUploadsService_GeneratedInjector {
  void injectQueueMomentUploadsService(QueueMomentUploadsService queueMomentUploadsService);
}
