package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.duplos.databinding.DuploBulletBinding
import com.bratevex.models.room.model.duplo.BulletOrBadge
import com.bratevex.utils.extension.loadUrl

/**
 * One bullet of a duplo bullet list in its large (h2) form: title, text and image.
 */
class LargeBulletView(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        BaseDuploView(ctx, attrs, defStyle) {
    private val binding = DuploBulletBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(bullet: BulletOrBadge) {
        binding.bulletTitle.text = bullet.title
        binding.bulletText.text = bullet.text
        binding.image.loadUrl(bullet.imageUrl)
    }
}
