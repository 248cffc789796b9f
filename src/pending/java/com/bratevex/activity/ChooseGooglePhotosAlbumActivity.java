/*
 * Hosts the Google Photos album picker fragment in the Facebook album screen's layout, and sets
 * the result to canceled by default.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.fragment.GooglePhotosAlbumsFragment;

public class ChooseGooglePhotosAlbumActivity extends BratevexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_facebook_album);

        final GooglePhotosAlbumsFragment googlePhotosAlbumsFragment =
                GooglePhotosAlbumsFragment.newInstance(true, false);

        // This add runs on every onCreate, with no check of savedInstanceState.
        getSupportFragmentManager()
                .beginTransaction()
                .add(
                        R.id.fragment_container,
                        googlePhotosAlbumsFragment,
                        "google_photos_albums")
                .commit();

        // Backing out without a choice reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
    }

}
