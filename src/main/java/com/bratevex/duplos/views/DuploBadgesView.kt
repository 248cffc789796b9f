/*
 * Fills a fixed layout of three badge slots from a list of bullets, where each slot is an image, a
 * title and the group holding them. The three lists are lined up by index, so slot i always uses
 * image i, title i and group i.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.duplos.databinding.DuploBadgesBinding
import com.bratevex.models.room.model.duplo.BulletOrBadge
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible

class DuploBadgesView(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        BaseDuploView(ctx, attrs, defStyle) {
    private val binding = DuploBadgesBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(bullets: List<BulletOrBadge>) {
        val images = arrayListOf(binding.image, binding.image2, binding.image3)
        val groups = arrayListOf(binding.badge1, binding.badge2, binding.badge3)
        val titles = arrayListOf(binding.bulletTitle, binding.bulletTitle2, binding.bulletTitle3)
        // Every group gets gone() first, so with two bullets the third slot stays in that state.
        groups.forEach { it.gone() }
        // Only three slots exist, so badges past the third are left out.
        bullets.take(groups.size).forEachIndexed { i, bullet ->
            groups[i].visible()
            images[i].loadUrl(bullet.imageUrl)
            titles[i].text = bullet.title
        }
    }
}
