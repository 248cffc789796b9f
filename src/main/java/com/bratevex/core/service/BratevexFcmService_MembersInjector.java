/*
 * Static setter that stores an FcmClient in BratevexFcmService's package-visible fcmClient field.
 */
package com.bratevex.core.service;

import com.bratevex.network.FcmClient;

public final class BratevexFcmService_MembersInjector {
  public static void injectFcmClient(BratevexFcmService instance, FcmClient fcmClient) {
    instance.fcmClient = fcmClient;
  }
}
