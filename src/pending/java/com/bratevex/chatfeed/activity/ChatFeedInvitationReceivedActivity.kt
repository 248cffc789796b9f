/*
 * Screen shown for a received chat feed invitation. It sets its texts, and its continue button
 * opens login in the CREATE state. Only a RESULT_OK from login starts the join. A non-cancelable
 * progress dialog shows while ChatFeedViewModel.joinFeed uses the invite code. The returned feed's
 * group invite code then goes to InviteCodesViewModel.joinGroup, and the resulting group, if there
 * is one, opens next.
 */
package com.bratevex.chatfeed.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bratevex.R
import com.bratevex.activity.LoginActivity
import com.bratevex.databinding.ActivityChatfeedInvitationReceivedBinding
import com.bratevex.extension.bratevex.buildIntent
import com.bratevex.extension.bratevex.vm
import com.bratevex.fragment.LoginFragment
import com.bratevex.viewmodel.ChatFeedViewModel
import com.bratevex.viewmodel.InviteCodesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFeedInvitationReceivedActivity : Hilt_ChatFeedInvitationReceivedActivity() {

    private val binding by lazy { ActivityChatfeedInvitationReceivedBinding.inflate(layoutInflater) }
    /**
     * Both view models are resolved lazily, on first use.
     */
    private val viewModel by lazy { vm(ChatFeedViewModel::class.java) }
    private val inviteCodesViewModel by lazy { vm(InviteCodesViewModel::class.java) }
    private lateinit var loginLauncher: ActivityResultLauncher<Intent>

    companion object {
        // The invite code is carried under EXTRA_INVITE_CODE, and onCreate reads it back with the
        // same key.
        fun newIntent(context: Context, inviteCode: String): Intent {
            val intent = Intent(context, ChatFeedInvitationReceivedActivity::class.java)
            intent.putExtra("EXTRA_INVITE_CODE", inviteCode)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The non-null assertion throws if the activity was started without the extra.
        val inviteCode = intent.getStringExtra("EXTRA_INVITE_CODE")!!

        binding.titleLabel.text = app.str(R.string.chatfeed_invitation_title)
        binding.subtitleLabel.text = app.str(R.string.chatfeed_invitation_subtitle)
        binding.continueButton.text = app.str(R.string.chatfeed_invitation_continue_button)

        // The listener reads loginLauncher only when clicked, which is after onCreate has assigned
        // it below.
        binding.continueButton.setOnClickListener {
            loginLauncher.launch(LoginActivity.newIntent(this, LoginFragment.LoginUIState.CREATE))
        }

        // Registration happens in onCreate because the activity result API requires it before the
        // activity is started.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val progressDialog = ProgressDialog(this)
                progressDialog.setMessage(app.str(R.string.chatfeed_joining_collaboration))
                progressDialog.setCancelable(false)
                progressDialog.show()

                viewModel.joinFeed(inviteCode) { chatfeed ->
                    val joinCode = chatfeed?.groupInviteCode
                    // A null feed, or a feed without a group invite code, only closes the dialog.
                    if (joinCode != null) {
                        inviteCodesViewModel.joinGroup(joinCode) { group ->
                            progressDialog.dismiss()

                            // A null group closes the dialog and opens nothing.
                            group?.let {
                                startActivity(
                                    it.buildIntent(this)
                                )
                            }
                        }
                    } else {
                        progressDialog.dismiss()
                    }
                }

            }
        }
    }
}
