/*
 * Lets the user pick groups to share a moment with, then sends that choice to the server. onCreate
 * clears every group's selected flag in the content provider and asks the server which groups
 * already hold the moment. Only once that answer arrives are two cursor loaders started, and both
 * leave those groups out. Loader 1 feeds the list; loader 2 reads the rows marked selected into
 * mSelectedGroupIds and enables the Done item. Row taps flip a group's flag through the provider,
 * and the Done item posts mSelectedGroupIds together with mMomentId.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.adapter.ShareGroupAdapter;
import com.bratevex.api.MomentsClient;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.model.groups.Group;
import com.bratevex.model.media.MomentGroups;
import com.bratevex.utils.provider.BratevexProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ShareActivity extends BratevexActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    @Inject
    MomentsClient mMomentsClient;

    private ShareGroupAdapter mAdapter;
    private MenuItem mDoneMenuItem;

    /**
     * Comes from the intent extra and is -1 when the extra is missing; both the group lookup and
     * the share request use it.
     */
    private long mMomentId;
    /**
     * Rebuilt from each loader 2 result; it stays null until loader 2 first delivers.
     */
    private List<Long> mSelectedGroupIds;
    /**
     * Ids of the groups that already hold the moment, as returned by the server; both loader
     * queries exclude them.
     */
    private List<Long> mMomentGroupIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex)getApplication()).getComponent().inject(this);
        setContentView(R.layout.activity_share);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.share_title);
        }

        mMomentId = getIntent().getLongExtra("EXTRA_MOMENT_ID", -1);

        ListView listView = (ListView)findViewById(R.id.list);
        mAdapter = new ShareGroupAdapter(this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The tapped row is read from the adapter's cursor, and the flipped flag is
                // written back through the provider rather than the adapter. The list and
                // mSelectedGroupIds therefore change only when the loaders query again.
                Cursor cursor = mAdapter.getCursor();
                cursor.moveToPosition(position);
                Group group = new Group(cursor);
                group.setSelected(!group.getSelected());
                getContentResolver().update(Uri.withAppendedPath(BratevexProvider.GROUP_CONTENT_URI,
                                Long.toString(group.getRowId())),
                                group.getContentValues(), null, null);
            }
        });

        // Clearing every row's selected flag first means choices left in the table by an earlier
        // share neither show as preselected nor get sent.
        ContentValues values = new ContentValues();
        values.put("selected", false);
        getContentResolver().update(BratevexProvider.GROUP_CONTENT_URI, values, null, null);

        // The loaders are started only here, because onCreateLoader builds its queries from
        // mMomentGroupIds. If the response has no body, no loader starts and the list stays empty.
        mMomentsClient.getGroups(mMomentId).enqueue(new com.bratevex.network.utils.Callback<MomentGroups>() {
            @Override
            public void onResponse(Call<MomentGroups> call, Response<MomentGroups> response) {
                MomentGroups momentGroups = response != null ? response.body() : null;
                if(momentGroups != null) {
                    mMomentGroupIds = momentGroups.getGroupIds();
                    getSupportLoaderManager().initLoader(1, null, ShareActivity.this);
                    getSupportLoaderManager().initLoader(2, null, ShareActivity.this);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_activity, menu);
        mDoneMenuItem = menu.findItem(R.id.next);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.next) {
            // A successful response shows a toast and closes the screen. A missing body or a false
            // success flag shows the error toast and leaves the screen open. In every case super
            // still sees the item afterwards.
            mMomentsClient.shareToGroups(new MomentGroups(mMomentId, mSelectedGroupIds)).enqueue(
                    new com.bratevex.network.utils.Callback<SimpleResponse>() {
                        @Override
                        public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                            SimpleResponse simpleResponse = response != null ? response.body() : null;
                            if(simpleResponse != null && simpleResponse.getSuccess()) {
                                Toast.makeText(ShareActivity.this, R.string.share_success_message, Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(ShareActivity.this, R.string.share_error_message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        if(loaderId == 1) {
            // With mMomentGroupIds [3, 7] the selection becomes "id NOT IN (3,7)", so groups that
            // already hold the moment are not offered.
            return new CursorLoader(this, BratevexProvider.GROUP_CONTENT_URI, null, "id NOT IN (" +
                    TextUtils.join(",", mMomentGroupIds) + ")", null, null);
        } else if(loaderId == 2) {
            // Adds selected=1 to the same exclusion, so this cursor holds just the groups to share
            // to. For ids [3, 7] it reads "id NOT IN (3,7) AND selected=?" with "1" bound.
            return new CursorLoader(this, BratevexProvider.GROUP_CONTENT_URI, null, "id NOT IN (" +
                    TextUtils.join(",", mMomentGroupIds) + ") AND selected=?",
                    new String[] { "1" }, null);
        } else {
            return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        if(cursorLoader.getId() == 1) {
            mAdapter.swapCursor(cursor);
        } else if(cursorLoader.getId() == 2) {
            // Done is enabled only while at least one offered group is marked. The id list is
            // rebuilt from scratch, so a deselected group drops out of it.
            mDoneMenuItem.setEnabled(cursor.getCount() > 0);
            mSelectedGroupIds = new ArrayList<>();
            if(cursor.moveToFirst()) {
                do {
                    mSelectedGroupIds.add(cursor.getLong(cursor.getColumnIndex("id")));
                } while(cursor.moveToNext());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // Only the list cursor is released here; mSelectedGroupIds keeps its last contents.
        mAdapter.swapCursor(null);
    }

}
