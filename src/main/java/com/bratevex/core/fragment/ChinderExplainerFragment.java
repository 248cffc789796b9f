/*
 * Shows an explainer screen whose toolbar, headline, body and button text come from the remote
 * string group "chinder.start1"; if that fetch gives no body, the fragment pops itself off the
 * back stack. The continue button replaces fragment_layout with a ChinderStartFragment built from
 * this fragment's own two arguments. Photo access needs both READ_EXTERNAL_STORAGE and
 * ACCESS_MEDIA_LOCATION; when either is missing, the photos checkbox is shown, and checking it
 * asks the hosting BratevexActivity to request permissions. The outcome returns as an EventBus
 * PermissionEvent, which is why registration in onCreate is paired with unregistration in
 * onDestroy. The notifications checkbox mirrors a flag in Preferences.
 */
package com.bratevex.core.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bratevex.core.R;
import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.core.service.MomentUploadUtils;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.network.AppStringsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.strings.AppStringer;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ChinderExplainerFragment extends Hilt_ChinderExplainerFragment {

    private static final String ARG_BOOK_CREATION_MODEL_TYPE = "ARG_BOOK_CREATION_MODEL_TYPE";
    private static final String ARG_COVER_BUNDLE_ID = "ARG_COVER_BUNDLE_ID";

    /**
     * The cover bundle id goes in with putSerializable as a boxed Long; the continue handler reads
     * it back with getLong, which still finds it under the same key.
     */
    public static ChinderExplainerFragment newInstance(BookCreationModelType bookCreationModelType, long coverBundleId) {
        ChinderExplainerFragment fragment = new ChinderExplainerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BOOK_CREATION_MODEL_TYPE, bookCreationModelType);
        args.putSerializable(ARG_COVER_BUNDLE_ID, coverBundleId);
        fragment.setArguments(args);
        return fragment;
    }

     /**
      * Package-visible so ChinderExplainerFragment_MembersInjector can assign them; both must be
      * set before onCreateView, which uses them at once.
      */
     AppStringer mAppStringer;
     AppStringsClient mAppStringsClient;

    private CheckBox mPhotosAccessCheckbox;
    private Button mContinueButton;
    private final boolean mReadPhoneStatePermissionGranted = true;
    /**
     * Starts true, turns false when either photo permission is missing at view creation, and is
     * then updated only by a matching PermissionEvent.
     */
    private boolean mExternalStoragePermissionGranted = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets EventBus deliver PermissionEvent to onEvent; it must be undone in
        // onDestroy so the bus drops its reference to this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_chinder_explainer, container, false);

        ((CheckBox) view.findViewById(R.id.photos_access_checkbox)).setText(mAppStringer.str("enable_photos_access", R.string.enable_photos_access));
        ((CheckBox) view.findViewById(R.id.notifications_checkbox)).setText(mAppStringer.str("enable_notifications", R.string.enable_notifications));

        // Kept in a field because the strings callback, the permission check below and onEvent all
        // change this button.
        mContinueButton = view.findViewById(R.id.continue_button);

        // Button text and headings stay at their layout values until this request answers; the
        // callback fills them in or leaves the screen.
        enqueueCall(mAppStringsClient.getAppStrings("chinder.start1"), new Callback<AppStrings>() {
            @Override
            public void onResponse(Call<AppStrings> call, Response<AppStrings> response) {
                // Treats a missing response and an empty body alike: both lead to the popBackStack
                // branch.
                AppStrings appStrings = response != null ? response.body() : null;
                if (appStrings != null) {
                    ((Toolbar) view.findViewById(R.id.toolbar)).setTitle(appStrings.get("chinder.start1.actionbar.title"));

                    ((TextView) view.findViewById(R.id.headline)).setText(appStrings.get("chinder.start1.headline.android"));
                    ((TextView) view.findViewById(R.id.body)).setText(appStrings.get("chinder.start1.body"));

                    mContinueButton.setText(appStrings.get("chinder.start1.cta.text"));
                } else {
                    getFragmentManager().popBackStack();
                }
            }
        });

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addToBackStack means that pressing back on the start screen returns to this
                // explainer instead of leaving the flow.
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_layout, ChinderStartFragment.newInstance((BookCreationModelType) getArguments().getSerializable(ARG_BOOK_CREATION_MODEL_TYPE), getArguments().getLong(ARG_COVER_BUNDLE_ID)))
                        .addToBackStack("chinder_explainer")
                        .commit();
            }
        });

        mPhotosAccessCheckbox = view.findViewById(R.id.photos_access_checkbox);
        // Both permissions must be granted; for example, storage granted but media location denied
        // still takes the else branch and shows the checkbox.
        boolean externalStorageGranted = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean mediaLocationGranted = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_MEDIA_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (externalStorageGranted && mediaLocationGranted) {
            mContinueButton.setEnabled(true);
        } else {
            mExternalStoragePermissionGranted = false;

            mPhotosAccessCheckbox.setVisibility(View.VISIBLE);
            // Only checking the box starts a request; unchecking it does nothing. The identifier
            // passed here must equal the one onEvent compares against.
            mPhotosAccessCheckbox .setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    ((BratevexActivity) getActivity()).checkPermissions(MomentUploadUtils.INSTANCE.getPermissions(app, "CHINDER_EXPLAINER_READ_EXTERNAL_STORAGE"));
                }
            });
        }

        CheckBox notificationsCheckbox = (CheckBox) view.findViewById(R.id.notifications_checkbox);
        // Seeded from the stored preference, and every toggle writes the new value back at once.
        notificationsCheckbox.setChecked(Preferences.chinderNotificationsEnabled(getActivity()));
        notificationsCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> Preferences.setChinderNotificationsEnabled(getActivity(), isChecked));

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by EventBus on the thread it uses for delivery. Only an event with the matching
     * identifier updates the flag, but every PermissionEvent refreshes the button and checkbox
     * from it. Traced: granted gives an enabled button and an unchecked box; denied gives a
     * disabled button and leaves the box checked.
     */
    public void onEvent(BratevexActivity.PermissionEvent event) {
        if (event.getIdentifer().equals("CHINDER_EXPLAINER_READ_EXTERNAL_STORAGE")) {
            mExternalStoragePermissionGranted = event.isGranted();
        }

        mContinueButton.setEnabled(mExternalStoragePermissionGranted);
        mPhotosAccessCheckbox.setChecked(!mExternalStoragePermissionGranted);
    }
}
