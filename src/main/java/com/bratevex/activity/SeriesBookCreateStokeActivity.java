/*
 * Shows a waiting screen during a countdown of ten one-second ticks, and fades in four text views
 * along the way. At the same time it watches the download row for the group id passed in the
 * intent. onCreate hides the texts, starts a cursor loader when a group id is present, and starts
 * the countdown. The loader callback either asks GetDownloadsService again a second later or marks
 * the download done. The two flags mDownloadFinished and mCountdownFinished are shared by both
 * paths, and finished() closes the activity only once both are true.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.View;

import com.bratevex.R;
import com.bratevex.models.room.model.groups.Downloads;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetDownloadsService;

public class SeriesBookCreateStokeActivity extends BratevexActivity implements LoaderManager.LoaderCallbacks<Cursor>
{
	private long mGroupId;

	private View[] mTextViews;

	private boolean mDownloadFinished;
	private boolean mCountdownFinished;

	private int mTextIndex = 0;
	private int mCount = 10;
	private int mShortAnimationDuration;

	/**
	 * Each message is one tick, and mCount drops by one per tick starting from 10. On even counts
	 * (10, 8, 6, 4, 2) the next view fades in, so text1 through text4 appear and the fifth fade
	 * lands on text1 again. At 0 the countdown flag is set.
	 */
	private Handler mCountdownHandler = new Handler(new Handler.Callback()
	{
		@Override
		public boolean handleMessage(Message msg)
		{
			if (mCount > 0)
			{
				if (mCount % 2 == 0)
				{

					int index = mTextIndex++ % mTextViews.length;

					if (index < mTextViews.length)
					{
						mTextViews[index].animate().alpha(1).setDuration(mShortAnimationDuration).setListener(null);
					}
				}

				scheduleUpdate();
			}
			else
			{
				mCountdownFinished = true;

				// If the download is still pending, ticking continues once a second so the check
				// repeats; the DONE path also calls finished() itself, so whichever flag is set
				// last closes the screen.
				if (!finished())
				{
					scheduleUpdate();
				}
			}

			mCount--;

			return true;
		}
	});

	/**
	 * Removing what-0 messages first keeps at most one tick queued, each firing 1000 ms later.
	 */
	private void scheduleUpdate()
	{
		mCountdownHandler.removeMessages(0);
		Message updateMessage = new Message();
		updateMessage.what = 0;
		mCountdownHandler.sendMessageDelayed(updateMessage, 1000);
	}

	@Override
	protected void onDestroy()
	{
		// Pending ticks are dropped so the callback stops running after the activity is destroyed.
		mCountdownHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_series_book_create_stoke);

		// -1 means no group: the loader is skipped and the download counts as finished at once, so
		// only the countdown decides when to close.
		mGroupId = getIntent().getLongExtra("EXTRA_GROUP_ID", -1);

		mTextViews = new View[]
				{
					findViewById(R.id.text1),
					findViewById(R.id.text2),
					findViewById(R.id.text3),
					findViewById(R.id.text4)
				};

		for (View textView : mTextViews)
		{
			textView.setAlpha(0);
		}

		mShortAnimationDuration = getResources().getInteger(
				android.R.integer.config_longAnimTime);

		if (mGroupId != -1)
		{
			getSupportLoaderManager().initLoader(0, null, this);
		}
		else
		{
			mDownloadFinished = true;
		}

		scheduleUpdate();
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args)
	{
		// Selects download rows whose group_id equals mGroupId; onLoadFinished reads only the
		// first row.
		return new CursorLoader(this, BratevexProvider.DOWNLOADS_CONTENT_URI, null, "group_id=?", new String[]{ Long.toString(mGroupId) }, null);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data)
	{
		// An empty cursor leaves mDownloadFinished false, so the screen stays open with the
		// countdown still ticking.
		if (data.moveToFirst())
		{
			final Downloads downloads = new Downloads(data);

			switch (downloads.getState())
			{
				case INITIALIZING:
				{
					scheduleDownloadsUpdate(downloads.getId(), 1000);
				}
				break;

				case DOWNLOADING:
				{
					scheduleDownloadsUpdate(downloads.getId(), 1000);
				}
				break;

				case DONE:
				{
					// Waits one more second before marking the download finished and trying to
					// close.
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							mDownloadFinished = true;
							finished();
						}
					}, 1000);
				}
				break;
			}
		}
	}

	/**
	 * Calls finish() and returns true only when both the download and countdown flags are set;
	 * otherwise it returns false and changes nothing.
	 */
	private boolean finished()
	{
		boolean finished = false;

		if (mDownloadFinished && mCountdownFinished)
		{
			finish();
			finished = true;
		}

		return finished;
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader)
	{
	}

	/**
	 * Posts a one-shot runnable on a new Handler for the current thread's looper, so
	 * requestDownloads runs after delay ms.
	 */
	private void scheduleDownloadsUpdate(final long downloadsId, final long delay)
	{
		Handler handler = new Handler();
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				requestDownloads(downloadsId);
			}
		}, delay);
	}

	/**
	 * Passes both the group id and the download id to GetDownloadsService as intent extras.
	 */
	private void requestDownloads(long downloadsId)
	{
		Intent getDownloadsService = new Intent(this, GetDownloadsService.class);
		getDownloadsService.putExtra("EXTRA_GROUP_ID", mGroupId);
		getDownloadsService.putExtra("EXTRA_DOWNLOADS_ID", downloadsId);

		startService(getDownloadsService);
	}
}
