/*
 * Row with no data of its own, identified only by the TERMS row type.
 */
package com.bratevex.core.loyalty.adapter

class LoyaltyHubTermsRow : LoyaltyHubRow(LoyaltyHubRowType.TERMS)
