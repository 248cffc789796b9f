/*
 * Creates a SettingsRepository from three network clients and two DAOs, for countries and A/B test
 * values, passing them in constructor order. The order interleaves clients and DAOs: settings
 * client, country DAO, groups client.
 */
package com.bratevex.repositories;

import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.models.room.dao.settings.CountryDao;
import com.bratevex.network.AppStringsClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.SettingsClient;

import dagger.internal.Provider;

public final class SettingsRepository_Factory {
  public static SettingsRepository newInstance(SettingsClient settingsClient, CountryDao dao,
      GroupsClient groupsClient, AbTestValueDao abDao, AppStringsClient appStringsClient) {
    return new SettingsRepository(settingsClient, dao, groupsClient, abDao, appStringsClient);
  }
}
