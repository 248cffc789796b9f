package com.bratevex.actionuri

/**
 * Profile action uri; behaves the same as Account.
 *
 * Args:  None
 *
 * @constructor create a new Profile
 */
class Profile internal constructor() : Account()
