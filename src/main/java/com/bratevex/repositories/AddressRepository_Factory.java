/*
 * Builds an AddressRepository by handing the DAO and network client straight to its constructor,
 * keeping no state.
 */
package com.bratevex.repositories;

import com.bratevex.models.room.dao.books.AddressDao;
import com.bratevex.network.AddressesClient;

import dagger.internal.Provider;

public final class AddressRepository_Factory {
  public static AddressRepository newInstance(AddressDao dao, AddressesClient client) {
    return new AddressRepository(dao, client);
  }
}
