/*
 * Serves as a base fragment that logs a screen view on create and routes network calls through the
 * host BratevexActivity under this class's full name. onDestroy cancels every call with that tag.
 * The toolbar helpers act only when the host is a HomeActivity, and fetchGroup reads groups from
 * an activity-scoped GroupViewModel.
 */
package com.bratevex.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.HomeActivity
import com.bratevex.models.room.model.groups.Group
import com.bratevex.network.utils.Callback
import com.bratevex.repository.Resource
import com.bratevex.strings.AppStringer
import com.bratevex.utility.Analytics
import com.bratevex.viewmodel.GroupViewModel
import javax.inject.Inject
import retrofit2.Call

abstract class BratevexFragment : Hilt_BratevexFragment() {

    @Inject
    lateinit var app: AppStringer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = javaClass.simpleName

        context?.let {
            Analytics.logEvent(
                it,
                "AndroidScreenView",
                Analytics.Map()
                    .apply { addAttribute(name) }
            )
        }
    }

    /**
     * The tag is the class name rather than the instance, so it matches the key that onDestroy
     * passes to cancelCalls.
     */
    fun <T> enqueueCall(call: Call<T>, callback: Callback<T>) {
        (activity as BratevexActivity?)?.enqueueCall(
            this.javaClass.name,
            call,
            callback
        )
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        (activity as BratevexActivity?)?.cancelCalls(this.javaClass.name)
    }

    protected fun setupHomeActivityToolbar(title: String, showBack: Boolean, showMenu: Boolean, listener: View.OnClickListener? = null){
        // When the host is null or a different activity, the safe cast yields null and nothing
        // happens.
        if(activity == null || activity is HomeActivity)(activity as? HomeActivity)?.setupToolbar(title, showBack, showMenu, listener)
    }

    protected fun hideToolbar() {
        if(activity == null || activity is HomeActivity)(activity as? HomeActivity)?.hideToolbar()
    }

    /**
     * The ViewModel is scoped to the activity, so fragments in the same activity share it; the
     * method returns null when the fragment is detached.
     */
    open fun fetchGroup(groupId: Long, refresh: Boolean): LiveData<Resource<Group>>? {
        return activity?.let {
            val viewModel = ViewModelProvider(it).get(GroupViewModel::class.java)
            return@let viewModel.getGroup(groupId, refresh, false)
        }
    }

}
