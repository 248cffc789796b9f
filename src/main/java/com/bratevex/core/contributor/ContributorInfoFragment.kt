/*
 * Shows a group's contributor info screen whose done button either closes the screen or shares the
 * group's invite link. `newInstance` stores the group id and the `SHOW_LINK` flag in the
 * arguments, and `onCreate` reads them back before any view work. `onViewCreated` uses the flag to
 * choose the done button's label and action. Sharing caches the fetched `InviteCode` in
 * `inviteCode`: the first tap fetches it through `InviteCodesClient` and then retries the share,
 * and later taps reuse the cached code.
 */
package com.bratevex.core.contributor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentContributorInfoBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.putGroupId
import com.bratevex.models.room.model.invitations.InviteCode
import com.bratevex.network.InviteCodesClient
import com.bratevex.network.utils.Callback

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class ContributorInfoFragment : Hilt_ContributorInfoFragment() {
    companion object {
        /**
         * The `SHOW_LINK` key written here must match the key read in `onCreate`; callers that
         * omit `showLink` get the plain done button.
         */
        fun newInstance(groupId: Long, showLink: Boolean = false) : ContributorInfoFragment {
            val fragment = ContributorInfoFragment()
            val args = Bundle()
            args.putGroupId(groupId)
            args.putBoolean("SHOW_LINK", showLink)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Holds -1 until `onCreate` reads the group id from the arguments, so `getInviteCode` must not
     * run before that.
     */
    private var groupId: Long = -1
    private var showLink: Boolean = false

    @Inject
    lateinit var client: InviteCodesClient

    /**
     * Stays null until a `linkForGroup` response carries a body; `onInviteClick` uses it to decide
     * between sharing now and fetching first.
     */
    var inviteCode: InviteCode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupId = arguments.getGroupId {
        }
        // Falls back to false when the arguments are missing, which gives the plain done button.
        showLink = arguments?.getBoolean("SHOW_LINK") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the root view is returned; `onViewCreated` re-binds to the same view, so the
        // fragment keeps no binding field.
        return FragmentContributorInfoBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentContributorInfoBinding.bind(view)
        binding.toolbar.setNavigationIcon(R.drawable.ic_core_close)
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        when(showLink) {
            false -> {
                binding.done.text = app.str(R.string.done)
                binding.done.setOnClickListener {
                    activity?.onBackPressed();
                }
            }
            true -> {
                binding.done.text = app.str(R.string.share_invite_link)
                binding.done.setOnClickListener {
                    onInviteClick()
                }
            }
        }
    }

    /**
     * Whatever the response is, `body()` is stored and `onComplete` runs. For a non-2xx response
     * Retrofit's `body()` is null, so the callback must check `inviteCode` itself.
     */
    private fun getInviteCode(onComplete: (() -> Unit)?) {
        enqueueCall(client.linkForGroup(groupId), object : Callback<InviteCode>() {
            override fun onResponse(call: Call<InviteCode>, response: Response<InviteCode>) {
                inviteCode = response.body()
                onComplete?.invoke()
            }
        })
    }

    fun onInviteClick() {
        inviteCode?.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // The subject and chooser title both come from the same `share_invite_link` key
            // lookup, each with its own fallback resource.
            intent.putExtra(Intent.EXTRA_SUBJECT, app.str("share_invite_link", R.string.bratevex_invite_link))
            intent.putExtra(Intent.EXTRA_TEXT, inviteCode?.link)
            startActivity(Intent.createChooser(intent, app.str("share_invite_link", R.string.share_invite_link)))
        } ?: run {
            // No invite code yet: fetch it, then try sharing again
            getInviteCode {
                // The null check stops the retry when the fetch gave no code, so a failed fetch
                // ends here and does not loop back into another request.
                if (inviteCode != null) onInviteClick()
            }
        }
    }
}
