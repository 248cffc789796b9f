/*
 * Lists credit entries with a formatted amount, a date and a description. The amount is green for
 * zero or more and red below zero. The description comes from matching the entry's integer type
 * against the ordinals of CreditType. Each holder gets its string source once, when it is built.
 */
package com.bratevex.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemCreditBinding
import com.bratevex.core.extension.app
import com.bratevex.models.room.model.orders.Credit
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.toSimpleString
import com.bratevex.utils.strings.AppStringer
import java.util.Locale

class CreditAdapter : ListAdapter<Credit, CreditAdapter.CreditViewHolder>(SimpleDiff<Credit>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CreditViewHolder(ListItemCreditBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CreditViewHolder, position: Int) = holder.bind(getItem(position))

    class CreditViewHolder(private val binding: ListItemCreditBinding) : RecyclerView.ViewHolder(binding.root) {

        // Looked up once per holder and reused on every bind to resolve the description strings.
        private val app: AppStringer = itemView.app()

        fun bind(credit: Credit) {
            // The same formatted text is used in both branches; only the color depends on the
            // sign.
            val amount = credit.amount.priceString(Locale.US, true, false)
            // Zero counts as positive, so a credit of 0 shows in the brand color.
            if (credit.amount >= 0f) {
                binding.amount.text = amount
                binding.amount.setTextColor(ContextCompat.getColor(itemView.context, R.color.brand_500))
            } else {
                binding.amount.text = amount
                binding.amount.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_primary))
            }

            // A null date leaves the date text null.
            binding.date.text = credit.date?.toSimpleString()

            // The type is compared with CreditType ordinals, so for example type 2 is
            // CUSTOMER_REFERRAL and type 10 is ALL_STAR, and both show the referral text. NONE (0)
            // and any number with no match show an empty description. Reordering CreditType
            // changes these matches.
            binding.description.text = when (credit.type) {
                CreditType.PURCHASE.ordinal -> app.str(R.string.purchase)
                CreditType.CUSTOMER_REFERRAL.ordinal, CreditType.ALL_STAR.ordinal -> app.str(R.string.customer_referral)
                CreditType.SUPPORT.ordinal -> app.str(R.string.support_credit)
                CreditType.CREW.ordinal -> app.str(R.string.crew_credit)
                CreditType.AMBASSADOR.ordinal -> app.str(R.string.influencers_and_partners)
                CreditType.GIFT_CODE.ordinal, CreditType.GIFT_CARD_CREDIT.ordinal -> app.str(R.string.gift_code)
                CreditType.GIVEAWAY.ordinal -> app.str(R.string.giveaways)
                CreditType.USER_TESTING.ordinal -> app.str(R.string.user_testing)
                else -> ""
            }
        }
    }
}
