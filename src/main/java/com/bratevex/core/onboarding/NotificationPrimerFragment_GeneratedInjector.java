/*
 * Declares the one method that fills a NotificationPrimerFragment's dependencies in place.
 */
package com.bratevex.core.onboarding;

public interface NotificationPrimerFragment_GeneratedInjector {
  void injectNotificationPrimerFragment(NotificationPrimerFragment notificationPrimerFragment);
}
