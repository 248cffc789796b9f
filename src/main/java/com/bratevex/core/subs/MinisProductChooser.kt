/*
 * Starts a minis subscription checkout for the current group with the first non-annual product in
 * the list. It passes the group's ready-to-print books, the nickname and a quantity of one. When
 * additional is true, it first fetches the group's minis credits and starts the checkout inside
 * that callback. Otherwise it starts the checkout at once.
 */
package com.bratevex.core.subs

import com.bratevex.core.extension.bratevex.readyToPrintBooks
import com.bratevex.models.room.model.products.Product
import java.util.Calendar
import java.util.Date

internal class MinisProductChooser(
    private val additional: Boolean,
    private val fragment: SubscriptionHubFragment
) : (List<Product>) -> Unit {
    override fun invoke(products: List<Product>) {
        if (additional) {
            fragment.checkoutViewModel.getMinisCredits(fragment.requireActivity(), fragment.groupId) {
                // Oldest credit first (by year, then month)
                val credit = it.sortedWith { a, b ->
                    if (a.year != b.year)
                        a.year - b.year
                    else
                        a.month - b.month
                }.firstOrNull()
                // If the group is not loaded, or the subscription info is null, no checkout starts
                // and nothing reports it.
                fragment.viewModel.group?.let { group ->
                    val calendar = Calendar.getInstance()
                    calendar.clear()
                    // With an empty credit list, firstOrNull gives null, and the year and month
                    // are not set.
                    if (credit != null) {
                        calendar.set(Calendar.YEAR, credit.year)
                        calendar.set(Calendar.MONTH, credit.month)
                    }
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.time = Date()
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1)
                    // first throws NoSuchElementException when every product is annual or the list
                    // is empty.
                    val product = products.first { !it.isAnnual }
                    fragment.viewModel.subscriptionInfo?.let { subInfo ->
                        fragment.subsCheckoutViewModel.startMinisSubscriptionCheckout(fragment.requireContext(), group, subInfo.readyToPrintBooks(), fragment.nickname, product, 1, fragment)
                    }
                }
            }
        } else {
            // In this branch the credits are not fetched, but the group and subscription info must
            // still be non-null for the checkout to start.
            fragment.viewModel.group?.let { group ->
                val product = products.first { !it.isAnnual }
                fragment.viewModel.subscriptionInfo?.let { subInfo ->
                    fragment.subsCheckoutViewModel.startMinisSubscriptionCheckout(fragment.requireContext(), group, subInfo.readyToPrintBooks(), fragment.nickname, product, 1, fragment)
                }
            }
        }
    }

}
