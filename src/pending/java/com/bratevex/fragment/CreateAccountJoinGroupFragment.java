/*
 * Create-account screen reached with an invite code: once the account exists, it joins the group
 * for the code the user typed and opens the home screen on that group. The typed code and the Code
 * object travel in the fragment arguments, are read back in onCreate, and are handed to the login
 * variant, so switching to login keeps the invitation.
 */
package com.bratevex.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.InviteCodesClient;
import com.bratevex.model.codes.Code;
import com.bratevex.model.groups.GroupResponse;
import com.bratevex.models.room.model.invitations.JoinGroup;
import com.bratevex.utility.Analytics;
import com.bratevex.widget.font.FontProgressDialog;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CreateAccountJoinGroupFragment extends CreateAccountFragment {

    /**
     * Bundle keys for the two values newInstance stores and onCreate reads back.
     */
    private static final String ARG_ENTERED_CODE = "ARG_ENTERED_CODE";
    private static final String ARG_CODE = "ARG_CODE";

    /**
     * Set by this class's injector after the base class's fields; used only by accountCreated.
     */
    @Inject InviteCodesClient mInviteCodesClient;

    private String mEnteredCode;
    private Code mCode;

    /**
     * Both values go into the arguments Bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static CreateAccountJoinGroupFragment newInstance(String enteredCode, Code code) {
        CreateAccountJoinGroupFragment createAccountJoinGroupFragment =
                new CreateAccountJoinGroupFragment();

        Bundle args = new Bundle();
        args.putString(ARG_ENTERED_CODE, enteredCode);
        args.putParcelable(ARG_CODE, code);
        createAccountJoinGroupFragment.setArguments(args);

        return createAccountJoinGroupFragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_create_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
        Analytics.screenAndTrack(getActivity(), "Join_Group_Sign_Up");

        // Read here, before the view exists, so getLoginFragment and accountCreated can use them.
        mEnteredCode = getArguments().getString(ARG_ENTERED_CODE);
        mCode = (Code) getArguments().getParcelable(ARG_CODE);
    }

    @Override
    protected String getSource() {
        return "JoinGroup";
    }

    @Override
    protected void accountCreated() {
        // A non-cancelable progress dialog covers the join request, which runs with the session
        // the base class has just stored.
        final ProgressDialog dialog = new FontProgressDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.joining_group));
        dialog.show();

        mInviteCodesClient.joinGroup(new JoinGroup(mEnteredCode)).enqueue(new Callback<GroupResponse>() {
            @Override
            public void onResponse(Call<GroupResponse> call, Response<GroupResponse> response) {
                dialog.dismiss();

                GroupResponse groupResponse = null;
                if (response != null) {
                    groupResponse = response.body();
                }

                // Success starts HomeActivity with NEW_TASK and CLEAR_TASK, so it replaces the
                // existing task, passes the joined group's id as EXTRA_GROUP_ID, and then finishes
                // this activity.
                if (groupResponse != null && groupResponse.getSuccess()) {
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("EXTRA_GROUP_ID", groupResponse.getGroup().getId());
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    // On a missing body or a failed join, a short Toast built from the invite's
                    // group title is shown and the user stays on this screen.
                    Toast.makeText(getActivity(), getString(R.string.joined_group,
                            mCode.getGroup().getTitle()), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected LoginFragment getLoginFragment() {
        // Passes the same code along so the login path can join the same group.
        return LoginJoinGroupFragment.newInstance(mEnteredCode, mCode);
    }
}
