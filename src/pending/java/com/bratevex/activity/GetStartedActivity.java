/*
 * Onboarding screen that asks where the user shares photos and starts a book for that choice. The
 * Instagram and Facebook buttons disable all three choices and create a sixty-page series group on
 * the server. Once mGroup holds that group, they either open photo source authorization (request
 * 1) or trigger the Facebook login button. A Facebook login attaches a data source to mGroup, and
 * a successful source or authorization result clears the task and opens HomeActivity, while
 * cancelled or failed connections call deleteBook to leave the group. The third button skips
 * social sources and opens product type selection.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.DataSourcesClient;
import com.bratevex.api.GroupsClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.DataSourceType;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.model.groups.Group;
import com.bratevex.models.room.model.groups.GroupPerson;
import com.bratevex.models.room.model.groups.NewBook;
import com.bratevex.model.sources.AddDataSource;
import com.bratevex.models.room.model.sources.AddFacebookDataSource;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.core.utility.Action;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.Preferences;
import com.bratevex.widget.font.FontProgressDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetStartedActivity extends BratevexActivity {
    @Bind(R.id.instagram) View mInstagram;
    @Bind(R.id.facebook) LoginButton mFacebookLoginButton;
    @Bind(R.id.facebookLink) View mFacebook;
    @Bind(R.id.antisocial) View mAntisocial;
    @Inject GroupsClient mGroupsClient;
    @Inject DataSourcesClient mDataSourcesClient;
    /**
     * Collects Facebook login results. onActivityResult forwards to it so the login callback
     * fires.
     */
    private CallbackManager mCallbackManager;
    private FontProgressDialog mDialog;
    /**
     * Group created for the chosen source. It is shared by the click handlers, the Facebook
     * callback, deleteBook and goToMyBooks, and is saved across recreation.
     */
    private Group mGroup;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started);
        Analytics.screenAndTrack(this, "Where_Do_You_Share");
        Analytics.track(this, "Where_Do_You_Share_Shown");

        // Binding here fills the four view fields before any listener below touches them.
        ButterKnife.bind(this);

        // Restores a group created before the activity was recreated, for example while the login
        // or authorization screen was in front.
        if (savedInstanceState != null)
            mGroup = savedInstanceState.getParcelable("KEY_GROUP");

        ((Bratevex) getApplication()).getComponent().inject(this);

        // Disabling all three choices stops a second book from being started while this one is
        // pending.
        mInstagram.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                mInstagram.setEnabled(false);
                mFacebook.setEnabled(false);
                mAntisocial.setEnabled(false);

                Analytics.track(GetStartedActivity.this, "Where_Do_You_Share_Instagram");

                createBookAndPerformAction(getString(R.string.series_name_instagram), new Action() {
                    @Override public void call() {
                        Intent intent = new Intent(
                                GetStartedActivity.this,
                                AuthorizePhotoSourceActivity.class
                        );
                        // createBookAndPerformAction sets mGroup to a checked non-null group
                        // before this action runs.
                        intent.putExtra("EXTRA_GROUP", mGroup);
                        intent.putExtra("EXTRA_DATA_SOURCE_TYPE", DataSourceType.INSTAGRAM);
                        intent.putExtra("EXTRA_SHOW_EXPLAINATION", true);

                        // Request code 1 is matched in onActivityResult, which opens HomeActivity
                        // on RESULT_OK and calls deleteBook otherwise.
                        startActivityForResult(intent, 1);
                    }
                });
            }
        });

        mCallbackManager = CallbackManager.Factory.create();

        // Clears any current Facebook login before the button is used.
        LoginManager.getInstance().logOut();

        mFacebookLoginButton.setReadPermissions("user_photos");

        mFacebookLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override public void onSuccess(LoginResult loginResult) {
                // Only the token string is sent to the server, together with the group id and a
                // null second field.
                final String accessToken = loginResult.getAccessToken().getToken();

                // The data source is added only when a group exists, and the group comes from the
                // mFacebook click path.
                if (mGroup != null) {
                    mDataSourcesClient.addFacebook(new AddFacebookDataSource(
                            mGroup.getId(),
                            null,
                            accessToken
                    )).enqueue(new Callback<AddDataSource>() {
                        @Override public void onResponse(Call<AddDataSource> call, Response<AddDataSource> response) {
                            AddDataSource addDataSource = response != null ? response.body() : null;

                            if (addDataSource != null) {
                                // Tracked whenever the server answers with a body, whether or not
                                // the add succeeded.
                                Analytics.track(GetStartedActivity.this, "Create_AddSource", new HashMap<String, String>() {{
                                    put("Source", "Facebook");
                                }});

                                if (addDataSource.getSuccess()) {
                                    // Insert data source into DB
                                    getContentResolver().insert(
                                            BratevexProvider.DATASOURCE_CONTENT_URI,
                                            addDataSource.getDataSource().getContentValues()
                                    );

                                    // The data source travels as an extra that goToMyBooks copies
                                    // into the HomeActivity intent.
                                    Intent intent = new Intent();
                                    intent.putExtra("EXTRA_DATA_SOURCE", addDataSource.getDataSource());
                                    goToMyBooks(intent);
                                } else {
                                    // Shows the server's error text when it is non-empty,
                                    // otherwise the formatted Facebook connect error. The group is
                                    // not removed on this path.
                                    Toast.makeText(GetStartedActivity.this,
                                            addDataSource.getError() != null && addDataSource.getError().length() > 0 ?
                                                    addDataSource.getError() :
                                                    getString(R.string.error_connect_facebook_format, getString(R.string.facebook)),
                                            Toast.LENGTH_SHORT
                                    ).show();
                                }
                            } else {
                                Toast.makeText(GetStartedActivity.this,
                                        getString(R.string.error_connect_facebook_format, getString(R.string.facebook)),
                                        Toast.LENGTH_SHORT
                                ).show();

                                // With no body at all, the group is left via deleteBook.
                                deleteBook();
                            }
                        }
                    });
                }
            }

            @Override public void onCancel() {
                // A cancelled login removes the user from the group created for it, without
                // showing a message.
                deleteBook();
            }

            @Override public void onError(FacebookException e) {
                deleteBook();
                Toast.makeText(GetStartedActivity.this, R.string.error_connect_photos, Toast.LENGTH_SHORT).show();
            }
        });

        mFacebook.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                mInstagram.setEnabled(false);
                mFacebook.setEnabled(false);
                mAntisocial.setEnabled(false);

                Analytics.track(GetStartedActivity.this, "Where_Do_You_Share_Facebook");

                createBookAndPerformAction(getString(R.string.series_name_facebook), new Action() {
                    @Override public void call() {
                        // The facebookLink view starts the flow. The LoginButton itself is clicked
                        // from code, so the login begins only after the group exists.
                        mFacebookLoginButton.performClick();
                    }
                });
            }
        });

        // This path creates no group, so there is nothing for deleteBook to remove.
        mAntisocial.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                mInstagram.setEnabled(false);
                mFacebook.setEnabled(false);
                mAntisocial.setEnabled(false);

                Analytics.track(GetStartedActivity.this, "Where_Do_You_Share_Dont_Use_Social");

                Intent intent = new Intent(GetStartedActivity.this, SelectProductTypeActivity.class);
                intent.putExtra("EXTRA_FAST_ONBOARDING", true);
                startActivity(intent);
                // finish() removes this screen, so pressing back does not return to it.
                finish();
            }
        });

        // The default result is cancelled. Only goToMyBooks replaces it with RESULT_OK.
        setResult(RESULT_CANCELED);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the created group so deleteBook and goToMyBooks still have it after recreation.
        outState.putParcelable("KEY_GROUP", mGroup);
    }

    private void deleteBook() {
        if (mGroup != null) {
            // Leaves the group by removing the current person id from it, using the group id held
            // when the request is made.
            mGroupsClient.removePerson(new GroupPerson(mGroup.getId(), Preferences.personId(GetStartedActivity.this))).enqueue(new Callback<SimpleResponse>() {
                @Override public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                    SimpleResponse removePerson = response != null ? response.body() : null;

                    // mGroup is checked again because the reply arrives later. Any non-null body,
                    // successful or not, removes the local group row by id.
                    if (removePerson != null && mGroup != null) {
                        getContentResolver().delete(
                                BratevexProvider.GROUP_CONTENT_URI,
                                "id=?",
                                new String[]{Long.toString(mGroup.getId())}
                        );
                    }
                }
            });
        }
    }

    private void goToMyBooks(Intent data) {
        Intent intent = new Intent(GetStartedActivity.this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK drops the existing task, so HomeActivity becomes its only
        // activity and back does not reach onboarding.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_GROUP_ID", mGroup.getId());
        intent.putExtra("EXTRA_STOKE", true);
        // Copies the caller's extras, such as the data source or the authorization result, into
        // the HomeActivity intent. mGroup must be non-null here.
        intent.putExtras(data);
        startActivity(intent);
        // RESULT_OK tells the caller of this screen that a book was set up.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows a non-cancelable progress dialog and creates a sixty-page series group named
     * seriesName. On success it stores the group in mGroup, then runs action. On any failure only
     * a toast is shown, the source buttons are enabled again and action does not run.
     */
    private void createBookAndPerformAction(String seriesName, final Action action) {
        mDialog = new FontProgressDialog(this);
        mDialog.setMessage(getString(R.string.creating_book));
        mDialog.setIndeterminate(true);
        mDialog.setCancelable(false);
        mDialog.show();

        mGroupsClient.create(
                new Group(seriesName, true, BookCreationModelType.SIXTY_PAGE_SERIES, null)
        ).enqueue(new Callback<NewBook>() {
            @Override public void onResponse(Call<NewBook> call, Response<NewBook> response) {
                mDialog.dismiss();

                NewBook newBook = response != null ? response.body() : null;

                if (newBook != null && newBook.getSuccess() && newBook.getGroup() != null) {
                    Analytics.track(GetStartedActivity.this, "Create_CreateGroup", new HashMap<String, String>() {{
                        // The type is sent as the enum's ordinal, so reordering
                        // BookCreationModelType changes the tracked value.
                        put("Type", Integer.toString(BookCreationModelType.SIXTY_PAGE_SERIES.ordinal()));
                    }});

                    AppEventsLogger.newLogger(GetStartedActivity.this).logEvent("Create Series Book");

                    // mGroup is set before action runs because the Instagram intent and the later
                    // Facebook login callback both read it.
                    mGroup = newBook.getGroup();
                    action.call();
                } else {
                    Toast.makeText(GetStartedActivity.this, R.string.error_request_book, Toast.LENGTH_SHORT).show();
                    mInstagram.setEnabled(true);
                    mFacebook.setEnabled(true);
                    mAntisocial.setEnabled(true);
                }
            }
        });
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the Facebook SDK deliver login results to the callback registered in
        // onCreate.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);

        // Only request 1, the photo source authorization, is handled here. Facebook login results
        // reach the callback manager instead.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The data returned by AuthorizePhotoSourceActivity is passed on to HomeActivity.
                goToMyBooks(data);
            } else {
                deleteBook();
            }
        }

        // Re-enable the source buttons
        mInstagram.setEnabled(true);
        mFacebook.setEnabled(true);
        mAntisocial.setEnabled(true);
    }
}
