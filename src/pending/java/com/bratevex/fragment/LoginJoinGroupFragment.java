/*
 * Redeems the invite code the user typed, after the shared login flow completes, to join a group.
 * newInstance stores the typed code and its Code object in the arguments. onCreate injects the
 * InviteCodesClient and records the screen. loggedIn, which the LoginFragment base calls, reads
 * both arguments back, shows a progress dialog and sends a join request. On a successful response
 * it opens BookInfoActivity for the joined group in a fresh task and finishes the current
 * activity; otherwise it shows a short toast built from the Code's group title.
 */
package com.bratevex.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.activity.BookInfoActivity;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.InviteCodesClient;
import com.bratevex.model.codes.Code;
import com.bratevex.model.groups.GroupResponse;
import com.bratevex.models.room.model.invitations.JoinGroup;
import com.bratevex.utility.Analytics;
import com.bratevex.widget.font.FontProgressDialog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class LoginJoinGroupFragment extends LoginFragment {

    @Inject
    InviteCodesClient mInviteCodesClient;

    /**
     * Both values go into the arguments Bundle because loggedIn reads them back under the same
     * keys, and Android restores arguments when it recreates the fragment through the empty
     * constructor.
     */
    public static LoginJoinGroupFragment newInstance(String code, Code codeObj) {
        LoginJoinGroupFragment loginJoinGroupFragment = new LoginJoinGroupFragment();

        Bundle args = new Bundle();
        args.putString("ARG_ENTERED_CODE", code);
        args.putParcelable("ARG_CODE", codeObj);
        loginJoinGroupFragment.setArguments(args);

        return loginJoinGroupFragment;
    }

    public LoginJoinGroupFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mInviteCodesClient stays null until the application component injects it in this method,
        // and loggedIn depends on it.
        super.onCreate(savedInstanceState);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);

        Analytics.screenAndTrack(getActivity(), "Join_Group_Login");
    }

    @Override
    protected int getLayoutResourceId() {
        return 2130968724;
    }

    @Override
    protected void loggedIn() {
        final String enteredCode = getArguments().getString("ARG_ENTERED_CODE");
        final Code code = getArguments().getParcelable("ARG_CODE");

        final ProgressDialog progressDialog = new FontProgressDialog(getActivity());
        // The dialog can't be cancelled, so the user can't dismiss it while the join request is
        // outstanding; the only dismiss call is in onResponse.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(2131231264));
        progressDialog.show();

        // The request carries the raw typed code; the parcelable Code object is used only to build
        // the failure message.
        mInviteCodesClient.joinGroup(new JoinGroup(enteredCode)).enqueue(new Callback<GroupResponse>() {
            @Override
            public void onResponse(Call<GroupResponse> call, Response<GroupResponse> response) {
                progressDialog.dismiss();

                // A null response or a null body is handled the same way as a response that
                // reports no success.
                GroupResponse groupResponse = response != null ? response.body() : null;

                if (groupResponse != null && groupResponse.getSuccess()) {
                    Intent intent = new Intent(getActivity(), BookInfoActivity.class);
                    // NEW_TASK combined with CLEAR_TASK clears the existing back stack, so Back
                    // from the group screen does not return to the login flow.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("EXTRA_GROUP_ID", groupResponse.getGroup().getId());
                    startActivity(intent);

                    getActivity().finish();
                } else {
                    Toast.makeText(getActivity(),
                            getString(2131231160,
                                    code.getGroup().getTitle()),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected Map<String, String> getLocalyticsAttributes() {
        // Tags this login path with Source=JoinGroup, which tells it apart from the other
        // LoginFragment subclasses that return their own Source value.
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Source", "JoinGroup");
        return attributes;
    }

}
