/*
 * Lets the user add a set of moments to another custom book. A cursor loader lists the candidate
 * books into the adapter. A tap sends the moments to the tapped book, shows a blocking progress
 * dialog during the request, and either opens that book or shows an error toast.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.adapter.CustomBookAdapter;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.MomentsClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.model.groups.Group;
import com.bratevex.model.media.GroupMoments;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.widget.font.FontProgressDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lets the user pick one of the other custom books after selecting the moments in
 * "EXTRA_MOMENT_IDS". The request sends those moments with the chosen book's id, and a successful save opens
 * BookInfoActivity for the chosen book.
 */
public class ChooseCustomBookActivity extends BratevexActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Set by the component's inject call in onCreate, which has to run before the item click uses
     * it.
     */
    @Inject
    MomentsClient mMomentsClient;

    private CustomBookAdapter mAdapter;
    /**
     * The current book's id from "EXTRA_GROUP_ID", defaulting to -1. onCreateLoader uses it to
     * leave that book out of the list.
     */
    private long mGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Bratevex) getApplication()).getComponent().inject(this);

        setContentView(R.layout.activity_book_choose_custom);

        mGroupId = getIntent().getLongExtra("EXTRA_GROUP_ID", -1);
        // Required: its length titles the toolbar and its ids are sent on a tap.
        final long[] momentIds = getIntent().getLongArrayExtra("EXTRA_MOMENT_IDS");

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // For example, three ids format save_selected_title with 3.
        toolbar.setTitle(getString(R.string.save_selected_title, momentIds.length));

        ListView listView = (ListView) findViewById(android.R.id.list);
        getSupportLoaderManager().initLoader(0, null, this);

        mAdapter = new CustomBookAdapter(this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list is backed by this cursor, so the clicked position is the matching row.
                Cursor cursor = mAdapter.getCursor();
                cursor.moveToPosition(position);

                // Names the columns the Group is built from. All three are in the loader's
                // projection; cover_media is queried but not read here.
                Set<String> groupFields = new HashSet<>();
                groupFields.add("_id");
                groupFields.add("id");
                groupFields.add("title");
                final Group book = new Group(cursor, groupFields);

                final ProgressDialog dialog = new FontProgressDialog(ChooseCustomBookActivity.this);
                dialog.setMessage(getString(R.string.saving_selected));
                // Not cancelable, so the user can't leave or tap again while the request is in
                // flight. onResponse dismisses it first.
                dialog.setCancelable(false);
                dialog.show();

                // Boxes the primitive array for GroupMoments; for example, {5, 9} becomes [5L,
                // 9L].
                List<Long> momentIdList = new ArrayList<>();
                for (long momentId : momentIds) {
                    momentIdList.add(momentId);
                }

                GroupMoments groupMoments = new GroupMoments(book.getId(), momentIdList);

                mMomentsClient.bulkShareToGroup(groupMoments)
                        .enqueue(new Callback<SimpleResponse>() {
                            @Override
                            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                                dialog.dismiss();

                                // A null response, a null body and success=false all count as
                                // failure.
                                SimpleResponse simpleResponse = (response != null) ? response.body() : null;
                                if (simpleResponse == null || !simpleResponse.getSuccess()) {
                                    // On failure the screen stays, with the dialog gone, so
                                    // another book can be picked.
                                    Toast.makeText(ChooseCustomBookActivity.this,getString(R.string.save_book_add_moment_error,
                                            book.getTitle()), Toast.LENGTH_LONG).show();
                                    return;
                                }

                                Intent newIntent = new Intent(ChooseCustomBookActivity.this, BookInfoActivity.class);
                                newIntent.putExtra("EXTRA_GROUP_ID", book.getId());
                                // With CLEAR_TOP, if BookInfoActivity is already in the task, the
                                // activities above it are cleared and that instance receives the
                                // intent.
                                newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(newIntent);
                                finish();
                            }
                        });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button closes this screen without a result, and super still gets the item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Selects custom books other than the current one, newest first. With mGroupId 42, the
        // second argument binds "42" to id!=?.
        CursorLoader cursorLoader = new CursorLoader(
                this,
                BratevexProvider.GROUP_CONTENT_URI,
                new String[] {"_id", "id", "title", "cover_media"},
                "type=? AND id!=?",
                new String[] {BookCreationModelType.CUSTOM_BOOK.toString(), Long.toString(mGroupId)},
                "date_created DESC");
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The adapter takes the new cursor and the loader keeps ownership of it.
        mAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference before the loader closes the old cursor.
        mAdapter.swapCursor(null);
    }
}
