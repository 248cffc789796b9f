/*
 * Lists a group's contributor actions. `onCreate` obtains the `GroupViewModel`, reads the group id
 * and creates the adapter. `onViewCreated` then starts observing the view model's action list,
 * requests a fetch for the current person, and attaches the adapter to the RecyclerView. Data
 * flows from `fetchContributorActions` through the view model into the observed LiveData, and from
 * there into `submitList`. The steps rely on the fragment lifecycle running `onCreate` before
 * `onViewCreated`, so that `groupId` and `adapter` are set in time.
 */
package com.bratevex.core.contributor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratevex.core.databinding.FragmentContributorUpdatesBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.room.model.users.Person
import com.bratevex.utils.Preferences

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContributorUpdatesFragment : Hilt_ContributorUpdatesFragment() {

    companion object {
        fun newInstance(groupId: Long): ContributorUpdatesFragment {
            val args = Bundle()
            args.putGroupId(groupId)
            val fragment = ContributorUpdatesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in `onCreateView`; every use afterwards goes through safe calls.
     */
    private var binding: FragmentContributorUpdatesBinding? = null
    lateinit var viewModel: GroupViewModel
    private var groupId: Long = -1
    private var adapter: ContributorUpdatesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContributorUpdatesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls use the `groupId` read in `onCreate`, which is still -1 if the arguments
        // carry no id.
        observeContributorActivities(groupId)
        fetchContributorActions(groupId)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // If there was no context in `onCreate`, the adapter is null here and the list stays
        // empty.
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.addItemDecoration(
            DividerItemDecoration(
                view.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = vm(GroupViewModel::class.java)
        groupId = arguments.getGroupId {
        }
        adapter = context?.let { ContributorUpdatesAdapter(it) }
    }

    private fun observeContributorActivities(groupId: Long) {
        // The observation is tied to `viewLifecycleOwner`, so it stops when the view is destroyed;
        // each emitted list replaces the adapter's contents through a diffed `submitList`.
        viewModel.getContributorActions(groupId).observe(viewLifecycleOwner) { contributorActions ->
            adapter?.submitList(contributorActions)
        }
    }

    private fun fetchContributorActions(groupId: Long) {
        // The current user is read from `Preferences` and sent with the group id so the view model
        // can fetch that group's actions.
        val person: Person = Preferences.person(context)
        viewModel.fetchContributorActions(groupId, person)
    }
}
