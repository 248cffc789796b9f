/*
 * Shows the details of an entered code or offer and runs whatever action its button offers.
 * newInstance packs the offer, entered code, code, group and two flags into the arguments Bundle.
 * onCreateView reads them back and picks a CodeType: the code's own type, else OFFER when only an
 * offer is given, else NONE. It then fills the shared layout for that type and wires the button to
 * the matching network call, made through enqueueCall. Joining a group goes through joinBook,
 * which may first send the user to the login screen; onActivityResult then repeats the join with
 * the same arguments.
 */
package com.bratevex.core.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bratevex.core.R;
import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.core.activity.LoginActivity;
import com.bratevex.core.activity.MainActivity;
import com.bratevex.core.extension.bratevex.Group_ExtKt;
import com.bratevex.core.utility.HtmlTagHandler;
import com.bratevex.models.enums.CodeType;
import com.bratevex.models.room.model.codes.Code;
import com.bratevex.models.room.model.codes.CouponCodeId;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.models.room.model.groups.GroupResponse;
import com.bratevex.models.room.model.groups.Offer;
import com.bratevex.models.room.model.invitations.JoinGroup;
import com.bratevex.models.room.model.orders.GiftCode;
import com.bratevex.models.room.model.orders.GiftCodeRedeem;
import com.bratevex.network.CodesClient;
import com.bratevex.network.GiftCodesClient;
import com.bratevex.network.InviteCodesClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.utils.GlideApp;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.strings.AppStringer;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Response;

@AndroidEntryPoint
public class OfferDetailsFragment extends Hilt_OfferDetailsFragment {

    /**
     * Keys of the arguments Bundle. newInstance writes all six, and onCreateView and
     * onActivityResult read them back, so a renamed key must change in both places.
     */
    public static final String ARG_OFFER = "ARG_OFFER";
    public static final String ARG_CODE = "ARG_CODE";
    public static final String ARG_GROUP = "ARG_GROUP";
    public static final String ARG_CHILD_FRAGMENT = "ARG_CHILD_FRAGMENT";
    public static final String ARG_GO_TO_MY_BOOKS = "ARG_GO_TO_MY_BOOKS";
    public static final String ARG_ENTERED_CODE = "ARG_ENTERED_CODE";

