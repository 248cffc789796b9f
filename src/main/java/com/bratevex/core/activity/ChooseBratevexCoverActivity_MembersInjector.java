/*
 * Static setters that write the MediaClient and AppStringer fields of ChooseBratevexCoverActivity
 * straight onto the given instance.
 */
package com.bratevex.core.activity;

import com.bratevex.network.MediaClient;
import com.bratevex.utils.strings.AppStringer;

public final class ChooseBratevexCoverActivity_MembersInjector {
  public static void injectMMediaClient(ChooseBratevexCoverActivity instance,
      MediaClient mMediaClient) {
    instance.mMediaClient = mMediaClient;
  }

  public static void injectMAppStringer(ChooseBratevexCoverActivity instance,
      AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
