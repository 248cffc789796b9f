/*
 * Creates a UserRepository by handing the context, the network client and the three DAO instances
 * straight to its constructor in the same order, so each call yields a new instance.
 */
package com.bratevex.repositories;

import android.content.Context;

import com.bratevex.models.room.dao.users.UserMarketDao;
import com.bratevex.models.room.dao.users.UserStatsDao;
import com.bratevex.models.room.dao.users.UserTargetDao;
import com.bratevex.network.UsersClient;

import dagger.internal.Provider;

public final class UserRepository_Factory {
  public static UserRepository newInstance(Context context, UsersClient usersClient,
                                           UserTargetDao userTargetDao, UserMarketDao userMarketDao,
                                           UserStatsDao userStatsDao) {
    return new UserRepository(context, usersClient, userTargetDao, userMarketDao, userStatsDao);
  }
}
