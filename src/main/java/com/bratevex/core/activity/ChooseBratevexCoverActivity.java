/*
 * Lets the user pick one cover image from a grid loaded by a network request, and returns the
 * chosen Media under EXTRA_MEDIA. A click marks one item selected and enables the Done menu item,
 * which starts out disabled. Pressing Done sets the OK result and finishes. Until then the result
 * is cancelled.
 */
package com.bratevex.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.bratevex.core.R;
import com.bratevex.core.adapter.BratevexCoverAdapter;
import com.bratevex.models.room.model.media.CoverSelections;
import com.bratevex.models.room.model.media.Media;
import com.bratevex.network.MediaClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.utils.strings.AppStringer;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseBratevexCoverActivity extends Hilt_ChooseBratevexCoverActivity {
    private BratevexCoverAdapter mAdapter;
    private MenuItem mDoneMenuItem;
    /**
     * Holds the last clicked item. It stays null until a grid click, and that click is also what
     * first enables Done.
     */
    private Media mSelectedMedia;
    @Inject MediaClient mMediaClient;
    @Inject AppStringer mAppStringer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_book_cover);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar!=null) {
            actionBar.setTitle(mAppStringer.str("front_cover", R.string.front_cover));
            actionBar.setSubtitle(mAppStringer.str("select_a_new_cover", R.string.select_a_new_cover));
        }

        final GridView gridView = (GridView) findViewById(R.id.grid_view);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every other item's flag so exactly one is selected. For example, with
                // five items and position 2, items 0, 1, 3 and 4 become false and item 2 becomes
                // true.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    mAdapter.getItem(i).setSelected(i==position);
                }
                mSelectedMedia = mAdapter.getItem(position);
                // Relies on onCreateOptionsMenu having already assigned mDoneMenuItem.
                mDoneMenuItem.setEnabled(true);
                // Redraws the grid so the changed selection flags show.
                mAdapter.notifyDataSetChanged();
            }
        });

        enqueueCall(mMediaClient.getCoverSelections(), new Callback<CoverSelections>() {
            @Override
            public void onResponse(Call<CoverSelections> call, Response<CoverSelections> resource) {
                CoverSelections response = resource!=null ? resource.body() : null;
                // The adapter is built only from a successful body. A failed or unsuccessful
                // response leaves the grid without items, so nothing can be clicked and Done stays
                // disabled.
                if (response!=null && response.getSuccess()) {
                    mAdapter = new BratevexCoverAdapter(ChooseBratevexCoverActivity.this, response.getCoverSelections());
                    gridView.setAdapter(mAdapter);
                }
            }
        });
        setResult(RESULT_CANCELED);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.done, menu);
        menu.findItem(R.id.done).setTitle(mAppStringer.str("done", R.string.done));
        mDoneMenuItem = menu.findItem(R.id.done);
        // Done starts disabled and only a grid click enables it, so it can't be pressed before a
        // cover is chosen.
        mDoneMenuItem.setEnabled(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.done) {
            // Disabled at once, so a second tap before the activity closes does nothing.
            mDoneMenuItem.setEnabled(false);
            Intent intent = new Intent();
            intent.putExtra("EXTRA_MEDIA", mSelectedMedia);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
