/*
 * Supplies ExcludedPhotosRepository instances through Dagger's Provider interface, in the same
 * shape as the other repository factories in this package. Seven providers are stored at
 * construction. Each get() resolves them and passes the values to newInstance, the single place
 * that invokes the repository constructor.
 */
package com.bratevex.core.photosource.repository;

import com.bratevex.models.room.dao.photos.RemoteAlbumDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemoteKeyGroupIdDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;
import com.bratevex.network.BooksClient;
import com.bratevex.network.GroupsClient;

import dagger.internal.Provider;

/**
 * Each get() builds a new ExcludedPhotosRepository. It takes the same seven dependencies as
 * BratevexPhotosRepository, including both network clients.
 */
public final class ExcludedPhotosRepository_Factory implements Provider<ExcludedPhotosRepository> {
  /**
   * Final provider references, assigned once. The order of these fields matches the order of
   * newInstance's parameters.
   */
  private final Provider<RemotePhotoDao> daoProvider;
  private final Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider;
  private final Provider<RemoteAlbumDao> albumDaoProvider;
  private final Provider<RemoteAlbumRemoteKeyDao> albumRemoteKeyDaoProvider;
  private final Provider<RemoteKeyGroupIdDao> remoteKeyGroupIdDaoProvider;
  private final Provider<GroupsClient> groupsClientProvider;
  private final Provider<BooksClient> booksClientProvider;

  public ExcludedPhotosRepository_Factory(Provider<RemotePhotoDao> daoProvider,
      Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider, Provider<RemoteAlbumDao> albumDaoProvider,
      Provider<RemoteAlbumRemoteKeyDao> albumRemoteKeyDaoProvider,
      Provider<RemoteKeyGroupIdDao> remoteKeyGroupIdDaoProvider, Provider<GroupsClient> groupsClientProvider,
      Provider<BooksClient> booksClientProvider) {
    this.daoProvider = daoProvider;
    this.remoteKeyDaoProvider = remoteKeyDaoProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.albumRemoteKeyDaoProvider = albumRemoteKeyDaoProvider;
    this.remoteKeyGroupIdDaoProvider = remoteKeyGroupIdDaoProvider;
    this.groupsClientProvider = groupsClientProvider;
    this.booksClientProvider = booksClientProvider;
  }

  @Override
  public ExcludedPhotosRepository get() {
    // Each call asks all seven providers again, left to right, and builds a new repository from
    // whatever they return. An exception from any provider ends the call before construction.
    return newInstance(daoProvider.get(), remoteKeyDaoProvider.get(), albumDaoProvider.get(),
        albumRemoteKeyDaoProvider.get(), remoteKeyGroupIdDaoProvider.get(), groupsClientProvider.get(),
        booksClientProvider.get());
  }

  /**
   * Static, so callers holding the dependencies can build the repository without a factory. The
   * values go to the constructor as given, with no checks here.
   */
  public static ExcludedPhotosRepository newInstance(RemotePhotoDao dao, RemotePhotoRemoteKeyDao remoteKeyDao,
      RemoteAlbumDao albumDao, RemoteAlbumRemoteKeyDao albumRemoteKeyDao, RemoteKeyGroupIdDao remoteKeyGroupIdDao,
      GroupsClient groupsClient, BooksClient booksClient) {
    return new ExcludedPhotosRepository(dao, remoteKeyDao, albumDao, albumRemoteKeyDao, remoteKeyGroupIdDao,
        groupsClient, booksClient);
  }
}
