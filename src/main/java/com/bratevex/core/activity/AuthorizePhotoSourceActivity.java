/*
 * Attaches a photo source to a group: onCreate opens the authorization or folder-picker screen
 * matching the chosen DataSourceType, and when that screen returns OK the source is registered
 * through DataSourcesClient. If no group was supplied, a draft group is first created through
 * GroupsClient and configured by the GroupCreationManager, and the source is then added to it. The
 * group survives recreation in the saved-instance bundle under EXTRA_GROUP. A successful add
 * stores the source locally, records it on the GroupCreationManager and returns RESULT_OK with the
 * source, group type and group id; a failed response shows a toast and finishes with
 * RESULT_CANCELED.
 */
package com.bratevex.core.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bratevex.core.Bratevex;
import com.bratevex.core.R;
import com.bratevex.core.utility.Action1;
import com.bratevex.core.utility.GroupCreationManager;
import com.bratevex.core.viewmodel.BookInfoViewModel;
import com.bratevex.core.viewmodel.GroupViewModel;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.BookSize;
import com.bratevex.models.enums.DataSourceType;
import com.bratevex.models.enums.GroupCategory;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.models.room.model.groups.NewBook;
import com.bratevex.models.room.model.sources.AddDataSource;
import com.bratevex.models.room.model.sources.AddFacebookDataSource;
import com.bratevex.models.room.model.sources.AddGooglePhotosDataSource;
import com.bratevex.models.room.model.sources.AddInstagramGraphDataSource;
import com.bratevex.models.room.model.sources.AddLocalDataSource;
import com.bratevex.models.room.model.sources.DataSource;
import com.bratevex.network.DataSourcesClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.utils.ExceptionUtils;
import com.bratevex.utils.strings.AppStringer;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("ConstantConditions")
@AndroidEntryPoint
public class AuthorizePhotoSourceActivity extends Hilt_AuthorizePhotoSourceActivity {
    @Inject
    GroupsClient mGroupsClient;
    @Inject
    DataSourcesClient mDataSourcesClient;
    @Inject
    AppStringer mAppStringer;
    /**
     * Target group: comes from saved state, the intent, or the create call in onActivityResult;
     * addDataSource needs it non-null.
     */
    @Nullable
    protected Group mGroup;

    /**
     * Picks the account name shown in the success toast from the returned source; each provider
     * reads a different nested object, and local sources use an empty string.
     */
    private interface GetNetworkName {
        String getName(DataSource dataSource);
    }

    /**
     * Provider to authorize; the creation manager's value wins over the intent extra, and if both
     * are null onCreate launches nothing.
     */
    private DataSourceType mDataSourceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is read first so a group created before recreation is kept; a first launch
        // reads the intent.
        if (savedInstanceState != null) {
            mGroup = savedInstanceState.getParcelable("EXTRA_GROUP");
        } else {
            mGroup = getIntent().getParcelableExtra("EXTRA_GROUP");
        }

        mDataSourceType = Bratevex.Companion.getGroupCreationManager().getDataSourceType();
        if (mDataSourceType == null) {
            mDataSourceType = (DataSourceType) getIntent().getSerializableExtra("EXTRA_DATA_SOURCE_TYPE");
        }

        if (mDataSourceType != null) {
            // Go straight to authorization
            switch (mDataSourceType) {
                // Request codes are 4 local, 3 Facebook, 8 Instagram and 7 Google; addDataSource
                // adds the source of each.
                case LOCAL:
                    startActivityForResult(new Intent(this, ChooseLocalPhotosFolderActivity.class), 4);
                    break;
                case FACEBOOK:
                    startActivityForResult(new Intent(this, FacebookAuthorizationActivity.class), 3);
                    break;
                case INSTAGRAM_GRAPH:
                case PUBLIC_INSTAGRAM:
                case INSTAGRAM:
                    startActivityForResult(new Intent(this, InstagramAuthorizationActivity.class), 8);
                    break;
                case GOOGLE:
                    startActivityForResult(new Intent(this, GooglePhotosAuthorizationActivity.class), 7);
                    // Drops the transition animation when the Google screen opens.
                    overridePendingTransition(0, 0);
                    break;
            }
        }

