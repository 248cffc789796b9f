/*
 * Declares a contract that exposes a screen name string.
 */
package com.bratevex.subs

interface SubHubAnalytics {
    val screen: String
}
