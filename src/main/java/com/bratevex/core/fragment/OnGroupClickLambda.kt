/*
 * Handles a group click by opening the group's screen or asking for an app update, then warns if
 * there is no internet connection.
 */
package com.bratevex.core.fragment

import android.widget.Toast

import com.bratevex.core.R
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.utility.HttpUtils
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.groups.Group

import kotlin.jvm.internal.Lambda

internal class OnGroupClickLambda(
    private val clickedGroup: Group,
    private val fragment: HomeFragment,
) : Lambda<Unit>(1), Function1<Group?, Unit> {
  public override fun invoke(group: Group?) {
    // A null argument falls back to the group given at construction.
    val validatedGroup = group ?: clickedGroup
    // The resource must hold a plain integer, or toInt throws.
    val firebaseMinVersion = fragment.app.str(R.string.minimum_version_code).toInt()
    val minVersion = 2147
    
    // An unknown type, or a required minimum above 2147 (such as 2200), prompts an update instead
    // of navigating.
    if (validatedGroup.type == BookCreationModelType.UNKNOWN || minVersion < firebaseMinVersion) {
        
        fragment.promptUpdateApp(firebaseMinVersion)
    } else {
        
        fragment.context?.let {
            fragment.startActivity(validatedGroup.buildIntent(it))
        }
    }
    // This runs after either branch, so the warning can appear on top of the prompt or the opened
    // screen.
    if (!HttpUtils.hasInternetConnection(fragment.activity)) {
        Toast.makeText(
              fragment.activity, 
              fragment.app.str(R.string.no_internet_warning), 
              Toast.LENGTH_LONG
            ).show()
    }
  }
}
