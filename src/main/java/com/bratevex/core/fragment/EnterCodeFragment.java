/*
 * Lets the user type or receive a redemption code, checks it through CodesClient, and routes the
 * result. onCreateView reads the arguments set by either newInstance overload, wires the field,
 * clear and continue controls, and may start a check at once. executeCode disables the button,
 * shows a blocking progress dialog and enqueues the lookup. On success an optional confirmation
 * dialog comes first, then either a CouponCodeEnteredEvent is posted (coupon-only mode) or
 * OfferDetailsFragment opens in the parent's child container or the activity's main container. The
 * mChildFragment flag decides both toolbar visibility and which fragment manager and activity are
 * used.
 */
package com.bratevex.core.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.bratevex.core.R;
import com.bratevex.core.utility.Action;
import com.bratevex.models.enums.CodeType;
import com.bratevex.models.room.model.codes.Code;
import com.bratevex.models.room.model.codes.CodeResponse;
import com.bratevex.models.room.model.codes.CouponCode;
import com.bratevex.network.CodesClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.strings.AppStringer;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

@AndroidEntryPoint
public class EnterCodeFragment extends Hilt_EnterCodeFragment {
    /**
     * Supplies the lookup call used by executeCode; assigned through
     * EnterCodeFragment_MembersInjector.
     */
    @Inject
    CodesClient mCodesClient;
    /**
     * Source of every label, hint, toast and dialog text here, each requested by a key plus a
     * string resource.
     */
    @Inject
    AppStringer mAppStringer;

    private Button mContinueButton;
    private EditText mCode;
    /**
     * True when only coupon codes are accepted. It is read from ARG_COUPON_CODES_ONLY, then forced
     * true in checkout mode, and the response callback reads it to choose between posting an event
     * and opening offer details.
     */
    private boolean mCouponCodesOnly;
    /**
     * True when hosted inside a parent fragment; it hides the toolbar and makes navigation go
     * through the parent's child fragment manager and the parent's activity.
     */
    private boolean mChildFragment;

    /**
     * ARG_PRODUCT_ID is stored only when productId is non-null; otherwise Bundle.getLong returns 0
     * and executeCode sends 0 as the product id.
     */
    public static EnterCodeFragment newInstance(String code, Long productId, boolean couponCodesOnly, boolean childFragment, boolean executeCode, boolean goToMyBooks) {
        EnterCodeFragment fragment = new EnterCodeFragment();
        Bundle args = new Bundle();
        args.putString("ARG_CODE", code);
        if (productId != null) {
            args.putLong("ARG_PRODUCT_ID", productId);
        }
        args.putBoolean("ARG_COUPON_CODES_ONLY", couponCodesOnly);
        args.putBoolean("ARG_CHILD_FRAGMENT", childFragment);
        args.putBoolean("ARG_EXECUTE_CODE", executeCode);
        args.putBoolean("ARG_GO_TO_MY_BOOKS", goToMyBooks);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only ARG_IS_CHECKOUT is set, so every other boolean reads as false, ARG_CODE as null and
     * ARG_PRODUCT_ID as 0; onCreateView then switches to coupon-only mode.
     */
    public static EnterCodeFragment newInstance(boolean isCheckout) {
        EnterCodeFragment fragment = new EnterCodeFragment();
        Bundle args = new Bundle();
        args.putBoolean("ARG_IS_CHECKOUT", isCheckout);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_code, container, false);
        ((TextView)view.findViewById(R.id.explanation)).setText(mAppStringer.str("code_to_redeem", R.string.code_to_redeem));
        ((EditText)view.findViewById(R.id.code)).setHint(mAppStringer.str("enter_code_l", R.string.enter_code_l));
        ((Button)view.findViewById(R.id.continue_button)).setText(mAppStringer.str("redeem_code", R.string.redeem_code));

        // Both newInstance overloads set arguments, so getArguments is non-null for instances
        // built through them.
        mCouponCodesOnly = getArguments().getBoolean("ARG_COUPON_CODES_ONLY");
        mChildFragment = getArguments().getBoolean("ARG_CHILD_FRAGMENT");

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);

