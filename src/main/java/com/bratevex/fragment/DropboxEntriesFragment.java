/*
 * Lets the user browse a Dropbox folder and pick photos (or navigate folders), handing the picks
 * back to the calling activity as its result. Entries are not read from Dropbox here: getEntries
 * starts GetDropboxEntriesService for the path, then two cursor loaders read rows from
 * BratevexProvider's Dropbox entry table. One loader reads every row under the current parent path
 * and feeds the list adapter; the other reads only rows flagged selected and feeds
 * mSelectedPhotosCursor. Tapping a folder pushes a new instance of this fragment for that
 * subfolder, while tapping a file toggles its "selected" column through the content resolver; the
 * selected-rows cursor is what the contextual action mode counts and returns. Login starts an
 * OAuth2 flow from the button and completes it in onResume, and a stored access token decides
 * whether entries load straight away.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratevex.R;
import com.bratevex.adapter.DropboxEntryAdapter;
import com.bratevex.models.enums.DataSourceType;
import com.bratevex.model.dropbox.DropboxEntry;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetDropboxEntriesService;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.Preferences;
import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.session.AppKeyPair;

/**
 * Allows the user to browse through
 * their Dropbox account.
 */
public class DropboxEntriesFragment extends BratevexFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Loader ids passed to initLoader and matched again in onCreateLoader, onLoadFinished and
     * onLoaderReset; they must differ so the two cursors are told apart.
     */
    private final static int ENTRIES_LOADER = 1;
    private final static int SELECTED_ENTRIES_LOADER = 2;

    /**
     * Argument keys written by newInstance and read back in onCreate, onCreateView and getEntries.
     */
    private final static String ARG_CHOOSE_FOLDER = "ARG_CHOOSE_FOLDER";
    private final static String ARG_SINGLE_PHOTO = "ARG_SINGLE_PHOTO";
    private final static String ARG_PATH = "ARG_PATH";

    /**
     * getEntries and logout swap the visibility of the login button and the list, so only one of
     * them shows at a time.
     */
    private Button mLoginButton;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why getEntries and logout check it
     * before changing its visibility.
     */
    private MenuItem mLogoutMenuItem;
    private ListView mListView;

    /**
     * Set when the contextual mode starts; the click handler finishes it once the last selected
     * entry is unselected.
     */
    private ActionMode mActionMode;
    /**
     * Non-null only while a multi-photo action mode shows its counter. The click handler also uses
     * it as a flag: while it is set, tapping a folder toggles selection instead of opening the
     * folder. In single-photo mode it stays null, so folders always open.
     */
    private TextView mActionModeText;

    /**
     * Session built in onCreateView and shared by the login button, the authentication check in
     * onResume and logout.
     */
    private DropboxAPI<AndroidAuthSession> mAuthSessionDropboxAPI;

    private DropboxEntryAdapter mAdapter;
    /**
     * Parent path of the listed entries, set in getEntries with null replaced by "/"; both loaders
     * use it as a selection argument, so it must be set before initLoader runs.
     */
    private String mPath;

    /**
     * Latest cursor from the selected-entries loader, null until that loader first delivers. Its
     * row count decides whether a tap starts the action mode or ends it.
     */
    private Cursor mSelectedPhotosCursor;

    /**
     * @param chooseFolder Whether the fragment was called to choose folders or not.
     * @param singlePhoto Whether only a single photo selection is allowed or not.
     * @param path The Dropbox path whose entries are shown.
     * @return The DropboxEntriesFragment instance.
     */
    public static DropboxEntriesFragment newInstance(boolean chooseFolder, boolean singlePhoto, String path) {
        DropboxEntriesFragment entriesFragment = new DropboxEntriesFragment();

        // The flags and path go into the arguments bundle so they survive fragment recreation; a
        // null path is stored as-is and only becomes "/" in getEntries.
        Bundle args = new Bundle();
        args.putBoolean(ARG_CHOOSE_FOLDER, chooseFolder);
        args.putBoolean(ARG_SINGLE_PHOTO, singlePhoto);
        args.putString(ARG_PATH, path);
        entriesFragment.setArguments(args);

        return entriesFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Here the flag only picks the analytics screen name: true gives
        // "Add_Photos_Dropbox_Folders", false gives "Add_Photos_Dropbox_Photos".
        boolean chooseFolder = getArguments().getBoolean(ARG_CHOOSE_FOLDER, false);

        Analytics.screenAndTrack(getActivity(), "Add_Photos_" + "Dropbox_" + (chooseFolder ? "Folders" : "Photos"));

        // Without this, onCreateOptionsMenu is never called and the logout item is never created.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_dropbox_entries, container, false);

        final boolean chooseFolder = getArguments().getBoolean(ARG_CHOOSE_FOLDER, false);
        final boolean singlePhoto = getArguments().getBoolean(ARG_SINGLE_PHOTO);

        // The toolbar becomes the support action bar and also hosts the contextual action mode
        // started from the click handler.
        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setTitle(R.string.dropbox);
            ab.setSubtitle(R.string.select_photos_or_albums);
        }

        // The adapter starts without a cursor; ENTRIES_LOADER supplies one through swapCursor.
        mAdapter = new DropboxEntryAdapter(getActivity(), chooseFolder);

        mListView = (ListView) view.findViewById(R.id.list_view);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions match adapter cursor positions, so the tapped row is read
                // straight from that cursor; if moveToPosition fails, the tap is ignored.
                Cursor cursor = mAdapter.getCursor();
                if (cursor.moveToPosition(position)) {
                    DropboxEntry entry = new DropboxEntry(cursor);

                    // If a folder was selected and it's not for the contextual action mode,
                    // go into that folder's directory and show its entries.
                    if (entry.getIsFolder() && mActionModeText == null) {
                        // The child fragment gets the same flags plus the folder's path, and
                        // adding it to the back stack lets Back return to the parent listing.
                        DropboxEntriesFragment fragment = DropboxEntriesFragment.newInstance(chooseFolder, singlePhoto, entry.getPath());
                        getFragmentManager()
                                .beginTransaction()
                                .replace(R.id.content_frame, fragment, "dropbox_folders")
                                .addToBackStack("dropbox_folders")
                                .commit();
                    } else if (!chooseFolder) {
                        // Start the contextual action mode if it's not already started.
                        if (mSelectedPhotosCursor == null || mSelectedPhotosCursor.getCount() == 0) {
                            mActionMode = toolbar.startActionMode(new ActionMode.Callback() {
                                @Override
                                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                                    MenuInflater inflater = mode.getMenuInflater();
                                    // The single-photo menu offers R.id.menu_dropbox_photo, which
                                    // returns one thumbnail URL; the multi-photo menu offers
                                    // R.id.menu_selection_selected, which returns ids.
                                    inflater.inflate(singlePhoto ? R.menu.dropbox_single_photo : R.menu.dropbox_photos, menu);
                                    return true;
                                }

                                @Override
                                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                                    if (!singlePhoto) {
                                        // The counter view starts at "0" and is later updated by
                                        // onLoadFinished. Returning false tells the framework the
                                        // menu itself was not changed.
                                        mActionModeText = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.list_row_action_bar, null);
                                        mActionModeText.setText(getString(R.string.number_selected, "0"));
                                        mode.setCustomView(mActionModeText);
                                    }

                                    return false;
                                }

                                @Override
                                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                                    if (item.getItemId() == R.id.menu_selection_selected) {
                                        if (mSelectedPhotosCursor != null && mSelectedPhotosCursor.moveToFirst()) {
                                            // The array is sized to the selected count and filled
                                            // by walking the cursor from its first row; three
                                            // selected rows with ids 4, 7 and 9 give the string
                                            // "4,7,9".
                                            Long[] ids = new Long[mSelectedPhotosCursor.getCount()];
                                            if (ids.length > 0) {
                                                int i = 0;
                                                int idColumn = mSelectedPhotosCursor.getColumnIndex("_id");
                                                do {
                                                    ids[i++] = mSelectedPhotosCursor.getLong(idColumn);
                                                }
                                                while (mSelectedPhotosCursor.moveToNext());
                                                String photoIds = TextUtils.join(",", ids);

                                                // With null selection arguments, the update clears
                                                // the flag on every row in the table, so no row
                                                // stays selected after the picks are handed back.
                                                ContentValues values = new ContentValues();
                                                values.put("selected", false);
                                                getActivity()
                                                        .getContentResolver()
                                                        .update(
                                                                BratevexProvider.DROPBOXENTRY_CONTENT_URI,
                                                                values,
                                                                null,
                                                                null
                                                        );

                                                // The result carries the source type and the
                                                // comma-joined ids under keys the caller reads.
                                                Intent data = new Intent();
                                                data.putExtra("KEY_DATA_SOURCE_TYPE", DataSourceType.DROPBOX);
                                                data.putExtra("KEY_PHOTO_IDS", photoIds);
                                                getActivity().setResult(Activity.RESULT_OK, data);
                                                getActivity().finish();
                                            }
                                        }
                                    } else if (item.getItemId() == R.id.menu_dropbox_photo) {
                                        if (mSelectedPhotosCursor != null && mSelectedPhotosCursor.moveToFirst()) {
                                            // Only the first selected row is read. In single-photo
                                            // mode each tap clears all flags before setting one,
                                            // so that row is the latest pick.
                                            DropboxEntry entry = new DropboxEntry(mSelectedPhotosCursor);

                                            Intent data = new Intent();
                                            data.putExtra("KEY_PHOTO_URL", entry.getThumbnail());
                                            getActivity().setResult(Activity.RESULT_OK, data);
                                            getActivity().finish();
                                        }
                                    }

                                    // Returning false reports the item as not handled, even after
                                    // the activity has been finished.
                                    return false;
                                }

                                @Override
                                public void onDestroyActionMode(ActionMode mode) {
                                    // Clearing the counter lets folder taps navigate again. Every
                                    // row is then unselected, whether the mode was closed by the
                                    // user or by the finish call below.
                                    mActionModeText = null;

                                    // Unselect all entries.
                                    ContentValues values = new ContentValues();
                                    values.put("selected", false);
                                    getActivity()
                                            .getContentResolver()
                                            .update(
                                                    BratevexProvider.DROPBOXENTRY_CONTENT_URI,
                                                    values,
                                                    null,
                                                    null
                                            );
                                }
                            });
                        }

                        // The entry id and its selected state come from tags on the row view
                        // rather than from the cursor. The state is parsed from its string form,
                        // so anything other than "true" (ignoring case) counts as unselected.
                        String entryId = view.getTag(R.id.list_row_entry_id).toString();
                        boolean entry_selected = Boolean.parseBoolean(view.getTag(R.id.list_row_entry_selected).toString());
                    
                        // In single-photo mode every row is cleared first, so the toggle that
                        // follows leaves at most one entry selected.
                        if (singlePhoto) {
                            // Unselect photos that were previously selected.
                            ContentValues values = new ContentValues();
                            values.put("selected", false);
                            getActivity()
                                    .getContentResolver()
                                    .update(
                                            BratevexProvider.DROPBOXENTRY_CONTENT_URI,
                                            values,
                                            null,
                                            null
                                    );
                        }

                        // Toggle the entry to be selected or unselected when pressed.
                        ContentValues values = new ContentValues();
                        // Only the single row at the content URI with the entry id appended is
                        // updated, and its flag is set to the opposite of the tag's value.
                        values.put("selected", !entry_selected);
                        getActivity()
                                .getContentResolver()
                                .update(
                                        Uri.withAppendedPath(BratevexProvider.DROPBOXENTRY_CONTENT_URI, entryId),
                                        values,
                                        null,
                                        null
                                );

                        // Finish action mode if it is currently showing and
                        // the user unselected it by toggling the photo.
                        if (entry_selected && mSelectedPhotosCursor != null && mSelectedPhotosCursor.getCount() == 1 && mActionMode != null) {
                            mActionMode.finish();
                        }
                    }
                }
            }
        });

        AppKeyPair appKeys = new AppKeyPair("YOUR_DROPBOX_APP_KEY", "YOUR_DROPBOX_APP_SECRET");
        AndroidAuthSession session = new AndroidAuthSession(appKeys);
        mAuthSessionDropboxAPI = new DropboxAPI<AndroidAuthSession>(session);

        mLoginButton = (Button) view.findViewById(R.id.login_button);
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Dropbox's OAuth2 flow in another activity; the result is picked up in
                // onResume when the user comes back.
                mAuthSessionDropboxAPI.getSession().startOAuth2Authentication(getActivity());
            }
        });

        // The stored token is only checked for non-null: if one exists, entries load at once and
        // the login button is hidden; otherwise the button stays visible.
        String access_token = Preferences.dropboxAccessToken(getActivity());
        if (access_token != null) {
            getEntries();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Authentication only reports success after a return from the OAuth flow.
        // finishAuthentication must run before the access token can be read and stored. If it
        // throws IllegalStateException, a toast is shown and the login button stays visible.
        if (mAuthSessionDropboxAPI.getSession().authenticationSuccessful()) {
            try {
                mAuthSessionDropboxAPI.getSession().finishAuthentication();

                Preferences.setDropboxAccessToken(getActivity(), mAuthSessionDropboxAPI.getSession().getOAuth2AccessToken());

                getEntries();
            } catch (IllegalStateException e) {
                Toast.makeText(getActivity(), R.string.error_authorising, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Start the service to fetch entries from Dropbox
     * and set up the loaders.
     */
    private void getEntries() {
        // Hides the login button and shows the list; the logout item only appears here if the
        // options menu already exists.
        mLoginButton.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);

        if (mLogoutMenuItem != null) {
            mLogoutMenuItem.setVisible(true);
        }

        // Fetch entries from Dropbox.
        Intent intent = new Intent(getActivity(), GetDropboxEntriesService.class);
        intent.putExtra("EXTRA_PATH", getArguments().getString(ARG_PATH));
        getActivity().startService(intent);

        mPath = getArguments().getString(ARG_PATH);
        if (mPath == null) {
            mPath = "/";
        }

        // Display entries from the database.
        getLoaderManager().initLoader(ENTRIES_LOADER, null, this);
        getLoaderManager().initLoader(SELECTED_ENTRIES_LOADER, null, this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_dropbox_entries, menu);
        mLogoutMenuItem = menu.findItem(R.id.menu_logout);
        // The logout item is visible only while a token is stored; getEntries and logout adjust it
        // afterwards.
        mLogoutMenuItem.setVisible(Preferences.dropboxAccessToken(getActivity()) != null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;

        int id = item.getItemId();

        // Logout is handled here, and every other item is passed to the superclass.
        if (id == R.id.menu_logout) {
            logout();
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    /**
     * De-authorise access to the user's Dropbox account.
     */
    private void logout() {
        // Unlinks the session and clears the stored token, so the next onCreateView shows the
        // login button. The loaders keep running, and the rows already stored in the provider are
        // kept.
        mAuthSessionDropboxAPI.getSession().unlink();

        Preferences.setDropboxAccessToken(getActivity(), null);

        mLoginButton.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);

        if (mLogoutMenuItem != null) {
            mLogoutMenuItem.setVisible(false);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader loader = null;

        // ENTRIES_LOADER reads all rows whose parent_path equals mPath, sorted by name.
        // SELECTED_ENTRIES_LOADER adds the condition selected=1. An unknown id returns null.
        if (id == ENTRIES_LOADER) {
            loader = new CursorLoader(
                    getActivity(),
                    BratevexProvider.DROPBOXENTRY_CONTENT_URI,
                    null,
                    "parent_path=?",
                    new String[] {mPath},
                    "name"
            );
        } else if (id == SELECTED_ENTRIES_LOADER) {
            loader = new CursorLoader(
                    getActivity(),
                    BratevexProvider.DROPBOXENTRY_CONTENT_URI,
                    null,
                    "parent_path=? AND selected=?",
                    new String[] {mPath, "1"},
                    "name"
            );
        }

        return loader;
    }

    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
        if (loader.getId() == ENTRIES_LOADER) {
            // swapCursor hands the new cursor to the list; the loader keeps ownership of cursors
            // it delivers.
            mAdapter.swapCursor(data);
        } else if (loader.getId() == SELECTED_ENTRIES_LOADER) {
            // The cursor is kept for the action mode, and the counter is updated on the UI thread.
            // A count of 1 shows the one_albums_photos string; any other count, for example 3, is
            // formatted into number_selected.
            mSelectedPhotosCursor = data;

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mActionModeText != null) {
                        mActionModeText.setText(data.getCount() == 1 ? getString(R.string.one_albums_photos) : getString(R.string.number_selected, data.getCount()));
                    }
                }
            });
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Only the adapter's cursor is released; mSelectedPhotosCursor keeps its last reference.
        if (loader.getId() == ENTRIES_LOADER) {
            mAdapter.swapCursor(null);
        }
    }
}
