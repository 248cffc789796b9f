/*
 * Shows product details for a series book and, on the action button, creates a group on the server
 * and leads the user into choosing photos. The click shows a blocking progress dialog and sends a
 * create request built from the subclass's series name. On success it stores the returned group
 * and starts either the photo-source authorization screen or the first-photo-source screen for a
 * result. That result either sends the user home with the group id, or removes the current person
 * from the group on the server and deletes the local group row. mGroup links these steps and is
 * kept across recreation through the saved-instance bundle.
 */
package com.bratevex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.activity.AuthorizePhotoSourceActivity;
import com.bratevex.activity.FirstPhotoSourceActivity;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.GroupsClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.DataSourceType;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.model.groups.Group;
import com.bratevex.models.room.model.groups.GroupPerson;
import com.bratevex.models.room.model.groups.NewBook;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.Preferences;
import com.bratevex.widget.font.FontProgressDialog;
import com.facebook.appevents.AppEventsLogger;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public abstract class OngoingBookSeriesDetailsFragment extends ProductDetailsFragment {

    /**
     * Set from the create response and read by onActivityResult for the group id. It is saved
     * under KEY_GROUP so that a recreated fragment still has it when the result arrives.
     */
    private Group mGroup;
    private FontProgressDialog mDialog;

    @Inject
    GroupsClient mGroupsClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restores the group that onSaveInstanceState stored. On a first launch mGroup stays null
        // until a create succeeds.
        if (savedInstanceState != null) {
            mGroup = savedInstanceState.getParcelable("KEY_GROUP");
        }

        mProductDetails.setText(R.string.product_details_ongoing_book_series_details);
        mProductPrice.setText(R.string.product_details_ongoing_book_series_price);

        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog = new FontProgressDialog(getActivity());
                mDialog.setMessage(getString(R.string.loading_create_book));
                mDialog.setIndeterminate(true);
                // The dialog cannot be cancelled, so the button cannot be pressed again while the
                // create request is pending. onResponse dismisses it first if the screen is still there.
                mDialog.setCancelable(false);
                mDialog.show();

                mGroupsClient.create(new Group(getSeriesName(), true, 
                    BookCreationModelType.SIXTY_PAGE_SERIES, null)).enqueue(new 
                    Callback<NewBook>() {
                    @Override
                    public void onResponse(Call<NewBook> call, Response<NewBook> response) {
                        // The callback can arrive after the fragment is detached. With no activity
                        // there is nothing to show or start, so it returns before touching the
                        // dialog or the UI.
                        if (getActivity() == null) {
                            return;
                        }
                        mDialog.dismiss();

                        // A null response, a null body, or a body that reports failure all lead to
                        // the same generic error toast.
                        NewBook book = response != null ? (NewBook) response.body() : null;

                        if (book == null || !book.getSuccess()) {
                            Toast.makeText(getActivity(), R.string.message_error_generic,
                                Toast.LENGTH_SHORT).show();
                        } else {
                            // The Type value is the enum's ordinal written as a decimal string, so
                            // reordering BookCreationModelType changes what is tracked for this
                            // event.
                            Analytics.track(getActivity(), "Create_CreateGroup", 
                                new HashMap<String, String>() {{
                                    put("Type", Integer.toString
                                        (BookCreationModelType.SIXTY_PAGE_SERIES.ordinal()));
                                }});

                            AppEventsLogger.newLogger(getActivity()).logEvent("Created Series Book");

                            mGroup = book.getGroup();
                            Intent intent;

                            // A subclass that names a data source goes through authorization first
                            // and passes the source type along; NONE goes straight to
                            // FirstPhotoSourceActivity.
                            if (getDataSourceType() != DataSourceType.NONE) {
                                intent = new Intent(getActivity(), 
                                    AuthorizePhotoSourceActivity.class);
                                intent.putExtra("EXTRA_GROUP", mGroup);
                                intent.putExtra("EXTRA_DATA_SOURCE_TYPE",
                                    getDataSourceType());
                            } else {
                                intent = new Intent(getActivity(), FirstPhotoSourceActivity.class);
                                intent.putExtra("EXTRA_GROUP", mGroup);
                            }

                            // onActivityResult does not check request code 1; it reacts to any
                            // result.
                            startActivityForResult(intent, 1);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("KEY_GROUP", mGroup);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK starts HomeActivity in a fresh task that replaces the current one. The intent
        // carries the group id plus every extra the finished activity returned, and this activity
        // then finishes with OK.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("EXTRA_GROUP_ID", mGroup.getId());
            intent.putExtras(data);
            startActivity(intent);
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            // Any other result undoes the join by removing the current person from the group on
            // the server. The local group row is deleted by id, and the activity finished, only
            // when a body comes back while the fragment is attached and mGroup is still set.
            mGroupsClient.removePerson(new GroupPerson(mGroup.getId(),
                Preferences.personId(getActivity()))).enqueue(new
                Callback<SimpleResponse>() {
                @Override
                public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                    SimpleResponse removePerson = response != null ? (SimpleResponse)
                        response.body() : null;

                    if (removePerson != null && getActivity() != null && mGroup != null) {
                        getActivity().getContentResolver().delete(BratevexProvider.GROUP_CONTENT_URI,
                            "id=?", new String[]{Long.toString(mGroup.getId())});
                        getActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * Supplies four fixed drawables for the base class's pager.
     */
    @Override
    protected int[] getPagerImageResourceIds() {
        return new int[]{R.drawable.product_carousel_image_1, R.drawable.product_carousel_image_2,
            R.drawable.product_carousel_image_3, R.drawable.product_carousel_image_4};
    }

    /**
     * Any value other than NONE sends a successful create through AuthorizePhotoSourceActivity,
     * with this value as an extra.
     */
    protected abstract DataSourceType getDataSourceType();

    /**
     * Used as the group name in the create request.
     */
    protected abstract String getSeriesName();
}
