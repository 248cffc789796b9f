/*
 * Declares the hook that injects dependencies into an UpdateOrderOptionsService.
 */
package com.bratevex.core.service;

public interface UpdateOrderOptionsService_GeneratedInjector {
  void injectUpdateOrderOptionsService(UpdateOrderOptionsService updateOrderOptionsService);
}
