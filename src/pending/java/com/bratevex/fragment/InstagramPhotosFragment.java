/*
 * An Instagram photo picker built on PhotosFragment. With a stored access token it starts a
 * background service that fetches the user's photos into a content provider for the grid; without
 * one it signs the user in through an embedded WebView. A hashtag field drives both an
 * autocomplete list of stored hashtags and a filter on the photo loader, and every edit restarts
 * the loaders. The WebView client catches the authorization redirect, trades its code for a token
 * and then calls getPhotos. Logging out clears cookies and the token and replaces this fragment
 * with a fresh one, which opens the sign-in page again.
 */
package com.bratevex.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FilterQueryProvider;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bratevex.R;
import com.bratevex.adapter.HashtagAdapter;
import com.bratevex.adapter.InstagramPhotoAdapter;
import com.bratevex.adapter.PhotoAdapter;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.InstagramAuthorization;
import com.bratevex.models.enums.DataSourceType;
import com.bratevex.models.room.model.instagram.Hashtag;
import com.bratevex.models.room.model.instagram.InstagramAccessToken;
import com.bratevex.model.instagram.InstagramPhoto;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetInstagramPhotosService;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.Preferences;
import com.bratevex.core.utility.WebViewUtils;

import retrofit2.Call;
import retrofit2.Response;

public class InstagramPhotosFragment extends PhotosFragment<InstagramPhoto> {

    private final static String ARG_SINGLE_PHOTO = "ARG_SINGLE_PHOTO";

    private ImageView mLoading;
    private ProgressBar mProgressBar;
    private MenuItem mLogoutMenuItem;
    private WebView mWebView;
    private View mGridViewLayout;
    private MultiAutoCompleteTextView mHashtagFilter;

    public static InstagramPhotosFragment newInstance(boolean singlePhoto) {
        InstagramPhotosFragment fragment = new InstagramPhotosFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SINGLE_PHOTO, singlePhoto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.screenAndTrack(getActivity(), "Add_Photos_Instagram_Photos");
        // Every stored Instagram photo row is deleted when the fragment is created, so rows from
        // an earlier visit or account are not shown before a fresh fetch.
        getActivity().getContentResolver().delete(BratevexProvider.INSTAGRAMPHOTO_CONTENT_URI, null, null);
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_instagram_photos;
    }

    @Override
    protected int getTitle() {
        return R.string.create_instagram_photos_title;
    }

    @Override
    protected PhotoAdapter getAdapter() {
        // A new adapter is returned on every call; this class keeps no instance.
        return new InstagramPhotoAdapter(getActivity());
    }

    @Override
    protected String getIdColum() {
        return "_id";
    }

    @Override
    protected String getSelectedColumnKey() {
        return "selected";
    }

    @Override
    protected Uri getPhotoModelUri() {
        return BratevexProvider.INSTAGRAMPHOTO_CONTENT_URI;
    }

    @Override
    protected Loader<Cursor> getPhotosLoader() {
        // When the hashtag field has text, rows are matched against a pipe-delimited tags_string:
        // typing "Beach" binds "%|beach|%", which matches a row containing "|beach|" but not one
        // with only "|beaches|". An empty field drops the selection so all rows load.
        // mHashtagFilter is read here, so it must already be assigned.
        return new CursorLoader(getActivity(),
                BratevexProvider.INSTAGRAMPHOTO_CONTENT_URI,
                new String[]{
                        "_id",
                        "image_url",
                        "client_id",
                        "access_token",
                        "next_max_id",
                        "selected"
                },
                mHashtagFilter.getText().length() > 0 ? "tags_string LIKE ?" : null,
                mHashtagFilter.getText().length() > 0 ?
                        new String[]{"%|" + mHashtagFilter.getText().toString().toLowerCase() + "|%"} : null,
                "created_time DESC");
    }

    @Override
    protected Loader<Cursor> getSelectedPhotosLoader() {
        // The selected-photos query ignores the hashtag filter, so selections hidden by the
        // current filter are still returned.
        return new CursorLoader(getActivity(),
                BratevexProvider.INSTAGRAMPHOTO_CONTENT_URI,
                null,
                "selected=?",
                new String[]{"1"},
                "created_time DESC");
    }

