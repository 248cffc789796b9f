/*
 * Supplies GooglePhotosRepository instances through Dagger's Provider interface. It combines two
 * API clients, GooglePhotosClient and GooglePhotosPartnerClient, with the four photo and album
 * DAOs. get() resolves all six providers, and newInstance passes the values on to the constructor.
 */
package com.bratevex.core.photosource.repository;

import com.bratevex.app.api.GooglePhotosClient;
import com.bratevex.app.api.GooglePhotosPartnerClient;
import com.bratevex.models.room.dao.photos.RemoteAlbumDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;

import dagger.internal.Provider;

public final class GooglePhotosRepository_Factory implements Provider<GooglePhotosRepository> {
  /**
   * Unlike the other repository factories here, the two client providers come first, ahead of the
   * DAO providers. newInstance and the constructor call keep that same order.
   */
  private final Provider<GooglePhotosClient> clientProvider;
  private final Provider<GooglePhotosPartnerClient> partnerClientProvider;
  private final Provider<RemotePhotoDao> daoProvider;
  private final Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider;
  private final Provider<RemoteAlbumDao> albumDaoProvider;
  private final Provider<RemoteAlbumRemoteKeyDao> albumRemoteKeyDaoProvider;

  public GooglePhotosRepository_Factory(Provider<GooglePhotosClient> clientProvider,
      Provider<GooglePhotosPartnerClient> partnerClientProvider, Provider<RemotePhotoDao> daoProvider,
      Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider, Provider<RemoteAlbumDao> albumDaoProvider,
      Provider<RemoteAlbumRemoteKeyDao> albumRemoteKeyDaoProvider) {
    this.clientProvider = clientProvider;
    this.partnerClientProvider = partnerClientProvider;
    this.daoProvider = daoProvider;
    this.remoteKeyDaoProvider = remoteKeyDaoProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.albumRemoteKeyDaoProvider = albumRemoteKeyDaoProvider;
  }

  @Override
  public GooglePhotosRepository get() {
    // Makes six provider calls per get(), in the order written. No instance is kept, so each
    // repeated call costs a full resolution.
    return newInstance(clientProvider.get(), partnerClientProvider.get(), daoProvider.get(),
        remoteKeyDaoProvider.get(), albumDaoProvider.get(), albumRemoteKeyDaoProvider.get());
  }

  public static GooglePhotosRepository newInstance(GooglePhotosClient client, GooglePhotosPartnerClient partnerClient,
      RemotePhotoDao dao, RemotePhotoRemoteKeyDao remoteKeyDao, RemoteAlbumDao albumDao,
      RemoteAlbumRemoteKeyDao albumRemoteKeyDao) {
    // The direct entry point for callers that already hold all six values; nothing is checked or
    // stored here.
    return new GooglePhotosRepository(client, partnerClient, dao, remoteKeyDao, albumDao, albumRemoteKeyDao);
  }
}
