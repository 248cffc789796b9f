/*
 * Shows the user's referral link, referral count and credit balance, and offers ways to share the
 * link. onCreate injects three clients and registers with EventBus, and onDestroy unregisters.
 * onCreateView sends two independent requests: referral info, whose success then triggers an
 * app-strings request for the "allstars.profile" group, and the credit balance. The stored
 * referral info and app strings gate the help event, the share buttons and the friends list, which
 * do nothing until those responses arrive. The help, credits and referrals screens are added on
 * top in R.id.root_layout with back stack entries.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.api.AppStringsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.OrdersClient;
import com.bratevex.api.ReferralsClient;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.models.room.model.orders.CreditBalance;
import com.bratevex.model.referrals.ReferralProgramInfo;
import com.bratevex.model.referrals.ReferralProgramInfoResponse;

import de.greenrobot.event.EventBus;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CreditsAndReferralsFragment extends BratevexFragment {

    /**
     * Empty marker event; posting it to the default EventBus asks this fragment to open the help
     * page for the user's referral program status.
     */
    public static class CreditsAndReferralsHelpEvent {

    }

    @Inject ReferralsClient mReferralsClient;
    @Inject AppStringsClient mAppStringsClient;
    @Inject OrdersClient mOrdersClient;

    /**
     * Set only after a successful referral info response; while it is null, the help event and the
     * friends click do nothing.
     */
    private ReferralProgramInfo mReferralProgramInfo;
    /**
     * Balance already formatted as US currency text, e.g. 12.5 becomes "$12.50".
     */
    private String mCreditBalance;
    /**
     * True while the help page is up, so repeated help events don't stack more help fragments; the
     * back stack listener resets it once that fragment is gone.
     */
    private boolean mShowingHelp;
    /**
     * Requested only after referral info succeeds, so it is non-null only when both responses
     * arrived; gates the share buttons, help and the info line.
     */
    private AppStrings mAppStrings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
        // Registered from create to destroy, so help events are received even while the view is
        // not on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    public void onEvent(CreditsAndReferralsHelpEvent event) {
        if (mShowingHelp || mReferralProgramInfo == null || mAppStrings == null) {
            return;
        }

        // The key is picked by status ordinal plus one: the first enum constant maps to
        // "allstars.profile.helpurl1", the second to "allstars.profile.helpurl2", and so on.
        String url = mAppStrings.getString(String.format("allstars.profile.helpurl%d", mReferralProgramInfo.getReferralProgramStatus().ordinal() + 1));
        // A status with no URL leaves mShowingHelp false, so a later event can try again.
        if (url == null) {
            return;
        }

        mShowingHelp = true;

        HelpUrlFragment fragment = HelpUrlFragment.newInstance(url);

        getFragmentManager().beginTransaction()
                .add(R.id.root_layout, fragment, "credits_and_referrals_help")
                .addToBackStack("credits_and_referrals")
                .commit();

        // On each back stack change the listener looks for the help tag; once it is gone, for
        // example after Back, the listener removes itself and clears mShowingHelp.
        getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                Fragment fragment = getFragmentManager().findFragmentByTag("credits_and_referrals_help");
                if (fragment == null) {
                    getFragmentManager().removeOnBackStackChangedListener(this);
                    mShowingHelp = false;
                }
            }
        });

    }

    public static CreditsAndReferralsFragment newInstance() {
        return new CreditsAndReferralsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // These views are captured by the listeners and callbacks below, which fill them when
        // responses arrive.
        final View view = inflater.inflate(R.layout.fragment_credits_and_referrals, container, false);
        final TextView linkLabel = (TextView) view.findViewById(R.id.credits_and_referrals_link_label);
        final TextView link = (TextView) view.findViewById(R.id.credits_and_referrals_link);
        final TextView credits = (TextView) view.findViewById(R.id.credits_and_referrals_credits);
        final TextView referralsTextView = (TextView) view.findViewById(R.id.credits_and_referrals_friends);

        view.findViewById(R.id.credits_and_referrals_messages_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The message text comes from app strings, so this button does nothing
                        // until they have loaded.
                        if (mAppStrings != null) {
                            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                            // With no number after "sms:", only the body is prefilled, and the
                            // user picks the recipient in the messaging app.
                            sendIntent.setData(Uri.parse("sms:"));
                            sendIntent.putExtra("sms_body", mAppStrings.getString("allstars.profile.messagebody"));
                            try {
                                startActivity(Intent.createChooser(sendIntent, getString(R.string.choose_app)));
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(getActivity(), R.string.unable_to_find_messaging_app, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

        view.findViewById(R.id.credits_and_referrals_email_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAppStrings != null) {
                            Intent emailIntent = new Intent(Intent.ACTION_SEND);
                            // The message/rfc822 type narrows the chooser toward email apps.
                            emailIntent.setType("message/rfc822");
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mAppStrings.getString("allstars.profile.emailsubject"));
                            emailIntent.putExtra(Intent.EXTRA_TEXT, mAppStrings.getString("allstars.profile.emailbody"));
                            try {
                                startActivity(Intent.createChooser(emailIntent, getString(R.string.choose_app)));
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(getActivity(), R.string.unable_to_find_email_app, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

        view.findViewById(R.id.credits_and_referrals_copy_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies whatever the link view shows, which is the layout's initial text
                        // until referral info loads.
                        ClipData clip = ClipData.newPlainText("All Stars Link", link.getText().toString());
                        clipboard.setPrimaryClip(clip);

                        Toast.makeText(getActivity(), "Your link has been copied to the clipboard", Toast.LENGTH_SHORT).show();
                    }
                });

        view.findViewById(R.id.progress_horizontal_bar).setVisibility(View.VISIBLE);

        mReferralsClient.getInfo().enqueue(
                new Callback<ReferralProgramInfoResponse>() {
                    @Override
                    public void onResponse(Call<ReferralProgramInfoResponse> call, Response<ReferralProgramInfoResponse> response) {
                        // The response can arrive after the fragment has detached, and getString
                        // would then throw, so the callback stops early.
                        if (getActivity() == null) {
                            return;
                        }
                        ReferralProgramInfoResponse referralProgramInfoResponse = response != null ? response.body() : null;
                        // An empty body or a false success flag leaves mReferralProgramInfo and
                        // the screen unchanged, and the app strings request is never sent.
                        if (referralProgramInfoResponse == null || !referralProgramInfoResponse.getSuccess()) {
                            return;
                        }

                        mReferralProgramInfo = referralProgramInfoResponse.getInfo();

                        link.setText(mReferralProgramInfo.getLink());

                        int numReferrals = mReferralProgramInfo.getReferrals().size();
                        // Exactly one referral uses the singular string; any other count, for
                        // example 0 or 3, uses friends_signed_up with the count as its argument.
                        referralsTextView.setText(getString(numReferrals == 1 ? R.string.friend_signed_up : R.string.friends_signed_up, numReferrals));

                        // App strings are fetched only after referral info succeeds, because
                        // updateProfileAndAllStars below needs both.
                        mAppStringsClient.getAppStrings("allstars.profile").enqueue(
                            new Callback<AppStrings>() {
                                @Override
                                public void onResponse(Call<AppStrings> call, Response<AppStrings> response) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    // This is assigned even when the body is null, so a failed
                                    // response leaves the share buttons and help inert.
                                    mAppStrings = response != null ? response.body() : null;
                                    if (mAppStrings != null) {
                                        linkLabel.setText(mAppStrings.getString("allstars.profile.infoline"));

                                        ProfileFragment.updateProfileAndAllStars(getActivity(), view, mReferralProgramInfo, mAppStrings);
                                    }
                                }
                            });
                    }
                });

        mOrdersClient.getCreditBalance().enqueue(
            new Callback<CreditBalance>() {
                @Override
                public void onResponse(Call<CreditBalance> call, Response<CreditBalance> response) {
                    CreditBalance creditBalance = response != null ? response.body() : null;
                    if (creditBalance == null || !creditBalance.getSuccess()) {
                        return;
                    }

                    // Uses the US locale whatever the device setting, e.g. a balance of 25 becomes
                    // "$25.00".
                    mCreditBalance = NumberFormat.getCurrencyInstance(Locale.US).format(creditBalance.getBalance());

                    credits.setText(mCreditBalance);
                }
            });

        view.findViewById(R.id.credits_and_referrals_credits_layout).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CreditsFragment fragment = CreditsFragment.newInstance();

                        // Added over this screen under back stack name "profile", so Back pops it
                        // and returns here.
                        getFragmentManager().beginTransaction()
                                .add(R.id.root_layout, fragment, "credits")
                                .addToBackStack("profile")
                                .commit();
                    }
                }
        );

        view.findViewById(R.id.credits_and_referrals_friends_layout).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mReferralProgramInfo != null) {
                            // Passes a copy of the referral list, so the referrals screen doesn't
                            // hold the list inside mReferralProgramInfo.
                            ReferralsFragment fragment = ReferralsFragment.newInstance(new ArrayList<>(mReferralProgramInfo.getReferrals()));

                            getFragmentManager().beginTransaction()
                                            .add(R.id.root_layout, fragment, "referrals")
                                            .addToBackStack("profile")
                                            .commit();
                        }
                    }
                }
        );

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted on each resume, so HomeActivity's title shows the profile string while this
        // screen is active.
        EventBus.getDefault().post(new HomeActivity.HomeTitleEvent(getString(R.string.profile)));
    }
}
