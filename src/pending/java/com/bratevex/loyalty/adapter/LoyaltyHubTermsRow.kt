/*
 * A terms-type loyalty hub row that carries no data of its own.
 */
package com.bratevex.loyalty.adapter

class LoyaltyHubTermsRow : LoyaltyHubRow(LoyaltyHubRowType.TERMS)
