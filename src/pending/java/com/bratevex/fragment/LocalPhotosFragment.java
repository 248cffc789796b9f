/*
 * Lets the user pick photos from one media-store image bucket and hands them back to the calling
 * activity as MomentUpload objects in a result intent. Loader 1 fills the grid adapter with the
 * bucket's photos, newest first. Loader 2 re-queries only the ids the adapter marks selected, and
 * its cursor drives the add button label, automatic submission and the returned list. Neither
 * loader starts until the permission event named in checkPermissions arrives over EventBus, and a
 * denial finishes the activity. With a limit of 1 a tap returns at once; otherwise taps toggle
 * selection within the limit, and an action mode offers select-all.
 */
package com.bratevex.fragment;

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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.bratevex.R;
import com.bratevex.activity.AddPhotosActivity;
import com.bratevex.activity.BratevexActivity;
import com.bratevex.adapter.LocalPhotoAdapter;
import com.bratevex.extension.Long_ExtKt;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.room.model.moments.MomentUpload;
import com.bratevex.service.MomentUploadUtils;
import com.bratevex.subs.MinisAddPhotosActivity;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.ExceptionUtils;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LocalPhotosFragment extends Hilt_LocalPhotosFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Bundle keys shared by newInstance and the reads in onCreateView. Changing one side alone
     * makes the read fall back to its default.
     */
    private static final String ARG_BUCKET_ID = "ARG_BUCKET_ID";
    private static final String ARG_MAX_PHOTOS = "ARG_MAX_PHOTOS";
    private static final String ARG_TYPE = "ARG_TYPE";
    private static final String ARG_COLLAGE_ID = "ARG_COLLAGE_ID";
    private static final String ARG_GROUP_ID = "groupId";
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Bucket whose photos every query filters on. It is assigned in onCreateView just before
     * checkPermissions, so the loaders started by the permission result see it.
     */
    private long mBucketId;

    protected LocalPhotoAdapter mAdapter;
    protected Button mAddPhotosButton;

    /**
     * A negative value means no limit. A value of 1 switches taps to returning the tapped photo
     * immediately.
     */
    protected int mMaxPhotos = -1;
    /**
     * Only a positive value is preselected in the adapter. It is read once in onCreateView, so it
     * must be in place before the view is built.
     */
    protected Long preselectedPhotoId = -1L;
    private ImageView mEmptyImage;
    private TextView mEmptyText;
    private ActionMode mActionMode;
    private MenuItem mSelectAllMenuItem;
    /**
     * Flipped on each action item click, and reset to false when the action mode ends. It decides
     * whether select-all selects or only clears.
     */
    private boolean mSelectedAll;
    /**
     * Latest result of loader 2. The add button iterates it to build the returned uploads, and
     * logEvent reads its count.
     */
    private Cursor mSelectedPhotosCursor;
    /**
     * Filled from MomentUploadUtils in onCreateLoader before either loader is built. The
     * single-photo query uses a null projection instead.
     */
    protected String[] projection;
    /**
     * Both come from arguments read with -1 as the absent default and passed through
     * nullIfInvalid.
     */
    private Long collageId, groupId;

    /**
     * collageId and groupId are optional. A null leaves the key out, so onCreateView reads -1 for
     * it.
     */
    public static LocalPhotosFragment newInstance(BookCreationModelType type, long bucketId, int maxphotos, Long collageId, Long groupId) {
        LocalPhotosFragment fragment = new LocalPhotosFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        args.putLong(ARG_BUCKET_ID, bucketId);
        args.putInt(ARG_MAX_PHOTOS, maxphotos);
        if(collageId!=null)
            args.putLong(ARG_COLLAGE_ID,collageId);
        if(groupId!=null)
        args.putLong(ARG_GROUP_ID,groupId);

        fragment.setArguments(args);
        return fragment;
    }


    public LocalPhotosFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must precede the checkPermissions call in onCreateView, because the
        // resulting PermissionEvent is delivered to onEvent. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_photos, container, false);

        // The same view is looked up again below as mAddPhotosButton. This sets its initial label;
        // the action mode relabels it later.
        Button addPhotos = view.findViewById(2131361939);
        addPhotos.setText(app.str("add_photos", R.string.add_photos));

        // Arguments are read before the toolbar is built, so maxPhotos() already holds the limit
        // when the title is chosen.
        if (getArguments() != null){
            mMaxPhotos = getArguments().getInt(ARG_MAX_PHOTOS, -1);
            collageId=Long_ExtKt.nullIfInvalid(getArguments().getLong(ARG_COLLAGE_ID,-1));
            groupId=Long_ExtKt.nullIfInvalid(getArguments().getLong(ARG_GROUP_ID,-1));
        }


        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // maxPhotos() is used rather than the field, so a subclass override decides between the
        // singular and plural title.
        toolbar.setTitle(maxPhotos()==1 ? app.str("choose_photo", R.string.choose_photo) : app.str("choose_photos", R.string.choose_photos));
        toolbar.setSubtitle(getToolbarSubtitle());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backNavigationOnClick();
            }
        });

        // Hook that is empty by default; subclasses receive the toolbar to hide or alter it.
        shouldHideToolbar(toolbar);

        mEmptyImage = (ImageView) view.findViewById(R.id.empty_image);
        mEmptyText = (TextView) view.findViewById(R.id.empty_text);

        mAdapter = new LocalPhotoAdapter(getActivity());
        // The default -1 skips this. A positive id becomes the only initial selection.
        if(preselectedPhotoId>0){
            ArrayList<Long> preselectedIds = new ArrayList<>();
            preselectedIds.add(preselectedPhotoId);
            mAdapter.setSelectedIds(preselectedIds);
        }
        GridView   gridView = (GridView) view.findViewById(R.id.grid_view);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // This must run before the selection changes. It only starts the action mode while
                // nothing is selected yet, so it is the first tap that opens it.
                setupActionMode();

                // Single-photo mode: the tapped item id is used directly as the media _ID. It is
                // confirmed to exist in this bucket, turned into one MomentUpload, and returned
                // with its URI and dimensions before the activity finishes.
                if (mMaxPhotos == 1) {
                    //Return this image url and end activity.
                    Cursor cursor = null;
                    try {
                        cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                null,
                                MediaStore.Images.Media.BUCKET_ID + "=? AND "+ MediaStore.Images.Media._ID + "=?",
                                new String[] { Long.toString(mBucketId),Long.toString(id) }, null);

                        if (cursor != null && cursor.moveToFirst()) {
                            Uri photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,id);
                            ArrayList<MomentUpload> momentUploads = new ArrayList<>();

                            MomentUpload momentUpload  = MomentUploadUtils.INSTANCE.buildMomentUpload(photoUri,cursor,getActivity().getContentResolver());
                            momentUploads.add(momentUpload);
                            Intent intent = new Intent();
                            intent.putParcelableArrayListExtra("EXTRA_MOMENT_UPLOADS",momentUploads);
                            intent.putExtra("EXTRA_TYPE", getArguments().getSerializable(ARG_TYPE));
                            intent.putExtra("KEY_PHOTO_URL",photoUri.toString());
                            intent.putExtra("KEY_PHOTO_WIDTH",momentUpload.getWidth());
                            intent.putExtra("KEY_PHOTO_HEIGHT",momentUpload.getHeight());
                            // RETURN_MOMENT_ID is true whenever a collage id was supplied. The id
                            // itself is attached only when it is not -1.
                            intent.putExtra("RETURN_MOMENT_ID", collageId != null);

                            if(collageId!=null &&collageId!=-1L)
                                intent.putExtra("EXTRA_MOMENT_ID",collageId);

                            getActivity().setResult(AppCompatActivity.RESULT_OK, intent);
                            getActivity().finish();

                        }
                    } finally{
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                else if (mMaxPhotos < 0 || (mAdapter.getSelectedIds().size() < maxPhotos()) || mAdapter.getSelectedIds().contains(id)) {
                    //Toggle photo in selection set.
                    mAdapter.togglePhotoSelection(id);
                }

                //Update the selected photos list to display photo previews.
                getLoaderManager().restartLoader(2, null, LocalPhotosFragment.this);

                //Hide action menu if we're left with no selections.
                if (mAdapter.getSelectedIds().size() == 0) {
                    // Finishing the action mode runs onDestroyActionMode, which hides the add
                    // button and clears the selection.
                    if (mActionMode != null) mActionMode.finish();
                }
            }
        });

        // This is the same view id as the earlier lookup, now kept in a field for the action mode
        // and the loader callbacks.
        mAddPhotosButton = (Button) view.findViewById(2131361939);
        mAddPhotosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Return selected photos and end activity.
                if (mSelectedPhotosCursor == null || !mSelectedPhotosCursor.moveToFirst()) {
                    // With no selected rows, the activity ends as cancelled instead of returning
                    // an empty list.
                    getActivity().setResult(AppCompatActivity.RESULT_CANCELED);
                    getActivity().finish();
                    return;
                }

                // logEvent runs while the cursor is on its first row. It reads only the row count.
                logEvent();
                ArrayList<MomentUpload> moments = new ArrayList<>();
                // The moveToFirst check above already positioned the cursor, so a do-while is
                // used. Each selected row yields one upload; for example, three selected photos
                // give three uploads.
                do {
                    long id = mSelectedPhotosCursor.getLong(mSelectedPhotosCursor.getColumnIndex(MediaStore.Images.Media._ID));
                    Uri photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    moments.add(MomentUploadUtils.INSTANCE.buildMomentUpload(photoUri,mSelectedPhotosCursor,getActivity().getContentResolver()));
                } while (mSelectedPhotosCursor.moveToNext());

                if (moments.size() > 0) {
                    Intent result = new Intent();
                    result.putExtra("EXTRA_TYPE", getArguments().getSerializable(ARG_TYPE));
                    result.putParcelableArrayListExtra("EXTRA_MOMENT_UPLOADS", moments);
                    result.putExtra("RETURN_MOMENT_ID", collageId != null);
                    // Unlike the single-photo path, this attaches the collage id when it is
                    // non-null and not zero. Only this path adds the group id.
                    if(collageId!=null &&collageId!=0L)
                        result.putExtra("EXTRA_MOMENT_ID",collageId);
                    if(groupId!=null)
                        result.putExtra("EXTRA_CHILD_GROUP_ID",groupId);
                    getActivity().setResult(AppCompatActivity.RESULT_OK, result);
                    getActivity().finish();
                }
            }
        });
        // This is set before checkPermissions so the loaders that the permission grant starts
        // query the right bucket.
        mBucketId = getArguments().getLong(ARG_BUCKET_ID);

        ((BratevexActivity) getActivity()).checkPermissions(MomentUploadUtils.INSTANCE.getPermissions(app,"LOCAL_PHOTOS_FOLDERS_FRAGMENT_WRITE_EXTERNAL_STORAGE"));

        return view;
    }

    /**
     * The event name depends on the host. A monthbook MinisAddPhotosActivity logs
     * MonthBooksPhotoPicker with month and group attributes; every other host logs
     * AddedPhotosToChatgroup tagged CameraRoll. The metric is the selected row count. Exceptions
     * are logged and swallowed so the result is still returned.
     */
    private void logEvent(){
        try {
            if(getActivity() instanceof MinisAddPhotosActivity){
                String monthYear = ((MinisAddPhotosActivity) getActivity()).getMonthYear();
                String groupIdString = ((MinisAddPhotosActivity) getActivity()).getGroupIdString();
                if(((MinisAddPhotosActivity) getActivity()).isMonthbook()){
                    Analytics.logEventWithScreen(requireContext(), "MonthBooksPhotoPicker", "AddPhotos", new Analytics.Map() {{
                        addAttribute(monthYear);
                        addAttribute(groupIdString);
                        addMetric(mSelectedPhotosCursor.getCount() + "");
                    }});

                } else {
                    Analytics.logEventWithScreen(getContext(),"AddPhotos", "AddedPhotosToChatgroup",new Analytics.Map() {{
                        addAttribute("CameraRoll");
                        // getClass().equals matches only AddPhotosActivity itself, not subclasses,
                        // so only that class adds the new/existing attribute.
                        if(getActivity().getClass().equals(AddPhotosActivity.class)){
                            addAttribute(((AddPhotosActivity)getActivity()).isNewGroup() ? "new" : "existing");
                        }
                        addMetric(mSelectedPhotosCursor.getCount() + "");
                    }});
                }
            } else {
                Analytics.logEventWithScreen(getContext(),"AddPhotos", "AddedPhotosToChatgroup",new Analytics.Map() {{
                    addAttribute("CameraRoll");
                    if(getActivity().getClass().equals(AddPhotosActivity.class)){
                        addAttribute(((AddPhotosActivity)getActivity()).isNewGroup() ? "new" : "existing");
                    }
                    addMetric(mSelectedPhotosCursor.getCount() + "");
                }});
            }
        } catch (Exception e){
            ExceptionUtils.logException(e);
        }
    }

    /**
     * Hook that, while true, submits the selection in onLoadFinished as soon as the selected count
     * equals maxPhotos().
     */
    protected Boolean autoClickAddPhotos() {
        return true;
    }

    /**
     * Subclasses can override the limit here. Tap handling still tests mMaxPhotos directly for the
     * unlimited and single-photo cases.
     */
    protected int maxPhotos() {
        return mMaxPhotos;
    }
    /**
     * Returning false keeps setupActionMode from ever starting an action mode.
     */
    protected Boolean showActionMode() {
        return true;
    }

    /**
     * This starts a mode only when the selection is empty. Later taps leave the existing mode in
     * place.
     */
    private void setupActionMode() {
        if (mAdapter.getSelectedIds().size() != 0 || !showActionMode()) {
            return;
        }

        mActionMode = getActivity().startActionMode(new android.view.ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                mode.getMenuInflater().inflate(R.menu.photos_action, menu);
                menu.findItem(R.id.menu_action_select_all).setTitle(app.str("select_all", R.string.select_all));
                // The submit item is hidden. The select label reads select_30 when the bucket
                // holds more than 30 photos, because select-all then picks only 30.
                menu.findItem(R.id.submit).setVisible(false);
                mSelectAllMenuItem = menu.findItem(R.id.menu_action_select_all);
                if (mAdapter.getCursor() != null) {
                    mSelectAllMenuItem.setTitle(mAdapter.getCursor().getCount() > 30 ? app.str(R.string.select_30) : app.str("select_all", R.string.select_all));}
                return true;
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                // Showing the add button here ties its visibility to the action mode. Returning
                // false reports that the menu is unchanged.
                mAddPhotosButton.setVisibility(View.VISIBLE);
                mAddPhotosButton.setText(app.str("add_photos", R.string.add_photos));
                return false;
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                // The selection is always cleared first. When mSelectedAll was already true,
                // clearing is the whole effect, which acts as deselect-all.
                if (item.getItemId() == R.id.menu_action_select_all) {
                    Cursor cursor = mAdapter.getCursor();
                    if (cursor != null && cursor.moveToFirst()) {
                        mAdapter.clearSelectedIds();
                        if(getActivity() instanceof MinisAddPhotosActivity && ((MinisAddPhotosActivity) getActivity()).isMonthbook()){
                            Analytics.logEventWithScreen(requireContext(), "MonthBooksPhotoPicker", "AutoSelect", new Analytics.Map() {{
                                addAttribute(mSelectedAll ? "undo" : "tryIt");
                            }});}

                        if (!mSelectedAll) {
                            // Above 30 photos, a fresh query lists the bucket newest first, and
                            // ids are toggled until 30, or maxPhotos() if smaller, are taken.
                            // Example: 45 photos with a limit of 10 selects the 10 newest; with no
                            // limit it selects 30.
                            if (cursor.getCount() > 30) {
                                //Select 30 photos.
                                Cursor cur2 = null;
                                try {
                                    cur2 = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            new String[] {MediaStore.Images.Media._ID},
                                            MediaStore.Images.Media.BUCKET_ID + "=?",
                                            new String[]{ Long.toString(mBucketId) }, MediaStore.Images.Media.DATE_TAKEN + " DESC");
                                    if (cur2 != null && cur2.moveToFirst()) {
                                        int count = 0;
                                        do {
                                            if (count < 30 && (mMaxPhotos < 0 || count < maxPhotos())) {
                                                count++;
                                                long id = cur2.getLong(cur2.getColumnIndex(MediaStore.Images.Media._ID));
                                                mAdapter.togglePhotoSelection(id);
                                            }
                                            else {
                                                break;
                                            }
                                        } while (cur2.moveToNext());
                                    }
                                } finally {
                                    if (cur2 != null) {
                                        cur2.close();
                                    }
                                }
                            } else {
                                //Select all photos.
                                List<Long> ids = new ArrayList<Long>();
                                // The cursor is already on its first row from the check above. Ids
                                // are collected up to maxPhotos(); for example, 20 photos with a
                                // limit of 5 keep the first 5 in adapter order.
                                do {
                                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                                    if (mMaxPhotos < 0 || ids.size() < maxPhotos()) {
                                        ids.add(id);
                                    }
                                } while (cursor.moveToNext());

                                mAdapter.setSelectedIds(ids);
                            }
                        }
                    }
                }

                // The flag flips on every action item click. The title then offers deselect after
                // a selection, or the select label again after clearing.
                mSelectedAll = !mSelectedAll;
                if (mSelectedAll) {
                    mSelectAllMenuItem.setTitle(app.str("deselect_all", R.string.deselect_all));
                } else {
                    mSelectAllMenuItem.setTitle(mAdapter.getCursor().getCount() > 30 ? app.str(R.string.select_30) : app.str("select_all", R.string.select_all));
                }


                //Update the selected photos list to display photo previews.
                getLoaderManager().restartLoader(2, null, LocalPhotosFragment.this);

                return false;
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode mode) {
                // Ending the mode hides the add button, drops every selection and resets the
                // select-all toggle.
                mAddPhotosButton.setVisibility(View.GONE);
                mAdapter.clearSelectedIds();
                mSelectedAll = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is paired with register in onCreate so the destroyed fragment stops receiving
        // permission events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers events by this method name. initLoader reuses an existing loader with the
     * same id, so a repeated grant does not restart the queries.
     */
    public void onEvent(BratevexActivity.PermissionEvent event) {
        switch (event.getIdentifer()) {
            case "LOCAL_PHOTOS_FOLDERS_FRAGMENT_WRITE_EXTERNAL_STORAGE":
                if (event.isGranted()) {
                    getLoaderManager().initLoader(1, null, this);
                    getLoaderManager().initLoader(2, null, this);
                } else {
                    //Otherwise just bail.
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Back navigation pops the host's fragment back stack instead of finishing the activity.
     */
    protected void backNavigationOnClick() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    protected String getToolbarSubtitle() {
        return app.str(R.string.tap_to_select);
    }

    /**
     * For subclasses. The click handler itself does not check whether the button is enabled.
     */
    protected void enableAddPhotos(boolean enabled) {
        mAddPhotosButton.setEnabled(enabled);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Id 1 lists the bucket, and id 2 lists the selected photos. Any other id yields no
        // loader.
        projection = MomentUploadUtils.INSTANCE.getProjection();
        if (id == 1) {
            //Photos in this bucket
            return getPhotoLoader(projection);

        } else if (id == 2) {
            //Photos from this bucket that have been selected.
            return getSelectedPhotosLoader(projection);

        } else {
            return null;
        }
    }

    /**
     * Bucket photos ordered newest first by DATE_TAKEN. It is protected so subclasses can change
     * the query.
     */
    protected Loader<Cursor> getPhotoLoader(String[] projection) {
        return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.BUCKET_ID + "=?",
                new String[] { Long.toString(mBucketId) }, MediaStore.Images.Media.DATE_TAKEN + " DESC");
    }

    /**
     * The selected ids are joined into the IN list; for example, selections 5 and 9 give "_ID IN
     * (5,9)". The bucket id is bound as an argument.
     */
    protected Loader<Cursor> getSelectedPhotosLoader(String[] projection) {
        return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.BUCKET_ID + "=? AND " + MediaStore.Images.Media._ID + " IN (" + TextUtils.join(",", mAdapter.getSelectedIds()) + ")",
                new String[] { Long.toString(mBucketId) }, MediaStore.Images.Media.DATE_TAKEN + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // For loader 1, the cursor passes through the adjustedCursor hook. If the adjusted cursor
        // is empty, the raw cursor is shown instead; for example, 0 adjusted rows over 12 raw rows
        // shows all 12.
        Cursor selectedCursor = data;
        if (loader.getId() == 1) {
            selectedCursor = adjustedCursor(selectedCursor);
            if (selectedCursor.getCount() != 0) {
                mAdapter.swapCursor(selectedCursor);
            } else{
                selectedCursor = data;
                mAdapter.swapCursor(selectedCursor);
            }
            // The empty state appears only when the finally chosen cursor has no rows.
            if (selectedCursor.getCount() == 0) {
                getActivity().runOnUiThread(() -> {
                    mEmptyImage.setVisibility(View.VISIBLE);
                    mEmptyText.setVisibility(View.VISIBLE);
                    mEmptyText.setText(app.str(R.string.local_photos_empty_text));
                });

            }
            else {
                mEmptyImage.setVisibility(View.GONE);
                mEmptyText.setVisibility(View.GONE);
            }

            // The menu item exists only after an action mode has been created. Its label is kept
            // in step with the new row count.
            if (mSelectAllMenuItem != null) {
                mSelectAllMenuItem.setTitle(selectedCursor.getCount() > 30 ? app.str(R.string.select_30) : app.str("select_all", R.string.select_all));
            }
        } else if (loader.getId() == 2) {
            // For loader 2, the cursor is kept for the add button. The label uses the new count,
            // and the mode ends if nothing remains selected.
            mSelectedPhotosCursor = selectedCursor;
            getActivity().runOnUiThread(() -> {
                mAddPhotosButton.setText(getAddPhotosTextForCount(data.getCount(), mMaxPhotos));
                if (mAdapter.getSelectedIds().size() == 0) {
                    if (mActionMode != null) {
                        mActionMode.finish();
                    }
                }
                // Auto-submit happens when the count reaches the limit; for example, a limit of 5
                // submits on the fifth selection. A negative limit never equals a row count.
                if(maxPhotos() == data.getCount() && autoClickAddPhotos()) {
                    mAddPhotosButton.performClick();
                }
            });
        }
    }



    /**
     * Exactly one photo gets the singular label. Every other count, including 0, is formatted into
     * the plural label.
     */
    protected String getAddPhotosTextForCount(int selectedPhotoCount, int totalPhotoCount) {
        if (selectedPhotoCount == 1) {
            return app.str("add_one_photo", R.string.add_one_photo);
        }
        else {
            return app.str("add__photos", R.string.add__photos, selectedPhotoCount);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Only the grid's cursor is released here. mSelectedPhotosCursor keeps its reference.
        mAdapter.swapCursor(null);
    }

    /**
     * Identity hook for loader 1 results. If an override returns an empty cursor, onLoadFinished
     * shows the raw data instead.
     */
    protected Cursor adjustedCursor(Cursor  data){
        return data;
    }

    /**
     * Empty by default; the toolbar is left as built.
     */
    protected void shouldHideToolbar(Toolbar toolbar) {

    }
}
