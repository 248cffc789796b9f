/*
 * Creates a step fragment by reflection, which needs a public no-argument constructor, and stores
 * the group under ARG_GROUP, the key the step base reads in onCreate.
 */
package com.bratevex.core.series.cameraroll.fragment

import android.os.Bundle

import com.bratevex.models.room.model.groups.Group

open class CameraRollSeriesStepFragmentCompanion<out T : CameraRollSeriesStepFragment>(private val intentClass: Class<T>) {
    open fun newInstance(group: Group) : T {
        val fragment = intentClass.newInstance()
        val args = Bundle()
        args.putParcelable("ARG_GROUP", group)
        fragment.arguments = args
        return fragment
    }
}
