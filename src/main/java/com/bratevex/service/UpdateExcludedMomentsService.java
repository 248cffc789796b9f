/*
 * Downloads a group's excluded moments from the books API page by page and mirrors them into the
 * local moment table. Each moment gets a running position and the group id, is marked excluded,
 * and is written through batched provider operations. The first batch also deletes the group's
 * stored excluded rows, so the local set is replaced rather than merged. Paging goes on until the
 * response has no body, no moment list or an empty list. Any exception outside the batch writes is
 * logged and ends the run.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentProviderOperation;
import android.content.Intent;

import com.bratevex.core.Bratevex;
import com.bratevex.api.BooksClient;
import com.bratevex.model.books.ExcludedPages;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.utils.provider.BratevexProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Response;

public class UpdateExcludedMomentsService extends IntentService
{
    /**
     * Set by the application component in onCreate; onHandleIntent uses it at once, so injection
     * must come first.
     */
    @Inject BooksClient mBooksClient;

    public UpdateExcludedMomentsService() {
        super("UpdateExcludedMomentsService");
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        ((Bratevex)getApplication()).getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        // page is used as an offset: it grows by limit after each non-empty response, so with
        // limit 50 the calls pass 0, 50, 100 and so on.
        long groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1);
        int page = 0;
        int limit = 50;
        try
        {
            Response<ExcludedPages> excludedPagesResponse = mBooksClient.getExcludedPages(groupId, page, limit).execute();
            ExcludedPages excludedPages = excludedPagesResponse.body();

            ArrayList<ContentProviderOperation> ops = new ArrayList<>();

            // Declared outside the loop so positions keep counting across pages: if the first page
            // holds 50 moments, the first moment of the next page gets position 50.
            int position = 0;

            while (excludedPages != null && excludedPages.getMoments() != null)
            {
                // Any operations left from a batch that failed on the previous page are dropped
                // here, not retried.
                ops.clear();

                // The delete is queued only on the first pass, ahead of that page's inserts, so
                // old excluded rows are gone before the new ones are written.
                if (page == 0)
                {
                    //this should only need to be deleted once
                    ops.add(ContentProviderOperation.newDelete(BratevexProvider.MOMENT_CONTENT_URI)
                            .withSelection("group_id=? AND excluded=?",
                                    new String[]{Long.toString(groupId), "1"}).build());
                }

                Set<String> updatedFields = new HashSet<>();
                updatedFields.add("_id");
                updatedFields.add("id");
                updatedFields.add("media_photo_uri");
                updatedFields.add("text");
                updatedFields.add("is_continuation");
                updatedFields.add("is_cover");
                updatedFields.add("selected");
                updatedFields.add("position");
                updatedFields.add("auto_page_id");
                updatedFields.add("media_source");
                updatedFields.add("date");
                updatedFields.add("media");
                updatedFields.add("media_source");
                updatedFields.add("is_note");

                for (Moment moment : excludedPages.getMoments())
                {
                    moment.setPosition(position++);
                    moment.setGroupId(groupId);
                    moment.setExcluded(true);

                    // A local photo stores its file path and any other photo stores its feed URL.
                    // Moments without media or photo keep their URI and source unset.
                    if (moment.getMedia() != null && moment.getMedia().getPhoto() != null)
                    {
                        if (moment.getMedia().getPhoto().isLocalFile())
                        {
                            moment.setMediaPhotoUri(moment.getMedia().getPhoto().getLocalFilePath());
                        }
                        else
                        {
                            moment.setMediaPhotoUri(moment.getMedia().getPhoto().getIPhoneFeed());
                        }
                        moment.setMediaSource(moment.getMedia().getMediaSource());
                    }

                    moment.getContentValues().put("__sql_insert_or_replace__", true);
                    ops.add(ContentProviderOperation.newInsert(BratevexProvider.MOMENT_CONTENT_URI).withValues(moment.getContentValues()).build());

                    // Flushes partway through a page only when its operations pass 100, which
                    // keeps each applyBatch bounded.
                    if (ops.size() > 100)
                    {

                        try
                        {
                            getContentResolver().applyBatch("com.bratevex.provider.bratevex", ops);
                            ops.clear();
                        }
                        catch (Exception ex)
                        {
                            Bratevex.logException(ex);
                        }
                    }
                }

                try
                {
                    // Writes what is left of the page, including the first page's delete. A
                    // failure here is logged, and the next page is still fetched.
                    getContentResolver().applyBatch("com.bratevex.provider.bratevex", ops);
                    ops.clear();
                }
                catch (Exception ex)
                {
                    Bratevex.logException(ex);
                }

                // Any non-empty page leads to another request. The loop ends only on an empty
                // list, a null body or list, or an exception.
                if (excludedPages.getMoments().size() > 0)
                {
                    page += limit;
                    excludedPagesResponse = mBooksClient.getExcludedPages(groupId, page, limit).execute();
                    excludedPages = excludedPagesResponse.body();
                }
                else
                {
                    excludedPages = null;
                }
            }
        }
        catch (Exception ex)
        {
            Bratevex.logException(ex);
        }
    }
}
