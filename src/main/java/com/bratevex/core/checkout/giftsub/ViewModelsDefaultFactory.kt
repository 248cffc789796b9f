/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity each time it is
 * invoked.
 */
package com.bratevex.core.checkout.giftsub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsDefaultFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
