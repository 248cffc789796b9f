package com.bratevex.core.extension

import android.content.Intent
import android.os.Bundle

fun Intent.putGroupId(groupId: Long) {
    putExtra("EXTRA_GROUP_ID", groupId)
}

fun Intent.putMomentId(momentId: Long) {
    putExtra("EXTRA_MOMENT_ID", momentId)
}

/**
 * Writes the list into a copy of the extras (or a new bundle) and replaces the intent's extras with it.
 */
fun Intent.putEnumList(key: String, list: List<Enum<*>>) {
    val bundle = extras ?: Bundle()
    bundle.putEnumList(key, list)
    // Without writing back, the list would land only in the copy and be lost.
    replaceExtras(bundle)
}