        if (mChildFragment) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setTitle(mAppStringer.str("enter_a_code", R.string.enter_a_code));
        }

        TextView explanation = (TextView) view.findViewById(R.id.explanation);
        explanation.setText(mCouponCodesOnly ? mAppStringer.str("coupon_code_to_redeem", R.string.coupon_code_to_redeem) : mAppStringer.str("code_to_redeem", R.string.code_to_redeem));
        mContinueButton = (Button) view.findViewById(R.id.continue_button);
        mCode = (EditText) view.findViewById(R.id.code);
        mCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the continue button enabled only while the field holds text; the later
                // setText calls for the initial code and for the clear button also pass through
                // this watcher.
                mContinueButton.setEnabled(s.length() > 0);
            }
        });
        String initialCode = getArguments().getString("ARG_CODE");
        if (initialCode != null) {
            mCode.setText(initialCode);
        }

        // Must stay after the initial setText, because executeCode sends whatever mCode holds at
        // call time.
        if (getArguments().getBoolean("ARG_EXECUTE_CODE", false)) {
            executeCode();
        }

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                executeCode();
            }
        });

        view.findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCode.setText("");
            }
        });

        // Shows the soft keyboard only when the field actually took focus.
        if (mCode.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // Checkout mode overrides the earlier setup: coupon codes only, with the explanation and
        // toolbar hidden regardless of mChildFragment.
        if (getArguments().getBoolean("ARG_IS_CHECKOUT")) {
            mCouponCodesOnly = true;
            explanation.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
        }

        return view;
    }

    private void executeCode() {
        // Stays disabled for the whole request; only the failure branch and the wrong-type coupon
        // branch turn it back on.
        mContinueButton.setEnabled(false);
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        // Non-cancelable, so the user cannot interact until onResponse dismisses it.
        dialog.setCancelable(false);
        dialog.setMessage(mAppStringer.str("checking_code", R.string.checking_code));
        dialog.show();
        // The product id is 0 when the arguments lack ARG_PRODUCT_ID, and the second argument is
        // always passed as null.
        enqueueCall(mCodesClient.getCode(mCode.getText().toString(), null, getArguments().getLong("ARG_PRODUCT_ID")), new Callback<CodeResponse>() {
            @Override
            public void onResponse(Call<CodeResponse> call, Response<CodeResponse> response) {
                dialog.dismiss();
                // Guards against a null Response; a null body or getSuccess false falls through to
                // the failure toast below.
                final CodeResponse codeResponse = (response != null) ? response.body() : null;
                if (codeResponse != null && codeResponse.getSuccess()) {
                    // Deferred so it can run either straight away or from the confirmation
                    // dialog's OK button.
                    Action openCode = new Action() {
                        @Override
                        public void call() {
                            if (mCouponCodesOnly) {
                                // In coupon-only mode, a successful lookup of a non-coupon code is
                                // still rejected.
                                if (codeResponse.getCode().getType() != CodeType.COUPON_CODE) {
                                    Toast.makeText(getActivity(), mAppStringer.str("please_enter_a_valid_coupon_code", R.string.please_enter_a_valid_coupon_code), Toast.LENGTH_SHORT).show();
                                    mContinueButton.setEnabled(true);
                                } else {
                                    // Hands the typed text and the coupon details to whatever
                                    // subscriber listens on the default EventBus; this fragment
                                    // does not navigate on this path.
                                    EventBus.getDefault().post(new CouponCodeEnteredEvent(mCode.getText().toString(), codeResponse.getCode().getCouponCode()));
                                }
                            } else {
                                Code code = codeResponse.getCode();

                                // Already-redeemed gift codes stop here with a toast instead of
                                // opening offer details.
                                if (code.getGiftCode() != null && code.getGiftCode().isRedeemed()) {
                                    Toast.makeText(getActivity(), mAppStringer.str("gift_card_redeemed", R.string.gift_card_redeemed) , Toast.LENGTH_SHORT).show();
                                } else {
                                    OfferDetailsFragment fragment = OfferDetailsFragment.newInstance(null, mCode.getText().toString(),
                                            codeResponse.getCode(), null, mChildFragment, getArguments().getBoolean("ARG_GO_TO_MY_BOOKS", false));
                                    // Child instances replace the parent's child_fragment_layout
                                    // so the details stay inside the parent; both branches add to
                                    // the back stack, so Back returns to this screen.
                                    if (mChildFragment) {
                                        getParentFragment().getChildFragmentManager().beginTransaction()
                                                .replace(R.id.child_fragment_layout, fragment, "code_details")
                                                .addToBackStack(null).commit();
                                    } else {
                                        getFragmentActivity().getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.fragment_layout, fragment, "code_details")
                                                .addToBackStack(null).commit();
                                        // Only the top-level path records the last fragment
                                        // preference.
                                        Preferences.setLastFragment(getFragmentActivity(), "add_shipping_information");
                                    }
                                }
                            }
                        }
                    };

                    // When the server supplies an order-flow message, the next step waits behind a
                    // non-cancelable dialog whose OK button runs openCode.
                    if (codeResponse.getCode().getOrderFlowSuccessMessage() != null) {
                        new AlertDialog.Builder(getActivity()).setMessage(codeResponse.getCode().getOrderFlowSuccessMessage()).setPositiveButton(mAppStringer.ok(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                openCode.call();
                            }
                        }).setCancelable(false).show();
                    } else {
                        openCode.call();
                    }
                } else {
                    // Shows the server message when it is non-empty, otherwise the generic failure
                    // text; for example, a body whose message is an empty string still gets the
                    // fallback.
                    Toast.makeText(getActivity(), codeResponse != null && codeResponse.getMessage() != null && codeResponse.getMessage().length() > 0 ?
                            codeResponse.getMessage() : mAppStringer.str("failed_to_process_code", R.string.failed_to_process_code), Toast.LENGTH_SHORT).show();
                    mContinueButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Child instances use the parent fragment's activity, others this fragment's own.
     */
    private FragmentActivity getFragmentActivity() {
        return mChildFragment ? getParentFragment().getActivity() : super.getActivity();
    }

    /**
     * Posted on the default EventBus after a valid coupon code is entered in coupon-only mode; as
     * an inner class, each instance also holds a reference to the enclosing fragment.
     */
    public class CouponCodeEnteredEvent {
        private final String mEnteredCode;
        private final CouponCode mCouponCode;

        public CouponCodeEnteredEvent(String enteredCode, CouponCode couponCode) {
            mEnteredCode = enteredCode;
            mCouponCode = couponCode;
        }

        public String getEnteredCode() {
            return mEnteredCode;
        }

        public CouponCode getCouponCode() {
            return mCouponCode;
        }
    }
}
