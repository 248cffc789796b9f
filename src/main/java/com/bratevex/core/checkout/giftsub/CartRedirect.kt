/*
 * Sends the user from the checkout activity back to HomeActivity with a boolean extra set to true,
 * then finishes the checkout activity.
 */
package com.bratevex.core.checkout.giftsub

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bratevex.core.activity.HomeActivity

internal class CartRedirect(
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, HomeActivity::class.java).apply {
            // The receiving activity reads this extra by key, so the string must match on both
            // sides.
            putExtra("EXTRA_SHOW_CART", true)
            // Return to HomeActivity showing the cart, dropping the checkout screens.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        activity.startActivity(intent)
        // Finishing here closes the checkout activity right after the new activity has been
        // requested.
        activity.finish()
    }
}
