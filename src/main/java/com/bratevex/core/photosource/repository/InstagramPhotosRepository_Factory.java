/*
 * Supplies InstagramPhotosRepository instances from three providers: the InstagramGraphClient plus
 * the photo and photo remote-key DAOs, with no album DAOs. get() resolves them, and newInstance
 * calls the constructor with the same order.
 */
package com.bratevex.core.photosource.repository;

import com.bratevex.app.api.InstagramGraphClient;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;

import dagger.internal.Provider;

public final class InstagramPhotosRepository_Factory implements Provider<InstagramPhotosRepository> {
  private final Provider<InstagramGraphClient> clientProvider;
  private final Provider<RemotePhotoDao> daoProvider;
  private final Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider;

  public InstagramPhotosRepository_Factory(Provider<InstagramGraphClient> clientProvider,
      Provider<RemotePhotoDao> daoProvider, Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider) {
    this.clientProvider = clientProvider;
    this.daoProvider = daoProvider;
    this.remoteKeyDaoProvider = remoteKeyDaoProvider;
  }

  @Override
  public InstagramPhotosRepository get() {
    // Each call queries the client provider first, then the two DAO providers, and builds a new
    // repository from the results.
    return newInstance(clientProvider.get(), daoProvider.get(), remoteKeyDaoProvider.get());
  }

  public static InstagramPhotosRepository newInstance(InstagramGraphClient client, RemotePhotoDao dao,
      RemotePhotoRemoteKeyDao remoteKeyDao) {
    return new InstagramPhotosRepository(client, dao, remoteKeyDao);
  }
}
