/*
 * Review-order row for the subscription header, with value equality over its four fields.
 */
package com.bratevex.core.checkout.fragment

class ReviewOrderSubscriptionHeaderRow(
    val subscriptionType: String,
    val price: String,
    val isAnnual: Boolean,
    val firstBookTitle: String
) : ReviewOrderRow(ReviewOrderRowType.SUBSCRIPTION_HEADER) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance can still be equal here, because the check is `is`, not an exact
        // class match.
        if (other !is ReviewOrderSubscriptionHeaderRow) return false

        if (subscriptionType != other.subscriptionType) return false
        if (price != other.price) return false
        if (isAnnual != other.isAnnual) return false
        if (firstBookTitle != other.firstBookTitle) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same four fields that equals compares, in declaration order, with the usual 31
        // multiplier, so equal rows always hash alike.
        var result = subscriptionType.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + isAnnual.hashCode()
        result = 31 * result + firstBookTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewOrderSubscriptionHeaderRow(subscriptionType=$subscriptionType, price=$price, isAnnual=$isAnnual, firstBookTitle=$firstBookTitle)"
    }
}
