/*
 * Hosts the Facebook album picker fragment and sets the result to canceled by default.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.fragment.FacebookAlbumsFragment;

public class ChooseFacebookAlbumActivity extends BratevexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_facebook_album);

        // Built on every onCreate but added only the first time. After recreation the restored
        // fragment stays and this instance goes unused.
        final FacebookAlbumsFragment facebookAlbumsFragment =
                FacebookAlbumsFragment.newInstance(true, false);

        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(
                            R.id.fragment_container,
                            facebookAlbumsFragment,
                            "facebook_albums")
                    .commit();
        }

        // Cancel is the default, so leaving without a choice reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
    }

}
