/*
 * Loads Instagram photos for a client ID and access token one page per service run. If the
 * response carries a next max id, it starts the service again for that page. Because an
 * IntentService handles its intents one at a time, that run comes after the current one finishes.
 * The first page, requested with no max id, deletes all stored photos and hashtags in the same
 * batch as its inserts. Every photo and its lowercased tags are inserted together in one batch.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;

import com.bratevex.core.Bratevex;
import com.bratevex.api.Instagram;
import com.bratevex.models.room.model.instagram.Hashtag;
import com.bratevex.model.instagram.InstagramPhoto;
import com.bratevex.models.room.model.instagram.InstagramPhotos;
import com.bratevex.utils.provider.BratevexProvider;

import java.util.ArrayList;

import retrofit2.Response;

public class GetInstagramPhotosService extends IntentService
{
	public GetInstagramPhotosService()
	{
		super("GetInstagramPhotosService");
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		String clientId = intent.getStringExtra("EXTRA_CLIENT_ID");
		String accessToken = intent.getStringExtra("EXTRA_ACCESS_TOKENS");
		String maxId = intent.getStringExtra("EXTRA_MAX_ID");

		try
		{
			Response<InstagramPhotos> response = Instagram.getPhotos(clientId, accessToken, maxId).execute();
			InstagramPhotos photosContainer = response.body();
			if(photosContainer != null)
			{
				ArrayList<ContentProviderOperation> operations = new ArrayList<>();

				// Only the first page clears old rows, so later pages add to what the first page
				// stored.
				if(maxId == null)
				{
					// Beginning of pagination so clear old
					operations.add(ContentProviderOperation.newDelete(BratevexProvider.INSTAGRAMPHOTO_CONTENT_URI).build());
					operations.add(ContentProviderOperation.newDelete(BratevexProvider.HASHTAG_CONTENT_URI).build());
				}

				// The next page is queued before this page is stored; it still runs after this
				// method returns, so it cannot overtake this page's batch.
				if(photosContainer.getPagination() != null && photosContainer.getPagination().getNextMaxId() != null)
				{
					// Fetch the next page
					Intent getNextPageService = new Intent(this, GetInstagramPhotosService.class);
					getNextPageService.putExtra("EXTRA_CLIENT_ID", clientId);
					getNextPageService.putExtra("EXTRA_ACCESS_TOKENS", accessToken);
					getNextPageService.putExtra("EXTRA_MAX_ID", photosContainer.getPagination().getNextMaxId());
					startService(getNextPageService);
				}

				for(int i = 0; i < photosContainer.getPhotos().size(); i++)
				{

					InstagramPhoto photo = photosContainer.getPhotos().get(i);
					photo.setClientId(clientId);
					photo.setAccessToken(accessToken);
					// Copies the nested image URL into a flat field. A null along that path
					// throws, and the exception handler below then drops the whole page.
					photo.setImageUrl(photo.getImage().getImageUrl().getUrl());
					for(String hashTag : photo.getTags())
					{
						// Tags are lowercased, so "Beach" and "beach" produce the same row values.
						Hashtag tag = new Hashtag(hashTag.toLowerCase());
						final ContentValues contentValues = tag.getContentValues();
						contentValues.put("__sql_insert_or_replace__", true);

						operations.add(ContentProviderOperation.newInsert(BratevexProvider.HASHTAG_CONTENT_URI)
								.withValues(contentValues).build());
					}

					final ContentValues values = photo.getContentValues();
					values.put("__sql_insert_or_replace__", true);

					operations.add(ContentProviderOperation.newInsert(
							BratevexProvider.INSTAGRAMPHOTO_CONTENT_URI).withValues(values).build());
				}

				// All deletes and inserts for this page are sent together in a single applyBatch
				// call; any exception from it is only logged.
				getContentResolver().applyBatch("com.bratevex.provider.bratevex", operations);
			}
		}
		catch(Exception e)
		{
			Bratevex.logException(e);
		}
	}
}
