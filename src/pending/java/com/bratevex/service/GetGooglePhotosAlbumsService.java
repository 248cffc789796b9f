/*
 * Fetches the album list for one account and replaces the locally stored albums with it, posting a
 * STARTED loading event before the request and a STOPPED event afterwards. onHandleIntent reads
 * the tokens from the intent and runs the call synchronously on the service's worker thread. It
 * then builds one batch that deletes every stored album and inserts each returned one. Each album
 * row carries both tokens, and the URL of its first media item as the thumbnail.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.os.RemoteException;

import com.bratevex.core.Bratevex;
import com.bratevex.api.GooglePhotos;
import com.bratevex.fragment.GooglePhotosAlbumsFragment;
import com.bratevex.models.room.model.google.GooglePhotosAccessTokens;
import com.bratevex.model.google.GooglePhotosAlbum;
import com.bratevex.model.google.GooglePhotosAlbums;
import com.bratevex.model.google.GooglePhotosUrl;
import com.bratevex.utils.provider.BratevexProvider;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetGooglePhotosAlbumsService extends IntentService {

    public GetGooglePhotosAlbumsService() {
        super("GetGooglePhotosAlbumsService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing extra leaves this null; the next call then throws and the outer catch logs it,
        // so only the two loading events are posted.
        GooglePhotosAccessTokens accessTokens = intent.getParcelableExtra("EXTRA_ACCESS_TOKENS");

        EventBus.getDefault().post(new GooglePhotosAlbumsFragment.LoadingEvent(GooglePhotosAlbumsFragment.LoadingMode.STARTED));
        try {
            Call<GooglePhotosAlbums> call = GooglePhotos.getAlbums(accessTokens.getAccessToken());
            Response<GooglePhotosAlbums> googlePhotosAlbumsResponse = call.execute();
            GooglePhotosAlbums googlePhotosAlbums = googlePhotosAlbumsResponse.body();

            if (googlePhotosAlbums != null) {
                List<ContentProviderOperation> ops = new ArrayList<>();

                // The delete comes first in the same batch. If building any insert throws, for
                // example for an album with an empty media content list, no batch is applied and
                // the old albums stay.
                ops.add(ContentProviderOperation.newDelete(BratevexProvider.GOOGLEPHOTOSALBUM_CONTENT_URI).build());
                for (GooglePhotosAlbum googlePhotosAlbum : googlePhotosAlbums.getFeed().getAlbums()) {

                    googlePhotosAlbum.setAccessToken(accessTokens.getAccessToken());
                    googlePhotosAlbum.setRefreshToken(accessTokens.getRefreshToken());
                    googlePhotosAlbum.setThumbnailUrl(((GooglePhotosUrl) googlePhotosAlbum.getMedia().getContent().get(0)).getUrl());

                    ops.add(ContentProviderOperation.newInsert(BratevexProvider.GOOGLEPHOTOSALBUM_CONTENT_URI)
                            .withValues(googlePhotosAlbum.getContentValues())
                            .build());
                }

                try {
                    // Failures of the batch itself are only printed here and are not passed to
                    // Bratevex.logException.
                    getContentResolver().applyBatch("com.bratevex.provider.bratevex", (ArrayList<ContentProviderOperation>) ops);
                } catch (RemoteException | OperationApplicationException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Bratevex.logException(e);
        } finally {
            // Runs on success, on an empty body and on any exception, so listeners always see
            // STOPPED after STARTED.
            EventBus.getDefault().post(new GooglePhotosAlbumsFragment.LoadingEvent(GooglePhotosAlbumsFragment.LoadingMode.STOPPED));
        }
    }
}