    /**
     * Any of the objects may be null and is stored as given. With both code and offer null,
     * onCreateView picks CodeType.NONE, which matches no switch case, so the button gets no label
     * and no listener.
     */
    public static OfferDetailsFragment newInstance(Offer offer, String enteredCode, Code code, Group group, boolean isChildFragment, boolean goToMyBooks) {
        OfferDetailsFragment fragment = new OfferDetailsFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_OFFER, offer);
        args.putString(ARG_ENTERED_CODE, enteredCode);
        args.putParcelable(ARG_CODE, code);
        args.putParcelable(ARG_GROUP, group);
        args.putBoolean(ARG_CHILD_FRAGMENT, isChildFragment);
        args.putBoolean(ARG_GO_TO_MY_BOOKS, goToMyBooks);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Network clients and the string lookup, used only from click handlers and callbacks after the
     * view is built.
     */
    @Inject
    CodesClient mCodesClient;
    @Inject
    GiftCodesClient mGiftCodesClient;
    @Inject
    InviteCodesClient mInviteCodesClient;
    @Inject
    AppStringer mAppStringer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the login screen started by joinBook
        if (requestCode == 1
                && resultCode == Activity.RESULT_OK) {

            // The arguments are read again here because nothing from the earlier joinBook call is
            // kept in fields. The entered code drives the join, and the Code is used only for the
            // group title in the failure message.
            String enteredCode = getArguments().getString(ARG_ENTERED_CODE);
            Code code = getArguments().getParcelable(ARG_CODE);

            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage(mAppStringer.str("joining_group", R.string.joining_group));
            progressDialog .show();
            // Unlike joinBook, which calls enqueueCall on the host activity, this path uses the
            // fragment's own enqueueCall.
            enqueueCall(mInviteCodesClient.joinGroup(new JoinGroup(enteredCode)), new Callback<GroupResponse>() {
                @Override
                public void onResponse(Call<GroupResponse> call, Response<GroupResponse> response) {
                    progressDialog.dismiss();
                    // A null response and a body that fails to parse both fall into the failure
                    // branch, as does a body whose success flag is false.
                    final GroupResponse body = response != null ? response.body() : null;
                    if (body != null && body.getSuccess()) {
                        final Intent intent = new Intent(getActivity(), HomeActivity.class);
                        // NEW_TASK together with CLEAR_TASK empties the task, so the new
                        // HomeActivity, opened on the joined group's id, becomes its only
                        // activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("EXTRA_GROUP_ID", body.getGroup().getId());

                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        Toast.makeText(getActivity(), mAppStringer.str("failed_to_join_group", R.string.failed_to_join_group, code.getGroup().getTitle()),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_code_details, container, false);

        ((TextView)root.findViewById(R.id.success)).setText(mAppStringer.str("success", R.string.success));

        String enteredCode = getArguments().getString(ARG_ENTERED_CODE);
        Offer offer = getArguments().getParcelable(ARG_OFFER);
        Code code = getArguments().getParcelable(ARG_CODE);
        boolean isChildFragment = getArguments().getBoolean(ARG_CHILD_FRAGMENT);
        // For example, a Code whose type is GIFT_CARD gives GIFT_CARD even if an offer was also
        // passed. If code is null and an offer is given, the result is OFFER. If both are null, it
        // stays NONE.
        CodeType codeType = CodeType.NONE;

        if (code != null) {
            codeType = code.getType();
        } else if (offer != null) {
            codeType = CodeType.OFFER;
        }

        Toolbar toolbar = root.findViewById(R.id.toolbar);

        // When embedded as a child fragment, its own toolbar is hidden and the toolbar title set
        // below is never visible.
        if (isChildFragment) {
            toolbar.setVisibility(View.GONE);
        }

        ImageView imageView = root.findViewById(R.id.image);
        TextView codeTextView = root.findViewById(R.id.code);
        Button actionButton = root.findViewById(R.id.action_button);
        View headingLayout = root.findViewById(R.id.heading_layout);
        TextView leftHeadingTextView = root.findViewById(R.id.heading_left);
        TextView rightHeadingTextView = root.findViewById(R.id.heading_right);

        // The code's explainer HTML is set first, so the OFFER case can replace the description
        // with the offer's own HTML when it has some.
        if (code != null && code.getExplainerText() != null) {
            TextView descriptionTextView = root.findViewById(R.id.description);

            descriptionTextView.setText(Html.fromHtml(code.getExplainerText(), null, new HtmlTagHandler()));
        }

        switch (codeType) {
            case OFFER:
            {
                toolbar.setTitle(mAppStringer.str("offer", R.string.offer));

                // A Code of type OFFER with no separate offer argument carries its offer inside,
                // so that offer is used.
                if (offer == null) {
                    offer = code.getOffer();
                }

                String imageUrl = offer.getBannerImageUrl();

                // The offer's banner takes priority, and the code's image is used only when the
                // offer has no banner URL.
                if (imageUrl == null) {
                    imageUrl = code.getImageUrl();
                }

                GlideApp.with(getActivity())
                        .load(imageUrl)
                        .into(imageView);
                root.findViewById(R.id.heading_layout).setVisibility(View.VISIBLE);
                root.findViewById(R.id.heading_left).setVisibility(View.VISIBLE);
                ((TextView)root.findViewById(R.id.heading_left)).setText(offer.getTitle());

                if (offer.getHtml() != null) {
                    ((TextView) root.findViewById(R.id.description)).setText(Html.fromHtml(offer.getHtml(), null, new HtmlTagHandler()));
                }

                actionButton.setText(offer.getActionText());
                // offer may be reassigned above, so the lambda captures this unchanging copy
                // instead.
                Offer finalOffer = offer;
                actionButton.setOnClickListener(v -> {
                    // The action type is read when the button is pressed, not when the view is
                    // built.
                    switch (finalOffer.getActionType()) {
                        case HOME:
                        {
                            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage(mAppStringer.str("saving_code", R.string.saving_code));
                            progressDialog .show();
                            // The HOME action saves the code's coupon to the user's account. On
                            // success it shows a toast and finishes the host activity with
                            // RESULT_OK; on failure it stays on screen.
                            enqueueCall(mCodesClient.addToUser(new CouponCodeId(code.getCouponCode().getId())), new Callback<SimpleResponse>() {
                                @Override
                                public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                                    progressDialog.dismiss();
                                    final SimpleResponse body = response != null ? response.body() : null;
                                    if (body != null && body.getSuccess()) {
                                        Toast.makeText(getActivity(),
                                                mAppStringer.str("code_saved", R.string.code_saved),
                                                Toast.LENGTH_SHORT).show();
                                        getActivity().setResult(Activity.RESULT_OK);
                                        getActivity().finish();
                                    } else {
                                        Toast.makeText(getActivity(), mAppStringer.str("failed_to_save_code", R.string.failed_to_save_code),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            break;
                        }
                        case BOOK_INFO:
                        case ORDER_HARDCOVER:
                        case ORDER:
                        {
                            // Uses the code's group when there is one, otherwise the group passed
                            // in ARG_GROUP.
                            Group group = code != null && code.getGroup() != null ? code.getGroup() : (Group) getArguments().getParcelable(ARG_GROUP);

                            Intent intent = Group_ExtKt.buildIntent(group, getContext(), null, null, null, false, false, false);

                            startActivity(intent);
                            // The result is set after the new activity starts but before finish,
                            // so whoever started this activity still receives RESULT_OK.
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                            break;
                        }
                        case JOIN_GROUP_TO_BOOK_INFO:
                        {
                            // requireAccount is false, so this path joins right away without
                            // checking for a signed-in email.
                            joinBook(mInviteCodesClient, mAppStringer, enteredCode, code, false);
                            break;
                        }
                    }
                });
                break;
            }
            case COUPON_CODE:
            {
                toolbar.setTitle(mAppStringer.str("promotion", R.string.promotion));
                codeTextView.setVisibility(View.VISIBLE);
                codeTextView.setText(code.getCouponCode().getCode());
                // Coupon codes show the code text instead of the heading row.
                headingLayout.setVisibility(View.GONE);

                if (code.getImageUrl() != null) {
                    GlideApp.with(requireActivity())
                            .load(code.getImageUrl())
                            .into(imageView);
                }
                Intent intent;

                // The button label depends on the coupon's product family type. Without a coupon
                // code or product family, it falls back to the save-code label used by the default
                // case.
                if (code.getCouponCode() != null && code.getCouponCode().getProductFamily() != null) {
                    switch (code.getCouponCode().getProductFamily().getType()) {
                        case SIXTY_PAGE_SERIES:
                        {
                            actionButton.setText(mAppStringer.str("start_ongoing_series", R.string.start_ongoing_series));
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=" + 1));
                            break;
                        }
                        case CUSTOM_BOOK:
                        {
                            actionButton.setText(mAppStringer.str("create_custom_book", R.string.create_custom_book));
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=" + 3));
                            break;
                        }
                        default:
                        {
                            actionButton.setText(mAppStringer.str("save_code", R.string.save_code));
                            intent = new Intent(getActivity(), HomeActivity.class).putExtra("EXTRA_SHOW_CREATE", true);
                            break;
                        }
                    }
                } else {
                    actionButton.setText(mAppStringer.str("save_code", R.string.save_code));
                    intent = new Intent(getActivity(), HomeActivity.class).putExtra("EXTRA_SHOW_CREATE", true);
                }

                // Whatever label was chosen, a press adds the coupon to the user through
                // addToUser. On success it finishes with RESULT_OK; on failure it shows a toast
                // and keeps the screen open.
                actionButton.setOnClickListener(v -> {
                    final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage(mAppStringer.str(R.string.redeeming_code));
                    progressDialog.show();
                    enqueueCall(mCodesClient.addToUser(new CouponCodeId(code.getCouponCode().getId())), new Callback<SimpleResponse>() {
                        @Override
                        public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                            progressDialog.dismiss();
                            final SimpleResponse body = response != null ? response.body() : null;
                            if (body != null && body.getSuccess()) {
                                Toast.makeText(getActivity(),
                                        mAppStringer.str("code_saved", R.string.code_saved),
                                        Toast.LENGTH_SHORT).show();
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            } else {
                                Toast.makeText(getActivity(), mAppStringer.str("failed_to_save_code", R.string.failed_to_save_code),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                });

                break;
            }
            case GIFT_CARD:
            {
                toolbar.setTitle(mAppStringer.str("gift_card", R.string.gift_card));
                imageView.setImageResource(R.drawable.bratevex_gift_card_1);
                headingLayout.setVisibility(View.VISIBLE);
                leftHeadingTextView.setVisibility(View.VISIBLE);
                leftHeadingTextView.setText(mAppStringer.str("bratevex_gift_card", R.string.bratevex_gift_card));
                rightHeadingTextView.setVisibility(View.VISIBLE);
                // The right heading shows the gift code's amount, passed into the currency format
                // string.
                rightHeadingTextView.setText(mAppStringer.str("currency", R.string.currency, code.getGiftCode().getAmount()));
                actionButton.setText(mAppStringer.str("apply_gift_card", R.string.apply_gift_card));
                actionButton.setOnClickListener(v -> {
                    final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage(mAppStringer.str("redeeming_card", R.string.redeeming_card));
                    progressDialog.show();
                    // The redeem request sends the code the user typed, not a value taken from the
                    // Code object.
                    enqueueCall(mGiftCodesClient.redeem(new GiftCode(enteredCode)), new Callback<GiftCodeRedeem>() {
                        @Override
                        public void onResponse(Call<GiftCodeRedeem> call, Response<GiftCodeRedeem> response) {
                            progressDialog.dismiss();
                            final GiftCodeRedeem body = response != null ? response.body() : null;
                            if (body != null && body.getSuccess()) {
                                // On success the screen stays open. It shows the success label and
                                // the redeemed message, and the button turns into a Done button
                                // with a new listener.
                                root.findViewById(R.id.success).setVisibility(View.VISIBLE);
                                ((TextView)root.findViewById(R.id.description)).setText(mAppStringer.str("bratevex_gift_card_redeemed", R.string.bratevex_gift_card_redeemed));
                                actionButton.setText(mAppStringer.str("done", R.string.done));
                                actionButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // When ARG_GO_TO_MY_BOOKS is true, MainActivity is started
                                        // with CLEAR_TOP, which finishes any activities above an
                                        // existing MainActivity instance. Otherwise only RESULT_OK
                                        // is set. In both cases the current activity then
                                        // finishes.
                                        if (getArguments().getBoolean(ARG_GO_TO_MY_BOOKS, false)) {
                                            final Intent intent = new Intent(getActivity(), MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        } else {
                                            getActivity().setResult(Activity.RESULT_OK);
                                        }
                                        getActivity().finish();
                                    }
                                });
                            } else {
                                Toast.makeText(getActivity(), mAppStringer.str("failed_to_apply_gift_card", R.string.failed_to_apply_gift_card),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                });

                break;
            }
            case GROUP_JOIN_CODE:
            {
                toolbar.setTitle(mAppStringer.str("youre_invited", R.string.youre_invited));
                // Group invites show the code and a welcome line carrying the group title.
                // code.getGroup() must not be null here, or building the view throws.
                imageView.setImageResource(R.drawable.code_group_join);
                codeTextView.setVisibility(View.VISIBLE);
                codeTextView.setText(code.getCode());
                headingLayout.setVisibility(View.VISIBLE);
                leftHeadingTextView.setVisibility(View.VISIBLE);
                leftHeadingTextView.setText(mAppStringer.str("welcome_to_group", R.string.welcome_to_group, code.getGroup().getTitle()));
                actionButton.setText(mAppStringer.str("join_group", R.string.join_group, code.getGroup().getTitle()));
                actionButton.setOnClickListener(v -> {
                    // requireAccount is true, so a user with no stored email is asked to create an
                    // account before joining.
                    joinBook(mInviteCodesClient, mAppStringer, enteredCode, code, true);
                });

                break;
            }
        }

        return root;
    }

    /**
     * Joins the group named by enteredCode, then restarts HomeActivity on that group. The host
     * activity must be a BratevexActivity, or the cast for enqueueCall throws ClassCastException.
     * The activity is captured once, and the callback uses it instead of calling getActivity
     * again.
     */
    public void joinBook(InviteCodesClient inviteCodesClient, final AppStringer appStringer, final String enteredCode, final Code code, boolean requireAccount) {
        final Activity activity = getActivity();

        // The login prompt appears only when an account is required and Preferences has no email
        // for the user. Otherwise the join request is sent at once.
        if (requireAccount && Preferences.personEmail(activity) == null) {
            new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(appStringer.str("account_needed", R.string.account_needed))
                    .setMessage(appStringer.str("join_book_account_needed", R.string.join_book_account_needed))
                    .setPositiveButton(appStringer.str("join", R.string.join), (dialog, which) -> {
                        // The result comes back to this fragment's onActivityResult, which matches
                        // request code 1 and repeats the join after RESULT_OK.
                        startActivityForResult(LoginActivity.Companion.newIntent(activity, LoginFragment.LoginUIState.CREATE), 1);
                    })
                    .setNegativeButton(appStringer.cancel(), null)
                    .show();

        } else {
            // The dialog is not cancelable, so the user cannot dismiss it while the request is in
            // flight; the callback dismisses it first in every case.
            final ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(appStringer.str("joining_group", R.string.joining_group));
            progressDialog .show();
            ((BratevexActivity) activity).enqueueCall(inviteCodesClient.joinGroup(new JoinGroup(enteredCode)), new Callback<GroupResponse>() {
                @Override
                public void onResponse(Call<GroupResponse> call, Response<GroupResponse> response) {
                    progressDialog.dismiss();
                    final GroupResponse body = response != null ? response.body() : null;
                    if (body != null && body.getSuccess()) {
                        final Intent intent = new Intent(activity, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // The joined group's id from the response goes to HomeActivity, which is
                        // started from the captured activity.
                        intent.putExtra("EXTRA_GROUP_ID", body.getGroup().getId());

                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        // With no Code there is no group title to show, so a failed join gives no
                        // message.
                        if (code != null) {
                            Toast.makeText(activity, appStringer.str("failed_to_join_group", R.string.failed_to_join_group, code.getGroup().getTitle()),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }
}
