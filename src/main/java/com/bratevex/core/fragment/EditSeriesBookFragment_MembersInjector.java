/*
 * Static setters that write an AppStringer and a MomentsClient into an EditSeriesBookFragment's
 * appStringer and momentsClient fields. Each stores its argument unchanged, in either order.
 */
package com.bratevex.core.fragment;

import com.bratevex.network.MomentsClient;
import com.bratevex.utils.strings.AppStringer;

public final class EditSeriesBookFragment_MembersInjector {


  public static void injectAppStringer(EditSeriesBookFragment instance, AppStringer appStringer) {
    instance.appStringer = appStringer;
  }

  public static void injectMomentsClient(EditSeriesBookFragment instance,
      MomentsClient momentsClient) {
    instance.momentsClient = momentsClient;
  }
}
