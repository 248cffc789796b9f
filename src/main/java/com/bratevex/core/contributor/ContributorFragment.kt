/*
 * Shows a group's contributors in a list that ends in an invite row, and shares an invite link for
 * that group. onCreate reads the group id from the arguments, builds the adapter with this
 * fragment as its Callbacks, and starts fetching the invite code. onViewCreated binds the views
 * and observes the activity-scoped GroupViewModel, which sends contributor lists into the adapter.
 * A click on the invite row calls onInviteClick, which opens a share chooser when a code is held
 * and otherwise fetches one first and then tries again.
 */
package com.bratevex.core.contributor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentContributorBinding
import com.bratevex.core.databinding.ListItemContributorBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupContributor
import com.bratevex.models.room.model.invitations.InviteCode
import com.bratevex.models.room.model.users.Person
import com.bratevex.network.InviteCodesClient
import com.bratevex.network.utils.Callback
import com.bratevex.utils.GlideApp
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.Preferences
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class ContributorFragment: Hilt_ContributorFragment(), Callbacks {

    companion object {
        /**
         * Stores the id in the arguments Bundle, which Android keeps when it re-creates the
         * fragment, so onCreate can always read it back with getGroupId.
         */
        fun newInstance(groupId: Long): ContributorFragment {
            val args = Bundle().apply {
                putGroupId(groupId)
            }
            return ContributorFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Assigned in onCreate only when a context is present; onViewCreated and the list observer
     * read it, and reading it while unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ContributorAdapter
    var group: Group? = null
    /**
     * Stays null until a link response carries a body; onInviteClick decides between sharing and
     * fetching based on this value.
     */
    var inviteCode: InviteCode? = null

    @Inject lateinit var mInviteCodesClient: InviteCodesClient
    lateinit var me: Person

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its data.
     */
    private val viewModel: GroupViewModel by activityViewModels()
    /**
     * Holds -1 until onCreate reads the arguments.
     */
    private var groupId: Long = -1L

    // LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before getInviteCode, because that request is built from groupId.
        groupId = arguments.getGroupId {}
        context?.let { adapter = ContributorAdapter(it, this) }
        getInviteCode()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_contributor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentContributorBinding.bind(view)
        appStringify(binding)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        me = Preferences.person(requireContext())

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when the view is built again.
        viewModel.getGroupSkinny(groupId).observe(viewLifecycleOwner) { resource ->
            resource.process { group = it }
        }
        getContributors()

        // Both labels open the same explainer; the cast expects the host to be ContributorActivity
        // and throws ClassCastException under any other activity.
        binding.contributorExplainer.setOnClickListener {
            (activity as ContributorActivity).showExplainer()
        }

        binding.contributorLearnMore.setOnClickListener {
            (activity as ContributorActivity).showExplainer()
        }
    }

    // CONTRIBUTORS

    private fun getContributors() {
        // With no stored person id, no contributor list is requested and the list stays empty.
        Preferences.personId(requireContext())?.let { personId ->
            viewModel.getContributors(groupId, personId).observe(viewLifecycleOwner) { resource ->
                resource.process { adapter.submitList(it) }
            }
        }
    }

    private fun appStringify(binding: FragmentContributorBinding) {
        binding.contributorExplainer.text = app.str(R.string.contributors_what_can_do)
        binding.contributorLearnMore.text = app.str(R.string.contributors_learn_more)
        binding.doneButton.text = app.str(R.string.done)
        // Done closes the whole host activity, not only this fragment.
        binding.doneButton.setOnClickListener { activity?.finish() }
    }

    /**
     * onInviteClick passes itself as onComplete, so it runs a second time with inviteCode set and
     * takes the share branch without fetching again. If the response has no body, that click ends
     * there and the next click fetches again.
     */
    private fun getInviteCode(onComplete: (() -> Unit)? = null) {
        enqueueCall(mInviteCodesClient.linkForGroup(groupId), object: Callback<InviteCode>() {
            override fun onResponse(call: Call<InviteCode>, response: Response<InviteCode>) {
                // body() is null on an unsuccessful response, which leaves inviteCode null;
                // onComplete runs only when a code arrived.
                inviteCode = response.body()
                if (inviteCode != null) onComplete?.invoke()
            }
        })
    }

    // CALLBACKS

    override fun onInviteClick() {
        // Without an invite code yet, fetch one and retry the share
        inviteCode?.let { inviteCode ->
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(
                Intent.EXTRA_SUBJECT,
                app.str("share_invite_link", R.string.bratevex_invite_link)
            )
            share.putExtra(Intent.EXTRA_TEXT, inviteCode.link)
            // The chooser lets the user pick the target app, and the link travels as plain text.
            startActivity(Intent.createChooser(share, app.str("share_invite_link", R.string.share_invite_link)))
        } ?: getInviteCode { onInviteClick() }
    }

    // ADAPTER

    class ContributorAdapter(private val context: Context, private val callbacks: Callbacks)
        : ListAdapterWithCallback<GroupContributor, ContributorViewHolder>(SimpleDiff()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContributorViewHolder =
            ContributorViewHolder(
                LayoutInflater.from(context).inflate(R.layout.list_item_contributor, parent, false)
            )

        /**
         * Every row gets the adapter's context and the fragment's callbacks, so invite clicks
         * reach onInviteClick.
         */
        override fun onBindViewHolder(holder: ContributorViewHolder, position: Int) = holder.bind(context, getItem(position), callbacks)
    }

    /**
     * Rows are recycled, so each branch resets what the other one sets: the click listener, the
     * email visibility and the name colour.
     */
    class ContributorViewHolder(private val view: View): RecyclerView.ViewHolder(view) {
        fun bind(context: Context, person: GroupContributor, callbacks: Callbacks) {
            val binding = ListItemContributorBinding.bind(view)
            // A person id of "-1" marks the invite row
            if (person.personId == "-1") {
                bindInviteButton(context, person, callbacks)
            } else {
                // This clears a listener left over from a row that earlier showed the invite
                // entry.
                binding.root.setOnClickListener(null)
                binding.remove.gone()
                // A null thumbnail URL becomes an empty string, and the default profile image
                // stands in until an image loads.
                GlideApp.with(context).load(person.thumbnailImageUrl ?: "")
                    .apply(RequestOptions()
                        .placeholder(R.drawable.default_profile_image)
                        .override(300, 300).fitCenter().circleCrop())
                    .into(binding.profileImage)
                binding.name.text = person.name
                binding.name.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                // The invite branch hides the email, so it has to be shown again here.
                binding.email.visible()
                binding.email.text = person.email
            }
        }

        private fun bindInviteButton(context: Context, contributor: GroupContributor, callbacks: Callbacks) {
            val binding = ListItemContributorBinding.bind(view)
            binding.root.setOnClickListener { callbacks.onInviteClick() }
            binding.email.gone()
            binding.remove.gone()
            // Uses the same 300x300 sizing as the profile images but without the circle crop.
            GlideApp.with(context).load(ContextCompat.getDrawable(context, R.drawable.ic_add_with_circle))
                .apply(RequestOptions().override(300, 300).fitCenter())
                .into(binding.profileImage)
            // On the invite row, the email field supplies the label text.
            binding.name.text = contributor.email
            binding.name.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
        }
    }
}
