/*
 * Runs the referral onboarding flow for an invited person, identified by the person id and key in
 * its arguments. onCreateView chains three asynchronous calls: it asks whether the invitation can
 * be accepted, fetches the referrer, then fetches the "allstars.referree.flow" strings that style
 * the screen and supply each page's URL and button text. The result decides between paging through
 * mPageCount web pages and showing a single can't-accept page. showNextPage, driven by the button,
 * ends the flow by accepting, by sending the user to create an account, or by finishing the
 * activity. The fields set in these callbacks are the state that showNextPage, onActivityResult
 * and acceptInvitation read.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.activity.CreateAccountOnlyActivity;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.api.AppStringsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.ReferralsClient;
import com.bratevex.api.UsersClient;
import com.bratevex.enums.CreateFlowProductType;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.models.room.model.common.AcceptableResponse;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.model.referrals.Referrer;
import com.bratevex.models.room.model.referrals.ReferrerResponse;
import com.bratevex.models.room.model.users.Person;
import com.bratevex.utils.Preferences;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AllStarsOnboardingFragment extends BratevexFragment {
    @Inject AppStringsClient mAppStringsClient;
    @Inject ReferralsClient mReferralsClient;
    @Inject UsersClient mUsersClient;

    /**
     * The page shown is mPageNumber + 1; the button increments this field before each showNextPage
     * call.
     */
    private int mPageNumber;
    private int mPageCount;
    private WebView mWebView;
    private Button mActionButton;
    /**
     * Set from the first acceptability check and possibly cleared in onActivityResult; it picks
     * which ending showNextPage takes.
     */
    private boolean mCanAccept;
    private AppStrings mAppStrings;
    private Person mReferrer;

    public static AllStarsOnboardingFragment newInstance(String personId, String key) {
        AllStarsOnboardingFragment fragment = new AllStarsOnboardingFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PERSON_ID", personId);
        args.putString("ARG_KEY", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_all_stars_onboarding, container, false);

        final View rootView = v.findViewById(R.id.all_stars_onboarding_root);
        final Toolbar toolbar = (Toolbar)v.findViewById(R.id.all_stars_onboarding_toolbar);
        // Reset to 0 on each view creation, so a recreated view starts again at page 1 once the
        // strings arrive.
        mPageNumber = 0;
        mWebView = (WebView)v.findViewById(R.id.all_stars_onboarding_web_view);
        mActionButton = (Button)v.findViewById(R.id.all_stars_onboarding_cta);
        // Until the strings arrive, mPageCount is 0 and mCanAccept is false, so an early press
        // already takes showNextPage's closing branch.
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageNumber++;

                showNextPage();
            }
        });

        // This Referrer, built from the arguments, is reused by the nested getReferrer call.
        final Referrer referrer = new Referrer(getArguments().getString("ARG_PERSON_ID"), getArguments().getString("ARG_KEY"));
        mReferralsClient.canAcceptInvitation(referrer)
                .enqueue(new Callback<AcceptableResponse>() {
                    @Override
                    public void onResponse(Call<AcceptableResponse> call, Response<AcceptableResponse> response) {
                        // A null response or body counts as failure, the same as success being
                        // false, and leads to fail().
                        final AcceptableResponse acceptable = response != null ? response.body() : null;

                        // success only says the check itself worked; whether the invitation is
                        // acceptable is read later from this same response.
                        if (acceptable != null && acceptable.getSuccess()) {
                            mReferralsClient.getReferrer(referrer)
                                    .enqueue(new Callback<ReferrerResponse>() {
                                        @Override
                                        public void onResponse(Call<ReferrerResponse> call, Response<ReferrerResponse> response) {
                                            final ReferrerResponse referrerResponse = response != null ? response.body() : null;

                                            if (referrerResponse != null && referrerResponse.getSuccess()) {
                                                // Kept only to add the referrer's names to each page
                                                // URL in showNextPage.
                                                mReferrer = referrerResponse.getReferrer();

                                                mAppStringsClient.getAppStrings("allstars.referree.flow")
                                                        .enqueue(new Callback<AppStrings>() {
                                                            @Override
                                                            public void onResponse(Call<AppStrings> call, Response<AppStrings> response) {
                                                                // If these strings fail to load, nothing else
                                                                // happens: no fail() dialog is shown and no page is
                                                                // loaded.
                                                                mAppStrings = response != null ? response.body() : null;

                                                                if (mAppStrings != null) {
                                                                    int color;

                                                                    color = mAppStrings.getColor("allstars.referree.flow.backgroundcolor");
                                                                    // A colour of -1 leaves the layout's own colour in
                                                                    // place.
                                                                    if (color != -1) {
                                                                        rootView.setBackgroundColor(color);
                                                                    }

                                                                    color = mAppStrings.getColor("allstars.referree.flow.ctatextcolor");
                                                                    if (color != -1) {
                                                                        mActionButton.setTextColor(color);
                                                                    }

                                                                    String title = mAppStrings.getString("allstars.referree.flow.title");
                                                                    // Without a title string the toolbar is hidden
                                                                    // rather than left blank.
                                                                    if (title != null) {
                                                                        toolbar.setTitle(title);
                                                                    } else {
                                                                        toolbar.setVisibility(View.GONE);
                                                                    }

                                                                    mCanAccept = acceptable.getAcceptable();

                                                                    // Example: with numpages 3, this call shows page 1,
                                                                    // the button then shows pages 2 and 3, and the third
                                                                    // press ends the flow. A non-acceptable invitation
                                                                    // shows only the can't page, and its first press
                                                                    // ends the flow because mPageCount stays 0 (1 > 0).
                                                                    if (mCanAccept) {
                                                                        mPageCount = mAppStrings.getInt("allstars.referree.flow.numpages");
                                                                        showNextPage();
                                                                    } else {
                                                                        mWebView.loadUrl(mAppStrings.getString("allstars.referree.flow.cantpage.url"));
                                                                        mActionButton.setText(mAppStrings.getString("allstars.referree.flow.cantpage.ctatext"));
                                                                    }
                                                                }
                                                            }
                                                        });
                                            } else {
                                                fail();
                                            }
                                        }
                                    });
                        } else {
                            fail();
                        }
                    }
                });

        return v;
    }

    private void showNextPage() {
        // The flow ends once the page to show would pass the count: with mPageCount 3 and
        // mPageNumber 3, 3 + 1 > 3.
        if (mPageNumber + 1 > mPageCount) {
            if (mCanAccept) {
                // A full user accepts at once; anyone else first creates an account under request
                // code 1, which onActivityResult checks for.
                if (Preferences.person(getActivity()).getIsFullUser()) {
                    acceptInvitation();
                } else {
                    startActivityForResult(new Intent(getActivity(), CreateAccountOnlyActivity.class), 1);
                }
            } else {
                // Full users are sent to HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, which brings
                // forward an existing instance in the task and clears the activities above it.
                // Every user then leaves this activity.
                if (Preferences.person(getActivity()).getIsFullUser()) {
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                getActivity().finish();
            }
        } else {
            // The keys are one-based: mPageNumber 0 reads "allstars.referree.flow.page1.url" and
            // the matching page1 ctatext key.
            String url = mAppStrings.getString(String.format("allstars.referree.flow.page%d.url", mPageNumber + 1));
            if (mReferrer != null && mReferrer.getFirstName() != null && mReferrer.getLastName() != null) {
                // Names are encoded so they cannot break or add query parameters
                url = String.format("%s?firstname=%s&lastname=%s", url, Uri.encode(mReferrer.getFirstName()), Uri.encode(mReferrer.getLastName()));
            }

            mWebView.loadUrl(url);
            mActionButton.setText(mAppStrings.getString(String.format("allstars.referree.flow.page%d.ctatext", mPageNumber + 1)));
        }
    }

    /**
     * Accepts with a Referrer rebuilt from the same arguments as in onCreateView, then loads the
     * "createflow" strings and swaps in a full-screen CreateFlowProductsFragment given BOOK_SERIES
     * and SERIES_PRINTS. A failure at either step shows fail().
     */
    private void acceptInvitation() {
        mReferralsClient.acceptInvitation(new Referrer(getArguments().getString("ARG_PERSON_ID"), getArguments().getString("ARG_KEY")))
                .enqueue(new Callback<SimpleResponse>() {
                    @Override
                    public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                        final SimpleResponse simpleResponse = response != null ? response.body() : null;
                        if (simpleResponse != null && simpleResponse.getSuccess()) {
                            mAppStringsClient.getAppStrings("createflow")
                                    .enqueue(new Callback<AppStrings>() {
                                        @Override
                                        public void onResponse(Call<AppStrings> call, Response<AppStrings> response) {
                                            final AppStrings appStrings = response != null ? response.body() : null;
                                            // Unlike the onboarding strings, these must also
                                            // report success before they are used.
                                            if (appStrings != null && appStrings.getSuccess()) {
                                                CreateFlowProductsFragment fragment = CreateFlowProductsFragment.newInstance(appStrings, CreateFlowProductsFragment.DisplayType.FULLSCREEN, CreateFlowProductType.BOOK_SERIES, CreateFlowProductType.SERIES_PRINTS);
                                                // The new fragment replaces the current content of
                                                // the view with id
                                                // all_stars_onboarding_fragment_container.
                                                getFragmentManager()
                                                        .beginTransaction()
                                                        .replace(R.id.all_stars_onboarding_fragment_container, fragment)
                                                        .commit();
                                            } else {
                                                fail();
                                            }
                                        }
                                    });
                        } else {
                            fail();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the account-creation screen started in showNextPage
        // continues here. Any other result leaves the last page showing, and a further press
        // repeats the same ending.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Acceptability is asked again for the now signed-up user. A yes accepts immediately;
            // anything else, including a failed call, turns the screen into the can't page.
            mReferralsClient.canAcceptInvitation(new Referrer(getArguments().getString("ARG_PERSON_ID"), getArguments().getString("ARG_KEY")))
                    .enqueue(new Callback<AcceptableResponse>() {
                        @Override
                        public void onResponse(Call<AcceptableResponse> call, Response<AcceptableResponse> response) {
                            final AcceptableResponse acceptableResponse = response != null ? response.body() : null;
                            if (acceptableResponse != null && acceptableResponse.getSuccess() && acceptableResponse.getAcceptable()) {
                                acceptInvitation();
                            } else {
                                // Clearing the flag makes the next press finish the activity
                                // instead of reopening account creation, since mPageNumber is
                                // already past mPageCount.
                                mCanAccept = false;

                                mWebView.loadUrl(mAppStrings.getString("allstars.referree.flow.cantpage.url"));
                                mActionButton.setText(mAppStrings.getString("allstars.referree.flow.cantpage.ctatext"));
                            }
                        }
                    });
        }
    }

    /**
     * The failure paths above end here; pressing OK finishes the hosting activity.
     */
    private void fail() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.general_oops)
                .setMessage(R.string.general_error)
                .setPositiveButton(R.string.general_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                })
                .show();
    }
}
