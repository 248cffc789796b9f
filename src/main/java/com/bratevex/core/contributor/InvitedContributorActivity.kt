/*
 * Shows an invitation to contribute to a group's book and lets the user accept it. newIntent packs
 * the group and invite code into an intent, and onCreate reads them back to fill the inviter card,
 * the explanation, the cover and the button. Tapping the button sends a join request through the
 * injected InviteCodesClient. A successful reply clears the task and opens HomeActivity for the
 * joined group. Otherwise any server error is shown, and a user with no stored person id is sent
 * to IntroActivity.
 */
package com.bratevex.core.contributor

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import com.bumptech.glide.request.RequestOptions
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.databinding.ActivityInvitedContributorBinding
import com.bratevex.core.databinding.ListItemContributorBinding
import com.bratevex.core.onboarding.IntroActivity
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.models.room.model.invitations.JoinGroup
import com.bratevex.network.InviteCodesClient
import com.bratevex.network.utils.Callback
import com.bratevex.utils.GlideApp
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.isHardcover
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class InvitedContributorActivity : Hilt_InvitedContributorActivity() {
    lateinit var mGroup: Group
    private var mInviteCode: String? = null
    private val binding by lazy { ActivityInvitedContributorBinding.inflate(layoutInflater) }

    @Inject lateinit var mInviteCodesClient: InviteCodesClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The "GROUP" key must match the one newIntent writes; a missing extra yields an empty
        // Group.
        mGroup = intent.getParcelableExtra(
            "GROUP"
        ) ?: Group()
        // If the extra is absent, mInviteCode stays null and that null is what JoinGroup carries.
        mInviteCode = intent.getStringExtra(InvitedContributorActivity.EXTRA_INVITE_CODE)
        ListItemContributorBinding.bind(binding.inviterInfo.root).apply {
            GlideApp.with(this@InvitedContributorActivity)
                .load(mGroup.owner!!.profileImage!!.iPhoneFeed)
                .apply(with(RequestOptions()) {
                    placeholder(R.drawable.default_profile_image)
                    // Requests the profile image at 300 by 300 pixels before fitCenter scales it
                    // into the view.
                    override(300)
                    fitCenter()
                })
                .into(profileImage)
            name.text = mGroup.owner!!.name
            email.text = mGroup.owner!!.email
        }
        binding.inviterExplainer.run {
            val text = app.str("invited_contributor_explanation",
                R.string.invited_contributor_explanation, mGroup.title
            )
            // The span start assumes the text ends with the quoted title and a period. For the
            // title Summer, the suffix "Summer". is 10 characters, so a 50-character text bolds
            // indices 40 to 48, covering the quotes and the title but not the closing period.
            val s = SpannableStringBuilder(text)
            // Bold the quoted title at the end of the explanation
            s.setSpan(
                StyleSpan(Typeface.BOLD), s.length - "\"${mGroup.title}\".".length,
                s.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(s)
        }
        binding.bookInfo.run {
            val text = app.str("invited_contributor_book_info",
                R.string.invited_contributor_book_info, "DATE 1", "DATE 2"
            )
            setText(text)
            // The text is filled, but the view is hidden right after.
            visibility = View.GONE
        }
        binding.continueButton.run {
            setText(app.str("join_as_contributor", R.string.join_as_contributor))
        }
        binding.cover.run {
            // The first volume cover wins; skewyUrl is used only when that list is null or empty,
            // and it must then be non-null.
            val skewyUrl = if (!mGroup.volumeCoverUrls.isNullOrEmpty()) mGroup.volumeCoverUrls!![0] else mGroup.skewyUrl!!
            setUrl(skewyUrl, mGroup.bookSize!!, mGroup.isHardcover(context))
        }

        binding.continueButton.setOnClickListener {
            // Disabling blocks repeat taps from queuing duplicate join calls; only onFailure turns
            // it back on.
            binding.continueButton.isEnabled = false
            val joinCall = mInviteCodesClient.joinGroup(
                JoinGroup(
                    mInviteCode
                )
            )
            enqueueCall(joinCall, object : Callback<GroupResponse>() {
                override fun onResponse(call: Call<GroupResponse>, response: Response<GroupResponse>) {
                    val groupResponse = response.body()
                    // A null body or a false success flag both take the failure branch.
                    if (groupResponse?.getSuccess() == true) {
                        val gcMgr = Bratevex.groupCreationManager
                        // Hands the joined group to the app-wide groupCreationManager before
                        // leaving this screen.
                        gcMgr.setFields(mGroup)
                        val home = Intent(this@InvitedContributorActivity, HomeActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK removes this activity and everything
                        // under it, so Back cannot return to the invitation.
                        home.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or  Intent.FLAG_ACTIVITY_NEW_TASK
                        home.putExtra("EXTRA_GROUP_ID", groupResponse.group!!.id)
                        startActivity(home)
                        finish()
                    } else {
                        if (groupResponse?.getError() != null) {
                            Toast.makeText(this@InvitedContributorActivity, groupResponse.error, Toast.LENGTH_LONG).show()
                        }
                        // With no stored person id, the user is routed to IntroActivity instead of
                        // staying here.
                        if (Preferences.personId(this@InvitedContributorActivity) == null) {
                            val introIntent = Intent(this@InvitedContributorActivity.applicationContext, IntroActivity::class.java)
                            startActivity(introIntent)
                            finish()

                        }
                    }
                }

                override fun onFailure(call: Call<GroupResponse>, t: Throwable) {
                    // Transport failures show a generic message and re-enable the button so the
                    // join can be retried.
                    Toast.makeText(this@InvitedContributorActivity,
                        app.str("join_book_fail_message", R.string.join_book_fail_message), Toast.LENGTH_LONG).show()
                    binding.continueButton.isEnabled = true
                }
            })
        }

    }
    companion object {
        private const val EXTRA_INVITE_CODE = "INVITE_CODE"
        /**
         * Writes the same two extra keys that onCreate reads.
         */
        fun newIntent(context: Context, group: Group, inviteCode: String) =
            Intent(context, InvitedContributorActivity::class.java).apply {
            putExtra("GROUP", group)
            putExtra(EXTRA_INVITE_CODE, inviteCode)
        }
    }
}
