/*
 * Photo source screen that, after the inherited onCreate setup, titles the toolbar for adding
 * photos and shows the current group's title as the subtitle.
 */
package com.bratevex.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.bratevex.R;

public class AddPhotoSourceActivity extends PhotoSourceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.add_photos_title_bar));
        toolbar.setSubtitle(mGroup.getTitle());
    }

}
