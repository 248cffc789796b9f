/*
 * Holds one quiz answer's title, body, drawable resource and optional URL.
 */
package com.bratevex.core.onboarding

class ProductQuizAnswer(val titleText: String, val bodyText: String, val resId: Int, val url: String?)
