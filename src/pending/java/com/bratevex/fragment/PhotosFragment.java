/*
 * Base screen for picking photos stored in a content-provider table, in either single or
 * multi-select mode. Two loaders feed it: loader 1 lists all photos into the grid adapter, and
 * loader 2 holds the rows currently marked selected. In single mode a tap returns that photo's URL
 * at once. In multi mode taps toggle a selected column in the provider, a contextual action bar
 * shows the count, and its upload action returns the joined ids. Subclasses supply the layout,
 * adapter, loaders, URI, column names and photo conversion; getPhotos restarts both loaders.
 */
package com.bratevex.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.bratevex.R;
import com.bratevex.adapter.PhotoAdapter;
import com.bratevex.enums.DataSourceType;

import de.greenrobot.event.EventBus;

public abstract class PhotosFragment<T extends Parcelable> extends BratevexFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    // region :: Constants
    protected final static String ARG_SINGLE_PHOTO = "ARG_SINGLE_PHOTO";
    // endregion

    // region :: Fields
    private Toolbar mToolbar;
    private ActionMode mActionMode;
    private TextView mActionModeText;
    private GridView mGridView;
    private View mLoadingProgress;

    private PhotoAdapter mAdapter;
    protected View mEmptyView;
    /**
     * Latest cursor from loader 2. Its count decides when the action bar starts and ends, and
     * upload reads the ids from it.
     */
    protected Cursor mSelectedPhotosCursor;
    protected boolean mSinglePhoto;
    // endregion

    // region :: Fragment Overrides
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);

        // Arguments must be set before the view is created, or this call fails on null.
        mSinglePhoto = getArguments().getBoolean(ARG_SINGLE_PHOTO);

        // The toolbar is installed as the activity's support action bar before the title and
        // subtitle are set; if none is reported, both are skipped.
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ActionBar ab = (((AppCompatActivity) getActivity()).getSupportActionBar());

        if(ab != null){
            ab.setTitle(getTitle());
            ab.setSubtitle(R.string.subtitle_select_photo);
        }

        mAdapter = getAdapter();

        mEmptyView = view.findViewById(R.id.empty_view);

        mGridView = (GridView) view.findViewById(R.id.grid_view);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Start the CAB when the first photo is picked in multi-select mode
                if (!mSinglePhoto && (mSelectedPhotosCursor == null || mSelectedPhotosCursor.getCount() == 0)) {
                    // The action mode starts only while nothing is selected yet, so later taps
                    // keep the bar that is already showing.
                    mActionMode = mToolbar.startActionMode(new ActionMode.Callback() {
                        @Override
                        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                            MenuInflater inflater = mode.getMenuInflater();
                            inflater.inflate(R.menu.cab_add_photos, menu);
                            return true;
                        }

                        @Override
                        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                            // A fresh title view is made on each prepare and kept in
                            // mActionModeText so onLoadFinished can write the count into it.
                            // Returning false tells the mode that the menu was not changed.
                            mActionModeText = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.text_view_cab_title, null);
                            mActionModeText.setText(R.string.cab_title_select);
                            mode.setCustomView(mActionModeText);
                            return false;
                        }

                        @Override
                        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                            // Upload copies every selected row id into an array and joins them
                            // with commas, so ids 4 and 9 become "4,9". It then clears the
                            // selected flag and hands the data source type, the ids and the access
                            // token back to the calling activity before finishing it.
                            if (item.getItemId() == R.id.action_upload) {
                                if (mSelectedPhotosCursor != null && mSelectedPhotosCursor.moveToFirst()) {
                                    Long[] photoIds = new Long[mSelectedPhotosCursor.getCount()];

                                    if (photoIds.length > 0) {

                                        int idColumn = mSelectedPhotosCursor.getColumnIndex(getIdColum());

                                        int i = 0;
                                        do {
                                            long id = mSelectedPhotosCursor.getLong(idColumn);
                                            photoIds[i++] = id;
                                        } while (mSelectedPhotosCursor.moveToNext());

                                        String photoIdsString = TextUtils.join(",", photoIds);

                                        ContentValues values = new ContentValues();
                                        values.put(getSelectedColumnKey(), false);

                                        // With no where clause, this update resets the flag on
                                        // every row addressed by the photo model URI.
                                        getActivity().getContentResolver().update(getPhotoModelUri(), values, null, null);

                                        Intent intent = new Intent();
                                        intent.putExtra("KEY_DATA_SOURCE_TYPE", getDataSourceType());
                                        intent.putExtra("KEY_PHOTO_IDS", photoIdsString);
                                        intent.putExtra("KEY_ACCESS_TOKEN", getAccessToken());

                                        getActivity().setResult(Activity.RESULT_OK, intent);
                                        getActivity().finish();
                                    }
                                }
                                return false;
                            }
                            return false;
                        }

                        @Override
                        public void onDestroyActionMode(ActionMode mode) {
                            // Dropping the title view stops onLoadFinished from writing to it.
                            // Clearing every selected flag means that closing the bar by any route
                            // discards the selection.
                            mActionModeText = null;

                            ContentValues values = new ContentValues();
                            values.put(getSelectedColumnKey(), false);
                            getActivity().getContentResolver().update(getPhotoModelUri(), values, null, null);
                        }
                    });
                }

                // The row id and the selected state come from tags on the tapped cell; a missing
                // tag makes toString fail on null.
                String rowId = view.getTag(R.id.id).toString();
                boolean selected = Boolean.parseBoolean(view.getTag(R.id.selected).toString());

                if (mSinglePhoto) {
                    Cursor cursor = null;

                    try {
                        // Single mode looks the row up by _ID, converts it through the subclass,
                        // and returns the access token and photo URL. If no row matches, nothing
                        // is returned and the screen stays open. The finally block closes this
                        // query cursor on every path.
                        cursor = getActivity().getContentResolver().query(getPhotoModelUri(), null, BaseColumns._ID + "=?", new String[]{rowId}, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            final T photo = getPhotoFromCursor(cursor);
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_ACCESS_TOKEN", getAccessToken());
                            bundle.putString("KEY_PHOTO_URL", getPhotoUrl(photo));
                            
                            Intent intent = new Intent();
                            intent.putExtras(bundle);

                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else {
                    ContentValues values = new ContentValues();
                    // Multi mode writes the opposite of the tag's state to the row's own URI,
                    // built by appending the row id to the photo model URI.
                    values.put(getSelectedColumnKey(), !selected);
                    getActivity().getContentResolver().update(Uri.withAppendedPath(getPhotoModelUri(), rowId), values, null, null);

                    // mSelectedPhotosCursor still reflects the state before this toggle. A count
                    // of 1 with the tapped photo selected therefore means the last selection was
                    // just removed, so the action bar closes.
                    if (selected && mSelectedPhotosCursor != null && mSelectedPhotosCursor.getCount() == 1 && mActionMode != null) {
                        mActionMode.finish();
                    }
                }
            }
        });

        mLoadingProgress = view.findViewById(R.id.loading_progress);
        return view;
    }

    protected String getSelection(){
        return null;
    }

    protected String[] getSelectionArgs(){
        return null;
    }

    protected String getAccessToken(){
        return null;
    }

    /**
     * restartLoader discards earlier data for ids 1 and 2 and builds both again through
     * onCreateLoader.
     */
    protected void getPhotos(){
        getLoaderManager().restartLoader(1, null, this);
        getLoaderManager().restartLoader(2, null, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    // endregion

    // region :: Event Handlers - EventBus
    @SuppressWarnings("unused")
    public void onEventMainThread(LoadingEvent event) {
        switch (event.getMode()) {
            case STARTED:
                // The spinner replaces the empty view only when nothing is shown yet, so a reload
                // over existing photos keeps the grid; STOPPED always hides the spinner.
                if (mAdapter == null || mAdapter.getCount() == 0) {
                    mLoadingProgress.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                }
                break;
            case STOPPED:
                mLoadingProgress.setVisibility(View.GONE);
                break;
        }
    }
    // endregion

    // region :: LoaderManager.LoaderCallbacks<Cursor>
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Id 1 builds the all-photos loader and id 2 the selected-photos loader; any other id
        // yields null.
        if(id == 1) {
            return getPhotosLoader();
        } else if(id == 2){
            return getSelectedPhotosLoader();
        }

        return null;
    }

    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
        if(loader.getId() == 1) {
            // The new cursor goes to the adapter; the grid shows when it has rows and the empty
            // view when it has none.
            mAdapter.swapCursor(data);
            if (mGridView != null) {
                mGridView.setVisibility(data.getCount() > 0 ? View.VISIBLE : View.GONE);
            }

            if(mEmptyView != null){
                mEmptyView.setVisibility(data.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        } else if(loader.getId() == 2) {
            // The selection cursor is kept for the click handler, and the title counts it: one row
            // gives the singular text, while three rows format the plural text with 3.
            mSelectedPhotosCursor = data;

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(mActionModeText != null){
                        mActionModeText.setText(data.getCount() == 1 ? getString(R.string.cab_title_selected) : getString(R.string.cab_title_selected_photos, data.getCount()));
                    }
                }
            });
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if(loader.getId() == 1) {
            mAdapter.swapCursor(null);
        }
    }
    // endregion

    // region :: Abstract Methods
    protected abstract int getLayoutResourceId();
    protected abstract int getTitle();
    protected abstract DataSourceType getDataSourceType();
    protected abstract PhotoAdapter getAdapter();

    protected abstract Loader<Cursor> getPhotosLoader();
    protected abstract Loader<Cursor> getSelectedPhotosLoader();

    /**
     * Name of the id column read from the selection cursor during upload.
     */
    protected abstract String getIdColum();
    /**
     * Column set to true or false to mark a row as picked.
     */
    protected abstract String getSelectedColumnKey();
    protected abstract Uri getPhotoModelUri();

    /**
     * Used only in single mode, to turn the tapped row into a photo whose URL is returned.
     */
    protected abstract T getPhotoFromCursor(Cursor data);
    protected abstract String getPhotoUrl(T photo);
    // endregion


    // region :: Enum
    public enum LoadingMode {
        STARTED,
        STOPPED
    }
    // endregion

    // region :: Events
    public static class LoadingEvent {
        // region :: Fields
        private LoadingMode mMode;
        // endregion

        public LoadingEvent(LoadingMode mode) {
            mMode = mode;
        }

        public LoadingMode getMode() {
            return mMode;
        }
    }
    // endregion
}
