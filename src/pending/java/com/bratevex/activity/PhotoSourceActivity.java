/*
 * Abstract screen listing photo sources, titled with the current group. Each button starts a
 * chooser activity for a result with its own request code: 1 for Instagram, 2 for Facebook and 3
 * for local photos. Those codes are what let a returning result be matched to its source. mGroup
 * is read right after super.onCreate, so the parent must have set it by then.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.InstagramAuthorizationActivity;

import com.bratevex.core.activity.ChooseLocalPhotosFolderActivity;

import com.bratevex.core.activity.AuthorizePhotoSourceActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bratevex.R;
import com.bratevex.utility.Analytics;

public abstract class PhotoSourceActivity extends AuthorizePhotoSourceActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_add_photo_source);

		Analytics.screenAndTrack(this, "Add_Photo_Source");

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(getString(R.string.add_photo_source));
		toolbar.setSubtitle(mGroup.getTitle());

		findViewById(R.id.instagram).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivityForResult(new Intent(PhotoSourceActivity.this, InstagramAuthorizationActivity.class), 1);
			}
		});

		findViewById(R.id.facebook).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivityForResult(new Intent(PhotoSourceActivity.this, ChooseFacebookAlbumActivity.class), 2);
			}
		});

		// The local photos row is hidden, so its listener only fires if some code makes the view
		// visible again.
		findViewById(R.id.local_photos).setVisibility(View.GONE);
		findViewById(R.id.local_photos).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivityForResult(new Intent(PhotoSourceActivity.this, ChooseLocalPhotosFolderActivity.class), 3);
			}
		});
	}
}
