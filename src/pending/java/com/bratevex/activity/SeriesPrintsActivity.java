/*
 * Opens a pager of series print packs for one group, passing the group id and volume count from
 * the intent to SeriesPrintsAdapter.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import androidx.appcompat.widget.Toolbar;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.adapter.SeriesPrintsAdapter;

public class SeriesPrintsActivity extends BratevexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex)getApplication()).getComponent().inject(this);

        final long groupId = getIntent().getLongExtra("EXTRA_GROUP_ID", -1);
        final int volumeCount = getIntent().getIntExtra("EXTRA_VOLUME_COUNT", 1);

        int packNumber = getIntent().getIntExtra("EXTRA_PACK_NUMBER", 1);

        setContentView(R.layout.activity_series_prints);
        Toolbar toolbar = ((Toolbar)findViewById(R.id.toolbar));
        toolbar.setTitle(R.string.series_prints);
        ViewPager viewPager = (ViewPager)findViewById(R.id.view_pager);
        viewPager.setAdapter(new SeriesPrintsAdapter(this, getSupportFragmentManager(), groupId, volumeCount));
        // The start page counts back from the volume count: with 5 volumes and pack 2 the pager
        // opens on item 3, and with both defaults of 1 it opens on item 0.
        viewPager.setCurrentItem(volumeCount - packNumber);
    }
}
