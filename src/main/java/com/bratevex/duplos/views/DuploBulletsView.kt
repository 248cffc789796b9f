/*
 * Adds one bullet view per item to the inflated root, picking the large or the simple kind for the
 * whole list by one flag.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.duplos.databinding.DuploBulletBinding
import com.bratevex.models.room.model.duplo.BulletOrBadge

class DuploBulletsView(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
                BaseDuploView(ctx, attrs, defStyle) {
    private val binding = DuploBulletBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Nothing is cleared first, so calling this again appends after the earlier views.
     */
    fun init(h2: Boolean, bullets: List<BulletOrBadge>) = bullets.forEach { bullet ->
        if (h2) {
            binding.root.addView(LargeBulletView(context).also { it.init(bullet) })
        } else {
            binding.root.addView(SimpleBulletView(context).also { it.init(bullet) })
        }
    }
}
