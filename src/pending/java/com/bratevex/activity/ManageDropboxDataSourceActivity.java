/*
 * Fills in the Dropbox image, name and detail text that ManageDataSourceActivity asks for, and
 * logs a screen view to analytics on create.
 */
package com.bratevex.activity;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.utility.Analytics;

public class ManageDropboxDataSourceActivity extends ManageDataSourceActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Analytics.screenAndTrack(this, "Settings_Series_Dropbox");
	}

	@Override
	protected int getDataSourceImageResourceId()
	{
		return R.drawable.dropbox;
	}

	@Override
	protected int getDataSourceSmallImageResourceId()
	{
		return R.drawable.dropbox_sm;
	}

	@Override
	protected String getDataSourceName()
	{
		return getString(R.string.dropbox);
	}

	@Override
	protected String getDataSourceDetails()
	{
		// mDataSource comes from the parent class; the detail line is the name of its Dropbox
		// part.
		return mDataSource.getDropbox().getName();
	}
}
