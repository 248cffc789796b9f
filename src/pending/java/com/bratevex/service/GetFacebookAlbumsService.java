/*
 * Loads one page of the user's Facebook albums through a Graph API request and stores them in the
 * provider's album table, together with a synthetic "photos of me" album. An optional after cursor
 * from the intent selects the page. Without it the first page is requested and the stored albums
 * are cleared first. Loading STARTED and STOPPED events are posted on the default EventBus around
 * the work, and STOPPED is sent from the finally block even when the request or parsing fails. The
 * last album of each page stores the cursor for the next page, which a caller can pass back to
 * load it.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.os.Bundle;
import android.os.RemoteException;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.fragment.FacebookAlbumsFragment;
import com.bratevex.model.ModelAdapterFactory;
import com.bratevex.models.room.model.facebook.FacebookAlbum;
import com.bratevex.models.room.model.facebook.FacebookAlbums;
import com.bratevex.utils.provider.BratevexProvider;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class GetFacebookAlbumsService extends IntentService {
    public GetFacebookAlbumsService() {
        super("GetFacebookAlbumsService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null cursor marks the first page, and it controls both the delete and the appended
        // synthetic album below.
        String afterCursor = intent.getStringExtra("EXTRA_AFTER_CURSOR");

        GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/me/albums",
                null,
                HttpMethod.GET
        );


        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,count,created_time");
        if (afterCursor != null) {
            parameters.putString("after", afterCursor);
        }
        request.setParameters(parameters);

        // Posted before the request, so listeners see loading start even when the request then
        // fails.
        EventBus.getDefault().post(new FacebookAlbumsFragment.LoadingEvent(FacebookAlbumsFragment.LoadingMode.STARTED));

        try {
            GraphResponse response = request.executeAndWait();
            if ( response != null && response.getError() == null ) {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(ModelAdapterFactory.create())
                        .create();

                FacebookAlbums facebookAlbums = gson.fromJson(response.getRawResponse(), FacebookAlbums.class);

                if (facebookAlbums != null) {
                    ArrayList<ContentProviderOperation> operations = new ArrayList<>();

                    if (afterCursor == null) {
                        operations.add(ContentProviderOperation.newDelete(BratevexProvider.FACEBOOKALBUM_CONTENT_URI)
                                .build());
                    }

                    // Stays null when the response has no paging block, and the last album then
                    // stores a null cursor.
                    String nextAfterCursor = null;
                    if (facebookAlbums.getPaging() != null) {
                        nextAfterCursor = facebookAlbums.getPaging().getCursors().getAfter();
                    }

                    // The token is read once and placed in every cover photo URL of the page.
                    String accessToken = AccessToken.getCurrentAccessToken().getToken();

                    // The synthetic album has a fixed id and a count of -1 and is built on every
                    // page. It is inserted only on a page that contains a timeline album, or on
                    // the first page.
                    FacebookAlbum allPhotosAlbum = new FacebookAlbum();
                    allPhotosAlbum.setId("_photos_of_me_");
                    allPhotosAlbum.setName(getString(R.string.label_photos_of_me));
                    allPhotosAlbum.setCount(-1);

                    for (int i = 0; i < facebookAlbums.getAlbums().size(); i++) {
                        FacebookAlbum facebookAlbum = facebookAlbums.getAlbums().get(i);
                        // Each cover URL points at the album's picture endpoint, with the album id
                        // and the access token filled in.
                        facebookAlbum.setCoverPhotoUrl(String.format("https://graph.facebook.com/%s/picture?type=album&access_token=%s", facebookAlbum.getId(), accessToken));

                        // The first album whose name contains "timeline" lends its cover to the
                        // synthetic album. That album is inserted right before it. A later match
                        // on the same page is skipped.
                        if (allPhotosAlbum.getCoverPhotoUrl() == null && facebookAlbum.getName().toLowerCase().contains("timeline")) {
                            allPhotosAlbum.setCoverPhotoUrl(facebookAlbum.getCoverPhotoUrl());

                            operations.add(ContentProviderOperation
                                    .newInsert(BratevexProvider.FACEBOOKALBUM_CONTENT_URI)
                                    .withValues(allPhotosAlbum.getContentValues())
                                    .build());
                        }

                        // Only the last album carries the next cursor. With three albums on a
                        // page, index 2 gets it and indexes 0 and 1 get none.
                        if (i == facebookAlbums.getAlbums().size() - 1) {
                            facebookAlbum.setAfterCursor(nextAfterCursor);
                        }

                        operations.add(ContentProviderOperation
                                .newInsert(BratevexProvider.FACEBOOKALBUM_CONTENT_URI)
                                .withValues(facebookAlbum.getContentValues())
                                .build());

                    }

                    // When no timeline album was seen, the synthetic album is appended without a
                    // cover. This happens only on the first page.
                    if ( afterCursor == null && allPhotosAlbum.getCoverPhotoUrl() == null ) {
                        operations.add(ContentProviderOperation
                                .newInsert(BratevexProvider.FACEBOOKALBUM_CONTENT_URI)
                                .withValues(allPhotosAlbum.getContentValues())
                                .build());
                    }

                    try {
                        // A failed batch is only printed, not logged, and the STOPPED event in
                        // finally is still posted.
                        getContentResolver().applyBatch("com.bratevex.provider.bratevex", operations);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    } catch (OperationApplicationException e) {
                        e.printStackTrace();
                    }

                }
            }
        } catch (Exception ex) {
            // Any other error, such as a parse failure, ends here, and the batch is then not
            // applied.
            Bratevex.logException(ex);
        } finally {
            EventBus.getDefault().post(new FacebookAlbumsFragment.LoadingEvent(FacebookAlbumsFragment.LoadingMode.STOPPED));
        }
    }
}
