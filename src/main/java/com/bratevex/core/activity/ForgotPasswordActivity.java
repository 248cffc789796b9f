/*
 * Runs the password reset screen. Every label is looked up through AppStringer, with a string
 * resource as fallback. The send button is enabled only while the email text passes
 * EmailValidator. A tap, or the keyboard Done action, posts a reset request through UsersClient
 * behind a progress dialog that cannot be cancelled. On success the button shows a sent label and
 * an icon, and the screen closes two seconds later. On any other outcome a long toast reports the
 * failure.
 */
package com.bratevex.core.activity;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bratevex.core.R;
import com.bratevex.core.utility.EmailValidator;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.users.User;
import com.bratevex.network.UsersClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.utils.strings.AppStringer;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordActivity extends Hilt_ForgotPasswordActivity {

    /**
     * Package-private so ForgotPasswordActivity_MembersInjector can assign it; onCreate reads both
     * fields, so they must be set before it runs.
     */
    @Inject UsersClient mUsersClient;
    @Inject AppStringer mAppStringer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below; a missing view makes findViewById
        // return null and the chained setText or setHint calls throw.
        setContentView(R.layout.fragment_forgot_password);
        ((TextView) findViewById(R.id.check_spam_folder)).setText(mAppStringer.str("check_spam_folder",R.string.check_spam_folder));
        ((TextInputLayout) findViewById(R.id.email_address_layout)).setHint(mAppStringer.str("email_address",R.string.email_address));
        ((Button) findViewById(R.id.send)).setText((mAppStringer.str("send",R.string.send)));
        ((Toolbar) findViewById(R.id.toolbar)).setTitle((mAppStringer.str("reset_password",R.string.reset_password)));

        final Button sendButton = findViewById(R.id.send);
        final EditText emailAddressEditText = findViewById(R.id.email_address);
        emailAddressEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including clearing the field, so the enabled state always
                // matches the current text.
                sendButton.setEnabled(EmailValidator.isValid(editable.toString()));
            }
        });
        emailAddressEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Done triggers a send only when the address is valid; returning false for other
                // actions leaves the default keyboard handling in place.
                if (i == EditorInfo.IME_ACTION_DONE && sendButton.isEnabled()) {
                    sendButton.performClick();
                    return true;
                }
                return false;
            }
        });
        // Starts disabled, so nothing can be sent until the watcher has seen a valid address.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The click only sends while the label still equals the localized send text; after
                // success the label changes, so taps during the closing delay do nothing even
                // though the button stays enabled.
                if (sendButton.getText().toString().equals(mAppStringer.str("send",R.string.send))) {
                    final ProgressDialog dialog = new ProgressDialog(ForgotPasswordActivity.this);
                    // A non-cancellable dialog keeps the user on the screen until the response
                    // arrives, and onResponse dismisses it first.
                    dialog.setCancelable(false);
                    dialog.setMessage(mAppStringer.str("sending_request_",R.string.sending_request_));
                    dialog.show();

                    // The typed address is wrapped in a User built from that single string and
                    // sent as the reset request.
                    enqueueCall(mUsersClient.resetPassword(new User(emailAddressEditText.getText().toString())), new Callback<SimpleResponse>() {
                        @Override
                        public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                            dialog.dismiss();
                            // A null response, a null body and a body reporting no success all
                            // fall to the failure toast below.
                            SimpleResponse simpleResponse = response != null ? response.body() : null;
                            if (simpleResponse != null && simpleResponse.getSuccess()) {
                                sendButton.setText(mAppStringer.str("email_sent",R.string.email_sent));

                                // The icon is loaded by a fixed numeric resource id; if it yields
                                // null the icon is skipped and the rest of the success path still
                                // runs.
                                Drawable drawable = ContextCompat.getDrawable(ForgotPasswordActivity.this, 2114388354);
                                if (drawable != null) {
                                    // setCompoundDrawables draws nothing unless bounds are set, so
                                    // they are set to the drawable's intrinsic size; the icon goes
                                    // on the right side.
                                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                    sendButton.setCompoundDrawables(null, null, drawable, null);
                                }

                                // A Handler built without arguments binds to the looper of the
                                // thread running onResponse and closes the screen after 2000 ms.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        ForgotPasswordActivity.this.finish();
                                    }
                                }, 2000);
                            } else {
                                Toast.makeText(ForgotPasswordActivity.this, mAppStringer.str("password_reset_failed", R.string.password_reset_failed), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }
        });
    }

}
