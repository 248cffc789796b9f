package com.bratevex;

import com.bratevex.receiver.AutoAddReceiver;
import com.bratevex.receiver.BootCompletedReceiver;
import com.bratevex.receiver.ConnectivityChangeReceiver;
import com.bratevex.receiver.LocaleChangeReceiver;
import com.bratevex.receiver.LocaleChangeReceiver_MembersInjector;
import com.bratevex.receiver.MasterReferrerReceiver;
import com.bratevex.strings.AppStringer;
import com.bratevex.widgets.BratevexWidgetProvider;
import com.bratevex.widgets.BratevexWidgetProvider_MembersInjector;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * Handed to the child builders so activity-retained and service components resolve parent
   * bindings through this instance.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  private Provider<AppStringer> getAppStringerProvider;

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // No value is contributed to this set, so the flag set stays empty.
    return ImmutableSet.<Boolean>of();
  }

  /**
   * This receiver has no injected members, so there is nothing to set.
   */
  @Override
  public void injectAutoAddReceiver(AutoAddReceiver autoAddReceiver) {
  }

  @Override
  public void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver) {
  }

  @Override
  public void injectConnectivityChangeReceiver(ConnectivityChangeReceiver connectivityChangeReceiver) {
  }

  @Override
  public void injectLocaleChangeReceiver(LocaleChangeReceiver localeChangeReceiver) {
    injectLocaleChangeReceiver2(localeChangeReceiver);
  }

  @Override
  public void injectMasterReferrerReceiver(MasterReferrerReceiver masterReferrerReceiver) {
  }

  @Override
  public void injectBratevexWidgetProvider(BratevexWidgetProvider bratevexWidgetProvider) {
    injectBratevexWidgetProvider2(bratevexWidgetProvider);
  }

  @Override
  public void injectBratevex(Bratevex bratevex) {
    injectBratevex2(bratevex);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  private LocaleChangeReceiver injectLocaleChangeReceiver2(LocaleChangeReceiver instance) {
    // The value is taken from the provider at injection time, once per receiver instance.
    LocaleChangeReceiver_MembersInjector.injectMAppStringer(instance, getAppStringerProvider.get());
    return instance;
  }

  private BratevexWidgetProvider injectBratevexWidgetProvider2(BratevexWidgetProvider instance) {
    BratevexWidgetProvider_MembersInjector.injectApp(instance, getAppStringerProvider.get());
    BratevexWidgetProvider_MembersInjector.injectGroupsClient(instance, groupsClient());
    return instance;
  }

  private Bratevex injectBratevex2(Bratevex instance) {
    Bratevex_MembersInjector.injectAppStringer(instance, getAppStringerProvider.get());
    Bratevex_MembersInjector.injectUsersClient(instance, usersClient());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerBratevex_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each id maps to exactly one binding, so adding a binding needs a new case with a fresh id;
      // any other id ends in the default branch.
      switch (id) {
        case 0: // com.bratevex.strings.AppStringer
        // This builds a new AppStringer on every get() call of this provider.
        return (T) AppStringerModule_ProvideAppStringerFactory.provideAppStringer();

        // Reaching this means an id was handed out with no matching case.
        default: throw new AssertionError(id);
      }
    }
  }
}
