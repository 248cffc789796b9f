/*
 * Describes one photo source for the picker: its type, optional account, name, icon resource and
 * an add-from flag. open and signOut do nothing unless a subclass overrides them.
 */
package com.bratevex.core.photosource

import android.content.Context

import androidx.fragment.app.FragmentActivity

abstract class PhotoSourceData {
    abstract val photoSourceType: PhotoSourceType
    abstract val account: String?
    abstract val name: String
    abstract val icon: Int
    abstract val showAddFrom: Boolean

    open fun open(activity: FragmentActivity, requestCode: Int) {}
    open fun signOut(context: Context) {}
}
