/*
 * Builds and inserts one add-on for each listed month, using the given group and year.
 */
package com.bratevex.core.subs

suspend fun SubsViewModel.runInsertAddOnsForYear(addOnMonths: List<Int>, groupId: Long, year: Int) {
    for (month in addOnMonths) {
        val addOn = makeAddOnMini(groupId, year, month)
        dao.insertAsync(addOn)
    }
}
