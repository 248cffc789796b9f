/*
 * Reuses PhotoSourceActivity's screen with a different toolbar title.
 */
package com.bratevex.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.bratevex.R;

public class FirstPhotoSourceActivity extends PhotoSourceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.onCreate runs first, so the layout, and the toolbar with it, exists before this
        // lookup.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.select_photos_title));
    }
}
