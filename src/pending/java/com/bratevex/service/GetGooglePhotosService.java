/*
 * Downloads one page of an album's photos and writes them to the provider, framed by STARTED and
 * STOPPED loading events. The page is chosen by a start index and a page size taken from the
 * intent. The album's stored photos are deleted before inserting only when the intent marks the
 * first batch. Each photo gets the album id, the URL of its first media item and a creation time
 * formatted from its millisecond timestamp. Rows are written as insert-or-replace in chunks.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;

import com.bratevex.core.Bratevex;
import com.bratevex.core.photosource.activity.PhotosFragment;
import com.bratevex.model.google.GooglePhoto;
import com.bratevex.model.google.GooglePhotos;
import com.bratevex.model.google.GooglePhotosUrl;
import com.bratevex.utils.provider.BratevexProvider;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetGooglePhotosService extends IntentService {

    public GetGooglePhotosService() {
        super("GetGooglePhotosService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        String albumId = intent.getStringExtra("EXTRA_ALBUM_ID");
        String accessToken = intent.getStringExtra("EXTRA_ACCESS_TOKEN");
        // When the caller sets neither extra, the defaults request the first page of 100 photos.
        long startIndex = intent.getLongExtra("EXTRA_START_INDEX", 1);
        long maxResults = intent.getLongExtra("EXTRA_MAX_RESULTS", 100);
        boolean firstBatch = intent.getBooleanExtra("EXTRA_FIRST_BATCH", false);
        // Formats in the device's default time zone, so a timestamp of 0 ms is written as the
        // local wall time of the epoch, not necessarily 1970-01-01 00:00:00.
        SimpleDateFormat timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        EventBus.getDefault().post(new PhotosFragment.LoadingEvent(PhotosFragment.LoadingMode.STARTED));

        try {
            Call<GooglePhotos> call = com.bratevex.api.GooglePhotos.getPhotos(accessToken, albumId, startIndex, maxResults);
            Response<GooglePhotos> googlePhotosResponse = call.execute();
            GooglePhotos googlePhotos = googlePhotosResponse.body();

            // An empty or partial response writes nothing, and the first-batch delete is skipped
            // too.
            if (googlePhotos != null && googlePhotos.getFeed() != null && googlePhotos.getFeed().getPhotos() != null) {
                ArrayList<ContentProviderOperation> ops = new ArrayList<>();

                if (firstBatch) {
                    // Only this album's rows are removed, and only on the first page, so later
                    // pages add to the rows written by earlier ones.
                    ops.add(ContentProviderOperation.newDelete(BratevexProvider.GOOGLEPHOTO_CONTENT_URI)
                            .withSelection("album_id=?", new String[]{albumId})
                            .build());
                }

                for (GooglePhoto googlePhoto : googlePhotos.getFeed().getPhotos()) {

                    googlePhoto.setAlbumId(albumId);
                    List<GooglePhotosUrl> photoContent = googlePhoto.getMedia().getContent();
                    googlePhoto.setImageUrl(photoContent.get(0).getUrl());
                    googlePhoto.setCreatedTime(timestamp.format(new Date(googlePhoto.getTimestampMilliseconds().getNumber())));

                    ContentValues values = googlePhoto.getContentValues();
                    // This marker travels with the row values to the provider; the insert URI is
                    // the plain photo URI.
                    values.put("__sql_insert_or_replace__", true);

                    ops.add(ContentProviderOperation.newInsert(BratevexProvider.GOOGLEPHOTO_CONTENT_URI)
                            .withValues(values)
                            .build());

                    // Flushes once 101 operations are pending. With firstBatch and the default
                    // page of 100, the delete plus 100 inserts reaches 101 after the last photo,
                    // so the flush happens there and the final call gets an empty list. A failure
                    // in a later chunk leaves earlier chunks, and the delete, already applied.
                    if(ops.size() > 100) {
                        getContentResolver().applyBatch("com.bratevex.provider.bratevex", (ArrayList<ContentProviderOperation>) ops);
                        ops.clear();
                    }
                }

                // Writes whatever the loop left unflushed.
                getContentResolver().applyBatch("com.bratevex.provider.bratevex", (ArrayList<ContentProviderOperation>) ops);
            }

        } catch (Exception e) {
            Bratevex.logException(e);
        } finally {
            EventBus.getDefault().post(new PhotosFragment.LoadingEvent(PhotosFragment.LoadingMode.STOPPED));
        }
    }

}
