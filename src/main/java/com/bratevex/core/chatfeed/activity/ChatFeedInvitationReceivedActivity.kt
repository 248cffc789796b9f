/*
 * Shows the landing screen for a received chat feed invitation and turns it into membership. It
 * reads the invite code from the extra that newIntent writes. The continue button first sends the
 * user through login in create mode. Only a successful login result starts the join. The screen
 * shows a non-cancelable progress dialog, joins the feed with the code, then joins the group named
 * by the feed's group invite code. It dismisses the dialog on every outcome and opens the group
 * screen only when the group join returns a group.
 */
package com.bratevex.core.chatfeed.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bratevex.core.R
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.databinding.ActivityChatfeedInvitationReceivedBinding
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.viewmodel.ChatFeedViewModel
import com.bratevex.core.viewmodel.InviteCodesViewModel

class ChatFeedInvitationReceivedActivity: Hilt_ChatFeedInvitationReceivedActivity() {

    private val binding by lazy {  ActivityChatfeedInvitationReceivedBinding.inflate(layoutInflater) }
    private val viewModel by lazy { vm(ChatFeedViewModel::class.java) }
    private val inviteCodesViewModel by lazy { vm(InviteCodesViewModel::class.java) }

    private lateinit var loginLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The key must match the one written in newIntent. If the activity is started without this
        // extra, the cast of null to String throws.
        val code = intent.getStringExtra("EXTRA_INVITE_CODE") as String

        binding.titleLabel.text = app.str(R.string.chatfeed_invitation_title)
        binding.subtitleLabel.text = app.str(R.string.chatfeed_invitation_subtitle)
        binding.continueButton.text = app.str(R.string.chatfeed_invitation_continue_button)
        binding.continueButton.setOnClickListener {
            loginLauncher.launch(LoginActivity.newIntent(this, LoginFragment.LoginUIState.CREATE))
        }

        // The launcher is registered during onCreate, as the Activity Result API requires. The
        // click listener above only calls it after a user tap, by which time this lateinit is
        // assigned.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {

                val dialog = ProgressDialog(this).apply {
                    setMessage(app.str(R.string.chatfeed_joining_collaboration))
                    setCancelable(false)
                    show()
                }

                // If the feed is null or has no group invite code, the dialog is dismissed and the
                // user stays on this screen.
                viewModel.joinFeed(code) { feed ->
                    feed?.groupInviteCode?.let { groupInviteCode ->
                        inviteCodesViewModel.joinGroup(groupInviteCode) { group ->
                            dialog.dismiss()
                            // A null group leaves the user here with the dialog already dismissed.
                            group?.apply {
                                startActivity(buildIntent(this@ChatFeedInvitationReceivedActivity))
                            }
                        }
                    } ?: run {
                        // Failed to join the Feed
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    companion object {

        fun newIntent(context: Context, inviteCode: String): Intent =
            Intent(context, ChatFeedInvitationReceivedActivity::class.java).apply {
                // Writes the same key that onCreate reads back as the invite code.
                putExtra(
                    "EXTRA_INVITE_CODE",
                    inviteCode
                )
            }
    }
}
