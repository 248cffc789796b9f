/*
 * Dagger members injector for ShipmentDetailActivity, made through its constructor or the create
 * factory. It holds the BratevexActivity injector and a NotificationsClient provider. Each
 * injectMembers call runs the injector first and then takes a fresh value from the provider, so
 * client sharing follows the provider's scope.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.api.NotificationsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ShipmentDetailActivity's NotificationsClient after the BratevexActivity injector has set
 * the inherited members.
 */
public final class ShipmentDetailActivity_MembersInjector implements MembersInjector<ShipmentDetailActivity> {
  private final MembersInjector<BratevexActivity> supertypeInjector;
  private final Provider<NotificationsClient> mNotificationsClientProvider;

  public ShipmentDetailActivity_MembersInjector(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<NotificationsClient> mNotificationsClientProvider) {
    // Checked only with assertions enabled; otherwise a null argument is kept and fails later at
    // injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNotificationsClientProvider != null;
    this.mNotificationsClientProvider = mNotificationsClientProvider;
  }

  @Override
  public void injectMembers(ShipmentDetailActivity instance) {
    // Rejects a null activity before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNotificationsClient = mNotificationsClientProvider.get();
  }

  public static MembersInjector<ShipmentDetailActivity> create(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<NotificationsClient> mNotificationsClientProvider) {
    return new ShipmentDetailActivity_MembersInjector(
        supertypeInjector, mNotificationsClientProvider);
  }
}
