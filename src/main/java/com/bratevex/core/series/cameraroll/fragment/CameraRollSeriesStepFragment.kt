/*
 * Shared base for step fragments. onCreate reads the Group stored under ARG_GROUP and obtains a
 * GroupViewModel through vm, so both lateinit fields are usable only from onCreate onward.
 * Subclasses supply the action button state, the forward check, and the toolbar title and icon.
 */
package com.bratevex.core.series.cameraroll.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button

import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.room.model.groups.Group

abstract class CameraRollSeriesStepFragment : BratevexFragment() {
    protected lateinit var group: Group
    protected lateinit var viewModel: GroupViewModel

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val group = arguments?.getParcelable<Group>("ARG_GROUP") as Group
        this.group = group
        this.viewModel = vm(GroupViewModel::class.java)
    }

    abstract fun updateActionButton(actionButton: Button, progressView: View): Unit

    abstract fun canStepForward(): Boolean

    abstract fun getToolbarTitle(): String?
    abstract fun getToolbarIcon(): Int?
}
