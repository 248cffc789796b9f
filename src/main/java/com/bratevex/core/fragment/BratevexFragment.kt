/*
 * Base fragment that sends network calls through the host BratevexActivity. Each call is tagged
 * with the concrete subclass's class name, and onDestroy cancels every call under that tag. It
 * also hides the toolbar on a HomeActivity host and looks up groups.
 */
package com.bratevex.core.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.room.model.groups.Group
import com.bratevex.network.utils.Callback
import com.bratevex.repositories.Resource
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call

@AndroidEntryPoint
abstract class BratevexFragment : Hilt_BratevexFragment {
    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var app: AppStringer

    /**
     * With no attached activity the call is dropped: it is neither enqueued nor run, and the
     * callback is never invoked.
     */
    fun <T> enqueueCall(call: Call<T>, callback: Callback<T>?) {
        val act = activity as BratevexActivity?
        act?.enqueueCall(javaClass.name, call, callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        val act = activity as BratevexActivity?
        act?.cancelCalls(javaClass.name)
    }

    protected fun hideToolbar() {
        if (activity == null || activity is HomeActivity) {
            (activity as HomeActivity?)?.hideToolbar()
        }
    }

    fun fetchGroup(groupId: Long, refresh: Boolean): LiveData<Resource<Group>>? {
        // Scoped to the activity, so fragments of one activity share a GroupViewModel; returns
        // null when detached.
        return activity?.let { act ->
            ViewModelProvider(act)[GroupViewModel::class.java].getGroup(groupId, refresh, false)
        }
    }
}
