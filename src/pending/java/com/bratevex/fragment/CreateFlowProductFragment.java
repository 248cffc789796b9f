/*
 * Product explainer screen for one product type: it reads the type and an optional data source
 * from its arguments, records an analytics screen, and fetches explainer text and an image from
 * the products client to fill its views. The action button branches by type: custom products open
 * a photo picker, series products create a group on the server and then open a photo-source
 * screen, asking for a data source first if none was given, and gift cards push an options
 * fragment. Results come back through onActivityResult under request codes 1, 2 and 3; success on
 * 1 or 3 restarts into HomeActivity as a fresh task. A non-OK result after a group exists removes
 * the current person from that group and deletes its local row. mGroup links these steps and is
 * kept across recreation through onSaveInstanceState.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.activity.AddPhotosActivity;
import com.bratevex.core.activity.AuthorizePhotoSourceActivity;
import com.bratevex.activity.CreateFlowDataSourceActivity;
import com.bratevex.activity.FirstPhotoSourceActivity;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.GroupsClient;
import com.bratevex.api.ProductsClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.DataSourceType;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.model.groups.Group;
import com.bratevex.models.room.model.groups.GroupPerson;
import com.bratevex.models.room.model.groups.NewBook;
import com.bratevex.models.room.model.products.ProductExplainer;
import com.bratevex.models.room.model.products.ProductExplainerResponse;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.Preferences;
import com.bratevex.widget.font.FontProgressDialog;
import com.facebook.appevents.AppEventsLogger;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CreateFlowProductFragment extends BratevexFragment {

    /**
     * Package-private rather than private so the generated members injector can assign them; they
     * stay null until inject(this) runs in onCreate.
     */
    ProductsClient mProductsClient;
    GroupsClient mGroupsClient;
    private Toolbar mToolbar;
    private ImageView mImageView;
    private TextView mProductName;
    private TextView mProductPrice;
    private TextView mProductDetails;
    private TextView mDescriptionText;
    private Button mActionButton;
    /**
     * Both come from the arguments; mDataSourceType may be null, and it is replaced when request 2
     * returns a chosen source.
     */
    private BookCreationModelType mBookCreationModelType;
    private DataSourceType mDataSourceType;
    /**
     * The group created for a series product; it is set only after a successful create call, saved
     * in the instance state, and read on result 3 and on non-OK results.
     */
    private Group mGroup;
    private FontProgressDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs right after super.onCreate, before onCreateView, so both clients are set
        // before the explainer request and the button handler use them.
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
    }

    /**
     * The enums are stored as Serializable and cast back in onCreateView; dataSourceType may be
     * null, which leaves the choice of source to a later screen.
     */
    public static CreateFlowProductFragment newInstance(AppStrings appStrings, BookCreationModelType bookCreationModelType, DataSourceType dataSourceType) {
        CreateFlowProductFragment productExplainerFragment = new CreateFlowProductFragment();

        Bundle args = new Bundle();
        args.putParcelable("ARG_APP_STRINGS", appStrings);
        args.putSerializable("ARG_BOOK_CREATION_MODEL_TYPE", bookCreationModelType);
        args.putSerializable("ARG_DATA_SOURCE_TYPE", dataSourceType);

        productExplainerFragment.setArguments(args);

        return productExplainerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(2130968700, container, false);
        // Restores a group created before the fragment was recreated, so a result that arrives
        // later can still use its id.
        if (savedInstanceState != null) {
            mGroup = savedInstanceState.getParcelable("KEY_GROUP");
        }
        final AppStrings appStrings = getArguments().getParcelable("ARG_APP_STRINGS");
        mBookCreationModelType = (BookCreationModelType) getArguments().getSerializable("ARG_BOOK_CREATION_MODEL_TYPE");
        mDataSourceType = (DataSourceType) getArguments().getSerializable("ARG_DATA_SOURCE_TYPE");

        // Picks the analytics screen name; SIXTY_PAGE_SERIES is tracked only for FACEBOOK and
        // INSTAGRAM sources, and any type or source not listed records nothing.
        switch (mBookCreationModelType) {
            case CUSTOM_BOOK:
                Analytics.screenAndTrack(getActivity(), "Create_Custom");
                break;
            case CUSTOM_PRINTS:
                Analytics.screenAndTrack(getActivity(), "Create_CustomPrints");
                break;
            case SIXTY_PAGE_SERIES:
                if (mDataSourceType != null) {
                    switch (mDataSourceType) {
                        case FACEBOOK:
                            Analytics.screenAndTrack(getActivity(), "Create_Facebook");
                            break;
                        case INSTAGRAM:
                            Analytics.screenAndTrack(getActivity(), "Create_Instagram");
                            break;
                    }
                }
                break;
            case SERIES_PRINTS:
                Analytics.screenAndTrack(getActivity(), "Create_SeriesPrints");
                break;
            case GIFT_CARD:
                Analytics.screenAndTrack(getActivity(), "Create_Gift_Card");
                break;
        }

        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mImageView = (ImageView) view.findViewById(R.id.imageView);
        mProductName = (TextView) view.findViewById(R.id.textView_ProductName);
        mProductPrice = (TextView) view.findViewById(R.id.textView_ProductPrice);
        mProductDetails = (TextView) view.findViewById(R.id.textView_ProductDetails);
        mDescriptionText = (TextView) view.findViewById(R.id.description_text);
        mActionButton = (Button) view.findViewById(R.id.action_button);
        // The listener reads the type and source when it is clicked, so a source set by result 2
        // is seen by later taps.
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 marks the photo picker, 2 the data source chooser and 3 the photo
                // source screen; onActivityResult dispatches on these same numbers.
                switch (mBookCreationModelType) {
                    case CUSTOM_BOOK:
                    case CUSTOM_PRINTS:
                        Intent intent =
                                new Intent(getActivity(), AddPhotosActivity.class);
                        startActivityForResult(intent, 1);
                        break;
                    case SERIES_PRINTS:
                    case SIXTY_PAGE_SERIES:
                        // With a known source the group is created at once; otherwise the user
                        // picks a source first, and result 2 calls createAndAuthorizeSeriesBook
                        // with it.
                        if (mDataSourceType != null) {
                            createAndAuthorizeSeriesBook();
                        } else {
                            Intent createFlowDataSourceIntent =
                                    new Intent(getActivity(), CreateFlowDataSourceActivity.class);
                            createFlowDataSourceIntent.putExtra("EXTRA_APP_STRINGS", appStrings);
                            startActivityForResult(createFlowDataSourceIntent, 2);
                        }
                        break;
                    case GIFT_CARD:
                        GiftCardOptionsFragment giftCardOptionsFragment = GiftCardOptionsFragment.newInstance();

                        // The gift card options fragment is tagged gift_card_options and pushed
                        // under the back stack name gift_card, so Back returns to this explainer.
                        getFragmentManager().beginTransaction()
                                .replace(R.id.activity_container, giftCardOptionsFragment, "gift_card_options")
                                .addToBackStack("gift_card")
                                .commit();

                        break;
                }
            }
        });

        // The API receives the type's ordinal and the source's ordinal, or null when the source is
        // absent or NONE; for example, a type at ordinal 2 with source NONE sends (2, null).
        // Ordinals follow enum declaration order, so reordering either enum changes what is sent.
        mProductsClient.getExplainer(mBookCreationModelType.ordinal(), mDataSourceType != null && mDataSourceType != DataSourceType.NONE ? mDataSourceType.ordinal() : null)
                .enqueue(new Callback<ProductExplainerResponse>() {
                    @Override
                    public void onResponse(Call<ProductExplainerResponse> call, Response<ProductExplainerResponse> response) {
                        // A null response or body, a detached fragment or a false success flag
                        // leaves the views with their layout defaults, and nothing is shown to the
                        // user.
                        ProductExplainerResponse productExplainerResponse = response != null ? response.body() : null;

                        if (getActivity() != null && productExplainerResponse != null && productExplainerResponse.getSuccess()) {
                            ProductExplainer productExplainer = productExplainerResponse.getExplainer();

                            mToolbar.setTitle(productExplainer.getTitle());
                            Glide.with(getActivity()).load(productExplainer.getImageUrl()).into(mImageView);
                            mProductName.setText(productExplainer.getTitleLeft());
                            mProductPrice.setText(productExplainer.getTitleRight());
                            mProductDetails.setText(productExplainer.getSubtitle());
                            mDescriptionText.setText(productExplainer.getDescription());
                            mActionButton.setText(productExplainer.getCallToActionText());
                        }
                    }
                });

        return view;
    }

    /**
     * Shows a non-cancelable progress dialog, then asks the server to create a group whose name
     * comes from getSeriesName.
     */
    private void createAndAuthorizeSeriesBook() {
        mDialog = new FontProgressDialog(getActivity());
        mDialog.setMessage(getString(2131231026));
        mDialog.setIndeterminate(true);
        mDialog.setCancelable(false);
        mDialog.show();
        mGroupsClient.create(new Group(getSeriesName(), true, mBookCreationModelType, null))
                .enqueue(new Callback<NewBook>() {
                    @Override
                    public void onResponse(Call<NewBook> call, Response<NewBook> response) {
                        // A reply that arrives after the fragment has left its activity is dropped
                        // before the dialog or any view is touched.
                        if (getActivity() == null) {
                            return;
                        }
                        // Dismissed on every reply to a live screen before the result is
                        // examined, so a failure never leaves the dialog open.
                        mDialog.dismiss();
                        NewBook newBook = response != null ? response.body() : null;

                        if (newBook != null && newBook.getSuccess()) {
                            // The event's Type property is the ordinal as a decimal string; for
                            // example, ordinal 3 becomes "3".
                            Analytics.track(
                                    getActivity(),
                                    "Create_CreateGroup",
                                    new HashMap<String, String>() {{
                                        put("Type", Integer.toString(mBookCreationModelType.ordinal()));
                                    }});

                            AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                            // Only SERIES_PRINTS and SIXTY_PAGE_SERIES lead here, so every type
                            // other than SIXTY_PAGE_SERIES logs the prints event.
                            logger.logEvent(mBookCreationModelType == BookCreationModelType.SIXTY_PAGE_SERIES ? "Created Series Book" : "Created Series Prints");

                            // Stored before the next screen starts, so onActivityResult and
                            // onSaveInstanceState can use its id.
                            mGroup = newBook.getGroup();

                            Intent intent;
                            // A NONE source sends the user on to choose a first photo source, and
                            // any other value goes to authorization with that source; both screens
                            // use request code 3.
                            if (mDataSourceType != DataSourceType.NONE) {
                                intent = new Intent(
                                        getActivity(),
                                        AuthorizePhotoSourceActivity.class);
                                intent.putExtra("EXTRA_GROUP", mGroup);
                                intent.putExtra("EXTRA_DATA_SOURCE_TYPE", mDataSourceType);
                            } else {
                                intent = new Intent(
                                        getActivity(),
                                        FirstPhotoSourceActivity.class);
                                intent.putExtra("EXTRA_GROUP", mGroup);
                            }
                            startActivityForResult(intent, 3);
                            
                        } else {
                            // A failed or empty reply shows a short toast and keeps the user on
                            // this screen, with no group stored.
                            Toast.makeText(getActivity(), 2131231138, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Maps type and source to a localized series name, with separate strings for INSTAGRAM,
     * FACEBOOK and GOOGLE under both SERIES_PRINTS and SIXTY_PAGE_SERIES; any other pair gives an
     * empty string.
     */
    private String getSeriesName() {
        switch (mBookCreationModelType) {
            case SIXTY_PAGE_SERIES:
                switch (mDataSourceType) {
                    case INSTAGRAM:
                        return getString(2131231303);
                    case FACEBOOK:
                        return getString(2131231298);
                    case GOOGLE:
                        return getString(2131231300);
                    default:
                        return "";
                }
            case SERIES_PRINTS:
                switch (mDataSourceType) {
                    case INSTAGRAM:
                        return getString(2131231302);
                    case FACEBOOK:
                        return getString(2131231299);
                    case GOOGLE:
                        return getString(2131231301);
                    default:
                        return "";
                }
            default:
                return "";
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mGroup may be null here; onCreateView reads it back only when savedInstanceState exists.
        outState.putParcelable("KEY_GROUP", mGroup);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                case 3:
                    // Starts HomeActivity as the root of a new task, clearing the old one, and
                    // copies every extra the finished screen returned.
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtras(data);
                    // On request 3, home opens the created group by id; on request 1 it gets a
                    // new-book flag, a title chosen by whether the type is CUSTOM_BOOK, and the
                    // type itself.
                    if (requestCode == 3) {
                        intent.putExtra("EXTRA_GROUP_ID", mGroup.getId());
                    } else {
                        intent.putExtra("EXTRA_NEW_BOOK", true);
                        intent.putExtra("EXTRA_TITLE", mBookCreationModelType == BookCreationModelType.CUSTOM_BOOK ? getString(2131231296) : getString(2131231304));
                        intent.putExtra("EXTRA_TYPE", mBookCreationModelType);
                    }
                    startActivity(intent);
                    // Marks the hosting activity's result as OK before finishing it.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
                case 2:
                    // The source picked in the chooser replaces the one from the arguments before
                    // the group is created.
                    mDataSourceType = (DataSourceType) data.getSerializableExtra("EXTRA_DATA_SOURCE");
                    createAndAuthorizeSeriesBook();
                    break;
            }
        } else if (mGroup != null) {
            mGroupsClient.removePerson(new GroupPerson(mGroup.getId(), Preferences.personId(getActivity())))
                    .enqueue(new Callback<SimpleResponse>() {
                        @Override
                        public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                            SimpleResponse simpleResponse = response != null ? response.body() : null;
                            // Runs only when a body arrived and the fragment is still attached: it
                            // deletes the group's row by id from the provider and then finishes
                            // the activity.
                            if (simpleResponse != null && getActivity() != null && mGroup != null) {
                                getActivity().getContentResolver().delete(
                                        BratevexProvider.GROUP_CONTENT_URI,
                                        "id=?",
                                        new String[]{Long.toString(mGroup.getId())});
                                getActivity().finish();
                            }
                        }
                    });
        }
    }
}
