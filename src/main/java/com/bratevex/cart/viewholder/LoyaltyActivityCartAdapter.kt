/*
 * Adapts a list of loyalty activities for a RecyclerView. Each row inflates the cart reward layout
 * and passes its item, the shared rewardSelected flag and the tap callback to
 * LoyaltyActivityCartViewHolder.bind. List changes are diffed through SimpleDiff, and
 * onChangeDispatched only logs the message it receives.
 */
package com.bratevex.cart.viewholder

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bratevex.R
import com.bratevex.models.room.model.loyalty.LoyaltyActivity
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.ListAdapterWithCallback

class LoyaltyActivityCartAdapter(
    private val rewardSelected:Boolean,
    private val rewardTapped: (LoyaltyActivity) -> Unit
) : ListAdapterWithCallback<LoyaltyActivity, LoyaltyActivityCartViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LoyaltyActivityCartViewHolder {
        val context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_cart_loyalty_reward, viewGroup,false)
        return LoyaltyActivityCartViewHolder(view)
    }

    /**
     * The same rewardSelected value goes to every row, and the holder decides for each item
     * whether to dim it.
     */
    override fun onBindViewHolder(holder: LoyaltyActivityCartViewHolder, position: Int) {
        val activity = getItem(position)
        holder.bind(activity, rewardSelected, rewardTapped)

    }

    override fun onChangeDispatched(message: String) {
        Log.d("LoyaltyActivityCartAdapter", "onChangeDispatched (line 23): $message")
    }
}
