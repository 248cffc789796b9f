/*
 * Shows and edits the settings of one group, which is read from the intent extra or the saved
 * state, so it must be set before anything else runs. Two cursor loaders read the group row and
 * its data sources from the content provider. The group load builds the setting switches and the
 * data source load rebuilds the list of source rows. Each switch sends one named setting to the
 * server and mirrors it on the in-memory group, which is written back to the provider on back
 * press. The auto-add switch is kept in step with Preferences through an Observer and a permission
 * event received from EventBus, and outcomes go back to the caller as result codes: RESULT_OK
 * after adding a source, 5 after removal and 6 after a cover change.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.R;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.DataSourcesClient;
import com.bratevex.api.GroupsClient;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.google.GooglePhotosAccessTokens;
import com.bratevex.model.groups.Group;
import com.bratevex.models.room.model.groups.GroupPerson;
import com.bratevex.models.room.model.groups.Setting;
import com.bratevex.models.room.model.instagram.InstagramAccessToken;
import com.bratevex.model.sources.DataSource;
import com.bratevex.model.sources.DataSourceReconnect;
import com.bratevex.model.sources.LocalDataSourceMetadata;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetGroupService;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.Preferences;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loader id 1 carries the group row and id 2 its data sources. The Observer side listens to the
 * Preferences singleton. mGroup is not declared here, so it comes from BookNameActivity or a class
 * above it.
 */
public class SettingsActivity extends BookNameActivity implements LoaderManager.LoaderCallbacks<Cursor>, Observer {

    /**
     * Both clients are filled by the application component in onCreate, so they are null until
     * that call has run.
     */
    @Inject DataSourcesClient mDataSourcesClient;
    @Inject GroupsClient mGroupsClient;

    /**
     * Emptied and refilled on every data source load.
     */
    private ViewGroup mDataSourcesLayout;
    /**
     * Hidden for sixty-page series types and shown for custom and highlight books in
     * setUpCompoundButtons; other types leave it as the layout has it.
     */
    private View mShowCoverView;
    /**
     * Assigned only in setUpCompoundButtons, which runs once the group loader has returned a row,
     * yet onEvent and update() both dereference it.
     */
    private SwitchCompat mAutoAddCheckbox;

    /**
     * Held in a field so onEvent can detach it while unchecking the switch in code, then attach it
     * again.
     */
    private CompoundButton.OnCheckedChangeListener mAutoAddCheckboxOnCheckedChangeListener;

    /**
     * Id of the data source whose reconnect button was tapped last; onActivityResult reads it to
     * build the reconnect request.
     */
    private long mDataSourceId;

