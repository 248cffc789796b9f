/*
 * Clears the temporary add-ons stored through the DAO, with no callback.
 */
package com.bratevex.core.subs

suspend fun SubsViewModel.deleteTempAddOns() {
    dao.deleteTempAddOns()
}
