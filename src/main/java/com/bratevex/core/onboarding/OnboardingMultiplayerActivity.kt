/*
 * Lets an invited user create an account or sign in, then joins the group named by the invite code
 * and opens it. The launching intent carries the group id and invite code, and both buttons start
 * the login screen under request code 99. A successful login triggers the join call. On a
 * response, the onboarding flags are stored and the group screen starts before this activity
 * finishes; on a failure, a toast is shown and the user stays here.
 */
package com.bratevex.core.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.databinding.ActivityOnboardingIllustratedBinding
import com.bratevex.core.extension.buildIntent
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.models.room.model.invitations.JoinGroup
import com.bratevex.network.InviteCodesClient
import com.bratevex.network.utils.Callback
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.extension.gone
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class OnboardingMultiplayerActivity : Hilt_OnboardingMultiplayerActivity() {

    companion object {
        /**
         * Both extras are read back later from this activity's own intent in onActivityResult, so
         * these keys must match the ones used there.
         */
        fun newIntent(context: Context, groupId: Long, inviteCode: String): Intent {
            return Intent(context, OnboardingMultiplayerActivity::class.java).apply {
                putExtra("EXTRA_GROUP_ID", groupId)
                putExtra("EXTRA_INVITE_CODE", inviteCode)
            }
        }
    }

    private lateinit var binding: ActivityOnboardingIllustratedBinding
    @Inject lateinit var inviteCodesClient: InviteCodesClient
    private val userViewModel: UserViewModel by lazy { vm(UserViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingIllustratedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.text = app.str(R.string.multiplayer_onboarding_welcome)
        binding.bodyText.text = app.str(R.string.multiplayer_onboarding_subheader)
        // Capitalizes only the first character, in the default locale, and leaves the rest
        // unchanged: "create a new account" becomes "Create a new account", while an already
        // capitalized string is kept as is.
        binding.cta.text = app.str(R.string.create_a_new_account).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        binding.ctaSecondary.text = app.str(R.string.sign_in)
        // Only cta and ctaSecondary are used on this screen, so the other buttons in the layout
        // are hidden and the two remaining ones are made fully opaque.
        binding.accountButton.gone()
        binding.accountButton2.gone()
        binding.ctaContinue.gone()
        binding.cta.alpha = 1F
        binding.ctaSecondary.alpha = 1F

        binding.cta.setOnClickListener {
            startActivityForResult(LoginActivity.newIntent(this, LoginFragment.LoginUIState.CREATE), 99)
        }

        binding.ctaSecondary.setOnClickListener {
            startActivityForResult(LoginActivity.newIntent(this, LoginFragment.LoginUIState.LOGIN), 99)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on a successful login from one of the two buttons above, which both use
        // request code 99; a cancelled login leaves the user on this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            // Read from the intent that started this activity, not from the login result data.
            val inviteCode = intent.getStringExtra("EXTRA_INVITE_CODE")

            enqueueCall(
                    inviteCodesClient.joinGroup(JoinGroup(inviteCode)),
                    object : Callback<GroupResponse>() {

                        override fun onResponse(
                            call: Call<GroupResponse>,
                            response: Response<GroupResponse>
                        ) {
                            // Stored before the group screen starts, marking onboarding as done
                            // and the user as invited to multiplayer.
                            PreferencesHelper.set("show-onboarding", false, this@OnboardingMultiplayerActivity)
                            Preferences.setIsInvitedToMultiplayer(this@OnboardingMultiplayerActivity, true)

                            // The group id defaults to -1 when the extra is absent, and the group
                            // type is null when the response has no body or no group.
                            startActivity(
                                    intent.getLongExtra("EXTRA_GROUP_ID", -1)
                                            .buildIntent(
                                                    this@OnboardingMultiplayerActivity,
                                                    response.body()?.group?.type
                                            )
                            )
                            finish()
                        }

                        override fun onFailure(call: Call<GroupResponse>, t: Throwable) {
                            Toast.makeText(
                                    this@OnboardingMultiplayerActivity,
                                    app.str("join_book_fail_message", R.string.join_book_fail_message),
                                    Toast.LENGTH_LONG
                            )
                                    .show()
                            binding.ctaContinue.isEnabled = true
                        }
                    })
        }
    }
}
