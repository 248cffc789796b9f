/*
 * Fills UpdateOrderOptionsService's two @Inject fields, the settings client and the country DAO,
 * by assigning each one directly from its own static method.
 */
package com.bratevex.core.service;

import com.bratevex.models.room.dao.settings.CountryDao;
import com.bratevex.network.SettingsClient;

public final class UpdateOrderOptionsService_MembersInjector {
  public static void injectMSettingsClient(UpdateOrderOptionsService instance,
      SettingsClient mSettingsClient) {
    instance.mSettingsClient = mSettingsClient;
  }

  public static void injectMCountryDao(UpdateOrderOptionsService instance, CountryDao mCountryDao) {
    instance.mCountryDao = mCountryDao;
  }
}
