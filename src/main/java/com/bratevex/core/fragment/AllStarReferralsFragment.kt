/*
 * Shows the user's referral-program screen: a list of referrals, a status image, and buttons that
 * copy or share the user's referral link by email or text message. onCreateView inflates the
 * layout and wires the copy button. It then asks ReferralsViewModel for the program info. That
 * callback stores the info in referralProgramInfo, fills the list through ReferralAdapter and
 * requests profile strings. The profile-strings callback picks the image and the info line and
 * wires the share buttons. The click handlers read referralProgramInfo when tapped, so they send
 * the link from the latest response.
 */
package com.bratevex.core.fragment

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentReferralsBinding
import com.bratevex.core.extension.bratevex.getUiColor
import com.bratevex.core.viewmodel.ReferralsViewModel
import com.bratevex.models.enums.ReferralProgramStatus
import com.bratevex.models.enums.ReferralStatus
import com.bratevex.models.room.model.referrals.Referral
import com.bratevex.models.room.model.referrals.ReferralProgramInfo
import com.bratevex.utils.GlideApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllStarReferralsFragment: Hilt_AllStarReferralsFragment() {

    /**
     * viewModels() ties the view model to this fragment's lifecycle rather than to the host
     * activity.
     */
    private val referralsViewModel: ReferralsViewModel by viewModels()
    /**
     * Filled by the getReferralsInfo callback and read later by the copy, email and text handlers;
     * stays null until a response arrives.
     */
    private var referralProgramInfo: ReferralProgramInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReferralsBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.apply {
            referral.text = app.str("referral", com.bratevex.core.R.string.referral)
            status.text = app.str("status", com.bratevex.core.R.string.status)
            copyButton.setOnClickListener {
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The link is read when the button is tapped, not when the listener is set,
                // because the info arrives later through the callback below.
                val clip = ClipData.newPlainText("All Stars Link", referralProgramInfo?.link)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Your link contains been copied to the clipboard", Toast.LENGTH_SHORT).show()
            }
            copyButton.text = app.str(
                com.bratevex.core.R.string.copy
            )
            recyclerView.layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }

        // The callback fills the screen from the response. A null response or one without a
        // referrals list goes to the failure branch at the end.
        referralsViewModel.getReferralsInfo { result, responseInfo ->
            referralProgramInfo = responseInfo
            val referrals = responseInfo?.referrals
            if (referrals != null) {
                binding.let {
                    // A non-empty list shows the header, the list and the invite line, while an
                    // empty list shows only inviteDetails. The invite line's visibility may be
                    // changed again once the profile strings arrive.
                    it.referralsHeader.visibility = if (referrals.isNotEmpty()) View.VISIBLE else View.GONE
                    it.recyclerView.visibility = if (referrals.isNotEmpty()) View.VISIBLE else View.GONE
                    it.inviteFriendsText.visibility = if (referrals.isNotEmpty()) View.VISIBLE else View.GONE
                    it.inviteDetails.visibility = if (referrals.isEmpty()) View.VISIBLE else View.GONE

                    // A new adapter is made on every response, replacing any earlier list.
                    it.recyclerView.adapter = ReferralAdapter(activity, referrals)
                }

                // The completed count is capped at 4 before the strings are fetched: 2 completed
                // asks for 2, 7 asks for 4, and a missing info or count asks for 0.
                referralsViewModel.getProfileStrings(
                    (referralProgramInfo?.referralsCompletedCount ?: 0).coerceAtMost(4)
                ) { profileStrings ->
                    if (profileStrings != null) {
                        binding.let {
                            // The share buttons are wired only once the strings arrive, since
                            // their subjects and bodies come from them.
                            it.setupEmailListener(profileStrings)
                            val inviteView = it.inviteFriendsText
                            // STARTED gets the started image and both enrolled states get the
                            // enrolled image. Every other status, including a null one, gets the
                            // not-started image.
                            when (referralProgramInfo?.referralProgramStatus) {
                                ReferralProgramStatus.STARTED -> {
                                    GlideApp.with(requireActivity())
                                        .load(profileStrings.imageStarted).into(binding.allStarsImage)
                                }
                                ReferralProgramStatus.ENROLLED, ReferralProgramStatus.ENROLLED_ALL_STAR_LITE -> {
                                    GlideApp.with(requireActivity())
                                        .load(profileStrings.imageEnrolled).into(binding.allStarsImage)
                                }
                                else -> {
                                    GlideApp.with(requireActivity())
                                        .load(profileStrings.imageNotStarted).into(binding.allStarsImage)
                                }
                            }
                            // A present info line overrides the list-based visibility set earlier
                            // and shows its text. A missing one hides the line even when referrals
                            // exist.
                            profileStrings.infoLine?.let { info ->
                                inviteView.visibility = View.VISIBLE
                                inviteView.text = info
                            }
                            ?: run {
                                inviteView.visibility = View.GONE
                            }
                            // Without an invite string, inviteDetails keeps whatever text it
                            // already had.
                            profileStrings.inviteString?.let { inviteStr ->
                                binding.inviteDetails.text = inviteStr
                            }
                        }
                    }
                }
            } else {
                // A response without a referrals list counts as failure. The toast is shown and
                // the host activity is closed.
                // The callback can arrive after the fragment is detached, when the context is null
                // and requireActivity would throw.
                if (activity != null) {
                    Toast.makeText(context, app.str("error_generic", com.bratevex.core.R.string.error_generic), Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                }
            }
        }
        return view
    }

    /**
     * Declared as an extension on the binding so the button fields can be used directly. It is
     * called from the profile-strings callback each time strings arrive, replacing the earlier
     * listeners.
     */
    private fun FragmentReferralsBinding.setupEmailListener(profileStrings: ReferralsViewModel.ProfileStrings) {
        emailButton.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                profileStrings.emailBody?.let {
                    // Bodies use %@ as the link placeholder. Swapping it for %s lets String.format
                    // insert the link, so "Join with %@" becomes "Join with " followed by the
                    // link.
                    val body = String.format(it.replace("%@", "%s"), referralProgramInfo?.link)
                    putExtra(
                        Intent.EXTRA_TEXT,
                        body
                    )
                }
                // message/rfc822 narrows the chooser to apps that handle email messages.
                type = "message/rfc822"
                profileStrings.emailSubject?.let {
                    putExtra(Intent.EXTRA_SUBJECT, it)
                }
            }

            // The catch turns a missing handler into a short toast instead of an uncaught
            // exception.
            try {
                startActivity(
                    Intent.createChooser(
                        emailIntent,
                        app.str("send_feedback", com.bratevex.core.R.string.send_feedback)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    activity,
                    app.str("no_email_clients", com.bratevex.core.R.string.no_email_clients),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        emailButton.text = app.str(
            com.bratevex.core.R.string.email
        )

        textButton.setOnClickListener {
            // A missing message body still sends the extra, as an empty string.
            val body: String = profileStrings.messageBody?.let {
                String.format(it.replace("%@", "%s"), referralProgramInfo?.link)
            } ?: ""
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // An sms: URI with no number opens a messaging app without a recipient, and
                // sms_body pre-fills the message.
                data = Uri.parse("sms:")
                putExtra("sms_body", body)
            }

            try {
                startActivity(Intent.createChooser(
                    intent,
                    app.str("send_feedback", com.bratevex.core.R.string.send_feedback))
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity,
                    app.str("no_sms_clients", com.bratevex.core.R.string.no_sms_clients),
                    Toast.LENGTH_SHORT).show()

            }
        }
        textButton.text = app.str(
            com.bratevex.core.R.string.text
        )
    }

    private inner class ReferralViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val star = view.findViewById<ImageView>(com.bratevex.core.R.id.star)
        val name = view.findViewById<TextView>(com.bratevex.core.R.id.name)
        val status = view.findViewById<TextView>(com.bratevex.core.R.id.status)

    }

    /**
     * Binds one row per referral, and a null list shows no rows. The inflater is built from the
     * fragment's context.
     */
    private inner class ReferralAdapter internal constructor(private val mContext: Context?, private val mReferrals: List<Referral>?) : RecyclerView.Adapter<ReferralViewHolder>() {
        private val mInflater: LayoutInflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralViewHolder {
            val itemView = mInflater.inflate(com.bratevex.core.R.layout.list_item_referral, parent, false)
            return ReferralViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ReferralViewHolder, position: Int) {
            mReferrals?.let {
                val referral = it[position]
                // A referral without a status is drawn as an empty slot: a placeholder name, the
                // NONE colour and a prompt to invite.
                if (referral.status == null) {
                    holder.star.setImageResource(2114388723)
                    val uiColor = ReferralStatus.NONE.getUiColor(requireContext())
                    holder.name.setTextColor(uiColor)
                    holder.name.text = app.str("_empty_", com.bratevex.core.R.string._empty_)
                    holder.status.setTextColor(uiColor)
                    holder.status.text = app.str("invite_below", com.bratevex.core.R.string.invite_below)
                } else {
                    // Completed referrals get one star image and every other status gets another.
                    if (referral.status == ReferralStatus.COMPLETED) {
                        holder.star.setImageResource(2114388725)
                    } else {
                        holder.star.setImageResource(2114388724)
                    }
                    // The name always uses the ACCEPTED colour, while the status text takes the
                    // colour of its own status.
                    val uiColor = ReferralStatus.ACCEPTED.getUiColor(requireContext())
                    holder.name.setTextColor(uiColor)
                    holder.name.text = referral.person?.name
                    referral.status?.let { referralStatus ->
                        holder.status.setTextColor(referralStatus.getUiColor(requireContext()))
                    }
                    holder.status.text = referral.statusString
                }
            }
        }

        override fun getItemCount(): Int {
            return mReferrals?.size ?: 0
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as BratevexActivity?)?.supportActionBar?.let {
            it.setTitle(app.str("referrals", com.bratevex.core.R.string.referrals))
        }
    }

    companion object {
        /**
         * Returns a new instance of this fragment.
         */
        fun newInstance(): AllStarReferralsFragment {
            // Takes no arguments, because the fragment loads all its data itself in onCreateView.
            return AllStarReferralsFragment()
        }
    }
}
