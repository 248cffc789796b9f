/*
 * Looks for new device photos to hand to QueueImagePathsService. It first reads every LOCAL-type
 * data source from the provider. For each one it asks MediaStore for images in that source's
 * bucket whose DATE_TAKEN is later than a per-group timestamp kept in preferences. It sends their
 * file paths to QueueImagePathsService in batches of at most 100. If no alarm has been recorded as
 * scheduled, scheduleUpdates then registers a repeating alarm that restarts this service, but only
 * when a local data source exists. A run does nothing if read-storage permission is not granted.
 */
package com.bratevex.service;

import com.bratevex.core.service.QueueImagePathsService;

import android.Manifest;
import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.bratevex.models.enums.DataSourceType;
import com.bratevex.model.sources.DataSource;
import com.bratevex.model.sources.LocalDataSource;
import com.bratevex.model.sources.LocalDataSourceMetadata;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.PreferencesHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LocalPhotoSourceUpdateService extends IntentService
{
	public LocalPhotoSourceUpdateService()
	{
		super("LocalPhotoSourceUpdateService");
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		Log.d("Bratevex", "Checking for local photos to upload...");
		if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
		{
			// If the user has not granted permission, then ignore the request to upload photos.
			return;
		}

		// Find all LOCAL-type data sources in the database
		List<DataSource> dataSources;
		Cursor cursor = null;
        // Column names handed to DataSource.listFromCursor together with the cursor; type is
        // queried but left out of this set.
        Set<String> columns = new HashSet<>();
        columns.add("id");
        columns.add("group_id");
        columns.add("local");
		try
		{
			cursor = getContentResolver().query(
                    BratevexProvider.DATASOURCE_CONTENT_URI,
                    new String[]{"id", "group_id", "local", "type"},
					"type=?",
					new String[] { DataSourceType.LOCAL.name() },
					null);
            // If the query throws, the finally still closes the cursor and the exception leaves
            // the method, so no bucket is checked on that run.
            dataSources = DataSource.listFromCursor(cursor, columns);
		}
		finally
		{
			if(cursor != null)
			{
				cursor.close();
			}
		}

		// Get metadata for each data source, then search the external media storage for images in that bucket that
		// were taken after the last time we checked, then queue those images for the data source.
		Gson gson = new Gson();
		// WIDTH and HEIGHT are requested only on API 16 and later; the loop below reads only DATA,
		// so older devices lose nothing the code uses.
		String[] projection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
				? new String[] { MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.HEIGHT }
				: new String[] { MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.DATA };
		for(DataSource dataSource : dataSources)
		{
			LocalDataSource local = dataSource.getLocal();
			long groupId = dataSource.getGroupId();
			LocalDataSourceMetadata metadata = gson.fromJson(local.getMetadata(), LocalDataSourceMetadata.class);
			// Keyed per group; the default of 0 makes DATE_TAKEN > 0 match every dated image in
			// the bucket the first time a group is checked.
			long lastCheck = PreferencesHelper.get("last_local_bucket_check_" + groupId, 0L, this);
			try
			{
				// The same cursor variable is reused for each data source and is closed in that
				// iteration's finally.
				cursor = getContentResolver().query(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						projection,
						MediaStore.Images.ImageColumns.BUCKET_ID + "=? AND " + MediaStore.Images.ImageColumns.DATE_TAKEN + ">?",
						new String[] { Long.toString(metadata.getBucketId()), Long.toString(lastCheck) },
						MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");

				ArrayList<String> paths = new ArrayList<>();
				if(cursor != null && cursor.moveToFirst())
				{
					do
					{
						paths.add(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
						// Paths are sent in batches of 100: for example, 250 matching images give
						// two intents of 100 from here and one of 50 after the loop.
						if(paths.size() >= 100)
						{
							Intent queuePhotosIntent = new Intent(this, QueueImagePathsService.class);
							queuePhotosIntent.putExtra("EXTRA_GROUP_ID", groupId);
							queuePhotosIntent.putStringArrayListExtra("EXTRA_IMAGE_PATHS", paths);
							queuePhotosIntent.putExtra("EXTRA_DATASOURCE_ID", new Long(dataSource.getId()));
							startService(queuePhotosIntent);

							paths.clear();
						}
					} while(cursor.moveToNext());
				}

				// Sends the remainder; when the bucket has no matching images, nothing is started
				// for this data source.
				if(paths.size() > 0)
				{
					Intent queuePhotosIntent = new Intent(this, QueueImagePathsService.class);
					queuePhotosIntent.putExtra("EXTRA_GROUP_ID", groupId);
					queuePhotosIntent.putStringArrayListExtra("EXTRA_IMAGE_PATHS", paths);
					queuePhotosIntent.putExtra("EXTRA_DATASOURCE_ID", new Long(dataSource.getId()));
					startService(queuePhotosIntent);
				}
			}
			finally
			{
				if(cursor != null)
				{
					cursor.close();
				}
			}
		}

		// Schedule this service to run every 15 minutes starting at the next quarter-hour mark.
		if(!Preferences.localPhotoSourceUpdatesScheduled(this))
        {
            // Reached only after the permission check passed; the stored flag keeps later runs
            // from registering the alarm again.
            scheduleUpdates(this);
        }
    }

    /**
     * Counts LOCAL data sources and, if there is at least one, sets a repeating RTC_WAKEUP alarm
     * that starts this service every 15 minutes. It then records in preferences that the alarm is
     * scheduled. With no local sources, no alarm is set and the flag stays false, so a later run
     * tries again.
     */
    public static void scheduleUpdates(Context context)
    {
        // If the user has local books, then schedule recurring checks.
        // This includes users with books who haven't granted permission yet.
        boolean localBooksExist = false;
        Cursor cursor = null;
        try
        {
            cursor = context.getContentResolver().query(
                    BratevexProvider.DATASOURCE_CONTENT_URI,
                    null,
                    "type=?",
                    new String[] { DataSourceType.LOCAL.name() },
                    null);
            // A null cursor is treated the same as having no local data sources.
            localBooksExist = cursor != null && cursor.getCount() > 0;
        }
        finally
        {
            if(cursor != null)
            {
                cursor.close();
            }
        }

        if(localBooksExist)
        {
            Calendar now = Calendar.getInstance();
            int nowHour = now.get(Calendar.HOUR_OF_DAY);
            int nowMinute = now.get(Calendar.MINUTE);

            long intervalInMillis = 15 * 60 * 1000;
            // 900000 ms divided by 60000 gives 15, the step used to find the next quarter-hour.
            int intervalInMinutes = (int)(intervalInMillis / 60000); // 60 sec * 1000 ms

            Calendar firstInterval = Calendar.getInstance();
            int minute = 0;
            // Rounds the current minute up to a quarter-hour. At 10:07, minute ends as 15, giving
            // 10:15:00. At 10:50 it reaches 60, which the lenient Calendar rolls over to 11:00:00.
            // At 10:00 the loop does not run and the first trigger is 10:00:00.
            while(minute < nowMinute)
            {
                minute += intervalInMinutes;
                if(minute == 0)
                {
                    firstInterval.add(Calendar.HOUR_OF_DAY, 1);
                    break;
                }
            }
            // Puts the current hour back so that only the minute, and any overflow of it past 59,
            // decides the first trigger.
            firstInterval.set(Calendar.HOUR_OF_DAY, nowHour);
            firstInterval.set(Calendar.MINUTE, minute);
            firstInterval.set(Calendar.SECOND, 0);

            AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            am.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    firstInterval.getTimeInMillis(),
                    intervalInMillis,
                    PendingIntent.getService(context, 0, new Intent(context, LocalPhotoSourceUpdateService.class), 0));

            // Set only in this branch, after the alarm has been registered.
            Preferences.setLocalPhotoSourceUpdatesScheduled(context, true);
        }
    }
}
