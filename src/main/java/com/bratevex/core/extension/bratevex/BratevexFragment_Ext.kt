/*
 * Shortcuts that get ViewModels through ViewModelProvider, scoped either to the fragment itself or
 * to a given activity. Callers that use the activity form with the same activity and class get one
 * shared instance.
 */
package com.bratevex.core.extension.bratevex

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.fragment.BratevexBoundFragment
import com.bratevex.core.fragment.BratevexFragment

fun <VM : ViewModel> Fragment.vm(modelClass: Class<VM>): VM
        = ViewModelProvider(this).get(modelClass)

/**
 * The call resolves to the Fragment overload above, so the ViewModel is scoped to this fragment.
 */
inline fun <reified VM : ViewModel> Fragment.vm(): VM = vm(VM::class.java)

/**
 * Activity-scoped, as the BratevexFragment form below.
 */
inline fun <reified VM : ViewModel> Fragment.vm(activity: FragmentActivity): VM
        = ViewModelProvider(activity).get(VM::class.java)

/**
 * Gives the same fragment scope as the Fragment form. Its more specific receiver makes it the
 * overload chosen for BratevexFragment callers.
 */
fun <VM : ViewModel> BratevexFragment.vm(modelClass: Class<VM>): VM
        = ViewModelProvider(this).get(modelClass)

fun <VM : ViewModel> BratevexFragment.vm(activity: FragmentActivity, modelClass: Class<VM>): VM
        = ViewModelProvider(activity).get(modelClass)

fun <VM : ViewModel> BratevexBoundFragment.vm(modelClass: Class<VM>): VM
        = ViewModelProvider(this).get(modelClass)
