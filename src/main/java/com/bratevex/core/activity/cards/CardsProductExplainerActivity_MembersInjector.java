/*
 * Writes the AppStringer directly into CardsProductExplainerActivity's field, which must stay
 * non-private here.
 */
package com.bratevex.core.activity.cards;

import com.bratevex.utils.strings.AppStringer;

public final class CardsProductExplainerActivity_MembersInjector {
  public static void injectAppStringer(CardsProductExplainerActivity instance,
      AppStringer appStringer) {
    instance.appStringer = appStringer;
  }
}