        // Default result, so every finish() before a successful add reports cancellation to the
        // caller.
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the group, including one created during this session, across recreation; onCreate
        // reads it back ahead of the intent.
        outState.putParcelable("EXTRA_GROUP", mGroup);
    }

    @Override
    protected void onActivityResult(
            final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the child screen continues; data carries the token, auth code or
        // nothing, read per provider in addDataSource.
        if (resultCode == Activity.RESULT_OK) {
            if (mGroup == null) {
                mGroup = getIntent().getParcelableExtra("EXTRA_GROUP");
            }

            // With no group, a draft group is created first, titled from EXTRA_GROUP_TITLE and
            // typed and sized by the GroupCreationManager; the non-cancelable dialog blocks input
            // until the response arrives.
            if (mGroup == null) {
                final ProgressDialog dialog = new ProgressDialog(this);
                dialog.setMessage(mAppStringer.str("creating_", R.string.creating_));
                dialog.setIndeterminate(true);
                dialog.setCancelable(false);
                dialog.show();

                GroupCreationManager groupCreationManager = Bratevex.Companion.getGroupCreationManager();
                final BookCreationModelType type = groupCreationManager.getType();
                BookSize size = groupCreationManager.getSize();

                String title = getIntent().getStringExtra("EXTRA_GROUP_TITLE");

                // requestCode and data are captured by the callback so the source can be added
                // once the group exists.
                enqueueCall(
                        mGroupsClient.create(new Group(title, true, type, size, GroupCategory.DRAFTS, false)),
                        new Callback<NewBook>() {
                            @Override
                            public void onResponse(Call<NewBook> call, Response<NewBook> response) {
                                dialog.dismiss();

                                NewBook body = response != null ? response.body() : null;

                                // Only a successful body that contains a group continues.
                                // Otherwise the dialog is dismissed and the activity finishes.
                                if (body != null && body.getSuccess() && body.getGroup() != null) {
                                    if (body.getGroup() != null) {
                                        // Configure the new book
                                        BookInfoViewModel bookInfoViewModel = new ViewModelProvider(AuthorizePhotoSourceActivity.this).get(BookInfoViewModel.class);
                                        // Hands the new group's id and a BookInfoViewModel scoped
                                        // to this activity to the creation manager.
                                        groupCreationManager.configureNewBook(AuthorizePhotoSourceActivity.this, body.getGroup().getId(), bookInfoViewModel);
                                    }

                                    mGroup = body.getGroup();
                                    // Assigned before addDataSource because every branch there
                                    // reads mGroup's id; the category is set to DRAFTS on this
                                    // local copy.
                                    mGroup.setGroupCategory(GroupCategory.DRAFTS);
                                    addDataSource(requestCode, data);
                                } else {
                                    finish();
                                }
                            }
                        }
                );
            } else {
                addDataSource(requestCode, data);
            }
        } else {
            // User backed out of authorization
            finish();
            // Cancel path finishes without animation and keeps RESULT_CANCELED.
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Requires mGroup to be non-null, because every branch reads its id.
     */
    private void addDataSource(int requestCode, Intent data) {

        // Dispatches on the request code chosen in onCreate; a code outside 8, 3, 4 and 7 adds
        // nothing and leaves the activity open.
        if (requestCode == 8) {
            // Instagram needs a long-lived token; without one only debugThrow runs, and the
            // activity neither adds a source nor finishes here.
            String longLivedToken = data.getStringExtra("EXTRA_LONG_LIVED_TOKEN");
            if (longLivedToken != null) {
                enqueueCall(
                        mDataSourcesClient.addInstagramGraph(new AddInstagramGraphDataSource(mGroup.getId(), longLivedToken, null, null)),
                        getAddDataSourceAction(mGroup.getId(), mAppStringer.str("instagram", R.string.instagram), dataSource -> dataSource.getInstagramGraph().getName())
                );
            } else {
                ExceptionUtils.debugThrow("Instagram access token null when trying to add datasource", null);
            }
        } else if (requestCode == 3) {
            // Facebook passes its token with no album id; addFacebook supplies the silent flag.
            String accessToken = data.getStringExtra("EXTRA_ACCESS_TOKEN");
            addFacebook(accessToken, null);
        } else if (requestCode == 4) {
            // Local photos need no token, and their network name is always empty, so the toast
            // shows only the my_photos label.
            enqueueCall(
                    mDataSourcesClient.addLocal(new AddLocalDataSource(mGroup.getId(), null, null, "Android", false)),
                    getAddDataSourceAction(mGroup.getId(), mAppStringer.str("my_photos", R.string.my_photos), dataSource -> "")
            );
        } else if (requestCode == 7) {
            // Google Photos takes the sign-in's server auth code as its access token.
            AddGooglePhotosDataSource google = new AddGooglePhotosDataSource();
            google.setGroupId(mGroup.getId());
            google.setAccessToken(data.getStringExtra("EXTRA_SERVER_AUTH_CODE"));
            enqueueCall(
                    mDataSourcesClient.addGooglePhotos(google),
                    getAddDataSourceAction(mGroup.getId(), mAppStringer.str("google_photos", R.string.google_photos), dataSource -> dataSource.getGoogle().getName())
            );
        }
    }

    /**
     * Builds the response handler shared by all four providers: groupId is echoed in the result,
     * source labels the toasts, and networkName names the account on success.
     */
    private Callback<AddDataSource> getAddDataSourceAction(final long groupId, final String source, final GetNetworkName networkName) {
        return new Callback<AddDataSource>() {
            @Override
            public void onResponse(Call<AddDataSource> call, Response<AddDataSource> response) {
                AddDataSource body = response != null ? response.body() : null;

                // Three outcomes: a successful body returns RESULT_OK; an unsuccessful body shows
                // its error, or the generic failure text when the error is null or empty (an error
                // of "" falls back to failed_to_add_photos with source); a missing body or
                // response shows the generic text; the last two finish with RESULT_CANCELED.
                if (body != null) {
                    if (body.getSuccess()) {
                        // Only a non-null source is inserted locally, while the manager and the
                        // result extras still receive the value even when it is null.
                        if (body.getDataSource() != null) {
                            // Store the new data source
                            GroupViewModel groupViewModel = new ViewModelProvider(AuthorizePhotoSourceActivity.this).get(GroupViewModel.class);

                            groupViewModel.insertDataSource(body.getDataSource());
                        }

                        Bratevex.Companion.getGroupCreationManager().setDataSource(body.getDataSource());

                        Toast.makeText(AuthorizePhotoSourceActivity.this, mAppStringer.str("added_photos", R.string.added_photos, source, body.getDataSource() != null ? networkName.getName(body.getDataSource()) : ""), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_DATA_SOURCE", body.getDataSource());
                        // EXTRA_GROUP_TYPE is passed back unchanged from the launching intent.
                        intent.putExtra("EXTRA_GROUP_TYPE", getIntent().getSerializableExtra("EXTRA_GROUP_TYPE"));
                        intent.putExtra("EXTRA_GROUP_ID", groupId);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(AuthorizePhotoSourceActivity.this, body.getError() != null && body.getError().length() > 0 ? body.getError() : mAppStringer.str("failed_to_add_photos", R.string.failed_to_add_photos, source), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    Toast.makeText(AuthorizePhotoSourceActivity.this, mAppStringer.str("failed_to_add_photos", R.string.failed_to_add_photos, source), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        };
    }

    private void addFacebook(final String facebookToken, final String albumId) {

        // EXTRA_ROXIE, false when absent, becomes the silent flag of the Facebook request.
        final boolean silent = getIntent().getBooleanExtra("EXTRA_ROXIE", false);

        // The action runs at once with that flag, so the request is enqueued before addFacebook
        // returns; its parameter shadows the outer silent.
        final Action1<Boolean> action1 = new Action1<Boolean>() {
            @Override
            public void call(Boolean silent) {
                enqueueCall(
                        mDataSourcesClient.addFacebook(new AddFacebookDataSource(mGroup.getId(), albumId, facebookToken, silent)),
                        getAddDataSourceAction(mGroup.getId(), mAppStringer.str("facebook", R.string.facebook), dataSource -> dataSource.getFacebook().getName())
                );
            }
        };

        action1.call(silent);
    }
}
