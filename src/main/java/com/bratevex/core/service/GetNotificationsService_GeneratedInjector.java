/*
 * Contract through which the component fills GetNotificationsService's injected fields.
 */
package com.bratevex.core.service;

public interface GetNotificationsService_GeneratedInjector {
  void injectGetNotificationsService(GetNotificationsService getNotificationsService);
}
