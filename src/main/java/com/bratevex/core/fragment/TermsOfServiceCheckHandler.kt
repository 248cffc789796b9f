/*
 * On true, has the view model check the terms of service and shows the update dialog with what it
 * passes back; false does nothing.
 */
package com.bratevex.core.fragment

private class TermsOfServiceCheckHandler(private val fragment: HomeFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if(it)
            fragment.userViewModel.checkTermsOfService {
                fragment.showTermsOfServiceUpdateDialog(it)
            }
    }
}
