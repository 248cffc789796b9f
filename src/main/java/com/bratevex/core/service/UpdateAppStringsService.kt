/*
 * onHandleWork reads the request flags and launches the fetch on an IO coroutine scope owned by
 * the service, then returns at once. Only a NetworkResponse.Success whose body has success true
 * leads to a provider write. In that case each string becomes StringValue content values, all the
 * rows are applied through the content resolver, and only then is the event posted. Exceptions are
 * logged at two levels, before the launch and inside the coroutine.
 */
package com.bratevex.core.service

import android.content.ContentProviderOperation
import android.content.Intent
import com.bratevex.models.legacy.StringValue
import com.bratevex.models.room.model.app.AppStrings
import com.bratevex.network.AppStringsClient
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.provider.BratevexProvider
import com.haroldadmin.cnradapter.NetworkResponse
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Fetches app strings for a namespace, writes them into BratevexProvider, then posts
 * AppStringsUpdatedEvent.
 */
@AndroidEntryPoint
class UpdateAppStringsService : Hilt_UpdateAppStringsService() {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later work can still
     * launch on it.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * This field is filled by Hilt. If it is null, the call returns null, which matches no branch,
     * so nothing is written.
     */
    @JvmField
    @Inject
    var mAppStringsClient: AppStringsClient? = null

    override fun onHandleWork(intent: Intent) {
        try {
            intent.getBooleanExtra("EXTRA_FIND_MISSING", false)
            val createMissing = intent.getBooleanExtra("EXTRA_CREATE_MISSING", false)
            val resetCache = intent.getBooleanExtra("EXTRA_RESET_CACHE", false)
            // With no namespace extra, the "android" namespace is fetched.
            val namespace = intent.getStringExtra("EXTRA_NAMESPACE") ?: "android"
            scope.launch {
                try {
                val getStringsResponse =
                    mAppStringsClient?.getAppStrings(
                        namespace,
                        if (createMissing || resetCache) "1" else "0"
                    )
                if (getStringsResponse is NetworkResponse.Success) {
                    val response: AppStrings? = getStringsResponse.body
                    if (response?.success == true) {
                        val operations = ArrayList<ContentProviderOperation>()
                        for (string in response.strings!!) {
                            val stringValue = StringValue(string)
                            val values = stringValue.contentValues
                            values.put("__sql_insert_or_replace__", true)
                            operations.add(
                                ContentProviderOperation.newInsert(
                                    BratevexProvider.STRINGVALUE_CONTENT_URI
                                )
                                    .withValues(values).build()
                            )
                        }
                        // All rows go in one batch, and the authority must match
                        // BratevexProvider's.
                        contentResolver.applyBatch(
                            "com.bratevex.utils.provider.bratevex", operations
                        )
                        // The event is posted only after applyBatch returns, so subscribers that
                        // reread the provider see the new rows.
                        EventBus.getDefault().post(AppStringsUpdatedEvent())
                    }
                } else if (getStringsResponse is NetworkResponse.NetworkError) {
                    val e = getStringsResponse.error
                } else if (getStringsResponse is NetworkResponse.ServerError) {
                    val response = getStringsResponse.body
                    response?.error
                } else if (getStringsResponse is NetworkResponse.UnknownError) {
                    val e = getStringsResponse.error
                }
                } catch (e: Exception) {
                    // This inner catch is needed because the outer try has already finished by the
                    // time the coroutine runs, so it cannot catch these exceptions.
                    ExceptionUtils.logException(e)
                }
            }
        } catch (e: Exception) {
            ExceptionUtils.logException(e)
        }
    }

    /**
     * The event carries no data and only signals that the strings were rewritten.
     */
    class AppStringsUpdatedEvent()

    companion object {

        const val JOB_ID = 1453992043

        /**
         * Enqueuing with this intent means no extras are set, so the "android" namespace is
         * fetched with "0".
         */
        @JvmField
        val EMPTY_INTENT = Intent()
    }
}
