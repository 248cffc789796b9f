/*
 * Builds FacebookPhotosRepository instances for Dagger from four DAO providers covering photos,
 * photo remote keys, albums and album remote keys. Unlike the Bratevex and excluded factories, it
 * takes no network client and no group-id DAO. get() resolves the providers and delegates to
 * newInstance, which calls the constructor.
 */
package com.bratevex.core.photosource.repository;

import com.bratevex.models.room.dao.photos.RemoteAlbumDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;

import dagger.internal.Provider;

public final class FacebookPhotosRepository_Factory implements Provider<FacebookPhotosRepository> {
  private final Provider<RemotePhotoDao> daoProvider;
  private final Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider;
  private final Provider<RemoteAlbumDao> albumDaoProvider;
  private final Provider<RemoteAlbumRemoteKeyDao> albumRemoteKeyDaoProvider;

  public FacebookPhotosRepository_Factory(Provider<RemotePhotoDao> daoProvider,
      Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider, Provider<RemoteAlbumDao> albumDaoProvider,
      Provider<RemoteAlbumRemoteKeyDao> albumRemoteKeyDaoProvider) {
    this.daoProvider = daoProvider;
    this.remoteKeyDaoProvider = remoteKeyDaoProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.albumRemoteKeyDaoProvider = albumRemoteKeyDaoProvider;
  }

  @Override
  public FacebookPhotosRepository get() {
    // The four providers are each called once per get(), left to right in field order. The result
    // is whatever the constructor returns, and nothing is cached in this factory.
    return newInstance(daoProvider.get(), remoteKeyDaoProvider.get(), albumDaoProvider.get(),
        albumRemoteKeyDaoProvider.get());
  }

  public static FacebookPhotosRepository newInstance(RemotePhotoDao dao, RemotePhotoRemoteKeyDao remoteKeyDao,
      RemoteAlbumDao albumDao, RemoteAlbumRemoteKeyDao albumRemoteKeyDao) {
    return new FacebookPhotosRepository(dao, remoteKeyDao, albumDao, albumRemoteKeyDao);
  }
}
