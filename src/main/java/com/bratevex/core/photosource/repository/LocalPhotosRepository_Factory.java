/*
 * Supplies LocalPhotosRepository instances from the same four DAO providers the Facebook factory
 * uses, with no network client. The constructor only stores the providers. get() resolves each of
 * them and hands the values to newInstance, the one place the repository constructor is called.
 */
package com.bratevex.core.photosource.repository;

import com.bratevex.models.room.dao.photos.RemoteAlbumDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;

import dagger.internal.Provider;

public final class LocalPhotosRepository_Factory implements Provider<LocalPhotosRepository> {
  private final Provider<RemotePhotoDao> daoProvider;
  private final Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider;
  private final Provider<RemoteAlbumDao> albumDaoProvider;
  private final Provider<RemoteAlbumRemoteKeyDao> albumRemoteKeyDaoProvider;

  public LocalPhotosRepository_Factory(Provider<RemotePhotoDao> daoProvider,
      Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider, Provider<RemoteAlbumDao> albumDaoProvider,
      Provider<RemoteAlbumRemoteKeyDao> albumRemoteKeyDaoProvider) {
    this.daoProvider = daoProvider;
    this.remoteKeyDaoProvider = remoteKeyDaoProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.albumRemoteKeyDaoProvider = albumRemoteKeyDaoProvider;
  }

  @Override
  public LocalPhotosRepository get() {
    // All four providers are asked on every call, in field order, so the factory holds no
    // repository of its own between calls.
    return newInstance(daoProvider.get(), remoteKeyDaoProvider.get(), albumDaoProvider.get(),
        albumRemoteKeyDaoProvider.get());
  }

  public static LocalPhotosRepository newInstance(RemotePhotoDao dao, RemotePhotoRemoteKeyDao remoteKeyDao,
      RemoteAlbumDao albumDao, RemoteAlbumRemoteKeyDao albumRemoteKeyDao) {
    return new LocalPhotosRepository(dao, remoteKeyDao, albumDao, albumRemoteKeyDao);
  }
}
