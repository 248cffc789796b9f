/*
 * Captures List<Referral> as a runtime type so Gson can supply a list adapter.
 */
package com.bratevex.models.room.model.referrals

class ReferralListTypeToken : com.google.gson.reflect.TypeToken<List<Referral>>()
