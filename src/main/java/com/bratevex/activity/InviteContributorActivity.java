/*
 * Shows an invitation code for a group and lets the user share or copy it. onCreate reads the
 * group id and title from the intent, sets the share button to send whatever text the code view
 * holds, then asks the invite codes client for the group's code. A successful reply fills the code
 * view, enables sharing, shows the button row and makes a tap on the code copy it to the
 * clipboard. Any other reply shows an error toast and closes the screen.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.InviteCodesClient;
import com.bratevex.models.room.model.common.ID;
import com.bratevex.model.invitations.InviteCode;
import com.bratevex.utility.Analytics;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class InviteContributorActivity extends BratevexActivity {
    @Inject InviteCodesClient mInviteCodesClient;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getApplication()).getComponent().inject(this);
        Analytics.screenAndTrack(this, "Contributor_Invite");

        setContentView(R.layout.activity_invite_contributor);

        // Find the toolbar view inside the activity layout
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setTitle(getString(R.string.invite_contributors_title));

        // A missing group id becomes -1 and is still sent in the code request.
        final long groupId = getIntent().getLongExtra("EXTRA_DOWNLOADS_ID", -1);
        final String groupTitle = getIntent().getStringExtra("EXTRA_GROUP_TITLE");

        ((TextView) findViewById(R.id.groupTitle)).setText(groupTitle);
        ((TextView) findViewById(R.id.subHeading)).setText(getString(R.string.contributor_activity_help, groupTitle));

        final TextView code = (TextView) findViewById(R.id.code);
        final Button shareButton = (Button) findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contibutor_invitation_subject, groupTitle));
                // The text is read at click time, so the share carries the code set by the
                // response handler.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.contibutor_invitation_format, code.getText().toString()));
                startActivity(Intent.createChooser(shareIntent, getString(R.string.invite)));
            }
        });

        // The request runs asynchronously, and the loading view stays up until a reply arrives.
        mInviteCodesClient.getCode(new ID(groupId)).enqueue(new Callback<InviteCode>() {
            @Override public void onResponse(Call<InviteCode> call, Response<InviteCode> response) {
                findViewById(R.id.loading).setVisibility(View.GONE);
                // A null response and an empty body both count as failure below.
                InviteCode inviteCode = response != null ? response.body() : null;

                if (inviteCode != null && inviteCode.getSuccess()) {
                    code.setText(inviteCode.getInviteCode());
                    shareButton.setEnabled(true);
                    findViewById(R.id.buttons).setVisibility(View.VISIBLE);

                    final InviteCode inviteCodeCopy = inviteCode; //Needed for inner class
                    code.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // The clip label is the localized "code" string, and the clip holds
                            // the raw code.
                            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.code), inviteCodeCopy.getInviteCode()));
                            Toast.makeText(InviteContributorActivity.this, getString(R.string.invite_code_copied, inviteCodeCopy.getInviteCode()), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(InviteContributorActivity.this, R.string.error_invite_contributor, Toast.LENGTH_SHORT).show();
                    // Without a code there is nothing to share or copy, so the screen closes.
                    finish();
                }
            }
        });
    }
}
