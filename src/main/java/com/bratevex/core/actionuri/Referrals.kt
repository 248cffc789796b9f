/*
 * Referrals reuses AllStarCredit unchanged, adding only an empty companion object.
 */
package com.bratevex.core.actionuri

class Referrals : AllStarCredit() {
    companion object
}
