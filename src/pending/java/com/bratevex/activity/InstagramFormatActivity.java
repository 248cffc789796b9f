/*
 * Offers two Instagram options and returns the choice to its caller together with the
 * EXTRA_ACCESS_TOKEN it was started with. allSongs returns at once with a null EXTRA_HASHTAG.
 * searchSongs opens InstagramHashtagActivity and, when that returns RESULT_OK, passes its result
 * data on with the token added. Backing out leaves the default RESULT_CANCELED.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bratevex.R;

public class InstagramFormatActivity extends BratevexActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram_format);

        // Find the toolbar view inside the activity layout
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setTitle(getString(R.string.instagram_options));

        findViewById(R.id.allSongs).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_ACCESS_TOKEN", (Parcelable) getIntent().getParcelableExtra("EXTRA_ACCESS_TOKEN"));
                // The cast selects the String overload, so the extra is stored as an explicit
                // null.
                intent.putExtra("EXTRA_HASHTAG", (String) null);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        findViewById(R.id.searchSongs).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent intent = new Intent(InstagramFormatActivity.this, InstagramHashtagActivity.class);
                intent.putExtra("EXTRA_ACCESS_TOKEN", (Parcelable) getIntent().getParcelableExtra("EXTRA_ACCESS_TOKEN"));
                startActivityForResult(intent, 1);
            }
        });

        setResult(RESULT_CANCELED);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is accepted. On RESULT_OK, data must be non-null, since the token is
        // written into it.
        if (resultCode == RESULT_OK) {
            data.putExtra("EXTRA_ACCESS_TOKEN", (Parcelable) getIntent().getParcelableExtra("EXTRA_ACCESS_TOKEN"));
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
