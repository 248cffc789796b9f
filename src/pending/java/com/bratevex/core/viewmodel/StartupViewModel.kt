package com.bratevex.core.viewmodel

import org.json.JSONException
import org.json.JSONObject

private fun JSONObject?.getString(name: String, defaultValue: String?) = try {
  if (this?.has(name) == true) {
    getString(name)
  } else {
    defaultValue
  }
} catch (e: JSONException) {
  defaultValue
}

/**
 * A missing key with a null default throws NullPointerException, which the JSONException catch
 * does not handle.
 */
private fun JSONObject.getStringNonNull(name: String, defaultValue: String?) = try {
  (if (has(name)) {
    getString(name)
  } else {
    defaultValue
  })!!
} catch (e: JSONException) {
  defaultValue
}
