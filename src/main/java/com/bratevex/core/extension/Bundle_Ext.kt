package com.bratevex.core.extension

import android.os.Bundle
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.nonNullOrBust

// region Bundle.getGroupId
fun Bundle?.getGroupId(key: String = "EXTRA_GROUP_ID", onError: () -> Unit): Long {
  // A null bundle returns -1 without calling onError.
  if (this == null) {
    ExceptionUtils.debugThrow("GroupId must not be null")
    return -1L
  }
  // A missing key reads as -1, which nullIfInvalid receives before nonNullOrBust applies the -1
  // fallback and onError.
  return this.getLong(key, -1L).nullIfInvalid()
      .nonNullOrBust("GroupId must not be null", -1L, onError)
}
// endregion

// region Bundle.getChildGroupId
fun Bundle?.getChildGroupId(key: String = "EXTRA_CHILD_GROUP_ID") =
    this?.getLong(key, -1L)?.nullIfInvalid()
// endregion

// region Bundle.putGroupId
fun Bundle?.putGroupId(v: Long) {
  // A null bundle is ignored without any error.
  this?.putLong("EXTRA_GROUP_ID", v)
}
// endregion

// region Bundle.getMomentId
fun Bundle?.getMomentId(key: String = "EXTRA_MOMENT_ID", onError: () -> Unit): Long {
  if (this == null) {
    ExceptionUtils.debugThrow("MomentId must not be null")
    return -1L
  }
  return this.getLong(key, -1L).nullIfInvalid()
      .nonNullOrBust("MomentId must not be null", -1L, onError)
}
// endregion

/**
 * Stores the names of the given enums as a string list in the [Bundle] under [key].
 * @param key The bundle key to store the list under.
 * @param list The enums to be stored as strings in the bundle.
 */
fun Bundle.putEnumList(key: String, list: List<Enum<*>>) {
  // Only enum names are stored. Readers must map them back with valueOf on the same enum, so
  // renaming a constant breaks bundles that were already saved.
  this.putStringArrayList(
      key,
      list.map { it.name }.toCollection(ArrayList()))
}
