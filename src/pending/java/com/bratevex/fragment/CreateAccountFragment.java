/*
 * Drives a sign-up form whose email, password and full-name fields feed a two-stage server flow:
 * an email probe made through a login call, then account creation. Text watchers and a focus
 * listener keep two validity flags that gate the Next button. A third flag records whether the
 * current email has already passed the server probe, so a Next tap can skip it. When creation
 * succeeds, the stored session is replaced with the new account's token and user, and the
 * accountCreated hook decides where the user goes next. Subclasses supply the layout, an analytics
 * source label and the login screen to switch to.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.UsersClient;
import com.bratevex.model.users.Create;
import com.bratevex.model.users.CreateResponse;
import com.bratevex.model.users.Login;
import com.bratevex.model.users.LoginResponse;
import com.bratevex.utility.Analytics;
import com.bratevex.core.utility.EmailValidator;
import com.bratevex.utils.Preferences;
import com.bratevex.widget.font.FontProgressDialog;
import com.facebook.appevents.AppEventsLogger;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public abstract class CreateAccountFragment extends BratevexFragment {

    /**
     * Filled by the component's inject call in onCreate, which runs before any view or click
     * exists; every server request in this class goes through it.
     */
    @Inject UsersClient mUsersClient;

    /**
     * Set from the local format check on each email edit, and cleared again when the server probe
     * reports that the address already has an account.
     */
    private boolean mEmailValid;
    /**
     * True when the password has at least 8 characters; recomputed on every password edit.
     */
    private boolean mPasswordValid;
    /**
     * Set only after the server probe finds no account for the current email; any email edit
     * resets it, so a changed address is probed again before creation.
     */
    private boolean mValidated;
    private Button mNextButton;
    /**
     * Protected so subclasses can prefill it once super.onCreateView has bound it; its text
     * becomes the name in the create request.
     */
    protected EditText mFullName;

    /**
     * Layout inflated by onCreateView; the lookups there expect it to contain the email, password,
     * terms, login, full_name and next views.
     */
    protected abstract int getLayoutResourceId();
    /**
     * Label sent as the Source property in both the success and the failure analytics events.
     */
    protected abstract String getSource();
    /**
     * Fragment that replaces this one, with a back stack entry, when the user taps the login link.
     */
    protected abstract LoginFragment getLoginFragment();
    /**
     * Called only after the server has created the account and the new session has been written to
     * Preferences.
     */
    protected abstract void accountCreated();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResourceId(), container, false);

        // Kept as final locals so the anonymous listeners below can capture them and read their
        // current text when an event fires.
        final EditText email = (EditText) view.findViewById(R.id.email);
        final EditText password = (EditText) view.findViewById(R.id.password);
        final TextView termsPolicyTextView = (TextView) view.findViewById(R.id.terms);

        email.setContentDescription(getString(R.string.accessibility_email));
        password.setContentDescription(getString(R.string.accessibility_password));

        view.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replace with a back stack entry, so Back returns to this form.
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, getLoginFragment(), "login")
                    .addToBackStack("create_account")
                    .commit();
            }
        });

        mFullName = (EditText) view.findViewById(R.id.full_name);
        mNextButton = (Button) view.findViewById(R.id.next);

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validate input
                final String emailAddress = email.getText().toString();
                // The format and length checks run again at click time; on failure a Toast
                // explains the problem and nothing is sent.
                if (!EmailValidator.isValid(emailAddress)) {
                    Toast.makeText(getActivity(), getString(R.string.invalid_email),
                            Toast.LENGTH_SHORT).show();

                    return;
                }

                final String passwordText = password.getText().toString();
                // Same 8-character minimum the password watcher uses; for example, a 7-character
                // password stops here.
                if (passwordText.length() < 8) {
                    Toast.makeText(getActivity(), getString(R.string.invalid_password),
                            Toast.LENGTH_SHORT).show();

                    return;
                }

                // Validate email if needed
                if (!mValidated) {
                    // Continue with email and password after email validates
                    validateEmail(email.getText().toString(), passwordText);
                } else { // Email already validated
                    // Continue with email and password
                    continueWithEmailAndPassword(emailAddress, passwordText);
                }
            }
        });

        // Only afterTextChanged does work: it recomputes the length flag and refreshes the button.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing the eighth character flips this to true and, if the email flag
                // is also true, enables Next.
                mPasswordValid = true;
                if (password.getText().length() < 8) {
                    mPasswordValid = false;
                }

                checkIfNextEnabled();
            }
        };
        password.addTextChangedListener(textWatcher);

        // Every email edit clears mValidated, so the new address must pass the server probe again,
        // and sets mEmailValid from the local format check alone.
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (!EmailValidator.isValid(email.getText().toString())) {
                    mEmailValid = false;
                    mValidated = false;
                    checkIfNextEnabled();
                } else {
                    mEmailValid = true;
                    mValidated = false;
                    checkIfNextEnabled();
                }
            }
        });

        // The listener already on the field is captured and called first, so behavior attached
        // elsewhere is kept.
        final View.OnFocusChangeListener existingOnFocusChangeListener = email.getOnFocusChangeListener();
        email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (existingOnFocusChangeListener != null) {
                    existingOnFocusChangeListener.onFocusChange(v, hasFocus);
                }

                // On leaving the field, a well-formed address is probed with a null password,
                // which tells validateEmail to update only the flags; a malformed one just
                // disables Next.
                if (!hasFocus) {
                    if (EmailValidator.isValid(email.getText().toString())) {
                        validateEmail(email.getText().toString(), null);
                    } else {
                        mEmailValid = false;
                        checkIfNextEnabled();
                    }
                }
            }
        });

        termsPolicyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide the keyboard
                View focusView = getActivity().getCurrentFocus();
                // The keyboard is hidden and kept hidden so it does not cover the terms screen.
                if (focusView != null) {
                    InputMethodManager imm = (InputMethodManager)
                            getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // Show terms and privacy policy view
                TermsAndPrivacyPolicyFragment termsAndPrivacyPolicyFragment =
                        TermsAndPrivacyPolicyFragment.newInstance();

                // Added rather than replaced: this form stays underneath, and Back pops the terms
                // fragment to reveal it.
                getFragmentManager().beginTransaction()
                    .add(R.id.content_frame, termsAndPrivacyPolicyFragment, "terms")
                    .addToBackStack("intro")
                    .commit();
            }
        });

        // Starts disabled; only checkIfNextEnabled, called from the watchers and server callbacks,
        // turns it on.
        mNextButton.setEnabled(false);

        return view;
    }

    /**
     * Probes whether an account exists by sending a login with an empty password and the temporary
     * user token. A null password marks a focus-loss check that only updates the flags; a non-null
     * password means Next was tapped, and creation follows if the address is free. A response with
     * no body, or one that arrives after the fragment has left its activity, is ignored and leaves
     * the flags as they were.
     */
    private void validateEmail(final String email, final String password) {
        mUsersClient.login(new Login(email, "",
                Preferences.tempUserAccessToken(getActivity()))).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse loginResponse = null;
                if (response != null) {
                    loginResponse = response.body();
                }

                // getActivity() is null once the fragment is detached; skipping then avoids
                // building a dialog or a transaction with no activity.
                if (loginResponse != null && getActivity() != null) {
                    // A successful login and the userExists flag both count as taken; the user is
                    // offered the login intro instead of creation.
                    if (loginResponse.getSuccess() || loginResponse.getUserExists()) { // Account already exists
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.account_exists_title);
                        builder.setMessage(R.string.account_exists_message);
                        builder.setNegativeButton(R.string.cancel, null);
                        builder.setPositiveButton(R.string.log_in,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        LoginIntroFragment loginIntroFragment =
                                                LoginIntroFragment.newInstance();
                                        // Added on top with the back stack name intro, so Back
                                        // returns to this form.
                                        getFragmentManager().beginTransaction()
                                                .add(R.id.content_frame, loginIntroFragment, "login")
                                                .addToBackStack("intro")
                                                .commit();
                                    }
                                });
                        builder.show();

                        // Disable next button
                        mEmailValid = false;
                        checkIfNextEnabled();
                    } else {
                        if (password != null) { // Email and password set, so continue creating the account
                            continueWithEmailAndPassword(email, password);
                        } else { // Email successfully validated
                            mEmailValid = true;
                            checkIfNextEnabled();
                            // mValidated is set only here, so a later Next tap with an unchanged
                            // email goes straight to creation.
                            mValidated = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * The single place that maps the two flags onto the button; both must be true.
     */
    private void checkIfNextEnabled() {
        if (mEmailValid && mPasswordValid) {
            mNextButton.setEnabled(true);
        } else {
            mNextButton.setEnabled(false);
        }
    }

    /**
     * Creates the account from the full name, email, password and stored person id, showing a
     * non-cancelable progress dialog until the response arrives. The context is captured up front
     * for use inside the callback.
     */
    private void continueWithEmailAndPassword(final String email, final String password) {
        final Context context = getActivity();
        final ProgressDialog dialog = new FontProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.updating));
        dialog.setCancelable(false);
        dialog.show();

        mUsersClient.createUser(new Create(
                mFullName.getText().toString(), email, password, null,
                Preferences.personId(getActivity()))).enqueue(new Callback<CreateResponse>() {
            @Override
            public void onResponse(Call<CreateResponse> call, Response<CreateResponse> response) {
                // Dismissed before any branching, so it closes on both the success and the failure
                // paths.
                dialog.dismiss();

                CreateResponse createResponse = null;
                if (response != null) {
                    createResponse = response.body();
                }

                // A missing body counts as failure and is recorded as Completed NO with an error
                // Toast.
                if (createResponse != null && createResponse.getSuccess()) {
                    // Analytics
                    Analytics.track(context, "Created an Account",
                            new HashMap<String, String>() {{
                        // Double-brace initialization: an anonymous HashMap subclass whose
                        // instance initializer fills the event properties.
                        put("Source", getSource());
                        put("Completed", "YES");
                    }});

                    Analytics.track(context, "Login", new HashMap<String, String>() {{
                        put("Successful", "YES");
                    }});

                    AppEventsLogger.newLogger(context).logEvent("Create Account");

                    // Store new access token and person
                    Login.logout(context); // Logout to clear old access token and person
                    // These writes come after the logout call, so they are the last session values
                    // stored; hasAuth is set at the end.
                    Preferences.setAccessToken(context, createResponse.getAccessToken());
                    Preferences.setPassword(context, password);
                    Preferences.setPerson(context, createResponse.getUser());
                    Preferences.setPersonId(context, createResponse.getUser().getId());
                    Preferences.setPersonLongId(context, createResponse.getUser().getLongId());
                    Preferences.setPersonEmail(context, createResponse.getUser().getEmail());
                    Preferences.setHasAuth(context, true);

                    // Runs only after the new session is stored, so the hook can make
                    // authenticated calls such as joining a group.
                    accountCreated();
                } else {
                    // Analytics
                    Analytics.track(context, "Created an Account",
                            new HashMap<String, String>() {{
                        put("Source", getSource());
                        put("Completed", "NO");
                    }});

                    Toast.makeText(context, R.string.error_made_mistake,
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
