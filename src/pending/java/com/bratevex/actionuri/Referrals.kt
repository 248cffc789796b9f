package com.bratevex.actionuri

/**
 * Referrals action uri; behaves the same as AllStarCredit.
 *
 * Args:  None
 *
 * @constructor create a new Referrals action uri
 */
class Referrals internal constructor() : AllStarCredit()
