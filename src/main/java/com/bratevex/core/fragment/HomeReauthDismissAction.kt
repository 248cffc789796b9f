/*
 * Dismiss callback that passes the ReauthSources fixed at construction to
 * homeViewModel.onReauthDismiss, so each instance always dismisses one set of sources.
 */
package com.bratevex.core.fragment

import com.bratevex.repositories.GroupsRepository

class HomeReauthDismissAction(
    private val fragment: HomeFragment,
    private val reauthSources: GroupsRepository.ReauthSources
) : () -> Unit {
    override fun invoke() {
        fragment.homeViewModel.onReauthDismiss(reauthSources)
    }
}
