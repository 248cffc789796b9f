/*
 * Lists the Google Photos albums cached in the provider and lets the user sign in, pick an album
 * or sign out. Signing in, either through the authorization activity or with tokens already stored
 * in preferences, starts a background service that fetches albums, and a cursor loader on the
 * album table, sorted by name, feeds the list. In choose-album mode, a tap returns the album's
 * refresh token and numeric id to the calling activity; otherwise it opens the album's photos in a
 * new fragment on the back stack. Loading progress arrives as LoadingEvent posts on the event bus
 * and toggles a progress view.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.bratevex.R;
import com.bratevex.core.activity.GooglePhotosAuthorizationActivity;
import com.bratevex.adapter.GooglePhotosAlbumAdapter;
import com.bratevex.api.GooglePhotos;
import com.bratevex.models.room.model.google.GooglePhotosAccessTokens;
import com.bratevex.model.google.GooglePhotosAlbum;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetGooglePhotosAlbumsService;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.Preferences;

import de.greenrobot.event.EventBus;

public class GooglePhotosAlbumsFragment extends BratevexFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private GooglePhotosAlbumAdapter mAdapter;

    private ListView mListView;

    /**
     * Shown while signed out; getAlbums hides it and logout shows it again.
     */
    private Button mLoginButton;

    /**
     * Null until the options menu is created, which may happen after getAlbums has run. Both
     * getAlbums and logout check for null, and onCreateOptionsMenu sets the item's visibility from
     * the stored tokens.
     */
    private MenuItem mLogoutMenuItem;

    private View mEmptyView;

    private View mLoadingProgress;

    /**
     * chooseAlbum decides whether a tap returns a result or opens the album; singlePhoto is passed
     * on to the photo fragment.
     */
    public static GooglePhotosAlbumsFragment newInstance(boolean chooseAlbum,
                                                         boolean singlePhoto) {
        GooglePhotosAlbumsFragment fragment = new GooglePhotosAlbumsFragment();

        Bundle args = new Bundle();
        args.putBoolean("ARG_CHOOSE_ALBUM", chooseAlbum);
        args.putBoolean("ARG_SINGLE_PHOTO", singlePhoto);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.screenAndTrack(getActivity(),
                "Add_Photos_Google_Folders");

        // Needed for onCreateOptionsMenu to be called, which supplies the logout item.
        setHasOptionsMenu(true);

        EventBus eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus eventBus = EventBus.getDefault();
        eventBus.unregister(this);
    }

    /**
     * Delivered on the main thread because it changes views. STARTED shows the progress view and
     * hides the empty view only when the list has no rows yet, so a reload over existing albums
     * shows no spinner; STOPPED always hides the progress view.
     */
    public void onEventMainThread(LoadingEvent event) {
        switch (event.getMode()) {
            case STARTED:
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.google_photos_albums_fragment,
                container, false);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.google_photos);
            actionBar.setSubtitle(getString(R.string.folders));
        }

        mAdapter = new GooglePhotosAlbumAdapter(getActivity());

        mListView = (ListView) view.findViewById(R.id.list_view);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor cursor = mAdapter.getCursor();
                // The tapped album is read directly from the adapter's cursor; a position the
                // cursor cannot move to is ignored.
                if (cursor.moveToPosition(position)) {
                    GooglePhotosAlbum googlePhotosAlbum = new GooglePhotosAlbum(cursor);
                    // In choose-album mode, the refresh token and the album number go back to the
                    // caller, and the host activity is finished.
                    if (getArguments().getBoolean("ARG_CHOOSE_ALBUM", false)) {
                        Intent intent = new Intent();
                        intent.putExtra(
                                "EXTRA_REFRESH_TOKEN",
                                googlePhotosAlbum.getRefreshToken());
                        intent.putExtra("EXTRA_ALBUM_ID",
                                googlePhotosAlbum.getAlbumId().getNumber());
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } else {
                        // Otherwise the album's photos are opened, passing the access token, the
                        // album id as a string, the photo count and the single-photo flag.
                        GooglePhotosFragment fragment = GooglePhotosFragment.newInstance(
                                googlePhotosAlbum.getAccessToken(),
                                Long.toString(googlePhotosAlbum.getAlbumId().getNumber()),
                                googlePhotosAlbum.getCount().getNumber(),
                                getArguments().getBoolean("ARG_SINGLE_PHOTO", false));
                        getFragmentManager().beginTransaction().replace(
                                R.id.frame_layout, fragment, "google_photos")
                                .addToBackStack("photo_albums").commit();
                    }
                }
            }
        });
        mEmptyView = view.findViewById(R.id.empty_view);
        // The list shows empty_view while it has no rows.
        mListView.setEmptyView(mEmptyView);

        mLoginButton = (Button) view.findViewById(R.id.login_button);
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), GooglePhotosAuthorizationActivity.class), 1);
            }
        });

        // Stored tokens mean an earlier sign-in, so the albums load without asking the user to
        // sign in again.
        if (Preferences.googlePhotosAccessTokens(getActivity()) != null) {
            getAlbums(Preferences.googlePhotosAccessTokens(getActivity()));
        }

        mLoadingProgress = view.findViewById(R.id.loading_progress);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 belongs to the authorization activity started by the login button; any
        // result other than OK leaves the screen unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                GooglePhotosAccessTokens tokens = data.getParcelableExtra("EXTRA_ACCESS_TOKENS");
                // The tokens are saved before the fetch, so the check in onCreateView and the
                // logout item's visibility see the signed-in state.
                Preferences.setGooglePhotosAccessTokens(getActivity(), tokens);

                getAlbums(tokens);
            }
        }
    }

    /**
     * Switches the UI to the signed-in state, starts the album fetch service with the tokens, then
     * starts loader 0. initLoader reuses an existing loader with the same id, so a second call
     * only restarts the service.
     */
    private void getAlbums(GooglePhotosAccessTokens tokens) {
        mLoginButton.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);

        if (mLogoutMenuItem != null) {
            mLogoutMenuItem.setVisible(true);
        }

        Intent googlePhotosAlbumsIntent = new Intent(
                getActivity(), GetGooglePhotosAlbumsService.class);
        googlePhotosAlbumsIntent.putExtra(
                "EXTRA_ACCESS_TOKENS", tokens);
        getActivity().startService(googlePhotosAlbumsIntent);

        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_google_photos_albums, menu);
        mLogoutMenuItem = menu.findItem(R.id.logout);
        // Visible only when tokens are stored, matching the state that getAlbums and logout leave
        // behind.
        mLogoutMenuItem.setVisible(Preferences.googlePhotosAccessTokens(getActivity()) != null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.logout) {
            logout();

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Signs out in this order: show the login button again, end the Google Photos session, clear
     * the stored tokens, delete every cached album and photo row, then remove all WebView cookies.
     */
    private void logout() {
        mListView.setVisibility(View.GONE);
        mLoginButton.setVisibility(View.VISIBLE);

        GooglePhotos.logout();

        Preferences.setGooglePhotosAccessTokens(getActivity(), null);

        getActivity().getContentResolver().delete(
                BratevexProvider.GOOGLEPHOTOSALBUM_CONTENT_URI, null, null);
        getActivity().getContentResolver().delete(
                BratevexProvider.GOOGLEPHOTO_CONTENT_URI, null, null);
        CookieManager cookieManager =
                CookieManager.getInstance();
        cookieManager.removeAllCookie();

        if (mLogoutMenuItem != null) {
            mLogoutMenuItem.setVisible(false);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The only loader here returns every album row, sorted by name; the id and args are not
        // used.
        return new CursorLoader(getActivity(),
                BratevexProvider.GOOGLEPHOTOSALBUM_CONTENT_URI,
                null, null, null,
                "name");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mAdapter.swapCursor(null);
    }

    /**
     * Carries one loading mode; onEventMainThread receives these posts and switches on the mode.
     */
    public static class LoadingEvent {
        private LoadingMode mMode;

        public LoadingEvent(LoadingMode mode) {
            mMode = mode;
        }

        public LoadingMode getMode() {
            return mMode;
        }
    }

    /**
     * STARTED may show the progress view; STOPPED hides it.
     */
    public static enum LoadingMode {
        STARTED, STOPPED
    }
}
