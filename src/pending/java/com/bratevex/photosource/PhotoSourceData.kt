/*
 * Base type for one selectable photo source; subclasses supply its icon, name, upload type,
 * account and showAddFrom flag. The default open and signOut only log an AddPhotos analytics event
 * that carries the source name, so an override that still wants the event must call super.
 */
package com.bratevex.photosource

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.utility.Analytics

abstract class PhotoSourceData {
    abstract val icon: Int
    abstract val name: String
    abstract val type: MediaUploadType

    open fun open(activity: FragmentActivity, requestCode: Int) {
        Analytics.logEventWithScreen(activity, "AddPhotos", "ChooseSource",
                object : Analytics.Map() {
                    init {
                        addAttribute(name)
                    }
                })
    }

    open fun signOut(context: Context) {
        Analytics.logEventWithScreen(context, "AddPhotos", "SignOut",
                object : Analytics.Map() {
                    init {
                        addAttribute(name)
                    }
                })
    }

    abstract val showAddFrom: Boolean

    abstract val account: String
}
