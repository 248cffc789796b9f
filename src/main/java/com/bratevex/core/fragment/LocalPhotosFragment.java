/*
 * Lets the user pick photos from one media-store bucket and hands them back to the hosting
 * activity as a result intent. Two cursor loaders drive the screen. One lists every image in the
 * bucket, newest taken first, into the grid adapter. The other re-queries only the ids selected in
 * the adapter, and its cursor feeds the add-photos button. Loaders start only when a
 * PermissionEvent with the identifier passed to checkPermissions arrives through EventBus, so
 * registration in onCreate must come first. Each tap or select-all changes the adapter's selection
 * and restarts the selected loader; protected hooks let subclasses change the limit, toolbar,
 * cursor filtering and auto-return.
 */
package com.bratevex.core.fragment;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.bratevex.core.R;
import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.core.adapter.LocalPhotoAdapter;
import com.bratevex.core.extension.Long_ExtKt;
import com.bratevex.core.service.MomentUploadUtils;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.room.model.moments.MomentUpload;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LocalPhotosFragment extends Hilt_LocalPhotosFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Loader ids: 1 lists the whole bucket for the grid and 2 reloads only the selected ids;
     * onCreateLoader and onLoadFinished both branch on them.
     */
    protected static final Integer LOADER_PHOTOS_ALL_ID = 1;
    protected static final Integer LOADER_PHOTOS_SELECTED_ID = 2;
    /**
     * Argument keys written by newInstance and read in onCreateView; the group id uses the literal
     * key "groupId" in both places instead of a constant.
     */
    private static final String ARG_BUCKET_ID = "ARG_BUCKET_ID";
    private static final String ARG_MAX_PHOTOS = "ARG_MAX_PHOTOS";
    private static final String ARG_TYPE = "ARG_TYPE";
    private static final String ARG_COLLAGE_ID = "ARG_COLLAGE_ID";

    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Bucket whose images are listed; every query filters on it through a bound BUCKET_ID
     * argument.
     */
    private long mBucketId;
    /**
     * Columns requested by both loaders, refreshed from MomentUploadUtils on each onCreateLoader
     * call.
     */
    protected String[] projection;
    /**
     * Selection limit: negative means unlimited, 1 makes a tap return that photo at once, larger
     * values cap toggling; -1 is also the default when the argument is missing.
     */
    protected int mMaxPhotos = -1;

    /**
     * Id marked selected when the adapter is built; only values above zero are applied, so the
     * default -1 preselects nothing.
     */
    protected Long preselectedPhotoId = -1L;


    protected LocalPhotoAdapter mAdapter;

    /**
     * Flipped after every action item click and reset when the action mode ends; decides whether
     * the menu item offers deselect or select next.
     */
    private boolean mSelectedAll;
    private MenuItem mSelectAllMenuItem;

    private ImageView mEmptyImage;
    private TextView mEmptyText;
    protected Button mAddPhotosButton;

    /**
     * Latest result of the selected-ids loader; the add-photos button builds its uploads from this
     * cursor, not from the adapter's id set, so it reflects the selection as of the last finished
     * load.
     */
    private Cursor mSelectedPhotosCursor;

    /**
     * Contextual action mode started on the first selection and finished once the selection is
     * empty again.
     */
    private ActionMode mActionMode;

    /**
     * Optional ids copied into the result intent; read with -1 as the missing-argument default and
     * passed through Long_ExtKt.nullIfInvalid.
     */
    private Long collageId;
    private Long groupId;


    /**
     * collageId and groupId are stored only when non-null, so onCreateView falls back to the -1
     * default for absent ones.
     */
    public static LocalPhotosFragment newInstance(BookCreationModelType type, long bucketId, int maxPhotos, Long collageId, Long groupId) {
        LocalPhotosFragment fragment = new LocalPhotosFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        args.putLong(ARG_BUCKET_ID, bucketId);
        args.putInt(ARG_MAX_PHOTOS, maxPhotos);
        if (collageId != null) {
            args.putLong(ARG_COLLAGE_ID, collageId);
        }
        if (groupId != null) {
            args.putLong("groupId", groupId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; it lets the PermissionEvent that onEvent
        // handles reach this fragment, and that event is the only place the loaders start.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_local_photos, container, false);
        Button addPhotosButton2 = rootView.findViewById(R.id.add_photos_button);
        addPhotosButton2.setText(app.str("add_photos", R.string.add_photos));

        // Without arguments the limit stays -1 and both optional ids stay null.
        if (getArguments() != null) {
            mMaxPhotos = getArguments().getInt(ARG_MAX_PHOTOS, -1);

            collageId = Long_ExtKt.nullIfInvalid(getArguments().getLong(ARG_COLLAGE_ID, -1));

            groupId = Long_ExtKt.nullIfInvalid(getArguments().getLong("groupId", -1));

        }

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        // The title is singular only when maxPhotos() is exactly 1; unlimited (-1) and any larger
        // limit get the plural.
        toolbar.setTitle(this.maxPhotos() == 1 ?
                app.str("choose_photo", R.string.choose_photo) :
                app.str("choose_photos", R.string.choose_photos));
        toolbar.setSubtitle(getToolbarSubtitle());
        toolbar.setNavigationIcon(2114388266);
        toolbar.setNavigationOnClickListener(v -> backNavigationOnClick());
        // No-op here; subclasses may use it to hide the toolbar.
        shouldHideToolbar(toolbar);

        mEmptyImage = rootView.findViewById(R.id.emptyImage);
        mEmptyText = rootView.findViewById(R.id.emptyText);

        mAdapter = new LocalPhotoAdapter(getActivity());
        // Preselection happens before any cursor is loaded, so the selected loader's first run
        // already includes this id.
        if (preselectedPhotoId > 0) {
            List<Long> preselectedList = new ArrayList<>();
            preselectedList.add(preselectedPhotoId);
            mAdapter.setSelectedIds(preselectedList);
        }
        GridView gridView = rootView.findViewById(R.id.grid_view);
        gridView.setAdapter(mAdapter);
        // The grid's item id is used as the image _ID both in the query and in the content URI
        // below.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Called before the selection changes, so setupActionMode sees an empty selection only
            // on the first pick and starts the action mode then.
            setupActionMode();

            // With a single photo allowed, a tap returns that photo right away.
            if (mMaxPhotos == 1) {
                Cursor cursor = null;
                try {
                    // Re-queries the tapped row with every column (null projection) so
                    // MomentUploadUtils can read what it needs; the row must match both bucket and
                    // id, otherwise nothing is returned and the activity stays open.
                    cursor = getActivity().getContentResolver().query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            null,
                            MediaStore.Images.Media.BUCKET_ID + "=? AND _id=?",
                            new String[]{Long.toString(mBucketId), Long.toString(id)},
                            null);

                    if (cursor != null && cursor.moveToFirst()) {
                        Uri photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                        List<MomentUpload> momentUploads = new ArrayList<>();
                        MomentUpload momentUpload = MomentUploadUtils.INSTANCE.buildMomentUpload(photoUri, cursor, getActivity().getContentResolver());
                        momentUploads.add(momentUpload);

                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("EXTRA_MOMENT_UPLOADS", (ArrayList<MomentUpload>) momentUploads);
                        intent.putExtra("EXTRA_TYPE", getArguments().getSerializable(ARG_TYPE));
                        intent.putExtra("KEY_PHOTO_URL", photoUri.toString());
                        intent.putExtra("KEY_PHOTO_WIDTH", momentUpload.getWidth());
                        intent.putExtra("KEY_PHOTO_HEIGHT", momentUpload.getHeight());

                        // RETURN_MOMENT_ID is true whenever a collage id exists, and the id itself
                        // is attached only when it is not -1.
                        intent.putExtra("RETURN_MOMENT_ID", collageId != null);
                        if (collageId != null && collageId != -1) {
                            intent.putExtra("EXTRA_MOMENT_ID", collageId);
                        }

                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else {
                // Toggles only when unlimited, when still under the limit, or when the tap removes
                // an already selected id; e.g. with max 3 and three picked, a fourth id is ignored
                // but any of the three can still be deselected.
                if (mMaxPhotos < 0 ||
                        mAdapter.getSelectedIds().size() < maxPhotos() ||
                        mAdapter.getSelectedIds().contains(id)) {
                    mAdapter.togglePhotoSelection(id);
                }
            }

            // Reloads the selected-photos cursor so the button label, the add list and the
            // auto-return check in onLoadFinished follow the new selection.
            getLoaderManager().restartLoader(LOADER_PHOTOS_SELECTED_ID, null, this);

            // Ends the action mode when the last selection is removed; onDestroyActionMode then
            // clears the ids and the select-all flag.
            if (mAdapter.getSelectedIds().size() == 0 && mActionMode != null) {
                mActionMode.finish();
            }
        });

        mAddPhotosButton = rootView.findViewById(R.id.add_photos_button);
        mAddPhotosButton.setOnClickListener(v -> {
            // An empty or not-yet-loaded selected cursor cancels the activity instead of returning
            // photos.
            if (mSelectedPhotosCursor != null && mSelectedPhotosCursor.moveToFirst()) {
                List<MomentUpload> momentUploads = new ArrayList<>();
                do {
                    long itemId = mSelectedPhotosCursor.getLong(mSelectedPhotosCursor.getColumnIndex(MediaStore.Images.Media._ID));
                    Uri photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, itemId);
                    momentUploads.add(MomentUploadUtils.INSTANCE.buildMomentUpload(photoUri, mSelectedPhotosCursor, getActivity().getContentResolver()));
                } while (mSelectedPhotosCursor.moveToNext());

                if (momentUploads.size() > 0) {
                    Intent result = new Intent();
                    result.putExtra("EXTRA_TYPE", getArguments().getSerializable(ARG_TYPE));
                    result.putParcelableArrayListExtra("EXTRA_MOMENT_UPLOADS", (ArrayList<MomentUpload>) momentUploads);

                    // With a collage id the RETURN flag is set and the id is attached unless it is
                    // zero; a group id adds EXTRA_CHILD_GROUP_ID.
                    result.putExtra("RETURN_MOMENT_ID", collageId != null);
                    if (collageId != null && collageId != 0) {
                        result.putExtra("EXTRA_MOMENT_ID", collageId);
                    }
                    if (groupId != null) {
                        result.putExtra("EXTRA_CHILD_GROUP_ID", groupId);
                    }

                    getActivity().setResult(Activity.RESULT_OK, result);
                    getActivity().finish();
                }
            } else {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        });

        // Read after the listeners are created but before any loader exists, because loaders start
        // only from onEvent; a missing argument gives 0.
        mBucketId = getArguments().getLong(ARG_BUCKET_ID);

        ((BratevexActivity) getActivity()).checkPermissions(MomentUploadUtils.INSTANCE.getPermissions(app, "LOCAL_PHOTOS_FOLDERS_FRAGMENT_WRITE_EXTERNAL_STORAGE"));

        return rootView;
    }

    /**
     * When true, reaching exactly maxPhotos selected photos presses the add button automatically
     * in onLoadFinished.
     */
    protected Boolean autoClickAddPhotos() {
        return true;
    }

    /**
     * Limit used by the selection checks; overrides change it there, while the unlimited test
     * still reads mMaxPhotos directly.
     */
    protected int maxPhotos() {
        return this.mMaxPhotos;
    }

    /**
     * Returning false skips the contextual bar and with it the add-button visibility changes made
     * in its callbacks.
     */
    protected Boolean showActionMode() {
        return true;
    }

    /**
     * Starts the contextual bar only when nothing is selected yet, i.e. on the first tap; later
     * taps keep the existing mode.
     */
    private void setupActionMode() {
        if (mAdapter.getSelectedIds().size() == 0 && showActionMode()) {
            mActionMode = getActivity().startActionMode(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    mode.getMenuInflater().inflate(R.menu.photos_action, menu);
                    menu.findItem(R.id.select_all).setTitle(app.str("select_all", R.string.select_all));
                    menu.findItem(R.id.logout).setVisible(false);
                    mSelectAllMenuItem = menu.findItem(R.id.select_all);
                    // The label reads "select 30" when the bucket has more than 30 photos, because
                    // select-all is capped at 30 rows then.
                    if (mAdapter.getCursor() != null) {
                        mSelectAllMenuItem.setTitle(mAdapter.getCursor().getCount() > 30 ?
                                app.str(R.string.select_30) :
                                app.str("select_all", R.string.select_all));
                    }
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // Shows the add button each time the mode is prepared; returning false tells
                    // the framework the menu itself was not changed.
                    mAddPhotosButton.setVisibility(View.VISIBLE);
                    mAddPhotosButton.setText(app.str("add_photos", R.string.add_photos));

                    return false;
                }

                @Override
                public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
                    if (item.getItemId() == R.id.select_all) {
                        Cursor cursor = mAdapter.getCursor();
                        if (cursor != null && cursor.moveToFirst()) {
                            // Clearing first means a click while mSelectedAll is true simply
                            // leaves nothing selected.
                            mAdapter.clearSelectedIds();

                            // User clicked select all.
                            if (!mSelectedAll) {
                                // If there are too many photos, we'll select the
                                // first thirty.
                                if (cursor.getCount() > 30) {
                                    Cursor thirtyPhotosCursor = null;
                                    try {
                                        thirtyPhotosCursor = getActivity().getContentResolver().query(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                new String[]{MediaStore.Images.Media._ID},
                                                MediaStore.Images.Media.BUCKET_ID + "=?",
                                                new String[]{Long.toString(mBucketId)},
                                                MediaStore.Images.Media.DATE_TAKEN + " DESC");

                                        if (thirtyPhotosCursor != null && thirtyPhotosCursor.moveToFirst()) {
                                            int i = 0;
                                            do {
                                                if (i < 30 && (mMaxPhotos < 0 || i < maxPhotos())) {
                                                    long id = thirtyPhotosCursor.getLong(thirtyPhotosCursor.getColumnIndex(MediaStore.Images.Media._ID));
                                                    mAdapter.togglePhotoSelection(id);
                                                    i++;
                                                }
                                            } while (thirtyPhotosCursor.moveToNext());
                                        }
                                    } finally {
                                        if (thirtyPhotosCursor != null) {
                                            thirtyPhotosCursor.close();
                                        }
                                    }
                                } else {
                                    // Up to 30 rows, ids come from the adapter's own cursor and
                                    // stop at the limit; e.g. 12 photos with max 5 keep the first
                                    // five rows.
                                    List<Long> photosToSelect = new ArrayList<>();
                                    do {
                                        long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                                        if (mMaxPhotos < 0 || photosToSelect.size() < maxPhotos()) {
                                            photosToSelect.add(id);
                                        }
                                    } while (cursor.moveToNext());
                                    mAdapter.setSelectedIds(photosToSelect);
                                }
                            }
                        }
                    }
                    // The title then shows "deselect all", or the select label chosen by the same
                    // 30-row rule as elsewhere.
                    mSelectedAll = !mSelectedAll;
                    if (mSelectedAll) {
                        mSelectAllMenuItem.setTitle(app.str("deselect_all", R.string.deselect_all));
                    } else {
                        mSelectAllMenuItem.setTitle(mAdapter.getCursor().getCount() > 30 ?
                                app.str(R.string.select_30) :
                                app.str("select_all", R.string.select_all));
                    }
                    // Restarted so the selected cursor, button label and auto-return check match
                    // the new selection.
                    getLoaderManager().restartLoader(LOADER_PHOTOS_SELECTED_ID, null, LocalPhotosFragment.this);
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    // Runs whenever the mode ends, including when the user closes the bar, and
                    // drops the whole selection.
                    mAddPhotosButton.setVisibility(View.GONE);
                    mAdapter.clearSelectedIds();
                    mSelectedAll = false;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the identifier used in onCreateView is handled; a grant starts both loaders with
     * initLoader, so a repeated event reuses existing loaders, and a denial closes the activity.
     */
    public void onEvent(BratevexActivity.PermissionEvent pe) {
        if (pe.getIdentifer().equals("LOCAL_PHOTOS_FOLDERS_FRAGMENT_WRITE_EXTERNAL_STORAGE")) {
            if (pe.isGranted()) {
                getLoaderManager().initLoader(LOADER_PHOTOS_ALL_ID, null, this);
                getLoaderManager().initLoader(LOADER_PHOTOS_SELECTED_ID, null, this);
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * Default back action pops the activity's fragment back stack; subclasses may override it.
     */
    protected void backNavigationOnClick() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Default subtitle; subclasses may supply another.
     */
    protected String getToolbarSubtitle() {
        return app.str(R.string.tap_to_select);
    }

    protected void enableAddPhotos(boolean enabled) {
        mAddPhotosButton.setEnabled(enabled);
    }

    protected void shouldHideToolbar(Toolbar toolbar) {
        return;
    }

    /**
     * Returns null for any id other than the two loader ids.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle arg1) {


        this.projection = MomentUploadUtils.INSTANCE.getProjection();
        if (id == LOADER_PHOTOS_ALL_ID) {
            return getPhotoLoader(this.projection);
        } else if (id == LOADER_PHOTOS_SELECTED_ID) {
            return getSelectedPhotosLoader(this.projection);
        } else {
            return null;
        }
    }

    /**
     * All images in the bucket, newest taken first; the select-all query over 30 rows uses the
     * same order so it picks the rows shown first.
     */
    protected Loader<Cursor> getPhotoLoader(String[] projection) {
        return new CursorLoader(getActivity(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Images.Media.BUCKET_ID + "=?",
                new String[]{Long.toString(mBucketId)},
                MediaStore.Images.Media.DATE_TAKEN + " DESC");

    }

    /**
     * Selected ids are joined comma-separated into the SQL text, e.g. {5, 9} gives "_id IN (5,9)",
     * while the bucket stays a bound argument; the SQL is fixed when the loader is created, hence
     * every selection change restarts it.
     */
    protected Loader<Cursor> getSelectedPhotosLoader(String[] projection) {
        return new CursorLoader(getActivity(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Images.Media.BUCKET_ID + "=? AND _id IN (" +
                        TextUtils.join(",", mAdapter.getSelectedIds()) + ")",
                new String[]{Long.toString(mBucketId)},
                MediaStore.Images.Media.DATE_TAKEN + " DESC");

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, final Cursor cursor) {
        // adjustedCursor lets subclasses filter the grid; if filtering leaves no rows, the
        // unfiltered cursor is shown instead.
        if (loader.getId() == LOADER_PHOTOS_ALL_ID) {
            Cursor pruned = adjustedCursor(cursor);
            Cursor shown = pruned.getCount() == 0 ? cursor : pruned;
            mAdapter.swapCursor(shown);
            if (shown.getCount() == 0) {
                getActivity().runOnUiThread(() -> {
                    mEmptyImage.setVisibility(View.VISIBLE);
                    mEmptyText.setVisibility(View.VISIBLE);
                    mEmptyText.setText(app.str(R.string.local_photos_empty_text));
                });
            } else {
                mEmptyImage.setVisibility(View.GONE);
                mEmptyText.setVisibility(View.GONE);
            }

            // The menu item exists only while the action mode is open, so it is updated only then.
            if (mSelectAllMenuItem != null) {
                mSelectAllMenuItem.setTitle(shown.getCount() > 30 ? app.str(R.string.select_30) : app.str("select_all", R.string.select_all));
            }
        } else if (loader.getId() == LOADER_PHOTOS_SELECTED_ID) {
            // Kept for the add-photos button, which walks this cursor to build uploads.
            mSelectedPhotosCursor = cursor;

            getActivity().runOnUiThread(() -> {
                mAddPhotosButton.setText(getAddPhotosTextForCount(cursor.getCount(), mMaxPhotos));

                if (mAdapter.getSelectedIds().size() == 0 && mActionMode != null) {
                    mActionMode.finish();
                }

                // Auto-return when the selected count equals maxPhotos and the hook allows it;
                // with an unlimited -1 the count can never match.
                if (maxPhotos() == cursor.getCount() && autoClickAddPhotos()) {
                    mAddPhotosButton.performClick();
                }
            });
        }
    }

    /**
     * One photo gets its own string; any other count, including 0, uses the formatted string with
     * the count inserted.
     */
    protected String getAddPhotosTextForCount(int itemCount, int maxPhotos) {
        return itemCount == 1 ? app.str("add_one_photo", R.string.add_one_photo) : app.str("add__photos", R.string.add__photos, itemCount);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Clears the grid's cursor whichever loader is reset.
        mAdapter.swapCursor(null);
    }

    /**
     * Identity here; a subclass's filtered result is replaced by the original in onLoadFinished
     * when it has no rows.
     */
    protected Cursor adjustedCursor(Cursor cursor) {
        return cursor;
    }
}
