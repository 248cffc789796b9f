/*
 * Loads one page of Facebook photos and stores them in the provider's photo table. The photos come
 * from the album named in the intent or, without one, from the user's own photos. A missing after
 * cursor means the first page, which clears every stored photo before the inserts; later pages
 * only add rows. Each photo gets the album id and the source of its first image, and the last
 * photo of the page keeps the next cursor. STARTED and STOPPED loading events frame the work, with
 * STOPPED sent from the finally block.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.os.Bundle;
import android.os.RemoteException;

import com.bratevex.core.Bratevex;
import com.bratevex.core.photosource.activity.PhotosFragment;
import com.bratevex.gson.FacebookPhotoDeserializer;
import com.bratevex.models.room.model.facebook.FacebookPhoto;
import com.bratevex.models.room.model.facebook.FacebookPhotos;
import com.bratevex.utils.provider.BratevexProvider;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class GetFacebookPhotosService extends IntentService {
    public GetFacebookPhotosService() {
        super("GetFacebookPhotosService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String albumId = intent.getStringExtra("EXTRA_ALBUM_ID");
        String afterCursor = intent.getStringExtra("EXTRA_AFTER_CURSOR");

        // With album id "123" the path is "/123/photos", and a null album id requests
        // "/me/photos".
        GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                albumId != null ? String.format("/%s/photos", albumId) : "/me/photos",
                null,
                HttpMethod.GET
        );

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,images,created_time,tags");
        if (afterCursor != null) {
            parameters.putString("after", afterCursor);
        }
        request.setParameters(parameters);

        EventBus.getDefault().post(new PhotosFragment.LoadingEvent(PhotosFragment.LoadingMode.STARTED));

        try {
            GraphResponse response = request.executeAndWait();
            if ( response != null && response.getError() == null ) {
                Gson gson = new GsonBuilder()
                        .registerTypeHierarchyAdapter(FacebookPhoto.class, new FacebookPhotoDeserializer())
                        .create();

                FacebookPhotos facebookPhotos = gson.fromJson(response.getRawResponse(), FacebookPhotos.class);

                if (facebookPhotos != null) {
                    ArrayList<ContentProviderOperation> operations = new ArrayList<>();

                    if (afterCursor == null) {
                        operations.add(ContentProviderOperation.newDelete(BratevexProvider.FACEBOOKPHOTO_CONTENT_URI)
                                .build());
                    }

                    String nextAfterCursor = null;
                    if (facebookPhotos.getPaging() != null) {
                        nextAfterCursor = facebookPhotos.getPaging().getCursors().getAfter();
                    }

                    for (int i = 0; i < facebookPhotos.getPhotos().size(); i++) {
                        FacebookPhoto facebookPhoto = facebookPhotos.getPhotos().get(i);
                        // For photos loaded from the user's own photos, the album id is set to
                        // null.
                        facebookPhoto.setAlbumId(albumId);
                        // The first entry of the images list becomes the photo's URL. An empty or
                        // missing list throws, and the catch below then skips the batch for the
                        // whole page.
                        facebookPhoto.setImageUrl(facebookPhoto.getImages().get(0).getSource());

                        // Only the last photo of the page carries the cursor used to request the
                        // next page.
                        if (i == facebookPhotos.getPhotos().size() - 1) {
                            facebookPhoto.setAfterCursor(nextAfterCursor);
                        }

                        operations.add(ContentProviderOperation
                                .newInsert(BratevexProvider.FACEBOOKPHOTO_CONTENT_URI)
                                .withValues(facebookPhoto.getContentValues())
                                .build());
                    }

                    try {
                        getContentResolver().applyBatch("com.bratevex.provider.bratevex", operations);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    } catch (OperationApplicationException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {
            // Request, parsing and per-photo errors are logged here, and no rows change for that
            // page.
            Bratevex.logException(ex);
        } finally {
            EventBus.getDefault().post(new PhotosFragment.LoadingEvent(PhotosFragment.LoadingMode.STOPPED));
        }
    }
}
