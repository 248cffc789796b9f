package com.bratevex.core.extension.bratevex

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.activity.BratevexActivity

/**
 * Scoped to the activity, so the same instance survives configuration changes.
 */
fun <T : ViewModel> BratevexActivity.vm(modelClass: Class<T>): T = ViewModelProvider(this).get(modelClass)

inline fun <reified T : ViewModel> ComponentActivity.vm(): T = ViewModelProvider(this).get(T::class.java)

/**
 * Scoped to the given activity, for callers that are neither the activity nor one of its fragments.
 */
fun <T : ViewModel> vm(activity: FragmentActivity, modelClass: Class<T>): T = ViewModelProvider(activity).get(modelClass)
