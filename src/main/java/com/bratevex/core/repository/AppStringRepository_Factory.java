/*
 * Creates an AppStringRepository by passing the strings network client and the string-value DAO
 * directly to its constructor.
 */
package com.bratevex.core.repository;

import com.bratevex.models.room.dao.app.StringValueDao;
import com.bratevex.network.AppStringsClient;

import dagger.internal.Provider;

public final class AppStringRepository_Factory {


    public static AppStringRepository newInstance(AppStringsClient client, StringValueDao dao) {
        return new AppStringRepository(client, dao);
    }
}
