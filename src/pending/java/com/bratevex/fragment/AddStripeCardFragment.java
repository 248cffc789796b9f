/*
 * Collects a card's number, expiry and CVC, formats each field as the user types, and turns a
 * valid card into a Stripe token whose id is sent to the server as a new payment method. While the
 * fragment exists it hides the wizard's Next button through EventBus, and it shows the button
 * again on destroy or after a save succeeds. A camera scan can fill the fields instead: the scan
 * button asks the activity for camera permission, a granted PermissionEvent starts the scanner,
 * and onActivityResult copies the result into the three fields. The save button parses and checks
 * the expiry, sets mCreatingCard and hands a Card to saveCreditCard, which tokenizes, posts, pops
 * the back stack and publishes the new method.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.PaymentMethodsClient;
import com.bratevex.models.enums.Environment;
import com.bratevex.model.orders.Order;
import com.bratevex.model.payment.PaymentMethodResponse;
import com.bratevex.models.room.model.payment.StripeToken;
import com.bratevex.utility.Analytics;
import com.bratevex.core.utility.KeyboardUtils;
import com.bratevex.utils.Preferences;
import com.bratevex.widget.font.FontProgressDialog;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.util.TextUtils;

import de.greenrobot.event.EventBus;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.Calendar;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AddStripeCardFragment extends BratevexFragment {

    private static final String ARG_ORDER = "ARG_ORDER";
    private static final String ARG_CHILD_FRAGMENT = "ARG_CHILD_FRAGMENT";
    /**
     * Matched in onEvent so that only permission results requested by this fragment's scan button
     * start the scanner.
     */
    private static final String PERMISSION_IDENTIFIER_CAMERA = "ADD_PAYMENT_INFORMATION_FRAGMENT_PERMISSION_IDENTIFIER_CAMERA";

    private EditText mCardNumber;
    private EditText mExpirationDate;
    private EditText mCvc;

    /**
     * Set just before saveCreditCard runs and cleared in its validation-failure, onError and
     * onResponse paths, so extra taps on save are ignored while a token request is in flight.
     */
    private boolean mCreatingCard;
    /**
     * True when embedded in another screen: the toolbar is hidden and the selected-method event is
     * posted as sticky.
     */
    private boolean mChildFragment;

    private Order mOrder;

    @Inject
    PaymentMethodsClient mPaymentMethodsClient;

    /**
     * Packs the order and the embedding flag into arguments, which onCreateView reads back, so
     * both survive the fragment being re-created.
     */
    public static AddStripeCardFragment newInstance(Order order, boolean childFragment) {
        AddStripeCardFragment fragment = new AddStripeCardFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ORDER, order);
        args.putBoolean(ARG_CHILD_FRAGMENT, childFragment);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Android re-creates fragments through this no-argument constructor, so state must travel in
     * arguments and not through constructor parameters.
     */
    public AddStripeCardFragment() {
        // Deliberately left blank
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);

        // Hides the wizard's Next button while this screen is up; onDestroy posts VISIBLE to undo
        // it.
        EventBus.getDefault().post(
                new OrderWizardFragment.NextButtonVisibilityEvent(View.GONE));
        // Registration is what lets onEvent receive PermissionEvent, and it must be undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().post(
                new OrderWizardFragment.NextButtonVisibilityEvent(View.VISIBLE));
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers permission results here; request code 1 must match the code checked in
     * onActivityResult.
     */
    public void onEvent(BratevexActivity.PermissionEvent event) {
        if (event.getIdentifer().equals(PERMISSION_IDENTIFIER_CAMERA)) {
            if (event.isGranted()) {
                Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);
                // Expiry and CVV are required so a scan result can fill all three fields.
                scanIntent.putExtra("io.card.payment.requireExpiry", true);
                scanIntent.putExtra("io.card.payment.requireCVV", true);
                scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);
                scanIntent.putExtra("io.card.payment.useCardIOLogo", true);
                scanIntent.putExtra("io.card.payment.guideColor", getResources().getColor(R.color.bratevex_purple));

                startActivityForResult(scanIntent, 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan has no scanResult extra and leaves the fields as they are.
        if (requestCode == 1 && data != null && data.hasExtra("io.card.payment.scanResult")) {
            CreditCard creditCard = data.getParcelableExtra("io.card.payment.scanResult");

            // setText runs the card-number TextWatcher, which groups the digits and updates the
            // brand icon.
            mCardNumber.setText(creditCard.cardNumber);
            // Writes MM/YY so the expiry watcher and the save handler can read it: month 3 and
            // year 2027 give 03/27, which the watcher leaves unchanged.
            mExpirationDate.setText(String.format("%02d/%02d", creditCard.expiryMonth, creditCard.expiryYear - 2000));
            mCvc.setText(creditCard.cvv);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_stripe_card, container, false);

        Analytics.screenAndTrack(getActivity(), "New_Card");

        // Both values exist only when the fragment was built through newInstance.
        mOrder = getArguments().getParcelable(ARG_ORDER);
        mChildFragment = getArguments().getBoolean(ARG_CHILD_FRAGMENT);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);

        if (mChildFragment) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setTitle(R.string.add_stripe_card_title);
        }

        mCardNumber = (EditText) view.findViewById(R.id.add_credit_card_number);
        // Explicitly show the keyboard
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mCardNumber, InputMethodManager.SHOW_IMPLICIT);
        mCardNumber.performClick();

        mExpirationDate = (EditText) view.findViewById(R.id.add_credit_card_expiration_date);
        mCvc = (EditText) view.findViewById(R.id.add_credit_card_cvc);

        mExpirationDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Selection is read before any edit so it can be shifted by the length change
                // afterwards.
                int start = mExpirationDate.getSelectionStart(), end = mExpirationDate.getSelectionEnd();
                // Removed while rewriting so the setText below does not re-enter this method; it
                // is added back before the selection is restored.
                mExpirationDate.removeTextChangedListener(this);
                String text = s.toString();
                int oldLength = text.length();
                // Strip slashes so a single one can be re-inserted after the month
                StringBuilder expiryBuilder = new StringBuilder(text.replaceAll("/", ""));
                // Typing 0327 becomes 03/27; a sixth digit, as in 03/275, is stripped to 03275,
                // given a slash, then cut back to 03/27.
                if (expiryBuilder.length() > 2)
                    expiryBuilder.insert(2, "/");
                if (expiryBuilder.length() > 5)
                    expiryBuilder.replace(5, expiryBuilder.length(), "");

                String dateText = expiryBuilder.toString();
                // Rewriting only when formatting changed leaves the cursor alone for ordinary
                // typing.
                if (!dateText.equals(s.toString())) {
                    mExpirationDate.setText(dateText);
                }
                int newLength = dateText.length();
                int delta = newLength - oldLength;
                mExpirationDate.addTextChangedListener(this);
                // Typing a third digit into 03 gives 032 (length 3, cursor 3), reformatted to 03/2
                // (length 4), so delta is 1 and the cursor moves to 4, after the new digit.
                start += delta;
                end += delta;
                // Skips moving the cursor when the shift would go negative, as can happen after
                // deletions.
                if (start >= 0 && end >= 0) {
                    // Once the year has two digits, go on to the next field
                    final int slashPos = dateText.indexOf('/');
                    // For 03/27 the text from the slash is /27, three characters long.
                    if (slashPos > 0 && dateText.substring(slashPos).length() == 3)
                        mCvc.requestFocus();

                    mExpirationDate.setSelection(start, end);
                }
            }
        });

        mCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ignore
            }

            @Override
            public void afterTextChanged(Editable s) {
                int start = mCardNumber.getSelectionStart(), end = mCardNumber.getSelectionEnd();
                // Same remove, rewrite, re-add pattern as the expiry watcher, so setText does not
                // recurse into this method.
                mCardNumber.removeTextChangedListener(this);
                String oldText = s.toString();
                int oldLength = oldText.length();
                // Strip whitespace so the spaces can be re-inserted in the right places
                StringBuilder cardNumBuilder = new StringBuilder(oldText.replaceAll("\\s", ""));
                // Don't accept more than 16 digits
                if (cardNumBuilder.length() > 16)
                    cardNumBuilder = new StringBuilder(cardNumBuilder.substring(0, 16));

                // Focus moves once 16 digits are present, including when a longer paste was just
                // cut down to 16.
                if (cardNumBuilder.length() == 16) {
                    mExpirationDate.requestFocus();
                }
                // Insert a space after every group of four digits
                for (int i = 4; i < cardNumBuilder.length(); i += 5)
                    cardNumBuilder.insert(i, " ");

                String cardNumText = cardNumBuilder.toString();
                if (!cardNumText.equals(s.toString())) {
                    mCardNumber.setText(cardNumText);
                }
                // Update the position ignoring however many spaces were added or taken away
                int newLength = cardNumText.length();
                int delta = newLength - oldLength;
                mCardNumber.addTextChangedListener(this);
                // Clamped at 0 so a large deletion cannot move the cursor before the start.
                mCardNumber.setSelection(Math.max(0, start + delta), Math.max(0, end + delta));

                String cardText = mCardNumber.getText().toString();
                // The brand icon is re-chosen from the formatted text after every edit.
                getType(cardText);
            }
        });
        mCardNumber.clearFocus();

        // The permission result comes back through EventBus as a PermissionEvent handled in
        // onEvent.
        view.findViewById(R.id.add_credit_card_number_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BratevexActivity) getActivity()).checkPermissions(new BratevexActivity.Permission(Manifest.permission.CAMERA, getString(R.string.permissions_message_camera_scan_card), PERMISSION_IDENTIFIER_CAMERA));
            }
        });

        // Asks for the keyboard again 200 ms later; the getActivity check skips this if the
        // fragment has been detached by then.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (getActivity() != null)
                {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mCardNumber, InputMethodManager.SHOW_IMPLICIT);

                    getActivity().getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }

            }
        }, 200);

        // The test view is shown only in the development environment.
        if (Preferences.environment(getActivity()) == Environment.DEVELOPMENT) {
            view.findViewById(R.id.add_credit_card_test).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.add_credit_card_test).setVisibility(View.GONE);
        }

        view.findViewById(R.id.fragment_add_credit_card_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores taps while a previous save is still running.
                if(!mCreatingCard) {
                    String expiration = mExpirationDate.getText().toString();
                    // Needs exactly one slash-separated pair: 03/27 splits into two parts, but 03/
                    // gives one part, since the trailing empty string is dropped, and shows the
                    // invalid-expiration toast.
                    String[] dates = expiration.split("/");
                    if (dates.length != 2) {
                        Toast.makeText(getActivity(), R.string.billing_add_billing_invlaid_expiration_date, Toast.LENGTH_LONG).show();
                    } else {
                        int month = Integer.parseInt(dates[0]);
                        int year = Integer.parseInt(dates[1]);

                        if (month < 1 || month > 12) {
                            Toast.makeText(getActivity(), R.string.billing_add_billing_invlaid_month, Toast.LENGTH_LONG).show();
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            // Compares two-digit years, so 27 passes for 2027 or later; a past
                            // month in the current year is not rejected here.
                            int currentYear = calendar.get(Calendar.YEAR) - 2000;
                            if (year < currentYear) {
                                Toast.makeText(getActivity(), R.string.billing_add_billing_invlaid_year, Toast.LENGTH_LONG).show();
                            } else {

                                // Set before the call so the guard above blocks repeat taps during
                                // the asynchronous token request.
                                mCreatingCard = true;

                                Card card = new Card(mCardNumber.getText().toString(),
                                        month,
                                        year,
                                        mCvc.getText().toString());

                                saveCreditCard(card);
                            }
                        }
                    }
                }

            }
        });


        return view;
    }

    /**
     * Checks the card locally first; a valid card is tokenized by Stripe with the key stored in
     * Preferences, and the token id is sent to the server, while an invalid card gets a message
     * naming the first failing check.
     */
    public void saveCreditCard(Card card) {
        boolean validation = card.validateCard();
        String error = null;
        if (validation) {
            final ProgressDialog dialog = new FontProgressDialog(getActivity());
            // Not cancelable, so it stays until onResponse or onError dismisses it.
            dialog.setCancelable(false);
            dialog.setMessage(getString(R.string.payment_methods_saving));
            dialog.show();

            String stripeKey = Preferences.stripeKey(getActivity());
            Stripe stripe = new Stripe();
            stripe.createToken(
                    card,
                    stripeKey,
                    new TokenCallback() {
                        public void onSuccess(Token token) {
                            // Send token to the server

                            mPaymentMethodsClient.addStripe(new StripeToken(token.getId())).enqueue(new Callback<PaymentMethodResponse>() {
                                @Override
                                public void onResponse(Call<PaymentMethodResponse> call, final Response<PaymentMethodResponse> response) {
                                    dialog.dismiss();
                                    mCreatingCard = false;
                                    // A null response, an empty body or a body whose success flag
                                    // is false all fall through to the generic error toast.
                                    PaymentMethodResponse paymentMethodResponse = response != null ? response.body() : null;
                                    if (paymentMethodResponse != null && paymentMethodResponse.getSuccess()) {
                                        KeyboardUtils.hideKeyboard(getActivity(), mCardNumber, mExpirationDate, mCvc);

                                        EventBus.getDefault().post(new OrderWizardFragment.NextButtonVisibilityEvent(View.VISIBLE));

                                        // A null name with POP_BACK_STACK_INCLUSIVE pops every
                                        // back-stack entry, leaving this screen before the
                                        // selection is published.
                                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                                        // Sticky when embedded, so a subscriber that registers
                                        // after this post still gets the event; otherwise a plain
                                        // post reaches only current subscribers.
                                        if (mChildFragment) {
                                            EventBus.getDefault().postSticky(new PaymentMethodsFragment.PaymentMethodSelectedEvent(mOrder, paymentMethodResponse.getPaymentMethod(), true));
                                        } else {
                                            EventBus.getDefault().post(new PaymentMethodsFragment.PaymentMethodSelectedEvent(mOrder, paymentMethodResponse.getPaymentMethod(), true));
                                        }
                                    } else {
                                        String errorMessage = getString(R.string.error_generic_exception);
                                        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                        @Override
                        public void onError(Exception error) {
                            // Cleared so the user can retry after a tokenization error.
                            mCreatingCard = false;
                            // Show localized error message
                            String message = null;
                            // A null error skips logging and falls back to the generic message.
                            if (error != null) {
                                Bratevex.logException(error);
                                message = error.getMessage();
                            }
                            Toast.makeText(getActivity(), message != null ? message : getString(R.string.error_generic_exception),
                                    Toast.LENGTH_LONG
                            ).show();
                            dialog.dismiss();
                        }
                    });
        } else {
            mCreatingCard = false;
            // Check order decides the message: number first, then date, then CVC, otherwise a
            // generic invalid-card message.
            if (!card.validateNumber()) {
                error = getString(R.string.payment_methods_invalid_number);
            } else if (!card.validateExpiryDate()) {
                error = getString(R.string.payment_methods_invalid_date);
            } else if (!card.validateCVC()) {
                error = getString(R.string.payment_methods_invalid_cvc);
            } else {
                error = getString(R.string.payment_methods_invalid_card);
            }
        }
        // error is set only in the invalid-card branch; the token path shows its own toasts from
        // the callbacks.
        if (error != null) {
            Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Picks the icon left of the card number from its leading digits; the prefix checks run in
     * order and the first match wins, non-blank input matching no prefix shows the
     * unsupported-card icon, and blank input leaves the current icon in place.
     */
    public void getType(String input) {
        if (!TextUtils.isBlank(input)) {
            if (TextUtils.hasAnyPrefix(input, Card.PREFIXES_AMERICAN_EXPRESS)) {
                mCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_american_ex, 0, 0, 0);

            } else if (TextUtils.hasAnyPrefix(input, Card.PREFIXES_DISCOVER)) {
                mCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_discover, 0, 0, 0);

            } else if (TextUtils.hasAnyPrefix(input, Card.PREFIXES_JCB)) {
                mCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_jcb, 0, 0, 0);

            } else if (TextUtils.hasAnyPrefix(input, Card.PREFIXES_DINERS_CLUB)) {
                mCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dinersclub, 0, 0, 0);

            } else if (TextUtils.hasAnyPrefix(input, Card.PREFIXES_VISA)) {
                mCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_visa, 0, 0, 0);

            } else if (TextUtils.hasAnyPrefix(input, Card.PREFIXES_MASTERCARD)) {
                mCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_master, 0, 0, 0);
            } else {
                mCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unsupoorot_card, 0, 0, 0);
            }
        }
    }

}