    @Override
    protected DataSourceType getDataSourceType() {
        return DataSourceType.INSTAGRAM;
    }

    @Override
    protected String getAccessToken() {
        // A stored token is a precondition, because the result of instagramAccessToken is
        // dereferenced directly.
        return Preferences.instagramAccessToken(getActivity()).getAccessToken();
    }

    @Override
    protected InstagramPhoto getPhotoFromCursor(Cursor cursor) {
        return new InstagramPhoto(cursor);
    }

    @Override
    protected String getPhotoUrl(InstagramPhoto photo) {
        return photo.getImageUrl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate layout
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Load elements
        mLoading = (ImageView) view.findViewById(R.id.loading);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        mWebView = (WebView) view.findViewById(R.id.webview);
        // The custom client is installed before any URL is loaded so the authorization redirect is
        // intercepted.
        WebViewUtils.initialize(getActivity(), mWebView);
        mWebView.setWebViewClient(new AuthWebViewClient());
        mGridViewLayout = view.findViewById(R.id.gridview_photos_layout);

        // Init autocompleteview
        final HashtagAdapter adapter = new HashtagAdapter(getActivity());
        // Whether to filter is decided from the field's current text rather than from the
        // constraint, and the lowercased constraint is matched anywhere in the name: "Sun" binds
        // "%sun%". The field is read only when a query runs, by which time it has been assigned
        // below.
        adapter.setFilterQueryProvider(new FilterQueryProvider() {
            @Override
            public Cursor runQuery(CharSequence constraint) {
                return getActivity().getContentResolver().query(
                        BratevexProvider.HASHTAG_CONTENT_URI,
                        null,
                        mHashtagFilter.getText().length() > 0 ? "name LIKE ?" : null,
                        mHashtagFilter.getText().length() > 0 ?
                                new String[]{"%" + constraint.toString().toLowerCase() + "%"} : null,
                        null);
            }
        });
        mHashtagFilter = (MultiAutoCompleteTextView) view.findViewById(R.id.hashtag_filter);
        mHashtagFilter.setAdapter(adapter);
        // The token always starts at 0 and terminateToken appends nothing, so picking a suggestion
        // replaces the text from the start instead of adding a second value.
        mHashtagFilter.setTokenizer(new NothingTokenizer());
        mHashtagFilter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets normal touch handling, such as focus and cursor placement,
                // continue after the dropdown opens.
                mHashtagFilter.showDropDown();
                return false;
            }
        });
        mHashtagFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters the suggestions and restarts loaders 1 and 2 with this
                // fragment as callbacks, so the loaders are recreated with the new filter text.
                adapter.getFilter().filter(s.toString().toLowerCase());
                getLoaderManager().restartLoader(1, null, InstagramPhotosFragment.this);
                getLoaderManager().restartLoader(2, null, InstagramPhotosFragment.this);
            }
        });
        mHashtagFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor cursor = adapter.getCursor();
                // The chosen row's name replaces the field text, which fires the text watcher and
                // reloads the grid.
                if (cursor.moveToPosition(position)) {
                    Hashtag hashtag = new Hashtag(cursor);
                    mHashtagFilter.setText(hashtag.getName());
                }
            }
        });

        // Set listeners
        view.findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text goes through the same watcher, so all rows load again.
                mHashtagFilter.setText("");
            }
        });

        // Check Access Token and reroute accordingly
        if (Preferences.instagramAccessToken(getActivity()) != null) {
            getPhotos();
        } else {
            mWebView.loadUrl(InstagramAuthorization.getAuthorizeUrl(getActivity(), Preferences.instagramClient(getActivity())));
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A stored client value of 0 shows a dialog with the stored message, and its OK button
        // pops this fragment off the back stack.
        if (Preferences.instagramClient(getActivity()) == 0) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.create_unavailable_title)
                    .setMessage(Preferences.instagramMessage(getActivity()))
                    .setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getFragmentManager().popBackStack();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_instagram, menu);
        mLogoutMenuItem = menu.findItem(R.id.logout);
        // The menu can be created after onCreateView, so visibility follows the token at that
        // moment; getPhotos shows the item later if the menu already exists.
        mLogoutMenuItem.setVisible(Preferences.instagramAccessToken(getActivity()) != null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.logout) {

            // Clearing the cache, cookies and form data drops the web sign-in session, so the next
            // authorize page does not reuse it.
            mWebView.clearCache(true);
            CookieSyncManager.createInstance(getActivity());
            CookieManager cookieManager = CookieManager.getInstance();
            // removeAllCookies exists from API 21; older releases use removeAllCookie.
            if (Build.VERSION.SDK_INT >= 21 ) {
                cookieManager.removeAllCookies(null);
            } else {
                cookieManager.removeAllCookie();
            }
            mGridViewLayout.setVisibility(View.GONE);
            mWebView.clearFormData();

            // With the token cleared, the replacement fragment created below with the same
            // single-photo flag takes the sign-in path in onCreateView.
            Preferences.setInstagramAccessToken(getActivity(), null);
            mLoading.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
            mLogoutMenuItem.setVisible(false);

            // This fragment is popped, and a new instance replaces the content of R.id.container
            // under the back-stack name "photo_source".
            getFragmentManager().popBackStack();
            InstagramPhotosFragment fragment = InstagramPhotosFragment.newInstance(mSinglePhoto);
            getFragmentManager().beginTransaction().replace(R.id.container, fragment, "instagram_photos").addToBackStack("photo_source").commit();

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The result is true only when the URL has a non-empty code query parameter: a URL ending in
     * "?code=abc" passes, while one ending in "?code=" does not.
     */
    public boolean gotCode(String url) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("code") != null && !uri.getQueryParameter("code").equals("");
    }

    @Override
    protected void getPhotos() {
        super.getPhotos();

        mLoading.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
        // mLogoutMenuItem stays null until onCreateOptionsMenu runs, hence the check.
        if (mLogoutMenuItem != null) {
            mLogoutMenuItem.setVisible(true);
        }

        // A stored token with a user is required; the service receives that user's id and the
        // token string.
        InstagramAccessToken accessToken = Preferences.instagramAccessToken(getActivity());
        Intent intent = new Intent(getActivity(), GetInstagramPhotosService.class);
        intent.putExtra("EXTRA_CLIENT_ID", accessToken.getUser().getId());
        intent.putExtra("EXTRA_ACCESS_TOKENS", accessToken.getAccessToken());
        getActivity().startService(intent);
    }


    public class AuthWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only redirects to the client's redirect URI that carry a code are handled here, and
            // they return true so the WebView does not load them; any other URL returns false and
            // loads normally.
            if (url.startsWith(InstagramAuthorization.clientRedirectUri(getActivity(), Preferences.instagramClient(getActivity()))) && url.contains("code=")) {
                if (gotCode(url)) {
                    String requestCode = Uri.parse(url).getQueryParameter("code");
                    InstagramAuthorization.getAccessToken(getActivity(), Preferences.instagramClient(getActivity()), requestCode).enqueue(new Callback<InstagramAccessToken>() {
                        @Override
                        public void onResponse(Call<InstagramAccessToken> call, Response<InstagramAccessToken> response) {
                            // The token request finishes asynchronously, so the fragment may
                            // already be detached; without an activity nothing is stored or shown.
                            if (getActivity() == null) {
                                return;
                            }
                            InstagramAccessToken accessToken = response != null ? response.body() : null;
                            // On success the token is saved before getPhotos, which reads it back
                            // from Preferences; a null body shows a toast and leaves the screen.
                            if (accessToken != null) {
                                Preferences.setInstagramAccessToken(getActivity(), accessToken);
                                getPhotos();
                            } else {
                                Toast.makeText(getActivity(), R.string.create_unavailable_message, Toast.LENGTH_LONG).show();
                                getFragmentManager().popBackStack();
                            }
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), R.string.create_unavailable_message, Toast.LENGTH_LONG).show();
                    getFragmentManager().popBackStack();
                }
            } else {
                return false;
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Each finished page, including the first authorize page, hides the loading views and
            // reveals the WebView.
            mLoading.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This tokenizer for mHashtagFilter starts every token at position 0 and returns tokens
     * unchanged, so no delimiter is added after a pick.
     */
    private class NothingTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            return 0;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            return text.length() - 1;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return text;
        }

    }
}