    @Override
    protected int getLayoutResourceId() {
        return 2130968658;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex)getApplication()).getComponent().inject(this);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle(2131231488);

        mShowCoverView = findViewById(R.id.show_cover);

        // The intent extra takes precedence even when the activity is recreated;
        // onSaveInstanceState writes the saved copy under the same key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("com.bratevex.activity.SettingsActivity.EXTRA_GROUP")) {
            mGroup = bundle.getParcelable("com.bratevex.activity.SettingsActivity.EXTRA_GROUP");
        } else if (savedInstanceState != null) {
            mGroup = savedInstanceState.getParcelable("com.bratevex.activity.SettingsActivity.EXTRA_GROUP");
        }

        // The screen name is "Settings_Series" for series groups and "Settings_Book" for all
        // others.
        Analytics.screenAndTrack(SettingsActivity.this, "Settings_" + (mGroup.isSeries() ? "Series" : "Book"));
        
        mBookNameLabel.setText(mGroup.getTitle());
        mBookName.setText(mGroup.getTitle());

        // Both loaders filter by mGroup.getId() in onCreateLoader, so mGroup must already be set
        // here; no switch exists until loader 1 delivers a row.
        getSupportLoaderManager().initLoader(1, null, this);
        getSupportLoaderManager().initLoader(2, null, this);

        findViewById(R.id.view_book).setVisibility(mGroup.isCustom() || mGroup.isCustomPrints() ? View.GONE : View.VISIBLE);

        mDataSourcesLayout = (ViewGroup)findViewById(R.id.data_sources_layout);
        findViewById(R.id.add_photo_source).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing while the group or its total page count is missing.
                if (mGroup != null && mGroup.getTotalPageCount() != null) {
                    if (mGroup.isCustom() || mGroup.isCustomPrints()) {
                        // Custom books and prints must stay under their page limit. With a limit
                        // of 50, a total of 49 opens the picker and a total of 50 shows the toast
                        // with the limit instead.
                        if ( mGroup.getTotalPageCount() < mGroup.getCustomBookPageLimit()) {
                            Intent intent = new Intent(SettingsActivity.this, AddPhotoSourceActivity.class);
                            intent.putExtra("EXTRA_GROUP", mGroup);
                            // Request code 1 is handled in onActivityResult by passing the result
                            // on to the caller and finishing.
                            startActivityForResult(intent, 1);
                        } else {
                            Toast.makeText(SettingsActivity.this, getString(2131231043, mGroup.getCustomBookPageLimit()), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Other group types open the picker with no page limit check.
                        Intent intent = new Intent(SettingsActivity.this, AddPhotoSourceActivity.class);
                        intent.putExtra("EXTRA_GROUP", mGroup);
                        startActivityForResult(intent, 1);
                    }
                }
            }
        });

        // Only the subtitle is hidden for custom, prints and highlight groups; the layout below
        // still gets its click listener.
        findViewById(R.id.buySubTitle).setVisibility((mGroup.isCustom() || mGroup.isCustomPrints() || mGroup.isHighlights()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.buySubLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingsActivity.this, SubscriptionsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXTRA_DOWNLOADS_ID", mGroup.getId());
                startActivity(intent);
            }
        });

        // Starts GetGroupService with the group id; onActivityResult starts it again after a
        // successful reconnect.
        requestGroup();

        Button deleteButton = (Button)findViewById(R.id.delete);
        deleteButton.setText(mGroup.isPrints() ? 2131231064 : 2131231063);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button only dismisses the dialog; the positive button starts the
                // server removal in removeBook.
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this)
                               .setTitle(2131231598)
                               .setMessage(2131231450)
                               .setNegativeButton(2131230960, null)
                               .setPositiveButton(2131231059, new DialogInterface.OnClickListener() {
                                   @Override
                                   public void onClick(DialogInterface dialog, int which) {
                                       removeBook();
                                   }
                               });
                builder.show();
            }
        });

        // Both registrations are undone in onDestroy. EventBus delivers PermissionEvent to onEvent
        // by method name.
        Preferences.getInstance().addObserver(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity from the Preferences observer list and the event bus so neither keeps
        // calling it after destruction.
        Preferences.getInstance().deleteObserver(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the identifier used by the auto-add permission request is handled; events with any
     * other identifier are ignored.
     */
    public void onEvent(BratevexActivity.PermissionEvent event) {
        switch (event.getIdentifer()) {
            case "SETTINGS_ACTIVITY_WRITE_EXTERNAL_STORAGE":
                // A grant makes this group the auto-add group; turning the switch on never writes
                // the preference directly.
                if (event.isGranted()) {
                   Preferences.setAutoAddGroupId(SettingsActivity.this, mGroup.getId());
                } else {
                    // On denial the switch is unchecked with its listener detached, so the revert
                    // neither writes -1 to the preference nor changes the radio group's
                    // visibility.
                    mAutoAddCheckbox.setOnCheckedChangeListener(null);
                    mAutoAddCheckbox.setChecked(false);
                    mAutoAddCheckbox.setOnCheckedChangeListener(mAutoAddCheckboxOnCheckedChangeListener);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // onLoadFinished clears the group's content values on every load, so whatever is here was
        // recorded after the latest load.
        if (mGroup != null && mGroup.getContentValues().size() > 0) {
            // Updates the group row matched by server id, then gives every book row of the group
            // its own group id again.
            getContentResolver().update(BratevexProvider.GROUP_CONTENT_URI, mGroup.getContentValues(), "id=?", new String[]{Long.toString(mGroup.getId())} );
            ContentValues cv = new ContentValues();
            cv.put("group_id", mGroup.getId());
            getContentResolver().update(BratevexProvider.BOOK_CONTENT_URI, cv, "group_id=?", new String[]{Long.toString(mGroup.getId())});
        }
    }

    private void requestGroup() {
        Intent intent = new Intent(this, GetGroupService.class);
        // The service receives the group id under EXTRA_DOWNLOADS_ID, the same key
        // SubscriptionsActivity gets.
        intent.putExtra("EXTRA_DOWNLOADS_ID", mGroup.getId());
        startService(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as a cancelled authorization, is ignored.
        if (resultCode == RESULT_OK) {
            // The picker's extras are passed on together with EXTRA_NEW_SOURCE, and this screen
            // closes.
            if (requestCode == 1) {
                Intent returnIntent = new Intent();
                returnIntent.putExtras(data);
                returnIntent.putExtra("EXTRA_NEW_SOURCE", true);
                setResult(RESULT_OK, returnIntent);
                finish();
            } else {

                // Stays null for request code 5, which the Dropbox reconnect button uses, and for
                // any other code that is not matched.
                String accessToken = null;

                // Request codes 2-4 come from the reconnect buttons; other codes reconnect without a token
                switch (requestCode) {
                    case 2:
                        // Instagram returns a parcelable token object, Facebook a plain string,
                        // and Google Photos a token pair from which only the refresh token is
                        // sent.
                        InstagramAccessToken instagramAccessToken = data.getParcelableExtra("EXTRA_ACCESS_TOKEN");
                        accessToken = instagramAccessToken.getAccessToken();
                        break;
                    case 3:
                        accessToken = data.getStringExtra("EXTRA_ACCESS_TOKEN");
                        break;
                    case 4:
                        GooglePhotosAccessTokens googlePhotosAccessTokens = data.getParcelableExtra("EXTRA_ACCESS_TOKENS");
                        accessToken = googlePhotosAccessTokens.getRefreshToken();
                        break;
                }

                // On success the group is fetched again. On failure the server message is shown,
                // or a fallback string when there is no message.
                mDataSourcesClient.reconnect(new DataSourceReconnect(mDataSourceId, accessToken)).enqueue(new Callback<SimpleResponse>() {
                    @Override
                    public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> retrofitResponse) {
                        // A missing response and a missing body are both treated as failure.
                        SimpleResponse response = retrofitResponse == null ? null : retrofitResponse.body();
                        if (response == null || !response.getSuccess()) {
                            Toast.makeText(SettingsActivity.this, response != null && response.getMessage() != null ? response.getMessage() : getString(2131231170), Toast.LENGTH_SHORT).show();
                        } else {
                            requestGroup();
                        }
                    }
                });
            }
        }
    }

    private void updateSetting(String settingName, boolean on) {
        // The server gets the setting name plus the group id and flag. A failure only shows a
        // toast, and the switch and mGroup keep the new value either way.
        mGroupsClient.updateSetting(settingName, new Setting(mGroup.getId(), on)).enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> retrofitResponse) {
                SimpleResponse response = retrofitResponse == null ? null : retrofitResponse.body();
                if (response == null || !response.getSuccess()) {
                    Toast.makeText(SettingsActivity.this, 2131231192, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs each time loader 1 delivers a row and seeds every switch from mGroup. Checked states
     * are set before this method attaches its own listeners.
     */
    private void setUpCompoundButtons() {

        ((TextView)findViewById(R.id.edit_title)).setText(mGroup.isPrints() ? 2131230906 : 2131230907);

        final RadioGroup autoAddAskAutomaticGroup= (RadioGroup)findViewById(R.id.auto_add_ask_automatic_group);
        final RadioButton autoAddAskRadioButton = (RadioButton)findViewById(R.id.auto_add_ask);
        RadioButton autoAddAutomaticRadioButton = (RadioButton)findViewById(R.id.auto_add_automatic);
        mAutoAddCheckbox = (SwitchCompat)findViewById(R.id.auto_add);
        // The switch is on only when the stored auto-add group id equals this group's id.
        mAutoAddCheckbox.setChecked(Preferences.autoAddGroupId(SettingsActivity.this) == mGroup.getId());
        // The ask-or-automatic choice is visible only while auto-add is on.
        autoAddAskAutomaticGroup.setVisibility(mAutoAddCheckbox.isChecked() ? View.VISIBLE : View.GONE);
        autoAddAskAutomaticGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores whether to ask for each photo, then writes the stored auto-add group id
                // back unchanged.
                Preferences.setAutoAddAskForEach(SettingsActivity.this, checkedId == R.id.auto_add_ask);
                Preferences.setAutoAddGroupId(SettingsActivity.this, Preferences.autoAddGroupId(SettingsActivity.this));
            }
        });
        // These calls run after the group listener is attached, so checking a radio button
        // triggers it and stores the same flag again.
        autoAddAskRadioButton.setChecked(Preferences.autoAddAskForEach(SettingsActivity.this));
        autoAddAutomaticRadioButton.setChecked(!Preferences.autoAddAskForEach(SettingsActivity.this));
        // Auto-add is not offered for prints.
        findViewById(R.id.auto_add_layout).setVisibility(mGroup.isPrints() ? View.GONE : View.VISIBLE);

        SwitchCompat pushCheckBox = (SwitchCompat)findViewById(R.id.push_notifications);
        SwitchCompat avatarCheckBox = (SwitchCompat)findViewById(R.id.avatar);
        SwitchCompat captionsCheckBox = (SwitchCompat)findViewById(R.id.captions);
        SwitchCompat locationCheckBox = (SwitchCompat)findViewById(R.id.location);
        SwitchCompat dateCheckBox = (SwitchCompat)findViewById(R.id.date);
        SwitchCompat timeCheckBox = (SwitchCompat)findViewById(R.id.time);
        SwitchCompat coverCheckBox = (SwitchCompat)findViewById(R.id.show_cover_checkbox);

        // A null Boolean in the group counts as off.
        pushCheckBox.setChecked(mGroup.getIsPushOn() != null && mGroup.getIsPushOn());
        avatarCheckBox.setChecked(mGroup.getIsDisplayNameAndProfileImageOn() != null && mGroup.getIsDisplayNameAndProfileImageOn());
        captionsCheckBox.setChecked(mGroup.getIsDisplayCaptionOn() != null && mGroup.getIsDisplayCaptionOn());
        locationCheckBox.setChecked(mGroup.getIsDisplayLocationOn() != null && mGroup.getIsDisplayLocationOn());
        dateCheckBox.setChecked(mGroup.getIsDisplayDateOn() != null && mGroup.getIsDisplayDateOn());
        timeCheckBox.setChecked(mGroup.getIsDisplayTimeOn() != null && mGroup.getIsDisplayTimeOn());

        // Only these four types change the cover view, and only custom and highlight books get a
        // cover listener.
        switch (mGroup.getType()) {
            case SIXTY_PAGE_SERIES:
            case INSTAGRAM_SIXTY_PAGE_SERIES:
                mShowCoverView.setVisibility(View.GONE);
                break;
            case CUSTOM_BOOK:
            case HIGHLIGHT_BOOK:
                mShowCoverView.setVisibility(View.VISIBLE);
                coverCheckBox.setChecked(mGroup.getIsDisplayFrontTitleOn() != null && mGroup.getIsDisplayFrontTitleOn());
                coverCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        updateSetting("ToggleFrontTitle", b);
                        mGroup.setIsDisplayFrontTitleOn(b);
                        // Result code 6 is set with no data and no finish, so the caller sees it
                        // whenever this screen closes.
                        setResult(6, null);
                    }
                });
                break;
        }


        // Turning the switch on starts a storage permission request, and onEvent stores the group
        // only once it is granted. Turning it off clears the preference to -1 at once. The radio
        // group follows the switch immediately either way.
        mAutoAddCheckboxOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkPermissions(new Permission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(2131231374), "SETTINGS_ACTIVITY_WRITE_EXTERNAL_STORAGE"));
                } else {
                    Preferences.setAutoAddGroupId(SettingsActivity.this, -1L);
                }
                autoAddAskAutomaticGroup.setVisibility(b ? View.VISIBLE: View.GONE);
            }
        };

        mAutoAddCheckbox.setOnCheckedChangeListener(mAutoAddCheckboxOnCheckedChangeListener);

        // Each remaining switch follows the same pattern: send the named setting to the server,
        // then record the flag on mGroup for onBackPressed to save.
        pushCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateSetting("TogglePush", b);
                mGroup.setIsPushOn(b);
            }
        });
        avatarCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateSetting("ToggleDisplayNameAndProfileImage", b);
                mGroup.setIsDisplayNameAndProfileImageOn(b);
            }
        });
        captionsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateSetting("ToggleCaptions", b);
                mGroup.setIsDisplayCaptionOn(b);
            }
        });
        locationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateSetting("ToggleLocation", b);
                mGroup.setIsDisplayLocationOn(b);
            }
        });
        dateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateSetting("ToggleDate", b);
                mGroup.setIsDisplayDateOn(b);
            }
        });
        timeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateSetting("ToggleTime", b);
                mGroup.setIsDisplayTimeOn(b);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key matches the one onCreate reads when the intent has no group extra.
        outState.putParcelable("com.bratevex.activity.SettingsActivity.EXTRA_GROUP", mGroup);
    }

    private void removeBook() {
        // Removes the current person, taken from Preferences, from the group on the server.
        mGroupsClient.removePerson(new GroupPerson(mGroup.getId(), Preferences.personId(this))).enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> retrofitResponse) {
                SimpleResponse response = retrofitResponse == null ? null : retrofitResponse.body();
                if (response != null) {
                    // A failed response shows a long toast with the server error appended to a
                    // prefix string.
                    if (!response.getSuccess()) {
                        Toast.makeText(SettingsActivity.this, getString(2131231102) + response.getError(), Toast.LENGTH_LONG).show();
                    } else {
                        // Deletes by the local row id, not by the server id used by the loaders
                        // and updates, then sets result 5 and closes.
                        getContentResolver().delete(ContentUris.withAppendedId(BratevexProvider.GROUP_CONTENT_URI, mGroup.getRowId()), null, null);
                        setResult(5, null);
                        finish();
                    }
                } else {
                    // A missing response or body gets its own message.
                    Toast.makeText(SettingsActivity.this, 2131231175, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Any id other than 1 or 2 returns null.
        switch (id) {
            case 1:
                // Rows are newest first by date_created, and onLoadFinished reads only the first
                // row.
                return new CursorLoader(SettingsActivity.this, BratevexProvider.GROUP_CONTENT_URI, null, "id=?", new String[]{Long.toString(mGroup.getId())}, "date_created DESC");
            case 2:
                return new CursorLoader(SettingsActivity.this, BratevexProvider.DATASOURCE_CONTENT_URI, null, "group_id=?", new String[]{Long.toString(mGroup.getId())}, null);
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // An empty group cursor leaves the current group and switches as they are.
        if (loader.getId() == 1) {
            if (data.moveToFirst()) {
                // The loaded row replaces the group from the intent. Clearing its content values
                // means onBackPressed saves only changes made after this load.
                mGroup = new Group(data);
                mGroup.getContentValues().clear();
                setUpCompoundButtons();
            }
        } else if (loader.getId() == 2) {
            // The list is rebuilt from scratch on each delivery, so repeated loads do not add
            // duplicate rows.
            mDataSourcesLayout.removeAllViews();
            List<DataSource> dataSources = DataSource.listFromCursor(data);
            for (final DataSource dataSource : dataSources) {
                // Inflated with no parent and added to mDataSourcesLayout at the end of each loop
                // pass.
                final View dataSourceView = LayoutInflater.from(SettingsActivity.this).inflate(2130968863, null);
                // An authenticated source gets a manage button that opens its type's manage screen
                // with the group and source. Otherwise a reconnect button stores the source id and
                // starts authorization with code 2 for Instagram, 3 for Facebook, 4 for Google
                // Photos and 5 for Dropbox. Types not listed are still added as rows with the bare
                // template.
                switch (dataSource.getType()) {
                    case FACEBOOK:
                        ((ImageView)dataSourceView.findViewById(R.id.icon)).setImageResource(2130837817);
                        ((TextView)dataSourceView.findViewById(R.id.type)).setText(getString(2131231119) + " / " + dataSource.getFacebook().getAlbumName());
                        ((TextView)dataSourceView.findViewById(R.id.username)).setText(dataSource.getFacebook().getName());
                        // The template layout supplies both manage and reconnect buttons; only one
                        // is made visible here.
                        if (dataSource.getIsAuthenticated()) {
                            dataSourceView.findViewById(R.id.manage).setVisibility(View.VISIBLE);
                            dataSourceView.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(SettingsActivity.this, ManageFacebookDataSourceActivity.class);
                                    intent.putExtra("EXTRA_GROUP", mGroup);
                                    intent.putExtra("EXTRA_DATA_SOURCE", dataSource);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            dataSourceView.findViewById(R.id.reconnect).setVisibility(View.VISIBLE);
                            dataSourceView.findViewById(R.id.reconnect).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mDataSourceId = dataSource.getId();
                                    Intent intent = new Intent(SettingsActivity.this, FacebookAuthorizationActivity.class);
                                    startActivityForResult(intent, 3);
                                }
                            });
                        }
                        break;
                    // Public and regular Instagram sources share one row layout and the same
                    // manage and reconnect screens.
                    case INSTAGRAM:
                    case PUBLIC_INSTAGRAM:
                        ((ImageView)dataSourceView.findViewById(R.id.icon)).setImageResource(2130837833);
                        ((TextView)dataSourceView.findViewById(R.id.type)).setText(2131231247);
                        ((TextView)dataSourceView.findViewById(R.id.username)).setText(dataSource.getInstagram().getName());
                        if (dataSource.getIsAuthenticated()) {
                            dataSourceView.findViewById(R.id.manage).setVisibility(View.VISIBLE);
                            dataSourceView.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(SettingsActivity.this, ManageInstagramDataSourceActivity.class);
                                    intent.putExtra("EXTRA_GROUP", mGroup);
                                    intent.putExtra("EXTRA_DATA_SOURCE", dataSource);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            dataSourceView.findViewById(R.id.reconnect).setVisibility(View.VISIBLE);
                            dataSourceView.findViewById(R.id.reconnect).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mDataSourceId = dataSource.getId();
                                    Intent intent = new Intent(SettingsActivity.this, InstagramAuthorizationActivity.class);
                                    startActivityForResult(intent, 2);
                                }
                            });
                        }
                        break;
                    case DROPBOX:
                        ((ImageView)dataSourceView.findViewById(R.id.icon)).setImageResource(2130837808);
                        ((TextView)dataSourceView.findViewById(R.id.type)).setText(2131231081);
                        ((TextView)dataSourceView.findViewById(R.id.username)).setText(dataSource.getDropbox().getName());
                        if (dataSource.getIsAuthenticated()) {
                            dataSourceView.findViewById(R.id.manage).setVisibility(View.VISIBLE);
                            dataSourceView.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(SettingsActivity.this, ManageDropboxDataSourceActivity.class);
                                    intent.putExtra("EXTRA_GROUP", mGroup);
                                    intent.putExtra("EXTRA_DATA_SOURCE", dataSource);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            dataSourceView.findViewById(R.id.reconnect).setVisibility(View.VISIBLE);
                            dataSourceView.findViewById(R.id.reconnect).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mDataSourceId = dataSource.getId();
                                    Intent intent = new Intent(SettingsActivity.this, DropboxAuthorizationActivity.class);
                                    startActivityForResult(intent, 5);
                                }
                            });
                        }
                        break;
                    // Like Facebook, the label joins a fixed string with the album name, separated
                    // by " / ".
                    case GOOGLE:
                        ((ImageView)dataSourceView.findViewById(R.id.icon)).setImageResource(2130837825);
                        ((TextView)dataSourceView.findViewById(R.id.type)).setText(getString(2131231221) + " / " + dataSource.getGoogle().getAlbumName());
                        ((TextView)dataSourceView.findViewById(R.id.username)).setText(dataSource.getGoogle().getName());
                        if (dataSource.getIsAuthenticated()) {
                            dataSourceView.findViewById(R.id.manage).setVisibility(View.VISIBLE);
                            dataSourceView.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(SettingsActivity.this, ManageGooglePhotosDataSourceActivity.class);
                                    intent.putExtra("EXTRA_GROUP", mGroup);
                                    intent.putExtra("EXTRA_DATA_SOURCE", dataSource);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            dataSourceView.findViewById(R.id.reconnect).setVisibility(View.VISIBLE);
                            dataSourceView.findViewById(R.id.reconnect).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mDataSourceId = dataSource.getId();
                                    Intent intent = new Intent(SettingsActivity.this, GooglePhotosAuthorizationActivity.class);
                                    startActivityForResult(intent, 4);
                                }
                            });
                        }
                        break;
                    case LOCAL:
                        // Local sources keep their metadata as a JSON string, which Gson parses
                        // here only to read the bucket name.
                        LocalDataSourceMetadata metadata = new Gson().fromJson(dataSource.getLocal().getMetadata(), LocalDataSourceMetadata.class);
                        ((ImageView)dataSourceView.findViewById(R.id.icon)).setImageResource(2130837839);
                        ((TextView)dataSourceView.findViewById(R.id.type)).setText(2131231278);
                        ((TextView)dataSourceView.findViewById(R.id.username)).setText(metadata.getBucketName());
                        // Local sources have no authentication step, so they always get a manage
                        // button and never a reconnect button.
                        dataSourceView.findViewById(R.id.manage).setVisibility(View.VISIBLE);
                        dataSourceView.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(SettingsActivity.this, ManageLocalPhotosDataSourceActivity.class);
                                intent.putExtra("EXTRA_GROUP", mGroup);
                                intent.putExtra("EXTRA_DATA_SOURCE", dataSource);
                                startActivity(intent);
                            }
                        });
                        break;
                }
                mDataSourcesLayout.addView(dataSourceView);
            }
        }
    }

    /**
     * Nothing to release: onLoadFinished copies the cursor into DataSource objects and holds no
     * cursor reference.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void update(Observable observable, Object data) {
        if (data.toString().equals(getString(2131231709))) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAutoAddCheckbox.setChecked(Preferences.autoAddGroupId(SettingsActivity.this) == mGroup.getId());
                }
            });
        }
    }
}
